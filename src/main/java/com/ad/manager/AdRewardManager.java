/*
 * The rewarded ad lives in one field that each load replaces, so getGMRewardAd returns the newest
 * ad, which may still be loading; read it after the constructor's callback reports success. The
 * print methods log the last unit id and readiness.
 */
package com.ad.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

/**
 * 激励视频广告：each load makes a new GMRewardAd, answered through the given callback.
 */
public class AdRewardManager {
    private static String TAG = "AdRewardManager";
    private Activity mActivity;
    private GMRewardedAdLoadCallback mLoadCallback;
    private GMRewardAd mGMRewardAd = null;
    private String mAdUnitId;

    public AdRewardManager(Activity activity, GMRewardedAdLoadCallback loadCallback) {
        mActivity = activity;
        mLoadCallback = loadCallback;
    }

    public GMRewardAd getGMRewardAd() {
        return mGMRewardAd;
    }

    public void loadAdWithCallback(String adUnitId, int orientation) {
        // Destroying first keeps at most one rewarded ad alive at a time.
        destroy();
        mAdUnitId = adUnitId;
        Log.d(TAG, "load reward ad " + adUnitId + ", orientation " + orientation);
        mGMRewardAd = new GMRewardAd(mActivity, adUnitId);
        mGMRewardAd.loadAd(mLoadCallback);
    }

    public void printLoadAdInfo() {
        Log.d(TAG, "reward ad loaded: " + mAdUnitId + ", ready " + isReady());
    }

    public void printLoadFailAdnInfo() {
        Log.d(TAG, "reward ad load state: " + mAdUnitId + ", ready " + isReady());
    }

    public void printShowAdInfo() {
        Log.d(TAG, "reward ad shown: " + mAdUnitId);
    }

    /**
     * Null-guarded so the print methods can run before any load.
     */
    private boolean isReady() {
        return mGMRewardAd != null && mGMRewardAd.isReady();
    }

    public void destroy() {
        if (mGMRewardAd != null) {
            mGMRewardAd.destroy();
        }
    }
}
