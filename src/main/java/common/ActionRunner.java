/*
 * Adapts CallbackHost.ArgumentsCallback to an ArgumentsHandler: invoke hands its argument array
 * unchanged to the delegate given at construction.
 */
package common;

public final class ActionRunner implements CallbackHost.ArgumentsCallback {
    private static int seed;
    private static int state = 1;
    private ArgumentsHandler delegate;

    public ActionRunner(ArgumentsHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void invoke(Object[] objArr) {
        boolean z = false;
        int i = seed;
        // (i & 87) + (i | 87) equals i + 87. With seed at 0 this gives 87, which is odd, so the
        // else branch runs. Both branches pass the same array to the delegate.
        int i2 = (i & 87) + (i | 87);
        state = i2 % 128;
        if (i2 % 2 == 0) {
            this.delegate.handle(objArr);
            z = true;
        } else {
            this.delegate.handle(objArr);
        }
        // Deliberate fault when the counter turns out even
        if (z) {
            ArrayStoreException arrayStoreException = null;
            int hashCode = arrayStoreException.hashCode();
        }
    }
}
