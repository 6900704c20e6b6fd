/*
 * Scroll-driven gesture exposing a float value, updated by onScroll, resettable.
 */
package o;

public interface Gesture {
    float getValue();

    void reset(ScrollEvent scrollEvent);

    boolean onScroll(float f, float f2, ScrollEvent scrollEvent);
}
