/*
 * Wraps a Bounds in a holder built with the dialog defaults and exposes its four edges as
 * ColorProvider values under a text label. Every getter and toString reads the bounds back from
 * the holder at call time instead of caching them. equals compares those current bounds, while the
 * label feeds only hashCode and toString.
 */
package o;

import androidx.compose.ui.unit.LayoutDirection;

public final class BoundsKey implements ColorProvider {
    final Holder holder;
    private final String label;

    public BoundsKey(Bounds bounds, String str) {
        Checks.checkNotNull(bounds, "");
        Checks.checkNotNull(str, "");
        this.label = str;
        DialogDefaults dialogDefaults = DialogDefaults.INSTANCE;
        Checks.checkNotNull(dialogDefaults);
        // DialogDefaults.INSTANCE must also be a DialogHost; otherwise this cast throws
        // ClassCastException and no key is built.
        DialogHost dialogHost = (DialogHost) dialogDefaults;
        Checks.checkNotNull(dialogHost, "");
        this.holder = (Holder) BoundsFactory.create(bounds, dialogHost);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BoundsKey)) {
            return false;
        }
        return Checks.areEqual((Bounds) this.holder.get(), (Bounds) ((BoundsKey) obj).holder.get());
    }

    public final int hashCode() {
        return this.label.hashCode();
    }

    public final String toString() {
        // Example: label "pad" with edges 1, 2, 3, 4 gives "pad(left=1, top=2, right=3,
        // bottom=4)".
        StringBuilder sb = new StringBuilder();
        sb.append(this.label);
        sb.append("(left=");
        sb.append(((Bounds) this.holder.get()).left);
        sb.append(", top=");
        sb.append(((Bounds) this.holder.get()).top);
        sb.append(", right=");
        sb.append(((Bounds) this.holder.get()).right);
        sb.append(", bottom=");
        sb.append(((Bounds) this.holder.get()).bottom);
        sb.append(')');
        return sb.toString();
    }

    @Override // o.ColorProvider
    public final int getBottom(Scope scope) {
        Checks.checkNotNull(scope, "");
        return ((Bounds) this.holder.get()).bottom;
    }

    /**
     * The layout direction is only null-checked, so left stays left in right-to-left layouts as
     * well.
     */
    @Override // o.ColorProvider
    public final int getLeft(Scope scope, LayoutDirection mode) {
        Checks.checkNotNull(scope, "");
        Checks.checkNotNull(mode, "");
        return ((Bounds) this.holder.get()).left;
    }

    @Override // o.ColorProvider
    public final int getRight(Scope scope, LayoutDirection mode) {
        Checks.checkNotNull(scope, "");
        Checks.checkNotNull(mode, "");
        return ((Bounds) this.holder.get()).right;
    }

    @Override // o.ColorProvider
    public final int getTop(Scope scope) {
        Checks.checkNotNull(scope, "");
        return ((Bounds) this.holder.get()).top;
    }
}
