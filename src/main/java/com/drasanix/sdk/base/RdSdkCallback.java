package com.drasanix.sdk.base;

/**
 * The game's side of the SDK layer: each channel implementation reports its results here.
 */
public interface RdSdkCallback {
    /**
     * 视频广告结果：1 已发放奖励，0 没有广告
     */
    void onViewVideoResult(int result);

    /**
     * 隐私政策结果："enter" 同意，"exit" 退出
     */
    void onCheckPrivacyResult(String result);
}
