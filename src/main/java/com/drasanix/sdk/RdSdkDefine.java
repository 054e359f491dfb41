/*
 * Holds the ad and crash-reporting identifiers as public static strings; the Google ad code reads
 * the interstitial and rewarded IDs each time it requests an ad.
 */
package com.drasanix.sdk;

public class RdSdkDefine {
    /**
     * 广告id
     */


        public static String APP_ID = "YOUR_ADMOB_APP_ID";

        /**
         * Read by every rewarded-video load, including reloads after dismissal.
         */
        public static String AD_VIDEO_ID   = "YOUR_AD_VIDEO_ID";

        public static String AD_SPLASH_ID  = "YOUR_AD_SPLASH_ID";

        public static String AD_MEDIUM_ID  = "";

        public static String AD_BANNER_ID  = "YOUR_ADMOB_APP_ID";

        /**
         * Read by every interstitial load request.
         */
        public static String AD_INTERSTITIAL_ID  = "YOUR_AD_INTERSTITIAL_ID";
        /**
         * 配置 Bugly sdk
         */
        public static String BUGLY_APP_ID  = "YOUR_BUGLY_APP_ID";
        public static String BUGLY_APP_KEY = "YOUR_BUGLY_APP_KEY";


}
