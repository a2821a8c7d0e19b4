/*
 * Stores itself in the static app field during onCreate, so app is null before then.
 */
package com.solneto.xbqcore.base;

import android.app.Application;

public class BaseApplication extends Application {
    public static Application app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }
}
