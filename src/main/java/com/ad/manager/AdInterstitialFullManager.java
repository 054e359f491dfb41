/*
 * Same shape as the banner manager without listeners: each loadAdWithCallback destroys the current
 * GMInterstitialFullAd, creates one for the new unit id and starts its load with the callback
 * fixed at construction. The caller learns the outcome from that callback and then fetches the ad
 * with getGMInterstitialFullAd to show it. The print methods report the last unit id and readiness
 * for logging.
 */
package com.ad.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

/**
 * 插全屏广告：each load makes a new GMInterstitialFullAd, answered through the given callback.
 */
public class AdInterstitialFullManager {
    private static String TAG = "AdInterstitialFullManager";
    private Activity mActivity;
    private GMInterstitialFullAdLoadCallback mLoadCallback;
    private GMInterstitialFullAd mGMInterstitialFullAd = null;
    private String mAdUnitId;

    public AdInterstitialFullManager(Activity activity, GMInterstitialFullAdLoadCallback loadCallback) {
        mActivity = activity;
        mLoadCallback = loadCallback;
    }

    public GMInterstitialFullAd getGMInterstitialFullAd() {
        return mGMInterstitialFullAd;
    }

    public void loadAdWithCallback(String adUnitId) {
        destroy();
        mAdUnitId = adUnitId;
        Log.d(TAG, "load interstitial full ad " + adUnitId);
        mGMInterstitialFullAd = new GMInterstitialFullAd(mActivity, adUnitId);
        mGMInterstitialFullAd.loadAd(mLoadCallback);
    }

    public void printLoadAdInfo() {
        Log.d(TAG, "interstitial full ad loaded: " + mAdUnitId + ", ready " + isReady());
    }

    public void printLoadFailAdnInfo() {
        Log.d(TAG, "interstitial full ad load state: " + mAdUnitId + ", ready " + isReady());
    }

    public void printShowAdInfo() {
        Log.d(TAG, "interstitial full ad shown: " + mAdUnitId);
    }

    /**
     * False before the first load; otherwise whatever the current ad's own isReady says.
     */
    private boolean isReady() {
        return mGMInterstitialFullAd != null && mGMInterstitialFullAd.isReady();
    }

    public void destroy() {
        if (mGMInterstitialFullAd != null) {
            mGMInterstitialFullAd.destroy();
        }
    }
}
