/*
 * Callback contract receiving a success value, a disposable handle, or an error.
 */
package o;

public interface V8Data<T> {
    void onSuccess(T t);

    void value(isNaN disposable);

    void value(Throwable error);
}
