/*
 * Holds one shared ShapeSpec, built once in the static initializer and returned by the getter. Its
 * outline is a rectangle that starts at the zero offset and spans the given packed size. Layout
 * direction and density are null-checked but do not change the result.
 */
package o;

public final class ShapeHolder {
    private static final ShapeSpec rectangleShape;

    public static final ShapeSpec getRectangleShape() {
        return rectangleShape;
    }

    static {
        rectangleShape = new ShapeSpec() {
            @Override
            public final ShapeOutline createOutline(long size, LayoutDirectionMode layoutDirection, ScreenDensity density) {
                ParameterChecks.checkNotNull(layoutDirection, "");
                ParameterChecks.checkNotNull(density, "");
                PackedOffset.Companion companion = PackedOffset.Companion;
                // The packed size is passed through unchanged, so the rectangle always has its
                // top-left corner at the origin.
                return (ShapeOutline) new ShapeOutline.Rectangle(FloatRects.fromOffsetAndSize(PackedOffset.Companion.zero(), size));
            }

            @Override
            public final String toString() {
                return "RectangleShape";
            }
        };
    }
}
