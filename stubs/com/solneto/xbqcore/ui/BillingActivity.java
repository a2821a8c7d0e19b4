// Stand-in for the billing screens: shows the title it was opened with, sells nothing.
package com.solneto.xbqcore.ui;

import android.app.Activity;
import android.os.Bundle;

public class BillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
    }
}
