/*
 * Static, non-final ids read at the moment they are used; because they can be reassigned, tests
 * swap one out and put it back in a finally block.
 */
package com.drasanix.sdk.impl;

/**
 * GroMore and HYKB ids of the HYKB channel.
 */
public class AdKeyDefine {
    /**
     * 好游快爆 防沉迷 游戏id
     */
    public static String HYKB_APP_ID = "YOUR_HYKB_APP_ID";

    /**
     * GroMore 广告id
     */
    public static String GROMORE_APP_ID = "YOUR_GROMORE_APP_ID";

    public static String GROMORE_AD_VIDEO_ID = "YOUR_GROMORE_AD_VIDEO_ID";

    public static String GROMORE_AD_BANNER_ID = "YOUR_GROMORE_AD_BANNER_ID";

    public static String GROMORE_AD_INTERSTITIAL_ID = "YOUR_GROMORE_AD_INTERSTITIAL_ID";

    public static String GROMORE_AD_SPLASH_ID = "YOUR_GROMORE_AD_SPLASH_ID";
}
