/*
 * Sends a URL as plain text through the system share chooser, under a fixed chooser title.
 */
package com.solneto.xbqcore.utils;

import android.content.*;

public class ShareFileUtils {

    public static void shareUrl(Context context, String url) {
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), "分享"));
    }
}
