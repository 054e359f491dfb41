/* Stand-in for GroMore, which no registry here serves: see README. */
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

public interface GMRewardedAdLoadCallback {
    void onRewardVideoAdLoad();

    /** The video is on the device: the ad can be shown now. */
    void onRewardVideoCached();

    void onRewardVideoLoadFail(AdError adError);
}
