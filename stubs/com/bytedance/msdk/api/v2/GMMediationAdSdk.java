/* Stand-in for GroMore, which no registry here serves: see README. */
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.text.TextUtils;

public class GMMediationAdSdk {
    private static String sAppId = null;

    /** An empty app id leaves the SDK uninitialized, and its ads then fail to load. */
    public static void initialize(Context context, String appId) {
        sAppId = TextUtils.isEmpty(appId) ? null : appId;
    }

    public static boolean isInitialized() {
        return sAppId != null;
    }
}
