// Stand-in for the User Messaging Platform consent SDK, which no reachable registry serves: called
// members only, under the names that the app calls. Offline, no consent information or form loads.
package c.a.b.e;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** The consent state of this app's user. */
public class c_2 {
    /** Consent status: not known yet. */
    static final int UNKNOWN = 0;

    /** The consent status. */
    public int c() {
        return UNKNOWN;
    }

    /** Whether a consent form is available. */
    public boolean a() {
        return false;
    }

    /** Requests an update of the consent information; offline it fails. */
    public void b(Activity activity, d_2 parameters, b_2 onSuccess, a_2 onFailure) {
        new Handler(Looper.getMainLooper()).post(
                () -> onFailure.a(new e_2(e_2.INTERNET_ERROR, "No network: the stand-in has no consent information")));
    }

    public interface b_2 {
        void a();
    }

    public interface a_2 {
        void a(e_2 formError);
    }
}
