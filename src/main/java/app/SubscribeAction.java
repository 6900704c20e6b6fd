/*
 * Callback that receives an RxJava ObservableEmitter to push items into, and it may throw any
 * checked exception.
 */
package app;

import io.reactivex.ObservableEmitter;

public interface SubscribeAction<T> {
    void subscribe(ObservableEmitter<T> emitter) throws Exception;
}
