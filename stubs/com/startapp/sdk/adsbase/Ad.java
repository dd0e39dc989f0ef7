// Stand-in for the StartApp SDK, which no reachable registry serves: called members only. Offline,
// no ad ever loads.
package com.startapp.sdk.adsbase;

/** An ad. */
public interface Ad {
}
