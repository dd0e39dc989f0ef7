// Stand-in for the User Messaging Platform consent SDK, which no reachable registry serves: called
// members only, under the names that the app calls. It answers as for a user who has not consented
// yet: the update succeeds, a form is available, and consent is required until a form is shown.
package c.a.b.e;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** The consent state of this app's user. */
public class c_2 {
    /** Whether a consent form has been shown in this process. */
    static boolean obtained;

    /** The consent status: 2, required, until a form has been shown, then 3, obtained. */
    public int c() {
        return obtained ? 3 : 2;
    }

    /** Whether a consent form is available. */
    public boolean a() {
        return true;
    }

    /** Requests an update of the consent information; it succeeds. */
    public void b(Activity activity, d_2 parameters, b_2 onSuccess, a_2 onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::a);
    }

    public interface b_2 {
        void a();
    }

    public interface a_2 {
        void a(e_2 formError);
    }
}
