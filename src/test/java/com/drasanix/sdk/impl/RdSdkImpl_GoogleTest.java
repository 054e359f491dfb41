/*
 * Drives the Google channel through RdSdkBase under Robolectric, with this class as the
 * RdSdkCallback that records each rewarded-video result. Each test gets a fresh activity and SDK
 * from startGoogleBuild. Ad loads are answered by posts to the main looper, so nothing loads until
 * a test idles that looper, and each test chooses where to idle to reach a loaded or an unloaded
 * state. Results are read from the callback list, the latest AlertDialog, started activities, view
 * state and ShadowLog's lines.
 */
package com.drasanix.sdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ad.activity.SplashActivity;
import com.drasanix.games.bclg3.R;
import com.drasanix.sdk.RdSdkDefine;
import com.drasanix.sdk.base.RdSdkBase;
import com.drasanix.sdk.base.RdSdkCallback;
import com.drasanix.sdk.base.RdSdkHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The Google channel as a Google build of the game starts it: RdSdkHelper.init with
 * RdSdkImpl_Google, then RdSdkHelper.InitSdk.
 */
@RunWith(RobolectricTestRunner.class)
public class RdSdkImpl_GoogleTest implements RdSdkCallback {
    /**
     * Holds one entry per onViewVideoResult call, in order; JUnit makes a new instance for each
     * test, so every test starts with an empty list.
     */
    private final List<Integer> mVideoResults = new ArrayList<>();
    private Activity mActivity;
    private RdSdkBase mSdk;

    @Override
    public void onViewVideoResult(int result) {
        mVideoResults.add(result);
    }

    @Override
    public void onCheckPrivacyResult(String result) {
    }

    @Before
    public void startGoogleBuild() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // Passing this as the callback routes every rewarded-video result into mVideoResults.
        RdSdkHelper.init(mActivity, new RdSdkImpl_Google(), this);
        mSdk = RdSdkHelper.getSdk();
    }

    /**
     * InitSdk only requests the ads, whose answers are posted to the main looper; idling runs
     * them, so the test then starts with loaded ads.
     */
    private void initAndLoad() {
        RdSdkHelper.InitSdk();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Formats each logged line as tag, colon, message, the form the assertions compare: tag TAG
     * and message "The ad was shown." give "TAG: The ad was shown.".
     */
    private static List<String> logs() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            messages.add(item.tag + ": " + item.msg);
        }
        return messages;
    }

    @Test
    public void theRewardedVideoRewardsAndLoadsTheNextAfterDismissal() {
        initAndLoad();
        // The reward arrives within this call, so the dialog and the result 1 are checked without
        // idling.
        mSdk.doShowVideo(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("完成任务、奖励已发放", shadowOf(dialog).getMessage().toString());
        assertEquals(List.of(1), mVideoResults);
        // Runs the reload posted after dismissal; an ad shows only once, so without it the second
        // show would find no fresh ad.
        shadowOf(Looper.getMainLooper()).idle();
        mSdk.doShowVideo(0);
        assertEquals(List.of(1, 1), mVideoResults);
    }

    @Test
    public void afterAFailedRewardedLoadAVideoRequestReportsZeroAndReloads() {
        String id = RdSdkDefine.AD_VIDEO_ID;
        // An empty id makes the load fail; AD_VIDEO_ID is static, so finally restores it even if
        // init throws, keeping the empty id out of later requests and other tests.
        RdSdkDefine.AD_VIDEO_ID = "";
        try {
            initAndLoad();
        } finally {
            RdSdkDefine.AD_VIDEO_ID = id;
        }
        assertEquals("请求视频失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // With no ad loaded, the request reports 0 at once and logs the not-ready line checked
        // below.
        mSdk.doShowVideo(0);
        assertEquals(List.of(0), mVideoResults);
        assertTrue(logs().contains("TAG: The rewarded ad wasn't ready yet."));
        // Answers the reload that the failed show requested after the id was restored, so the next
        // show succeeds and reports 1.
        shadowOf(Looper.getMainLooper()).idle();
        mSdk.doShowVideo(0);
        assertEquals(List.of(0, 1), mVideoResults);
    }

    @Test
    public void theInterstitialShowsWhenLoadedElseLoadsAndReloadsAfterDismissal() {
        // No idle here: the interstitial load is still queued, so the first show finds no ad.
        RdSdkHelper.InitSdk();
        mSdk.doShowInterstitialAd(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The idle answered the loads, yet the first call must not have shown anything.
        assertFalse(logs().contains("TAG: The ad was shown."));
        mSdk.doShowInterstitialAd(0);
        assertTrue(logs().contains("TAG: The ad was shown."));
        // Clears the earlier shown line so the next assertion can pass only on a new show.
        ShadowLog.reset();
        // Runs the reload posted after dismissal, which the third show needs because an ad shows
        // only once.
        shadowOf(Looper.getMainLooper()).idle();
        mSdk.doShowInterstitialAd(0);
        assertTrue(logs().contains("TAG: The ad was shown."));
    }

    @Test
    public void theBannerShowsHidesAndFollowsTheLifecycle() {
        initAndLoad();
        // The AdView comes from the layout by id; its parent is the view whose visibility
        // doShowBanner toggles.
        ViewGroup adView = mActivity.findViewById(R.id.ad_view);
        View bannerView = (View) adView.getParent();
        assertTrue(mSdk.isLoadedBanner());
        mSdk.doShowBanner(true);
        // Lets any work doShowBanner posted to the main looper run before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // One child: the loaded banner, which the AdView's load adds after removing any old views.
        assertEquals(1, adView.getChildCount());
        assertEquals(View.VISIBLE, bannerView.getVisibility());
        mSdk.doShowBanner(false);
        assertEquals(View.INVISIBLE, bannerView.getVisibility());

        // Each lifecycle call must reach the AdView, whose pause, resume and destroy write the
        // AdView log lines checked below; destroy also empties it.
        mSdk.onPause();
        mSdk.onResume();
        mSdk.onDestroy();
        assertTrue(logs().containsAll(List.of("AdView: pause", "AdView: resume", "AdView: destroy")));
        assertEquals(0, adView.getChildCount());
    }

    @Test
    public void splashAndQQGroupStartTheirActivities() {
        initAndLoad();
        mSdk.doShowSplash(0);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity hands out each started intent once, so this check sees the QQ
        // group intent, not the splash one.
        mSdk.doJoinQQGroup("mqqopensdkapi://bizAgent/qm/qr?url=group");
        assertEquals("mqqopensdkapi://bizAgent/qm/qr?url=group",
                shadowOf(mActivity).getNextStartedActivity().getDataString());
    }
}
