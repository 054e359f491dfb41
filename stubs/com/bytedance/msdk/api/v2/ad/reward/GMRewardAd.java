/* Stand-in for GroMore, which no registry here serves: see README. */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

/** Showing runs the listener's show, reward and close; the stand-in offers no second round. */
public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener mListener;
    private GMRewardedAdListener mPlayAgainListener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        mListener = listener;
    }

    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
        mPlayAgainListener = listener;
    }

    public void loadAd(final GMRewardedAdLoadCallback callback) {
        load(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void showRewardAd(Activity activity) {
        if (take(mListener::onRewardedAdShowFail)) {
            // Show, reward and close all run inside this call and the activity goes unused; a real
            // ad plays until the user closes it.
            mListener.onRewardedAdShow();
            mListener.onRewardVerify(reward(null));
            mListener.onRewardedAdClosed();
        }
    }
}
