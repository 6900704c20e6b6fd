/*
 * Immutable holder pairing a LeadingComponent with a TrailingComponent; the constructor rejects
 * null for either through Preconditions.checkNotNull before storing them.
 */
package o;

public final class ComponentPair {
    public final LeadingComponent leading;
    public final TrailingComponent trailing;

    public ComponentPair(LeadingComponent leadingComponent, TrailingComponent trailingComponent) {
        Preconditions.checkNotNull(leadingComponent, "");
        Preconditions.checkNotNull(trailingComponent, "");
        this.leading = leadingComponent;
        this.trailing = trailingComponent;
    }
}
