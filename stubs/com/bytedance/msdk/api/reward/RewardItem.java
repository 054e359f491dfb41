/* Stand-in for GroMore, which no registry here serves: see README. */
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    /** Extra data of the ad network or of server-side verification; null when there is none. */
    Map<String, Object> getCustomData();

    boolean rewardVerify();
}
