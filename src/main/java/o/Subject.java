/*
 * Abstract type that is both an Observable for subscribers and an Observer receiving signals.
 */
package o;

public abstract class Subject<T> extends Observable<T> implements Observer<T> {
}
