/*
 * Builds RoundedShape values from Radii and four corner values, and tests whether all corners of a
 * shape are equal. The masked create sets each selected corner to Metrics.Defaults.defaultValue()
 * before calling the plain create.
 */
package o;

public final class ViewTransitionUtils {
    /**
     * Bits 2, 4, 8 and 16 of mask select topLeft, topRight, bottomRight and bottomLeft, and bit 1
     * is never read. For example, mask 10 (8|2) resets topLeft and bottomRight and keeps the other
     * two corners as passed.
     */
    public static RoundedShape create(Radii radii, long topLeft, long topRight, long bottomRight, long bottomLeft, int mask) {
        if ((mask & 2) != 0) {
            Metrics.Defaults defaults = Metrics.DEFAULTS;
            topLeft = Metrics.Defaults.defaultValue();
        }
        if ((mask & 4) != 0) {
            Metrics.Defaults defaults2 = Metrics.DEFAULTS;
            topRight = Metrics.Defaults.defaultValue();
        }
        if ((mask & 8) != 0) {
            Metrics.Defaults defaults3 = Metrics.DEFAULTS;
            bottomRight = Metrics.Defaults.defaultValue();
        }
        if ((mask & 16) != 0) {
            Metrics.Defaults defaults4 = Metrics.DEFAULTS;
            bottomLeft = Metrics.Defaults.defaultValue();
        }
        return create(radii, topLeft, topRight, bottomRight, bottomLeft);
    }

    public static final RoundedShape create(Radii radii, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        clearConnections.SuppressLint(radii, "");
        // The left, top, right and bottom values of radii go into the shape before the four corner
        // values; the last argument is always null.
        return new RoundedShape(radii.left, radii.top, radii.right, radii.bottom, topLeft, topRight, bottomRight, bottomLeft, null);
    }

    public static final boolean isUniform(RoundedShape roundedShape) {
        clearConnections.SuppressLint(roundedShape, "");
        // Returns true only if Metrics.min equals Metrics.max for every corner and all of them
        // equal topLeft's min. A difference in either part of any corner gives false.
        return Metrics.min(roundedShape.topLeftRadius) == Metrics.max(roundedShape.topLeftRadius) && Metrics.min(roundedShape.topLeftRadius) == Metrics.min(roundedShape.topRightRadius) && Metrics.min(roundedShape.topLeftRadius) == Metrics.max(roundedShape.topRightRadius) && Metrics.min(roundedShape.topLeftRadius) == Metrics.min(roundedShape.bottomRightRadius) && Metrics.min(roundedShape.topLeftRadius) == Metrics.max(roundedShape.bottomRightRadius) && Metrics.min(roundedShape.topLeftRadius) == Metrics.min(roundedShape.bottomLeftRadius) && Metrics.min(roundedShape.topLeftRadius) == Metrics.max(roundedShape.bottomLeftRadius);
    }
}
