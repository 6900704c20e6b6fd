/*
 * Immutable set of four edge values that come back unchanged whatever density or layout direction
 * is passed; the arguments are only null-checked. Equality, hashing and toString are based on the
 * four values.
 */
package o;

final class Insets implements ColorProvider {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final int getLeft(ScreenDensity density, DirectionMode layoutDirection) {
        // Left and right accept a layout direction but return the same field for either direction,
        // so nothing is mirrored for right-to-left layouts.
        NullChecks.checkNotNullParameter(density, "");
        NullChecks.checkNotNullParameter(layoutDirection, "");
        return this.left;
    }

    @Override
    public final int getTop(ScreenDensity density) {
        NullChecks.checkNotNullParameter(density, "");
        return this.top;
    }

    @Override
    public final int getRight(ScreenDensity density, DirectionMode layoutDirection) {
        NullChecks.checkNotNullParameter(density, "");
        NullChecks.checkNotNullParameter(layoutDirection, "");
        return this.right;
    }

    @Override
    public final int getBottom(ScreenDensity density) {
        NullChecks.checkNotNullParameter(density, "");
        return this.bottom;
    }

    public final String toString() {
        return "Insets(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Insets)) {
            return false;
        }
        Insets insets = (Insets) other;
        // All four fields must match, so two separate instances with the same values are equal.
        return this.left == insets.left && this.top == insets.top && this.right == insets.right && this.bottom == insets.bottom;
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31: Insets(1,2,3,4) gives ((1*31+2)*31+3)*31+4 =
        // 31810, and equal fields always give equal hashes, which keeps it consistent with equals.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }
}
