// Stand-in for the User Messaging Platform consent SDK, which no reachable registry serves: called
// members only. It answers as for a user who has not consented yet: the update succeeds, a form is
// available, and consent is required until a form is shown.
package com.google.android.ump;

import android.app.Activity;

/** A consent form. */
public interface ConsentForm {
    /** Shows the form; the listener is told when it is dismissed. */
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
