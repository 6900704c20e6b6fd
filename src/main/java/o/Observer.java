/*
 * Declares a stream observer receiving items, completion, errors and a Disposable subscription
 * handle.
 */
package o;

import io.reactivex.disposables.Disposable;

public interface Observer<T> {
    void onNext(T t);

    void onComplete();

    void onError(Throwable throwable);

    void onSubscribe(Disposable disposable);
}
