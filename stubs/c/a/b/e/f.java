// Stand-in for the User Messaging Platform consent SDK, which no reachable registry serves: called
// members only, under the names that the app calls. It answers as for a user who has not consented
// yet: the update succeeds, a form is available, and consent is required until a form is shown.
package c.a.b.e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Entry point of the consent SDK. */
public class f {
    private f() {
    }

    /** The consent information of this app. */
    public static c_2 a(Context context) {
        return new c_2();
    }

    /** Loads a consent form; showing it records consent as obtained and reports its dismissal. */
    public static void b(Context context, b_2 onLoaded, a_2 onFailure) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> onLoaded.a((activity, listener) -> {
            c_2.obtained = true;
            main.post(() -> listener.a(null));
        }));
    }

    public interface b_2 {
        void a(c.a.b.e.b_2 form);
    }

    public interface a_2 {
        void b(e_2 formError);
    }
}
