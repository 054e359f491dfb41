/* Stand-in for Google Mobile Ads, which no registry here serves whole: see README. Not a class of
 * Google's: the rules that the stand-in's ads share. A load is answered on the main looper and
 * fails for an empty ad unit id; a full-screen ad shows once, running its callback's shown, the
 * reward, then dismissed, and a second show fails. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.function.Consumer;

public abstract class StandInAd {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_AD_REUSED = 2;
    private FullScreenContentCallback mCallback = new FullScreenContentCallback() {
    };
    private boolean mShown = false;

    public static void load(String adUnitId, final Runnable onLoaded, final Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                onFailed.accept(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "The ad unit id is empty.", DOMAIN));
            } else {
                onLoaded.run();
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        mCallback = callback;
    }

    protected void show(Runnable reward) {
        if (mShown) {
            mCallback.onAdFailedToShowFullScreenContent(
                    new AdError(ERROR_CODE_AD_REUSED, "The ad has already been shown.", DOMAIN));
            return;
        }
        mShown = true;
        // All three run at once in this stub; a real ad is dismissed only when the user closes it.
        mCallback.onAdShowedFullScreenContent();
        reward.run();
        mCallback.onAdDismissedFullScreenContent();
    }
}
