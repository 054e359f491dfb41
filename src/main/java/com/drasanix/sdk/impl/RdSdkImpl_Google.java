package com.drasanix.sdk.impl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.ad.activity.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.drasanix.games.bclg3.R;
import com.drasanix.sdk.RdSdkDefine;
import com.drasanix.sdk.base.RdSdkBase;
import com.yolanda.nohttp.NoHttp;

import java.util.Arrays;
import java.util.List;

/**
 * Google Mobile Ads implementation of RdSdkBase. The interstitial and rewarded ads are requested
 * in onInit, and each is requested again after its dismissal. The splash is shown by
 * SplashActivity. Medium, payment, login and exit hooks do nothing here.
 */
public class RdSdkImpl_Google extends RdSdkBase {
    private static String TAG = "RdSdkImpl_CSJ";


    /**
     * 免费广告
     */
    private AdView mBannerAdView = null;

    /**
     * 视频
     *
     */
    private RewardedAd mRewardedVideoAd = null;

    /**
     * 原生广告
     */
    private View mMediumView;




    /**
     * 插屏广告
     *
     */
    private InterstitialAd mInterstitialAd = null;

    /**
     * 奖励广告
     */
    private static final String REWARD_AD_FAILED = "请求视频失败";
    private static final String REWARD_TOAST_TEXT = "完成任务、奖励已发放";


