/*
 * Builds a DrawEntry holder from an annotated text element, a color, a flag and an integer.
 */
package o;

public interface SharedDrawScope {
    ValueHolder<DrawEntry> create(boolean z, TextAnnotatedStringElement element, ColorSpec color, int i);
}
