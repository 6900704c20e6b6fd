/*
 * Declares four callbacks: onSubscribe with a disposable, onNext, onError and onComplete.
 */
package o;

public interface JavetCallbackReceiver<T> {
    void onComplete();

    void onError(Throwable throwable);

    void onNext(T t);

    void onSubscribe(isNaN disposable);
}
