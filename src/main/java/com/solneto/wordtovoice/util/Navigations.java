/*
 * App navigation: goActMain starts MainActivity in a new task, and goActAbout does nothing.
 */
package com.solneto.wordtovoice.util;

import com.solneto.wordtovoice.ui.MainActivity;
import com.solneto.xbqcore.utils.CommonNavigations;

public class Navigations {

    public static void goActMain() {
        CommonNavigations.start(MainActivity.class);
    }

    public static void goActAbout() {
    }
}
