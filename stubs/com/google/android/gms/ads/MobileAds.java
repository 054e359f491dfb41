/* Stand-in for Google Mobile Ads, which no registry here serves whole: see README. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static RequestConfiguration sRequestConfiguration = new RequestConfiguration.Builder().build();

    /** The listener hears of the completion on the main looper. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        // The status passed here is empty; the real one maps each adapter to its state.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    /** Kept as given: the stand-in serves the same ads to every device. */
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        sRequestConfiguration = requestConfiguration;
    }
}
