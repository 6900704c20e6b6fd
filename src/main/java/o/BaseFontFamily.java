package o;

/** Base of DefaultFontFamily; the constructor argument is an unused marker (DefaultFontFamily passes null). */
public abstract class BaseFontFamily {
    BaseFontFamily(Object marker) {
    }
}
