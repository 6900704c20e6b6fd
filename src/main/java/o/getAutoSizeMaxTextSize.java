/*
 * Mutable box holding one setAutoSizeTextTypeUniformWithConfiguration in a public field.
 */
package o;

public final class getAutoSizeMaxTextSize {
    public setAutoSizeTextTypeUniformWithConfiguration value;
}
