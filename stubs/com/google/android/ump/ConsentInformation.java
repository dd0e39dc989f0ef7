// Stand-in for the User Messaging Platform consent SDK, which no reachable registry serves: called
// members only. It answers as for a user who has not consented yet: the update succeeds, a form is
// available, and consent is required until a form is shown.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** The consent state of this app's user. */
public class ConsentInformation {
    /** Whether a consent form has been shown in this process. */
    static boolean obtained;

    /** The consent status: required until a form has been shown, then obtained. */
    public int getConsentStatus() {
        // The flag lives only in memory, so a new process starts as required again; the SDK stores
        // the status on the device across launches.
        return obtained ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
    }

    /** Whether a consent form is available. */
    public boolean isConsentFormAvailable() {
        return true;
    }

    /** Requests an update of the consent information; it succeeds. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    /** The values of the consent status. */
    public @interface ConsentStatus {
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
