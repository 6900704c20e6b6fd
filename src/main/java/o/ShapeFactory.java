/*
 * Exposes a shared (1, 1) vector and wraps a PathHolder in a ShapeFactoryImpl.
 */
package o;

public final class ShapeFactory {
    private static final Vector2 unit = new Vector2Impl(1.0f, 1.0f);

    public static final Vector2 getUnit() {
        return unit;
    }

    public static final Shape create(final PathHolder holder) {
        return new ShapeFactoryImpl(holder);
    }
}
