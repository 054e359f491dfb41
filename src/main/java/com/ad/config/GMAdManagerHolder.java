/*
 * Starts the GroMore mediation SDK with AdKeyDefine.GROMORE_APP_ID at most once per process,
 * passing the application context so no Activity is handed to the SDK.
 */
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

    public static void init(Context context) {
        if (GMMediationAdSdk.isInitialized()) {
            return;
        }
        GMMediationAdSdk.initialize(context.getApplicationContext(), AdKeyDefine.GROMORE_APP_ID);
        Log.d(TAG, "GroMore init: " + GMMediationAdSdk.isInitialized());
    }
}
