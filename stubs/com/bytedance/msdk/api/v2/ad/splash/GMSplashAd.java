/* Stand-in for GroMore, which no registry here serves: see README. */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

/** A shown splash fills the container with a plain view and ends after DURATION_MS. */
public class GMSplashAd extends GMBaseAd {
    public static final long DURATION_MS = 3000;
    private GMSplashAdListener mListener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        mListener = listener;
    }

    public void loadAd(final GMSplashAdLoadCallback callback) {
        load(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
    }

    public void showAd(ViewGroup container) {
        if (take(mListener::onAdShowFail)) {
            container.addView(placeholder(mActivity, "Splash AD", Color.rgb(30, 110, 200)),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mListener.onAdShow();
            main().postDelayed(mListener::onAdDismiss, DURATION_MS);
        }
    }
}
