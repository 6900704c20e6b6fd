/*
 * Keeps one process-wide WorkLog behind a lock, creating a default Impl at level 3 the first time
 * get finds none. setLogger replaces it at any time. tagFor builds log tags with a "WM-" prefix.
 */
package o;

public abstract class WorkLog {

    private static final Object LOCK = new Object();
    private static volatile WorkLog instance;

    public static void setLogger(WorkLog logger) {
        synchronized (LOCK) {
            instance = logger;
        }
    }

    public static String tagFor(String string) {
        final int stringLength = string.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        // Names of 20 or more characters keep only their first 20, so a tag never exceeds the 23
        // characters reserved for the builder. "Processor" becomes "WM-Processor". A null string
        // throws NullPointerException at length().
        if (stringLength >= 20) {
            sb.append(string.substring(0, 20));
        } else {
            sb.append(string);
        }
        return sb.toString();
    }

    public static WorkLog get() {
        synchronized (LOCK) {
            // Creation happens under the same lock as setLogger, so a logger set earlier is never
            // overwritten by the default.
            if (instance == null) {
                instance = new Impl(3);
            }
            return instance;
        }
    }

    public static final class Impl extends WorkLog {

        private final int level;

        public Impl(int level) {
            this.level = level;
        }
    }
}
