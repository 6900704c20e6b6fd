/*
 * Holds one getComponentType in a final field set at construction.
 */
package o;

public final class getAutoSizeMinTextSize {
    private final getComponentType component;

    public getAutoSizeMinTextSize(getComponentType component) {
        this.component = component;
    }
}
