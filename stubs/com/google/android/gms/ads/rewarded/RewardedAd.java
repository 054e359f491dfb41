/* Stand-in for Google Mobile Ads, which no registry here serves whole: see README. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAd;

public class RewardedAd extends StandInAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, final RewardedAdLoadCallback callback) {
        load(adUnitId, () -> callback.onAdLoaded(new RewardedAd()), callback::onAdFailedToLoad);
    }

    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        // This reward has no type or amount, unlike the real RewardItem.
        show(() -> listener.onUserEarnedReward(new RewardItem() {
        }));
    }
}
