// Stand-in for the licence server's client that the app names LicenseChecker (no licensing library
// with this interface is served): the server always refuses.
package o;

public class LicenseChecker {
    /** The reason given when the server refuses. */
    public static final int NOT_LICENSED = 1;

    public interface Callback {
        void onSuccess();

        void onError(int reason, String diagnosticMessage);
    }

    public void checkAccess(Callback callback) {
        callback.onError(NOT_LICENSED, "The licence server refused.");
    }
}
