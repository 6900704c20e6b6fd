/*
 * Exposes an entry's primary and secondary text plus one extra value.
 */
package adjust;

public interface TextEntry {
    String primaryText();

    String secondaryText();

    getParentLayoutDirection extra();
}
