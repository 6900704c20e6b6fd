/*
 * Single-method contract for measuring a float width from a long value and a screen density.
 */
package o;

public interface WidthProvider {
    float measure(long value, ScreenDensity density);
}
