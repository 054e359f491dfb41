package com.drasanix.sdk.impl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ad.activity.SplashActivity;
import com.ad.config.GMAdManagerHolder;
import com.ad.manager.AdBannerManager;
import com.ad.manager.AdInterstitialFullManager;
import com.ad.manager.AdInterstitialManager;
import com.ad.manager.AdRewardManager;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.facebook.stetho.Stetho;
import com.m3839.union.fcm.UnionFcmListener;
import com.m3839.union.fcm.UnionFcmParam;
import com.m3839.union.fcm.UnionFcmSDK;
import com.m3839.union.fcm.UnionFcmUser;
import com.drasanix.games.bclg3.R;
import com.drasanix.sdk.base.RdSdkBase;
import com.drasanix.sdk.base.RdSdkHelper;
import com.drasanix.sdk.privacy.PrivacyDialog;
import com.drasanix.sdk.utils.AppUtil;
import com.drasanix.sdk.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;

import java.util.Map;

public class RdSdkImpl_HYKB extends RdSdkBase {
    private static String TAG = "RdSdkImpl_HYKB";
    /**
     * Preference key for the app version code that was current when the privacy dialog was last
     * answered; doCheckPriPolicy compares it with the running version.
     */
    private static String SP_VERSION_CODE = "sp_version_code";
    /**
     * Preference key for whether the user pressed the enter button of the privacy dialog; exit and
     * resetPrivacyPolicy store false.
     */
    private static String SP_PRIVACY = "sp_privacy";
    /**
     * These three statics are filled by doCheckPriPolicy; the dialog buttons later store
     * currentVersionCode, so showPrivacy depends on doCheckPriPolicy having run first.
     */
    private static long versionCode;
    private static boolean isCheckPrivacy;
    private static long currentVersionCode;

    /**
     * Sets up the networking library and the debug bridge, initialises the ad SDK, then builds
     * listeners before managers, and ends by starting the first rewarded-video load.
     */
    public void onInit() {
        NoHttp.initialize(m_Context);

        Stetho.initializeWithDefaults(m_Activity);

        // init pangle
        GMAdManagerHolder.init(m_Activity);

        Log.d(TAG, "App-->onCreate-0<TTAdManagerHolder.init");

        // Listeners come first because doInitBanner passes mAdBannerListener into the
        // AdBannerManager constructor; built later, the manager would receive null. The other
        // listeners are only read at show time.
        onInitVideoListener();
        onInitBannerListener();
        onInitInterstitialListener();
        onInitInterstitialFullListener();

        // doInitVideo must precede doLoadVideo, which calls loadAdWithCallback on mAdRewardManager
        // and would fail on a null manager.
        doInitVideo();
        doLoadVideo();
        doInitBanner();
        // The two interstitial managers are only created here; the full-screen one first loads
        // when doShowInterstitialAd is called.
        doInitInterstitial();
        doInitInterstitialFull();
    }

    // SPXXX ************ Interstitial Full For GroMore************START
    /**
     * 插全屏广告需要处理的事件
     */
    private GMInterstitialFullAdListener interstitialFullListener;
    private AdInterstitialFullManager mAdInterstitialFullManager = null;
    /**
     * Set by the load and cached callbacks in doInitInterstitialFull; cleared on load failure, on
     * show, on show failure, and right after showAd is called.
     */
    private boolean mIsLoadInterstitialFullAdSuccess = false;
    /**
     * This starts true, so every full-screen interstitial that doShowInterstitialAd loads is shown
     * in onInterstitialFullCached.
     */
    private boolean mIsLoadedInterstitialFullAndShow = true;

