/*
 * Receives an Emitter through subscribe, which may throw any exception.
 */
package o;

public interface IJavetCallbackReceiver<T> {
    void subscribe(Emitter<T> emitter) throws Exception;
}
