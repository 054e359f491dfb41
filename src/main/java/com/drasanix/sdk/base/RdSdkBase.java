/*
 * Declares the whole surface a distribution channel must supply: lifecycle hooks, ad display,
 * publishing features and in-app purchase. The protected fields are written from outside by
 * RdSdkHelper.init, which shares this package and so can set them directly; a subclass may use
 * them only after that call.
 */
package com.drasanix.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The one class the game talks to for ads, login and publishing. Each distribution channel
 * extends it; RdSdkHelper fills the fields and starts onInit.
 */
public abstract class RdSdkBase {
    protected Activity m_Activity;
    /**
     * The same Activity as m_Activity.
     */
    protected Context m_Context;
    /**
     * The banner layout that RdSdkHelper adds over the activity's content.
     */
    protected View m_bannerView;
    protected View m_nativeView;
    /**
     * Where the channel reports video and privacy results; MainActivity passes itself.
     */
    protected RdSdkCallback m_callback;

    // SPXXX ************ Lifecycle ************
    public abstract void onInit();
    public abstract void onPause();
    public abstract void onResume();
    public abstract void onStop();
    public abstract void onRestart();
    public abstract void onDestroy();
    /**
     * Return true when the channel handled the result; MainActivity then skips the platform's
     * handling.
     */
    public abstract boolean onActivityResult(int requestCode, int resultCode, Intent data);
    /**
     * Same contract as onActivityResult: true means the back press was consumed.
     */
    public abstract boolean onBackPressed();

    // SPXXX ************ Ads ************
    public abstract void doShowSplash(int orientation);
    /**
     * The outcome reaches the game through m_callback.onViewVideoResult, not a return value.
     */
    public abstract void doShowVideo(int rewardType);
    public abstract void doShowInterstitialAd(int orientation);
    public abstract void doShowBanner(boolean show);
    public abstract boolean isLoadedBanner();
    public abstract void doShowMedium(boolean show);
    public abstract boolean isLoadedMedium();

    // SPXXX ************ Publishing ************
    public abstract void doLoginSdk();
    public abstract void doMoreGames();
    public abstract void doJoinQQGroup(String qqKey);
    public abstract void doShareGameLink(String url);
    public abstract void doIapComment(String str);
    public abstract boolean isMusicEnabled();
    public abstract boolean onShowExit();
    public abstract boolean canShowExit();
    public abstract void doExitGame(int nOption);

    // SPXXX ************ IAP ************
    public abstract void doPay(String productId, String productName, int priceRMB);
    public abstract void onDoInitQuery();
    public abstract String getIapSDKName();
    public abstract void DoDebugClearAllItems();
}
