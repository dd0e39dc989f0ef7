// Stand-in for the User Messaging Platform consent SDK, which no reachable registry serves: called
// members only. It answers as for a user who has not consented yet: the update succeeds, a form is
// available, and consent is required until a form is shown.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Entry point of the consent SDK. */
public class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    /** The consent information of this app. */
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    /** Loads a consent form; showing it records consent as obtained and reports its dismissal. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onLoaded,
            OnConsentFormLoadFailureListener onFailure) {
        Handler main = new Handler(Looper.getMainLooper());
        // Always succeeds and never calls onFailure; showing the form displays nothing, sets
        // consent as obtained and posts a dismissal with a null error, whereas the real form waits
        // for the user.
        main.post(() -> onLoaded.onConsentFormLoadSuccess((activity, listener) -> {
            ConsentInformation.obtained = true;
            main.post(() -> listener.onConsentFormDismissed(null));
        }));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
