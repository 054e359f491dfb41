/*
 * Mirrors the other ad managers' accessor, readiness check, logging and destroy around a single
 * GMInterstitialAd field, with the Activity and load callback kept from construction.
 */
package com.ad.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;

/**
 * 插屏广告. The game creates, reads and destroys this manager but loads no ad through it, so
 * getInterstitialAd stays null.
 */
public class AdInterstitialManager {
    private static String TAG = "AdInterstitialManager";
    private Activity mActivity;
    private GMInterstitialAdLoadCallback mLoadCallback;
    private GMInterstitialAd mInterstitialAd = null;

    public AdInterstitialManager(Activity activity, GMInterstitialAdLoadCallback loadCallback) {
        mActivity = activity;
        mLoadCallback = loadCallback;
    }

    public GMInterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }

    public void printLoadAdInfo() {
        Log.d(TAG, "interstitial ad loaded, ready " + isReady());
    }

    public void printLoadFailAdnInfo() {
        Log.d(TAG, "interstitial ad load state, ready " + isReady());
    }

    public void printShowAdInfo() {
        Log.d(TAG, "interstitial ad shown");
    }

    /**
     * False whenever the field is null, so the print methods then log ready false.
     */
    private boolean isReady() {
        return mInterstitialAd != null && mInterstitialAd.isReady();
    }

    /**
     * Reaches the SDK only when an ad is held; with none it does nothing, so repeated calls are
     * harmless.
     */
    public void destroy() {
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
    }
}
