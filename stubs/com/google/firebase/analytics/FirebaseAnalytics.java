// Stand-in for Firebase Analytics (firebase-analytics), which no reachable registry serves: called
// members only. Offline, it records nothing.
package com.google.firebase.analytics;

import android.content.Context;

/** The analytics of an app. */
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored, and the instance records no events.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
