package com.solneto.wordtovoice.util;

import com.solneto.wordtovoice.ui.*;
import com.solneto.xbqcore.utils.CommonNavigations;

public class Navigations {

    public static void goActMain() { CommonNavigations.start(MainActivity.class, null, null); }

    public static void goActAbout() { CommonNavigations.start(AboutActivity.class, null, null); }
}
