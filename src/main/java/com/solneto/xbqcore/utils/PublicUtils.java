/*
 * Reads facts about the installed app from the package manager: getAppInfo rethrows lookup
 * failures unchecked, getAppName resolves the label resource, and getSHA1Signature hashes the
 * first signing certificate.
 */
package com.solneto.xbqcore.utils;

import android.content.Context;
import android.content.pm.*;
import com.solneto.xbqcore.base.BaseApplication;
import java.math.BigInteger;
import java.security.MessageDigest;

public class PublicUtils {

    public static PackageInfo getAppInfo() {
        try {
            return BaseApplication.app.getPackageManager().getPackageInfo(getAppPackage(), PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String getAppName() { return BaseApplication.app.getString(getAppInfo().applicationInfo.labelRes); }

    public static String getAppPackage() { return BaseApplication.app.getPackageName(); }

    public static String getSHA1Signature(Context context) {
        try {
            // Signum 1 reads the 20-byte digest as unsigned, and %040X keeps leading zeros, so a
            // digest starting 0x00 still gives 40 uppercase hex digits; any failure returns null.
            return String.format("%040X", new BigInteger(1, MessageDigest.getInstance("SHA1").digest(getAppInfo().signatures[0].toByteArray())));
        } catch (Exception e) {
            return null;
        }
    }
}
