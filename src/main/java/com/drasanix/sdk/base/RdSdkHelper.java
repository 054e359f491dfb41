/*
 * A static slot holds the one channel so any game code can reach it through getSdk; init must run
 * before the other methods.
 */
package com.drasanix.sdk.base;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.drasanix.games.bclg3.R;

/**
 * Joins the game's Activity to one channel implementation and hands that implementation to the
 * game.
 */
public class RdSdkHelper {
    private static String TAG = "RdSdkHelper";
    private static RdSdkBase s_sdk = null;

    /**
     * Fills the implementation's fields and adds the banner layout over the activity's content.
     */
    public static void init(Activity activity, RdSdkBase sdk, RdSdkCallback callback) {
        sdk.m_Activity = activity;
        sdk.m_Context = activity;
        sdk.m_callback = callback;
        // Inflated with no parent so addContentView can attach it at window width and wrapped
        // height.
        sdk.m_bannerView = View.inflate(activity, R.layout.sdk_banner, null);
        activity.addContentView(sdk.m_bannerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each call replaces the previous channel, so a new MainActivity takes over from an old
        // one.
        s_sdk = sdk;
        Log.d(TAG, "init " + sdk.getClass().getSimpleName());
    }

    /**
     * 初始化 sdk
     */
    public static void InitSdk() {
        // s_sdk is null until init has run, so calling this first throws NullPointerException.
        s_sdk.onInit();
    }

    public static RdSdkBase getSdk() {
        return s_sdk;
    }
}
