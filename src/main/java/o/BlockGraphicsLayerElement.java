/*
 * Derives packed size limits and an item count from a wrap flag and an OverflowMode value.
 */
package o;

public final class BlockGraphicsLayerElement {
    /**
     * The max width is kept only when wrapping, or in ellipsis mode, and the width is bounded;
     * otherwise Integer.MAX_VALUE is used. When the min width differs from that, size is rounded
     * up, for example 12.3 to 13, and passed to Screen.clamp with the min and that width. A NaN
     * size throws.
     */
    public static final long roundedFrame(long limits, boolean wrap, int mode, float size) {
        boolean bounded;
        if (!wrap) {
            OverflowMode.Companion companion = OverflowMode.Companion;
            bounded = OverflowMode.matches(mode, companion.getEllipsis());
        } else {
            bounded = true;
        }
        int maxWidth;
        if (bounded && SizeLimits.hasBoundedWidth(limits)) {
            maxWidth = SizeLimits.getMaxWidth(limits);
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        if (SizeLimits.getMinWidth(limits) != maxWidth) {
            float ceil = (float) Math.ceil((double) size);
            if (Float.isNaN(ceil)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            maxWidth = Screen.clamp(Math.round(ceil), SizeLimits.getMinWidth(limits), maxWidth);
        }
        return SizeLimitsFactory.create(0, maxWidth, 0, SizeLimits.getMaxHeight(limits));
    }

    /**
     * Returns 1 without wrap in ellipsis mode, or for a count of 0 or less such as -2, and
     * otherwise returns count itself.
     */
    public static final int pickAxis(boolean wrap, int mode, int count) {
        boolean single;
        if (!wrap) {
            OverflowMode.Companion companion = OverflowMode.Companion;
            single = OverflowMode.matches(mode, companion.getEllipsis());
        } else {
            single = false;
        }
        return single ? 1 : count <= 0 ? 1 : count;
    }
}
