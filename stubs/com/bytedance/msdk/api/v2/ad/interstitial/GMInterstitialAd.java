/* Stand-in for GroMore, which no registry here serves: see README. */
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

public class GMInterstitialAd extends GMBaseAd {
    private GMInterstitialAdListener mListener;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        // Nothing loads this ad here, so showAd always reports ERROR_NOT_READY.
        if (take(mListener::onInterstitialShowFail)) {
            mListener.onInterstitialShow();
            mListener.onInterstitialClosed();
        }
    }
}
