/*
 * Fills the screen with a bare FrameLayout, makes sure GroMore is initialised, then loads the
 * splash ad for AdKeyDefine.GROMORE_AD_SPLASH_ID and shows it in that layout once the load
 * succeeds. The activity finishes on a failed load, a failed show or the ad's dismissal, while a
 * successful show only logs. mSplashAd is created in onCreate and released in onDestroy, so
 * onDestroy relies on onCreate having reached that assignment.
 */
package com.ad.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.ad.config.GMAdManagerHolder;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.drasanix.sdk.impl.AdKeyDefine;

/**
 * 开屏广告：shows a GroMore splash ad full screen and finishes when the ad ends or fails.
 */
public class SplashActivity extends Activity {
    private static String TAG = "SplashActivity";
    private GMSplashAd mSplashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FrameLayout container = new FrameLayout(this);
        setContentView(container);
        // The SDK must be up before the GMSplashAd is built; GMAdManagerHolder returns at once
        // when it already is, so every launch may call it.
        GMAdManagerHolder.init(this);
        mSplashAd = new GMSplashAd(this, AdKeyDefine.GROMORE_AD_SPLASH_ID);
        mSplashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "onAdShowFail: " + adError.message);
                finish();
            }

            @Override
            public void onAdDismiss() {
                Log.d(TAG, "onAdDismiss");
                finish();
            }
        });
        mSplashAd.loadAd(new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // Showing waits for load success; container is final so this anonymous callback
                // can capture it.
                mSplashAd.showAd(container);
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.d(TAG, "onSplashAdLoadFail: " + adError.code + ", " + adError.message);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        mSplashAd.destroy();
        super.onDestroy();
    }
}
