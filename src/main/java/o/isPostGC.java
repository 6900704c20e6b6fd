/*
 * Holds one item that is handed out two ways: subscribing passes the receiver
 * getUndefined.INSTANCE and then the item, and call() returns the same item synchronously.
 */
package o;

public final class isPostGC<T> extends getMethodVarargs<T> implements isWithContext<T> {

    private T item;

    public isPostGC(T item) {
        this.item = item;
    }

    @Override
    public final void ForegroundServiceStartNotAllowedException(JavetCallbackReceiver<? super T> observable) {
        observable.value(getUndefined.INSTANCE);
        observable.value(this.item);
    }

    @Override
    public final T call() {
        return this.item;
    }
}
