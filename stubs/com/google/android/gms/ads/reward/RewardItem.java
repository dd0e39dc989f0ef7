// Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves: called
// members only. Offline, no ad ever loads.
package com.google.android.gms.ads.reward;

/** The reward of a rewarded video. */
public interface RewardItem {
}
