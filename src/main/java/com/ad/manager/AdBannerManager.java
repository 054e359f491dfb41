/*
 * Keeps the Activity, load callback and both listeners from construction and reuses them for every
 * banner it builds. Each loadAdWithCallback destroys the current GMBannerAd, builds one for the
 * new unit id, attaches the listeners and starts the load. Success or failure reaches the caller
 * only through its own callback, after which getBannerAd returns the ad to display. The print
 * methods log the last unit id and whether the current ad reports ready.
 */
package com.ad.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;

/**
 * Banner 广告：each load makes a new GMBannerAd with the given listeners, answered through the
 * given callback.
 */
public class AdBannerManager {
    private static String TAG = "AdBannerManager";
    private Activity mActivity;
    private GMBannerAdLoadCallback mLoadCallback;
    private GMBannerAdListener mBannerListener;
    private GMNativeToBannerListener mNativeToBannerListener;
    private GMBannerAd mBannerAd = null;
    private String mAdUnitId;

    public AdBannerManager(Activity activity, GMBannerAdLoadCallback loadCallback,
                           GMBannerAdListener bannerListener, GMNativeToBannerListener nativeToBannerListener) {
        mActivity = activity;
        mLoadCallback = loadCallback;
        mBannerListener = bannerListener;
        mNativeToBannerListener = nativeToBannerListener;
    }

    public GMBannerAd getBannerAd() {
        return mBannerAd;
    }

    public void loadAdWithCallback(String adUnitId) {
        // The previous ad is destroyed before its reference is overwritten, since nothing else
        // holds it.
        destroy();
        mAdUnitId = adUnitId;
        Log.d(TAG, "load banner ad " + adUnitId);
        mBannerAd = new GMBannerAd(mActivity, adUnitId);
        // Both listeners are attached before loadAd so no event of this ad is missed.
        mBannerAd.setAdBannerListener(mBannerListener);
        mBannerAd.setNativeToBannerListener(mNativeToBannerListener);
        mBannerAd.loadAd(mLoadCallback);
    }

    public void printLoadAdInfo() {
        Log.d(TAG, "banner ad loaded: " + mAdUnitId + ", ready " + isReady());
    }

    public void printLoadFailAdnInfo() {
        Log.d(TAG, "banner ad load state: " + mAdUnitId + ", ready " + isReady());
    }

    public void printShowAdInfo() {
        Log.d(TAG, "banner ad shown: " + mAdUnitId);
    }

    private boolean isReady() {
        return mBannerAd != null && mBannerAd.isReady();
    }

    public void destroy() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }
}
