/*
 * Default font family: passes null to the base class and prints as FontFamily.Default.
 */
package o;

public final class DefaultFontFamily extends BaseFontFamily {
    public DefaultFontFamily() {
        super(null);
    }

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
