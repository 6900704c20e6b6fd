/*
 * Anything that can deliver items of type T to a subscribed observer.
 */
package o;

public interface ObservableSource<T> {
    void subscribe(V8Data<? super T> observer);
}
