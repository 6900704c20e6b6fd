/*
 * A one-method yes/no policy; NeverShow is its single shared instance, built at class load, and
 * always answers false.
 */
package o;

public interface ImportErrorPolicy {

    boolean shouldShow();

    final class NeverShow implements ImportErrorPolicy {
        public static final ImportErrorPolicy.NeverShow INSTANCE;

        static {
            INSTANCE = new ImportErrorPolicy.NeverShow();
        }

        private NeverShow() {
        }

        @Override
        public final boolean shouldShow() {
            return false;
        }
    }
}