    /**
     * sdk 加载初始化
     *
     */
    @Override
    public void onInit() {

        NoHttp.initialize(m_Context);

        // The completion listener is empty, so the ad loads below start right away without waiting
        // for initialization to finish.
        MobileAds.initialize(m_Activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // 初始化插屏广告
        doInitInterstitial();
        // 初始化 banner 广告
        doInitBanner();
        // 初始化原生广告
        doInitMedium();

        // Loading at init means doShowVideo usually has an ad ready. Until one arrives,
        // doShowVideo reports result 0 and loads again.
        doInitVideo();

    }

    @Override
    public void onPause(){
        // mBannerAdView is null before onInit or when the banner layout has no ad_view, so each
        // lifecycle call checks for it first.
        if(mBannerAdView !=null) {
            mBannerAdView.pause();
        }
    }
    @Override
    public void onResume(){
        if(mBannerAdView != null) {
            mBannerAdView.resume();
        }
    }
    @Override
    public void onDestroy(){
        if(mBannerAdView != null){
            mBannerAdView.destroy();
        }
    }

    /**
     * 显示开屏（闪屏）广告
     *
     */
    @Override
    public void doShowSplash(int duration) {

    // 初始化开屏广告
    doInitSplash(duration);


    }

    /**
     * 显示视频广告
     *
     */
    @Override
    public void doShowVideo(int rewardType) {

        // With no ad loaded, the game gets result 0 and a new load starts.
        if(mRewardedVideoAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            m_callback.onViewVideoResult(0);
            doInitVideo();
        }else {

            // The callback must be set before show(). A RewardedAd can only be shown once, so
            // dismissal and failure both clear the reference and load the next one.
            mRewardedVideoAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "onAdShowedFullScreenContent");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.d(TAG,"onAdFailedToShowFullScreenContent");
                    // The game gets result 0, and the reference is cleared before the reload.
                    mRewardedVideoAd = null;
                    m_callback.onViewVideoResult(0);
                    doInitVideo();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so the ad isn't shown a second time.
                    mRewardedVideoAd = null;
                    Log.d(TAG, "onAdDismissedFullScreenContent");
                    // doInitVideo loads only when mRewardedVideoAd is null, so the reference must
                    // be cleared above before this call.
                    doInitVideo();
                }
            });
            mRewardedVideoAd.show(m_Activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d("TAG", "The user earned the reward.");
                    // Not cancelable, so only the button closes the dialog.
                    new AlertDialog.Builder(m_Activity)
                            .setCancelable(false)
                            .setTitle("获取奖励提示")
                            .setMessage(REWARD_TOAST_TEXT)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                    // Result 1 is reported as soon as the reward is earned, before the ad is
                    // dismissed.
                    m_callback.onViewVideoResult(1);

                }
            });

        }

    }

    /**
     * 显示插屏广告
     *
     */
    @Override
    public void doShowInterstitialAd(int type) {
        // 显示插屏广告
        if (mInterstitialAd == null){
            // Nothing is shown on this call; the ad appears on a later call once loaded. Dismissal
            // reloads, so this is needed only when no load has succeeded yet.
            doInitInterstitial();
        }else {
            mInterstitialAd.show(m_Activity);
        }
    }


    /**
     * 显示 banner 免费广告
     *
     */
    @Override
    public void doShowBanner(boolean bShow) {

        if(mBannerAdView == null){
            return;
        }

        if (bShow) {
            // A new request is made on every show, so each hide/show cycle loads fresh banner
            // content.
            AdRequest adRequest = new AdRequest.Builder().build();
            mBannerAdView.loadAd(adRequest);
            m_bannerView.bringToFront();
            m_bannerView.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the banner's layout space, unlike GONE.
            m_bannerView.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public boolean isLoadedBanner() {
        // True only means the AdView was found in the layout, not that an ad has loaded.
        if(mBannerAdView == null){
            return false;
        }
        return true;
    }


    /**
     * 显示原生 (MEDIUM) 广告 (ClientSide Native Ad)
     *
     */
    @Override
    public void doShowMedium(boolean bShow) {
        if(mMediumView == null){
            return;
        }
        if (bShow) {
            m_nativeView.bringToFront();
            m_nativeView.setVisibility(View.VISIBLE);
        }else{
            m_nativeView.setVisibility(View.INVISIBLE);
        }

    }
    @Override
    public boolean isLoadedMedium() {
        if(mMediumView == null){
            return false;
        }
        return true;
    }



    /**
     * 调起第三SDK的评论面板
     *
     */
    @Override
    public void doIapComment(String str) {

    }


    /**
     * 分享游戏链接，显示给朋友点击
     * @param url 游戏连接，用来分享显示
     */
    @Override
    public void doShareGameLink(String url) {

    }

    /**
     * 点击更多游戏按钮
     *
     */
    @Override
    public void doMoreGames() {


    }


    /**
     * 显示 QQ 群加入提示
     *
     */
    @Override
    public void doJoinQQGroup(String qqKey) {
        //调用内置QQ浏览器 打开qq网址
        Intent intent = new Intent();
        //将传入的链接解析为 Uri
        intent.setData(Uri.parse(qqKey));
        // Exceptions such as ActivityNotFoundException, raised when no app handles the URI, are
        // swallowed, so the call silently does nothing.
        try {
            m_Activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
    //=====================================================================================

    /**
     * --> 初始化开屏广告
     *
     */
    private void doInitSplash(int duration) {

        Intent intent = new Intent(m_Context, SplashActivity.class);
        m_Context.startActivity(intent);
    }


    /**
     * --> 初始化 banner 免费广告
     */
    private void doInitBanner(){
        // The request configuration is global to MobileAds and only affects requests made after it
        // is set. The interstitial load started earlier in onInit goes out before it.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        // Null when m_bannerView has no R.id.ad_view, which turns doShowBanner into a no-op and
        // makes isLoadedBanner return false.
        mBannerAdView = m_bannerView.findViewById(R.id.ad_view);
    }

    /**
     * -->  --> 加载 插屏广告 请求结果回调
     */
    private void doInitInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each call starts a separate request. Whichever onAdLoaded arrives last sets
        // mInterstitialAd.
        InterstitialAd.load(m_Activity,RdSdkDefine.AD_INTERSTITIAL_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // The next interstitial is loaded at once, ready for the next
                                // doShowInterstitialAd call.
                                mInterstitialAd  = null;
                                Log.d("TAG", "The ad was dismissed.");
                                doInitInterstitial();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd  = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }


                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                        String error =
                                String.format("domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(),
                                        loadAdError.getCode(),
                                        loadAdError.getMessage());
                        Log.d(TAG,error);
                    }
                });

    }

    /**
     * -->  加载 视频 reward video (激励广告)
     */
    boolean mRewardedVideoAdIsLoading = false;
    /**
     * Loads only when no ad is held, so a loaded ad is never replaced. The flag stays true from
     * the request until either callback runs.
     */
    private void doInitVideo(){

        if(mRewardedVideoAd == null){
            mRewardedVideoAdIsLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(m_Activity, RdSdkDefine.AD_VIDEO_ID,
                    adRequest, new RewardedAdLoadCallback() {

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    mRewardedVideoAd = rewardedAd;
                    Log.d(TAG, "onAdLoaded");
                    mRewardedVideoAdIsLoading = false;
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Handle the error.
                    Log.d(TAG, loadAdError.getMessage());
                    mRewardedVideoAd = null;
                    mRewardedVideoAdIsLoading = false;

                    // Every failed load shows this dialog, including the load at init and each
                    // reload.
                    new AlertDialog.Builder(m_Context)
                            .setCancelable(false)
                            .setTitle("提示")
                            .setMessage(REWARD_AD_FAILED)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();

                }
            });
        }
    }

    /**
     * --> 初始化 原生广告 (ClientSide Native Ad)
     */
    private void doInitMedium(){

    }

    private void doLoadInterstitialAd(){

    }
    /**
     * These overrides report that this implementation handles no music toggle, exit dialog,
     * activity result, back press or IAP name.
     */
    @Override
    public boolean isMusicEnabled() {
        return false;
    }
    @Override
    public boolean onShowExit() {
        return false;
    }
    @Override
    public void onStop() {

    }
    @Override
    public void onRestart() {

    }
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
    @Override
    public boolean onBackPressed() {
        return false;
    }
    @Override
    public void doPay(String productId, String productName, int priceRMB) {

    }
    @Override
    public void onDoInitQuery() {

    }
    @Override
    public void doLoginSdk() {

    }

    @Override
    public String getIapSDKName() {
        return null;
    }

    @Override
    public void doExitGame(int nOption) {

    }

    @Override
    public boolean canShowExit() {
        return false;
    }

    @Override
    public void DoDebugClearAllItems() {

    }
}
