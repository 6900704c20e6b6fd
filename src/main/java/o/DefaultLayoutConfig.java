/*
 * Immutable value that has a code of 17 and an x and y of zero, all fixed by the no-argument
 * constructor.
 */
package o;

public final class DefaultLayoutConfig {
    public final int initialCode;
    public final float initialX;
    public final float initialY;

    public DefaultLayoutConfig() {
        this.initialCode = 17;
        this.initialX = 0.0f;
        this.initialY = 0.0f;
    }
}
