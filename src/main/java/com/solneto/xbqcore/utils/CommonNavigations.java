/*
 * start launches an activity class from the application context, so BaseApplication.app must
 * already be set. FLAG_ACTIVITY_NEW_TASK is needed because a context that is not an activity
 * cannot start one otherwise.
 */
package com.solneto.xbqcore.utils;

import android.content.Intent;
import com.solneto.xbqcore.base.BaseApplication;
import com.solneto.xbqcore.constants.FeatureEnum;

// Screens open by class (ARouter finds no routes here). Login and billing have no screen.
public class CommonNavigations {

    public static void start(Class<?> screen) {
        BaseApplication.app.startActivity(new Intent(BaseApplication.app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void goActLogin(String type) {
    }

    public static void goActGoldCoin(String title, String param) {
    }

    public static void goActCommonProductList(FeatureEnum feature, String title, String param) {
    }
}