    private void onInitInterstitialFullListener() {
        // Attached to each full-screen ad just before showAd in onInterstitialFullCached. Only the
        // show and show-fail events change state, by clearing the loaded flag; every other event
        // just logs.
        interstitialFullListener = new GMInterstitialFullAdListener() {

            @Override
            public void onInterstitialFullShow() {
                mIsLoadInterstitialFullAdSuccess = false;
                Log.d(TAG, "onInterstitialFullShow");
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                mIsLoadInterstitialFullAdSuccess = false;
                Log.d(TAG, "onInterstitialFullShowFail");
            }

            @Override
            public void onInterstitialFullClick() {
                Log.d(TAG, "插全屏广告click");
            }

            @Override
            public void onInterstitialFullClosed() {
                Log.d(TAG, "插全屏广告close");
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "插全屏播放完成");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "插全屏播放出错");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "插全屏跳过");
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "插全屏广告onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "插全屏广告onAdLeftApplication");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // customData may be null, in which case nothing but the final log runs. This path
                // reports nothing to m_callback, unlike the rewarded-video listeners.
                Map<String, Object> customData = rewardItem.getCustomData();
                if(customData!=null){
                    String adnName = (String) customData.get("adnName");
                    if(!TextUtils.isEmpty(adnName)){
                        switch (adnName){
                            case "gdt":
                            Log.d(TAG, "rewardItem gdt: " + customData.get("transId"));
                                break;
                        }
                    }
                }
                Log.d(TAG, "onRewardVerify");
            }
        };
    }

    // SPXXX ************ Interstitial For GroMore************START
    /**
     * 插屏广告需要处理的事件
     */
    private AdInterstitialManager mAdInterstitialManager = null;
    private GMInterstitialAdListener interstitialListener;
    /**
     * Set true in onInterstitialLoad and false on load failure, show and show failure.
     */
    private boolean mIsLoadInterstitialAdSuccess = false;
    /**
     * Because this starts true and nothing here clears it, every interstitial that finishes
     * loading is shown at once inside onInterstitialLoad.
     */
    private boolean mIsLoadedInterstitialAndShow = true;

    private void onInitInterstitialListener() {
        // Attached to the ad in onInterstitialLoad just before showAd; show and show-fail clear
        // mIsLoadInterstitialAdSuccess, the rest only log.
        interstitialListener = new GMInterstitialAdListener() {
            @Override
            public void onInterstitialShow() {
                mIsLoadInterstitialAdSuccess = false;
                Log.d(TAG, "onInterstitialShow");
            }

            @Override
            public void onInterstitialShowFail(AdError adError) {
                mIsLoadInterstitialAdSuccess = false;
                Log.d(TAG, "onInterstitialShowFail");
            }

            @Override
            public void onInterstitialAdClick() {
                Log.d(TAG, "onInterstitialAdClick");
            }

            @Override
            public void onInterstitialClosed() {
                Log.d(TAG, "onInterstitialClosed");
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication");
            }
        };
    }

    // SPXXX ************ Banner For GroMore ************START
    private View mMediumView = null;
    /**
     * doShowMedium and isLoadedMedium above both key off mMediumView being non-null.
     */
    private GMBannerAdListener mAdBannerListener = null;
    private GMNativeToBannerListener mNativeToBannerListener = null;
    private AdBannerManager mAdBannerManager = null;
    /**
     * True between a successful banner load and the next show, show failure or load failure.
     */
    private boolean mIsLoadedBanner = false;
    /**
     * Set only by doShowBanner(true); hiding the banner does not reset it, so isLoadedBanner keeps
     * returning true after the first show request and onAdLoaded keeps inserting fresh banners.
     */
    private boolean mIsBannerLoadedAndShow = false;

    private void onInitBannerListener() {
        // Passed to AdBannerManager in doInitBanner, so it receives the events of every banner
        // that manager loads.
        mAdBannerListener =  new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.d(TAG, "onAdClosed");
                // Closing empties the container and destroys the current banner ad, so the next
                // doShowBanner(true) has to load a new one before anything appears.
                LinearLayout bannerContainer = m_bannerView.findViewById(R.id.banner_container);
                bannerContainer.removeAllViews();
                if(mAdBannerManager != null && mAdBannerManager.getBannerAd() != null) {
                    mAdBannerManager.getBannerAd().destroy();
                }
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
                // The loaded flag is cleared once the banner is on screen, so a later load must
                // succeed before it counts as loaded again.
                mIsLoadedBanner = false;
                if(mAdBannerManager != null){
                    mAdBannerManager.printShowAdInfo();
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "onAdShowFail");
                mIsLoadedBanner = false;
            }
        };
    }


    // SPXXX ************ Reward For GroMore ************START
    /**
     * 激励视频广告需要处理的事件
     */
    private GMRewardedAdListener mGMRewardedAdListener;
    /**
     * Registered through setRewardPlayAgainListener for a replay of the same ad; it behaves like
     * mGMRewardedAdListener and differs only in its log text.
     */
    private GMRewardedAdListener mGMRewardedPlayAgainListener;
    /**
     * Gate for doShowVideo: set by the load and cached callbacks, cleared on load failure and
     * right after showRewardAd.
     */
    private boolean mIsLoadRewardVideoSuccess = false;
    /**
     * Starts false and is never set here, so onRewardVideoCached does not show cached videos on
     * its own; a video plays only when doShowVideo is called.
     */
    private boolean mIsLoadedRewardVideoAndShow = false;
    /**
     * Passed to every rewarded-video load in doLoadVideo; the orientation parameters of
     * doShowSplash and doShowInterstitialAd shadow this field and do not change it.
     */
    private int orientation = 2;
    /**
     * Message shown by videoErrorTips in its dialog.
     */
    private static final String REWARD_AD_FAILED = "请求视频失败,请稍后再试！";
    private AdRewardManager mAdRewardManager;
    private void onInitVideoListener() {
        // Set on the ad just before showRewardAd in doShowVideo, so it only hears events from ads
        // this class shows.
        mGMRewardedAdListener = new GMRewardedAdListener() {
            /**
             * 展示激励视频广告
             */
            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "onRewardedAdShow");
            }

            /**
             * 展示失败回调，如果该方法被调用，则本次展示机会被消耗
             */
            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // A null error returns early, so no failure dialog, no 0 result and no reload
                // happen for that case.
                if(adError == null){
                    return;
                }
                Log.d(TAG, "onRewardedAdShowFail, errCode: " + adError.code + ", errMsg: " + adError.message);
                // videoErrorTips shows the dialog and reports 0; the reload then prepares an ad
                // for the next doShowVideo call.
                videoErrorTips();
                doLoadVideo();
            }

            /**
             * 激励视频广告点击回调
             */
            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick");
            }

            /**
             * 激励视频广告达到关闭条件关闭时调用，本次广告展示机会被消耗
             */
            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "onRewardedAdClosed");
                // Reload on close because the shown ad is consumed and doShowVideo already cleared
                // mIsLoadRewardVideoSuccess; without it the next request would fall into the error
                // path.
                doLoadVideo();
            }

            /**
             * 视频播放完成回调
             */
            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
            }

            /**
             * 视频播放失败回调
             */
            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");
                // A playback error reports failure and reloads the same way as a show failure.
                videoErrorTips();
                doLoadVideo();
            }

            /**
             * 跳过视频播放回调
             */
            @Override
            public void onSkippedVideo() { }

            /**
             * 激励视频达到激励条件时回调，三方sdk需要在这个回调中下发奖励
             */
            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // Success is reported before customData is read, so the game gets 1 whichever
                // verification branch follows, and even when customData is null.
                if(m_callback != null){
                    m_callback.onViewVideoResult(1);
                }
                Map<String,Object> customData = rewardItem.getCustomData();
                if(customData!=null){
                    // With the server-side verification flag set, the item is verified and its
                    // reason, error, extra and transId fields are logged; otherwise only a "gdt"
                    // network's transId is logged.
                    Boolean isGroMoreServerSideVerify = (Boolean) customData.get("isGroMoreServerSideVerify");
                    if(isGroMoreServerSideVerify != null && isGroMoreServerSideVerify) {
                        rewardItem.rewardVerify();
                        Integer reason = (Integer) customData.get("reason");
                        if(reason != null){
                            Log.d(TAG, "rewardItem，开发者服务器回传的reason，开发者不传时为空");
                        }
                        Integer errorCode = (Integer) customData.get("errorCode");
                        if(errorCode != null){
                            String errMsg = (String) customData.get("errorMsg");
                            Log.d(TAG, "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + errorCode + ", errMsg: " + errMsg);
                        }
                        String extra = (String) customData.get("gromoreExtra");
                        Log.d(TAG, "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + extra);
                        String transId = (String) customData.get("transId");
                        Log.d(TAG, "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + transId);
                    }else{
                        String adnName = (String) customData.get("adnName");
                        if(!TextUtils.isEmpty(adnName)){
                            switch (adnName){
                                case "gdt":
                                    Log.d(TAG, "rewardItem gdt: " + customData.get("transId"));
                                    break;
                            }
                        }
                    }
                }
                Log.d(TAG, "onRewardVerify");
            }
        };

        mGMRewardedPlayAgainListener = new GMRewardedAdListener() {
            /**
             * 展示激励视频广告
             */
            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "onRewardedAdShow---play again");
            }

            /**
             * 展示失败回调，如果该方法被调用，则本次展示机会被消耗
             */
            @Override
            public void onRewardedAdShowFail(AdError adError) {
                if(adError == null){
                    return;
                }
                Log.d(TAG, "onRewardedAdShowFail---play again, errCode: " + adError.code + ", errMsg: " + adError.message);
                videoErrorTips();
                doLoadVideo();
            }

            /**
             * 激励视频广告点击回调
             */
            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick---play again");
            }

            /**
             * 激励视频广告达到关闭条件关闭时调用，本次广告展示机会被消耗
             */
            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "onRewardedAdClosed---play again");
                doLoadVideo();
            }

            /**
             * 视频播放完成回调
             */
            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete---play again");
            }

            /**
             * 视频播放失败回调
             */
            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError---play again");
                videoErrorTips();
                doLoadVideo();
            }

            /**
             * 跳过视频播放回调
             */
            @Override
            public void onSkippedVideo() { }

            /**
             * 激励视频达到激励条件时回调，三方sdk需要在这个回调中下发奖励
             */
            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // A replayed ad reaches this callback too, so one ad that is replayed can report 1
                // to m_callback a second time.
                if(m_callback != null){
                    m_callback.onViewVideoResult(1);
                }
                Map<String,Object> customData = rewardItem.getCustomData();
                if(customData!=null){
                    Boolean isGroMoreServerSideVerify = (Boolean) customData.get("isGroMoreServerSideVerify");
                    if(isGroMoreServerSideVerify != null && isGroMoreServerSideVerify) {
                        rewardItem.rewardVerify();
                        Integer reason = (Integer) customData.get("reason");
                        if(reason != null){
                            Log.d(TAG, "rewardItem，开发者服务器回传的reason，开发者不传时为空");
                        }
                        Integer errorCode = (Integer) customData.get("errorCode");
                        if(errorCode != null){
                            String errMsg = (String) customData.get("errorMsg");
                            Log.d(TAG, "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + errorCode + ", errMsg: " + errMsg);
                        }
                        String extra = (String) customData.get("gromoreExtra");
                        Log.d(TAG, "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + extra);
                        String transId = (String) customData.get("transId");
                        Log.d(TAG, "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + transId);
                    }else{
                        String adnName = (String) customData.get("adnName");
                        if(!TextUtils.isEmpty(adnName)){
                            switch (adnName){
                                case "gdt":
                                    Log.d(TAG, "rewardItem gdt: " + customData.get("transId"));
                                    break;
                            }
                        }
                    }
                }
                Log.d(TAG, "onRewardVerify---play again");
            }
        };
    }

    // SPXXX ************ Release ************START
    @Override
    public void onDestroy() {
        // Each manager is destroyed only if it was created, so onDestroy before onInit does
        // nothing.
        if(mAdRewardManager != null) {
            mAdRewardManager.destroy();
        }
        if(mAdBannerManager != null) {
            mAdBannerManager.destroy();
        }
        if(mAdInterstitialManager != null) {
            mAdInterstitialManager.destroy();
        }
        if(mAdInterstitialFullManager != null) {
            mAdInterstitialFullManager.destroy();
        }
    }

    /**
     * The lifecycle hooks below are empty; no ad state is paused or resumed here.
     */
    public void onStop() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Returning false here and from canShowExit leaves exit handling to the caller.
     */
    public boolean onShowExit() {
        return false;
    }

    public boolean canShowExit() {
        return false;
    }

    /**
     * Tells the caller to show a more-games button, which doMoreGames serves.
     */
    public boolean doGetIsShowMoreGamesButton() {
        return true;
    }

    /**
     * Fixed channel identifier for this implementation.
     */
    public String doGetChannel() {
        return "china_hykb";
    }

    /**
     * Builds the parameter with the game id from AdKeyDefine and orientation 1, then starts the
     * anti-addiction SDK with a listener that handles its result codes.
     */
    public void doLoginSdk(){
        String appId = AdKeyDefine.HYKB_APP_ID;
        UnionFcmParam param = new UnionFcmParam.Builder()
                .setContact("contact@studio.example")
                .setGameId(appId)
                .setOrientation(1)
                .build();

        UnionFcmSDK.initSDK(m_Activity, param, new UnionFcmListener() {
            @Override
            public void onFcm(int code, String msg) {
                // Code 100 reads and logs the current user when one is present; code 2005 ends the
                // process at once with System.exit(0), so no lifecycle callbacks or onDestroy run;
                // any other code only logs msg.
                if (code == 100) {
                    UnionFcmUser user = UnionFcmSDK.getUser();
                    if (user != null) {
                        Log.d(TAG, user.toString());
                    }
                } else if (2005 == code) {
                    System.exit(0);
                } else {
                    Log.d(TAG, msg);
                }
            }
        });
    }

    public void doExitGame(int level) {
    }
    public void doPay(String itemId, String payload, int idx) {
    }
    public void onDoInitQuery() {
    }
    public void DoDebugClearAllItems() {
    }
    public void doIapComment(String storeId) {}
    // SPXXX ************ Common ************START
    public boolean onBackPressed() {
        return false;
    }
    public String getIapSDKName() {
        return null;
    }
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
    /**
     * Opens the privacy page in an external viewer; also called from the clickable span in
     * showPrivacy.
     */
    public void doJumpPrivacyPolicyUri(){
        Uri uri = Uri.parse("https://www.studio.example/privacy.html");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        m_Activity.startActivity(intent);
    }
    /**
     * Writes the same defaults that doCheckPriPolicy falls back to, so the next check shows the
     * dialog again, then finishes the activity.
     */
    private void resetPrivacyPolicy(){
        SPUtil.put(m_Activity, SP_VERSION_CODE, 0L);
        SPUtil.put(m_Activity, SP_PRIVACY, false);
        m_Activity.finish();
    }
    // SPXXX ************ publishing ************START
    public void doCheckPriPolicy(){
        // The dialog appears when the user never accepted or the version changed. Example: nothing
        // stored gives 0 and false against a current version of 12, so the dialog shows; after
        // enter, 12 and true are stored and the next launch skips it until version 13.
        currentVersionCode = AppUtil.getAppVersionCode(m_Activity);
        versionCode = (long)SPUtil.get(m_Activity, SP_VERSION_CODE, 0L);
        isCheckPrivacy = (boolean)SPUtil.get(m_Activity, SP_PRIVACY, false);
        if(!isCheckPrivacy || versionCode!= currentVersionCode){
            showPrivacy();
        }else{
            // The accepted path runs InitSdk before reporting "enter", the same order the enter
            // button uses.
            RdSdkHelper.InitSdk();
            m_callback.onCheckPrivacyResult("enter");
        }
    }
    /**
     * Opens the studio site externally; doGetIsShowMoreGamesButton returning true exposes this.
     */
    public void doMoreGames(){
            Uri uri = Uri.parse("https://www.studio.example");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            m_Activity.startActivity(intent);
    }
    public void doShareGameLink(String msg){
    }

    /**
     * Builds the consent dialog, styles the link phrase inside the tips text, sizes the window,
     * and wires the exit and enter buttons to store the answer.
     */
    private void showPrivacy(){
        PrivacyDialog privacyDialog = new PrivacyDialog(m_Activity);
        final TextView tipsView = privacyDialog.findViewById(R.id.tv_privacy_tips);
        TextView exitView = privacyDialog.findViewById(R.id.btn_exit);
        TextView enterView = privacyDialog.findViewById(R.id.btn_enter);
        privacyDialog.show();
        String tips = m_Activity.getResources().getString(R.string.privacy_tips);
        String tips2 = m_Activity.getResources().getString(R.string.privacy_tips_key2);
        // Precondition: privacy_tips must contain privacy_tips_key2, because the spans use [start,
        // start + length). Example: a 6-character key found at index 10 gets spans over 10 to 16.
        int start = tips.indexOf(tips2);
        SpannableString ss = new SpannableString(tips);
        // The phrase gets a blue colour, an 18 dp size (the true flag makes the size
        // density-independent) and a click handler that opens the privacy page without an
        // underline.
        ss.setSpan(new ForegroundColorSpan(m_Activity.getResources().getColor(R.color.colorBlue)), start, start+tips2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(18, true), start, start+tips2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                doJumpPrivacyPolicyUri();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start, start + tips2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpan; the transparent highlight
        // stops a coloured block appearing behind the phrase while it is pressed.
        tipsView.setHighlightColor(Color.TRANSPARENT);
        tipsView.setMovementMethod(LinkMovementMethod.getInstance());
        tipsView.setText(ss);
        Display d = m_Activity.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = privacyDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // The dialog width is 80 percent of the display width, for example 864 px on a 1080 px
        // wide screen.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        privacyDialog.getWindow().setAttributes(p);

        // Exit stores the current version with false, so the next doCheckPriPolicy still sees no
        // consent and shows the dialog again; InitSdk is not run on this path.
        exitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                SPUtil.put(m_Activity, SP_VERSION_CODE, currentVersionCode);
                SPUtil.put(m_Activity, SP_PRIVACY, false);
                m_callback.onCheckPrivacyResult("exit");
            }
        });
        // Enter runs InitSdk first, then stores the current version with true so later checks skip
        // the dialog until the version code changes.
        enterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RdSdkHelper.InitSdk();
                privacyDialog.dismiss();
                SPUtil.put(m_Activity, SP_VERSION_CODE, currentVersionCode);
                SPUtil.put(m_Activity, SP_PRIVACY, true);
                m_callback.onCheckPrivacyResult("enter");
            }
        });
    }

    public boolean isMusicEnabled() { return false; }

    /**
     * The orientation argument is ignored; doInitSplash just starts SplashActivity.
     */
    @Override public void doShowSplash(int orientation){ doInitSplash(orientation); }
    /**
     * isLast is ignored. With a loaded, ready ad it attaches both listeners and shows it; loaded
     * but not ready only logs, with no callback; not loaded shows the error dialog, reports 0 and
     * starts a new load.
     */
    @Override public void doShowVideo(int isLast){
        if (mIsLoadRewardVideoSuccess && mAdRewardManager != null) {
            if(mAdRewardManager.getGMRewardAd() != null && mAdRewardManager.getGMRewardAd().isReady()) {
                mAdRewardManager.getGMRewardAd().setRewardAdListener(mGMRewardedAdListener);
                mAdRewardManager.getGMRewardAd().setRewardPlayAgainListener(mGMRewardedPlayAgainListener);
                mAdRewardManager.getGMRewardAd().showRewardAd(m_Activity);
                mAdRewardManager.printShowAdInfo();
                // Cleared at once, so a second call before the next cached callback goes to the
                // error path and reloads instead of replaying the same ad.
                mIsLoadRewardVideoSuccess = false;
            }else{
                Log.d(TAG, "当前广告不满足show的条件");
            }
        }else {
            Log.d(TAG, "请先加载广告");
            videoErrorTips();
            doLoadVideo();
        }
    }

    /**
     * Shows a non-cancelable dialog that only its OK button dismisses, then reports 0 to
     * m_callback; each failure path above calls this.
     */
    private void videoErrorTips(){
        new AlertDialog.Builder(m_Activity)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(REWARD_AD_FAILED)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
        if(m_callback != null){
            m_callback.onViewVideoResult(0);
        }
    }

    /**
     * Only the full-screen manager is used here and orientation is ignored; the ad is shown later
     * in onInterstitialFullCached, not by this method.
     */
    @Override public void doShowInterstitialAd(int orientation){
        if(mAdInterstitialFullManager != null){
            mAdInterstitialFullManager.loadAdWithCallback(AdKeyDefine.GROMORE_AD_INTERSTITIAL_ID);
        }
    }

    /**
     * Showing brings the banner view to the front, marks that a banner was requested and starts a
     * new load, which onAdLoaded puts into the container; hiding only makes the view invisible
     * without destroying the ad.
     */
    @Override public void doShowBanner(boolean show){
        if (show) {
            m_bannerView.bringToFront();
            m_bannerView.setVisibility(View.VISIBLE);
            mIsBannerLoadedAndShow = true;
            if(mAdBannerListener != null){
                mAdBannerManager.loadAdWithCallback(AdKeyDefine.GROMORE_AD_BANNER_ID);
            }
        } else {
            m_bannerView.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Returns whether a banner was ever requested, not whether one is currently loaded
     * (mIsLoadedBanner).
     */
    @Override public boolean isLoadedBanner() {
        return mIsBannerLoadedAndShow;
    }

    /**
     * Does nothing while mMediumView is null; otherwise toggles m_nativeView.
     */
    @Override public void doShowMedium(boolean show){
        if(mMediumView == null) return;
        if (show) {
            m_nativeView.bringToFront();
            m_nativeView.setVisibility(View.VISIBLE);
        } else {
            m_nativeView.setVisibility(View.INVISIBLE);
        }
    }

    @Override public boolean isLoadedMedium() {
        return mMediumView != null;
    }

    /**
     * Starts the splash from m_Context; the orientation argument is not used.
     */
    private void doInitSplash(int orientation){
        Intent intent = new Intent(m_Context, SplashActivity.class);
        m_Context.startActivity(intent);
    }
    /**
     * Needs doInitVideo to have run; the result arrives in the callbacks set up there.
     */
    private void doLoadVideo(){
        mAdRewardManager.loadAdWithCallback(AdKeyDefine.GROMORE_AD_VIDEO_ID, orientation);
    }
    /**
     * The load callback and the cached callback both set the success flag; only the cached
     * callback could show the video, and only when mIsLoadedRewardVideoAndShow is true.
     */
    private void doInitVideo(){
        mAdRewardManager = new AdRewardManager(m_Activity,new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                mIsLoadRewardVideoSuccess = true;
                Log.e(TAG, "load RewardVideo ad success !");
                mAdRewardManager.printLoadAdInfo();
                mAdRewardManager.printLoadFailAdnInfo();
            }

            /**
             * 视频广告加载成功，可在此回调后进行广告展示
             **/
            @Override
            public void onRewardVideoCached() {
                mIsLoadRewardVideoSuccess = true;
                Log.d(TAG, "onRewardVideoCached....缓存成功");
                if(mIsLoadedRewardVideoAndShow) {
                    doShowVideo(-1);
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // The flag is cleared so doShowVideo takes its error path and reloads rather than
                // showing a failed ad.
                mIsLoadRewardVideoSuccess = false;
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                mAdRewardManager.printLoadFailAdnInfo();
            }
        });
    }
    /**
     * The container is scaled to 40 percent on both axes and moved to y = 100 px; the callbacks
     * capture this final local to swap banner views.
     */
    private void doInitBanner(){
        final LinearLayout banner_container = m_bannerView.findViewById(R.id.banner_container);
        banner_container.setScaleX(0.4f);
        banner_container.setScaleY(0.4f);
        banner_container.setY(100);
        mAdBannerManager = new AdBannerManager(m_Activity, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                Log.i(TAG, "banner load success ");
                mIsLoadedBanner = true;
                // A banner is inserted only after a show request, replacing any earlier view; an
                // ad that is not ready returns early, which also skips printLoadAdInfo.
                if(mIsBannerLoadedAndShow) {
                    if (mIsLoadedBanner && mAdBannerManager != null) {
                        banner_container.removeAllViews();
                        if(mAdBannerManager.getBannerAd() != null) {
                            if(mAdBannerManager.getBannerAd() != null && !mAdBannerManager.getBannerAd().isReady()){
                                Log.d(TAG, "广告已经无效，建议重新请求");
                                return;
                            }
                            View bannerView = mAdBannerManager.getBannerAd().getBannerView();
                            if (bannerView != null) {
                                banner_container.addView(bannerView);
                            } else {
                                Log.d(TAG, "请重新加载广告");
                            }
                        }
                    } else {
                        Log.d(TAG, "请先加载广告");
                    }
                }
                mAdBannerManager.printLoadAdInfo();
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                mIsLoadedBanner = false;
                Log.e(TAG, "load banner ad error : " + adError.code + ", " + adError.message);
                // A failed load empties the container so no stale banner stays on screen.
                banner_container.removeAllViews();
                mAdBannerManager.printLoadFailAdnInfo();
            }
        }, mAdBannerListener, mNativeToBannerListener);
    }
    private void doInitMedium(){
    }
    /**
     * Because mIsLoadedInterstitialAndShow is true, every interstitial that loads is shown at once
     * in onInterstitialLoad when the ad reports ready.
     */
    private void doInitInterstitial(){
        mAdInterstitialManager = new AdInterstitialManager(m_Activity, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                Log.e(TAG, "load interaction ad success ! ");
                mIsLoadInterstitialAdSuccess = true;
                if (mIsLoadedInterstitialAndShow) {
                    if (mAdInterstitialManager != null) {
                        if(mAdInterstitialManager.getInterstitialAd() != null && mAdInterstitialManager.getInterstitialAd().isReady()){
                            mAdInterstitialManager.getInterstitialAd().setAdInterstitialListener(interstitialListener);
                            //show广告，传入activity对象
                            mAdInterstitialManager.getInterstitialAd().showAd(m_Activity);
                            mAdInterstitialManager.printShowAdInfo();
                        }else{
                            Log.d(TAG, "当前广告不满足show的条件");
                        }
                    } else {
                        Log.d(TAG, "请先加载广告");
                    }
                }
                if(mAdInterstitialManager != null) {
                    mAdInterstitialManager.printLoadAdInfo();
                }
            }

            @Override
            public void onInterstitialLoadFail(AdError adError) {
                mIsLoadInterstitialAdSuccess = false;
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
                mAdInterstitialManager.printLoadFailAdnInfo();
            }
        });
    }

    /**
     * Loads start in doShowInterstitialAd; the cached callback shows the ad when it is ready and
     * clears the loaded flag so it is not shown twice.
     */
    private void doInitInterstitialFull(){
        mAdInterstitialFullManager = new AdInterstitialFullManager(m_Activity, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                mIsLoadInterstitialFullAdSuccess = false;
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);
                mAdInterstitialFullManager.printLoadFailAdnInfo();
            }

            @Override
            public void onInterstitialFullAdLoad() {
                mIsLoadInterstitialFullAdSuccess = true;
                Log.e(TAG, "插全屏加载成功");
                mAdInterstitialFullManager.printLoadAdInfo();
                mAdInterstitialFullManager.printLoadFailAdnInfo();
            }

            @Override
            public void onInterstitialFullCached() {
                // The flag is set just before it is tested, so the inner check passes whenever the
                // manager exists and the outcome depends only on isReady.
                mIsLoadInterstitialFullAdSuccess = true;
                Log.d(TAG, "插全屏缓存成功");
                if(mIsLoadedInterstitialFullAndShow) {
                    if (mIsLoadInterstitialFullAdSuccess && mAdInterstitialFullManager != null) {
                        if(mAdInterstitialFullManager.getGMInterstitialFullAd() != null && mAdInterstitialFullManager.getGMInterstitialFullAd().isReady()){
                            mAdInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(interstitialFullListener);
                            //show广告，传入activity对象
                            mAdInterstitialFullManager.getGMInterstitialFullAd().showAd(m_Activity);
                            mAdInterstitialFullManager.printShowAdInfo();
                            mIsLoadInterstitialFullAdSuccess = false;
                        }else{
                            Log.d(TAG, "当前广告不满足show的条件");
                        }
                    } else {
                        Log.d(TAG, "请先加载广告");
                    }
                }
            }
        });
    }

    /**
     * The id string is used as the intent's data URI with no action set; any exception from
     * startActivity, such as having no matching activity, is caught and ignored, so the call then
     * has no visible effect.
     */
    public void doJoinQQGroup(String id) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(id));
        try{
            m_Activity.startActivity(intent);
        }catch (Exception e){

        }
    }
}
