// Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves: called
// members only, under the names that the app calls. Offline, no ad ever loads.
package com.google.android.gms.ads;

/** An error of an ad. */
public class a_2 {
}
