// Stand-in for Audience Network (audience-network-sdk), which no reachable registry serves: called
// members only. Offline, no ad ever loads.
package com.facebook.ads;

/** The height of a banner. */
public enum AdSize {
    BANNER_HEIGHT_50,
    BANNER_HEIGHT_90
}
