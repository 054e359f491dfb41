/*
 * Reads this app's own versionCode from the package manager as a long.
 */
package com.drasanix.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public class AppUtil {
    private static String TAG = "AppUtil";

    /**
     * The installed versionCode of this app, 0 when the package can't be read.
     */
    public static long getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Build.VERSION_CODES.P is API 28, where getLongVersionCode appears; older releases
            // only have the int versionCode, widened to long here.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(TAG, "getAppVersionCode: " + e.getMessage());
            return 0;
        }
    }
}
