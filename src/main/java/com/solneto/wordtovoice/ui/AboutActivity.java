package com.solneto.wordtovoice.ui;

import android.app.Activity;
import android.os.Bundle;
import com.solneto.xbqcore.utils.PublicUtils;

public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(PublicUtils.getAppName() + " v" + PublicUtils.getAppInfo().versionName);
    }
}
