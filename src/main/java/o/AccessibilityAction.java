/*
 * Pairs a text label with a callback whose result type is bounded by Boolean, and gives the pair
 * value semantics: equals, hashCode and toString are all built from exactly these two final
 * fields.
 */
package o;

public final class AccessibilityAction<T extends ActionCallback<? extends Boolean>> {
    public final T action;
    public final String label;

    public AccessibilityAction(String str, T t) {
        this.label = str;
        this.action = t;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        if (!ObjectChecks.areEqual(this.label, accessibilityAction.label) || !ObjectChecks.areEqual(this.action, accessibilityAction.action)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two field hashes as 31 * labelHash + actionHash, with null counted as 0; for
     * example, a null label and a null action hash to 0.
     */
    @Override
    public final int hashCode() {
        String str = this.label;
        int hashCode = str != null ? str.hashCode() : 0;
        int i = hashCode * 31;
        T t = this.action;
        return i + (t != null ? t.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
