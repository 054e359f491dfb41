/* Stand-in for Google Mobile Ads, which no registry here serves whole: see README. */
package com.google.android.gms.ads.rewarded;

/** The reward that a rewarded ad grants; the game reads none of its details. */
public interface RewardItem {
}
