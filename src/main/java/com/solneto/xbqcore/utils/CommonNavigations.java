package com.solneto.xbqcore.utils;

import android.content.Intent;
import com.solneto.xbqcore.base.BaseApplication;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.ui.*;

// Screens open from the application context: ARouter's runtime finds no routes here.
public class CommonNavigations {

    public static void start(Class<?> screen, String extra, String value) {
        BaseApplication.app.startActivity(new Intent(BaseApplication.app, screen).putExtra(extra, value).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void goActLogin(String type) { start(LoginActivity.class, "type", type); }

    public static void goActGoldCoin(String title, String param) { start(BillingActivity.class, "title", title); }

    public static void goActCommonProductList(FeatureEnum feature, String title, String param) { goActGoldCoin(title + " " + feature, param); }
}
