/*
 * A value object pairing a label with a boolean Property. Equality compares both fields through
 * Equality.equal, and the hash combines the same two fields, so equal objects hash alike.
 */
package app;

public final class CustomAction {
    public String label;
    public Property<Boolean> action;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is also false for null, so a null argument returns false before any cast.
        if (!(o instanceof CustomAction)) {
            return false;
        }
        if (!Equality.equal((Object) this.label,
                (Object) ((CustomAction) o).label)) {
            return false;
        }
        if (!Equality.equal(this.action,
                ((CustomAction) o).action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0, so a null label with an action hashing to 5 gives 0 * 31 + 5 =
        // 5.
        return (this.label == null ? 0 : this.label.hashCode()) * 31
                + (this.action == null ? 0 : this.action.hashCode());
    }

    @Override
    public final String toString() {
        // The printed name is CustomAccessibilityAction rather than the class name.
        return "CustomAccessibilityAction(label=" + this.label + ", action=" +
                this.action + ')';
    }
}
