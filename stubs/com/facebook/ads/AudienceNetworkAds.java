// Stand-in for Audience Network (audience-network-sdk), which no reachable registry serves: called
// members only. Offline, no ad ever loads.
package com.facebook.ads;

import android.content.Context;

/** Entry point of the SDK. */
public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
        private final String message;

        InitResult(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /** Initialises the SDK and reports that it has finished. */
        public void initialize() {
            // Calls back on the calling thread before initialize returns; the SDK initialises in
            // the background and reports later.
            if (listener != null) {
                listener.onInitialized(new InitResult("Initialized offline: no ads will load"));
            }
        }
    }
}
