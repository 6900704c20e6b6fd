package licensing;

/**
 * Stand-in for the app store's licence server, which cannot be had here. It always refuses: every
 * check is answered NOT_LICENSED, on a thread of its own, as the store's service answers.
 */
public final class LicenseServer {
    public static final int LICENSED = 0;
    public static final int NOT_LICENSED = 1;

    /** Receives the server's answer to one check. */
    public interface Listener {
        void onResponse(int code, String message);
    }

    private LicenseServer() {
    }

    public static void check(String packageName, Listener listener) {
        new Thread(() -> listener.onResponse(NOT_LICENSED, packageName + " is not licensed"), "LicenseServer").start();
    }
}
