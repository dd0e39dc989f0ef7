// Stand-in for Audience Network (audience-network-sdk), which no reachable registry serves: called
// members only. Offline, no ad ever loads.
package com.facebook.ads;

/** SDK-wide settings. */
public class AdSettings {
    private AdSettings() {
    }

    /**
     * Ignored here; the SDK then serves test ads.
     */
    public static void setTestMode(boolean testMode) {
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }

    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE
    }
}
