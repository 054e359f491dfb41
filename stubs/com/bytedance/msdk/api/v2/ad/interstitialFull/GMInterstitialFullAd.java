/* Stand-in for GroMore, which no registry here serves: see README. */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import java.util.HashMap;

/** Showing runs the listener's show, reward and close. The stand-in's ad comes from no ad network,
 * so the reward's custom data names none. */
public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener mListener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        mListener = listener;
    }

    public void loadAd(final GMInterstitialFullAdLoadCallback callback) {
        load(() -> {
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        }, callback::onInterstitialFullLoadFail);
    }

    public void showAd(Activity activity) {
        if (take(mListener::onInterstitialFullShowFail)) {
            // Show, reward and close all run inside this call and the activity goes unused; a real
            // ad stays up until the user closes it.
            mListener.onInterstitialFullShow();
            mListener.onRewardVerify(reward(new HashMap<>()));
            mListener.onInterstitialFullClosed();
        }
    }
}
