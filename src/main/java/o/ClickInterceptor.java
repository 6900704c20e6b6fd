/*
 * Declares a hook that takes a source and an event and returns the event to use; the nested
 * singleton returns its input unchanged.
 */
package o;

public interface ClickInterceptor {

    public final class Passthrough implements ClickInterceptor {
        public static final ClickInterceptor.Passthrough INSTANCE = new ClickInterceptor.Passthrough();

        private Passthrough() {
        }

        @Override
        public final InterceptValue intercept(InterceptSource button, InterceptValue event) {
            ObjectChecks.checkNotNull(button, "");
            ObjectChecks.checkNotNull(event, "");
            // Returns the very object passed in, so callers get the same event back.
            return event;
        }
    }

    InterceptValue intercept(InterceptSource button, InterceptValue event);
}
