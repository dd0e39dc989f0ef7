// Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves: called
// members only. Offline, no ad ever loads.
package com.google.android.gms.ads;

/** An error of an ad. */
public class AdError {
}
