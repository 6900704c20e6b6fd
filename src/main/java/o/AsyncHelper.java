/*
 * Singleton consumer that casts its argument to Lockable and acquires it, passing Long.MAX_VALUE.
 */
package o;

public final class AsyncHelper {

    public enum Acquire implements ThrowingConsumer {
        INSTANCE;

        @Override
        public final void accept(Object obj) throws Exception {
            ((Lockable) obj).acquire(Long.MAX_VALUE);
        }
    }
}
