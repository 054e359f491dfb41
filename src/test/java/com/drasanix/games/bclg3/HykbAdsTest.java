/*
 * Drives the HYKB channel through RdSdkHelper.getSdk after MainActivityTest.startAccepted has
 * pressed Enter, and judges each ad kind by what reaches the screen and the logs: results logged
 * under the MainActivity tag, the channel's own log lines, the banner container's children and
 * scale, and started activities. Follow-up loads and delayed callbacks happen only once idle
 * drains the main looper.
 */
package com.drasanix.games.bclg3;

import static com.drasanix.games.bclg3.MainActivityTest.lastLog;
import static com.drasanix.games.bclg3.MainActivityTest.results;
import static com.drasanix.games.bclg3.MainActivityTest.startAccepted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ad.activity.SplashActivity;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.drasanix.sdk.base.RdSdkBase;
import com.drasanix.sdk.base.RdSdkHelper;
import com.drasanix.sdk.impl.AdKeyDefine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The HYKB channel's GroMore ads, after Enter in MainActivity's privacy dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class HykbAdsTest {
    /**
     * Every test here begins by accepting the dialog, so this is always the first result.
     */
    private static final String ENTER = "onCheckPrivacyResult: enter";

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLoadedRewardedVideoRewardsAndLoadsTheNextOne() {
        startAccepted();
        RdSdkBase sdk = RdSdkHelper.getSdk();
        sdk.doShowVideo(0);
        assertEquals(List.of(ENTER, "onViewVideoResult: 1"), results());
        // Without this idle the next call finds no video, as the following test shows; idling lets
        // the reload finish.
        idle();
        sdk.doShowVideo(0);
        assertEquals(List.of(ENTER, "onViewVideoResult: 1", "onViewVideoResult: 1"), results());
    }

    @Test
    public void noRewardedVideoShowsTheTipReportsZeroAndReloads() {
        startAccepted();
        RdSdkBase sdk = RdSdkHelper.getSdk();
        sdk.doShowVideo(0);
        // No idle in between, so the reload is not done and the no-video path runs.
        sdk.doShowVideo(0);
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tip.isShowing());
        assertEquals("请求视频失败,请稍后再试！", shadowOf(tip).getMessage().toString());
        assertEquals(List.of(ENTER, "onViewVideoResult: 1", "onViewVideoResult: 0"), results());
        idle();
        sdk.doShowVideo(0);
        // Index 3 follows enter, 1 and 0: after idling the reload is ready and the next call
        // rewards again.
        assertEquals("onViewVideoResult: 1", results().get(3));
    }

    @Test
    public void theFullScreenInterstitialShowsOnceCached() {
        startAccepted();
        // The close line appears only after idle lets the full-screen ad run.
        RdSdkHelper.getSdk().doShowInterstitialAd(1);
        idle();
        assertEquals("插全屏广告close", lastLog("RdSdkImpl_HYKB"));
    }

    @Test
    public void theBannerShowsInItsContainerAndHides() {
        MainActivity activity = startAccepted();
        RdSdkBase sdk = RdSdkHelper.getSdk();
        ViewGroup container = activity.findViewById(R.id.banner_container);
        View bannerView = (View) container.getParent();
        sdk.doShowBanner(true);
        idle();
        assertEquals(1, container.getChildCount());
        // 0.4 is the scale the channel gave the container during onInit, as MainActivityTest also
        // checks.
        assertEquals(0.4f, container.getScaleY(), 0f);
        assertEquals(View.VISIBLE, bannerView.getVisibility());
        assertTrue(sdk.isLoadedBanner());
        sdk.doShowBanner(false);
        // Hiding makes the banner layout INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, bannerView.getVisibility());
    }

    @Test
    public void theSplashShowsAndFinishesWhenItEndsOrFails() {
        MainActivity activity = startAccepted();
        RdSdkHelper.getSdk().doShowSplash(1);
        // The splash is not shown in MainActivity; doShowSplash starts SplashActivity with an
        // intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        idle();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The content frame holds SplashActivity's FrameLayout, whose single child is the shown
        // splash ad.
        assertEquals(1, ((ViewGroup) content.getChildAt(0)).getChildCount());
        assertFalse(splash.isFinishing());
        // Advancing the clock by the ad's duration dismisses it, which finishes the activity.
        ShadowLooper.idleMainLooper(GMSplashAd.DURATION_MS, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());

        String id = AdKeyDefine.GROMORE_AD_SPLASH_ID;
        // Swapping the static id lets the same intent reach the failure path; the finally restores
        // it because AdKeyDefine is shared by every test in the process.
        AdKeyDefine.GROMORE_AD_SPLASH_ID = "";
        try {
            SplashActivity failed = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
            idle();
            assertTrue(failed.isFinishing());
        } finally {
            AdKeyDefine.GROMORE_AD_SPLASH_ID = id;
        }
    }
}
