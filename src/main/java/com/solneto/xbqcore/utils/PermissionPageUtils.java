/*
 * Opens this app's system settings details page, where permissions can be granted by hand; the
 * new-task flag is needed to start it from the application context.
 */
package com.solneto.xbqcore.utils;

import android.content.Intent;
import android.net.Uri;
import com.solneto.xbqcore.base.BaseApplication;

public class PermissionPageUtils {

    public static void jumpPermissionPage() {
        BaseApplication.app.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", PublicUtils.getAppPackage(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
