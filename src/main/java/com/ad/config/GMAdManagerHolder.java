package com.ad.config;

import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.drasanix.sdk.impl.AdKeyDefine;

/**
 * Initialises GroMore once for the whole app.
 */
public class GMAdManagerHolder {
    private static String TAG = "GMAdManagerHolder";
    private static boolean sInit = false;

    public static void init(Context context) {
        if (sInit) {
            return;
        }
        GMMediationAdSdk.initialize(context.getApplicationContext(), AdKeyDefine.GROMORE_APP_ID);
        sInit = GMMediationAdSdk.isInitialized();
        Log.d(TAG, "GroMore init: " + sInit);
    }
}
