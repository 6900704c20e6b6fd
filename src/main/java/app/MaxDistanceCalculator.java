package app;

/**
 * Utility class for calculating the largest distance from a point to the corners of a rectangle
 * that spans from the origin.
 */
public final class MaxDistanceCalculator {

    /**
     * Calculates the largest Euclidean distance from (srcX, srcY) to any corner of the rectangle
     * from (0, 0) to (rectRight, rectBottom).
     *
     * @param srcX       The x-coordinate of the source point
     * @param srcY       The y-coordinate of the source point
     * @param rectRight  The right edge of the rectangular area
     * @param rectBottom The bottom edge of the rectangular area
     * @return The maximum distance from the source point to any corner of the rectangular area
     */
    public static float maxDistance(float srcX, float srcY, float rectRight, float rectBottom) {
        // The farthest point of a rectangle is always a corner, so four distances suffice.
        // Example: from (1, 1) in a 4 by 3 rectangle, the corners give 1.41, 3.16, 3.61 and 2.24,
        // so the result is 3.61.
        return maxOfFour((float) Math.hypot(0.0f - srcX, 0.0f - srcY),
                (float) Math.hypot(rectRight - srcX, 0.0f - srcY),
                (float) Math.hypot(rectRight - srcX, rectBottom - srcY),
                (float) Math.hypot(0.0f - srcX, rectBottom - srcY)
        );
    }

    /**
     * Return the largest of four values.
     *
     * @param a The first value to compare
     * @param b The second value to compare
     * @param c The third value to compare
     * @param d The fourth value to compare
     * @return The maximum value among the four provided values
     */
    private static float maxOfFour(float a, float b, float c, float d) {
        // Ties pass over to a later equal value, which gives the same number. If a value is NaN
        // its comparisons fail, so a later value wins and d is the fallback.
        if (a > b && a > c && a > d) return a;
        if (b > c && b > d) return b;
        if (c > d) return c;
        return d;
    }
}
