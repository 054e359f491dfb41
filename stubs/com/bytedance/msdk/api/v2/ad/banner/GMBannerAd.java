/* Stand-in for GroMore, which no registry here serves: see README. */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

/** A loaded banner is a plain view; once it is on screen, the listener hears onAdShow. */
public class GMBannerAd extends GMBaseAd {
    private GMBannerAdListener mListener;
    private GMNativeToBannerListener mNativeToBannerListener;
    private View mBannerView = null;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        mListener = listener;
    }

    /**
     * This stub stores the listener but never calls it, while GroMore calls it to build a banner
     * view when the mediation serves a native ad.
     */
    public void setNativeToBannerListener(GMNativeToBannerListener listener) {
        mNativeToBannerListener = listener;
    }

    public void loadAd(final GMBannerAdLoadCallback callback) {
        load(() -> {
            mBannerView = placeholder(mActivity, "Banner AD", Color.rgb(230, 120, 20));
            mBannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (take(mListener::onAdShowFail)) {
                        mListener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            callback.onAdLoaded();
        }, callback::onAdFailedToLoad);
    }

    public View getBannerView() {
        return mBannerView;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mBannerView != null && mBannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
        }
        mBannerView = null;
    }
}
