// Stand-in for the User Messaging Platform consent SDK, which no reachable registry serves: called
// members only, under the names that the app calls. Offline, no consent information or form loads.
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

    /** Loads the consent form; offline it fails. */
    public static void b(Context context, b_2 onLoaded, a_2 onFailure) {
        new Handler(Looper.getMainLooper()).post(
                () -> onFailure.b(new e_2(e_2.INTERNET_ERROR, "No network: the stand-in has no consent form")));
    }

    public interface b_2 {
        void a(c.a.b.e.b_2 form);
    }

    public interface a_2 {
        void b(e_2 formError);
    }
}
