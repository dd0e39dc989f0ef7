// Stand-in for the User Messaging Platform consent SDK, which no reachable registry serves: called
// members only. It answers as for a user who has not consented yet: the update succeeds, a form is
// available, and consent is required until a form is shown.
package com.google.android.ump;

/** The parameters of a consent information request. */
public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
