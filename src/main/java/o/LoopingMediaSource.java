/*
 * Abstract getNewId subtype whose concrete subclasses must implement SuppressLint to return a
 * string.
 */
package o;

public abstract class LoopingMediaSource extends getNewId {
    public abstract String SuppressLint();
}
