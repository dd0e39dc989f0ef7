// Stand-in for the User Messaging Platform consent SDK, which no reachable registry serves: called
// members only, under the names that the app calls. Offline, no consent information or form loads.
package c.a.b.e;

/** Why a consent request or form failed. */
public class e_2 {
    /** The error code of a request that could not reach the server. */
    static final int INTERNET_ERROR = 2;

    private final int code;
    private final String message;

    e_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
