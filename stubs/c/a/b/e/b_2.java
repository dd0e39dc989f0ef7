// Stand-in for the User Messaging Platform consent SDK, which no reachable registry serves: called
// members only, under the names that the app calls. It answers as for a user who has not consented
// yet: the update succeeds, a form is available, and consent is required until a form is shown.
package c.a.b.e;

import android.app.Activity;

/** A consent form. */
public interface b_2 {
    /** Shows the form; the listener is told when it is dismissed. */
    void a(Activity activity, a_2 listener);

    interface a_2 {
        void a(e_2 formError);
    }
}
