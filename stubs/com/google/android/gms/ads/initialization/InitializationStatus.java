// Stand-in for Google Mobile Ads (play-services-ads), which no reachable registry serves: called
// members only. Offline, no ad ever loads.
package com.google.android.gms.ads.initialization;

/** The state of the SDK's initialisation. */
public class InitializationStatus {
}
