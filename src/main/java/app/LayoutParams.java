/*
 * Derives a window's layout geometry once, in the constructor: its shorter and longer side, their
 * ratio, that ratio capped at 16:9, and the spare length the cap leaves. It also keeps a set of
 * per-corner and per-edge paddings that updateSafePaddings rebuilds from display cutouts. The
 * geometry fields are final and fixed by the WindowSize passed in. The paddings are mutable, start
 * at zero and are fully rewritten on each updateSafePaddings call, so the getters show cutout
 * insets only after that call. Cutout positions reach the padding switches through
 * WhenMappings.positionMapping, and in landscape negativeSpace decides whether a corner cutout
 * pads sideways or vertically.
 */
package app;

import java.util.Iterator;
import java.util.List;

/**
 * The accessors and updateSafePaddings are final, so subclasses add to this state but cannot
 * change how it is derived or read.
 */
public abstract class LayoutParams {
    /**
     * The twelve non-final fields are all paddings, zero until updateSafePaddings assigns one from
     * a cutout at the matching position; every final field is geometry set once in the
     * constructor.
     */
    private float topLeftXSafePadding;
    private float bottomCenterYPadding;
    private float topRightXSafePadding;
    private final WindowSize windowSize;
    private float bottomRightXSafePadding;
    private float bottomLeftYSafePadding;
    private float bottomLeftXSafePadding;
    private float topLeftYSafePadding;
    private float topRightYSafePadding;
    private float topCenterYSafePadding;
    private final float maxSide;
    private final DisplayType displayType;
    private final float minSide;
    private final float maxHeight;
    private final float maxWidth;
    private float rightXSafePadding;
    private float bottomRightYSafePadding;
    private final float negativeSpace;
    private final float previewRatio;
    private final float displayRatio;
    private float leftXSafePadding;

    public LayoutParams(WindowSize windowSize) {
        this.windowSize = windowSize;
        maxWidth = windowSize.getWidth();
        maxHeight = windowSize.getHeight();
        // minSide and maxSide ignore orientation, so a 1080 by 2400 window and a 2400 by 1080
        // window both give minSide 1080, maxSide 2400 and displayRatio about 2.222.
        minSide = Dimension.value(Math.min(maxWidth, maxHeight));
        maxSide = Dimension.value(Math.max(maxWidth, maxHeight));
        displayRatio = maxSide / minSide;
        // 1.777777 is the 16:9 aspect ratio
        previewRatio = Math.min(displayRatio, 1.777777F);
        // Wider than 16:9: negativeSpace is half the long-side length beyond a 16:9 span of the
        // short side, e.g. 2400 by 1080 gives 1080 × (2.222 − 1.778) / 2 = 240. Narrower: it is
        // half the short side left over once the long side is fitted at 16:9, e.g. 1600 by 1200
        // gives (1200 − 900) / 2 = 150.
        if (displayRatio >= 1.777777F) {
            negativeSpace = Dimension.value(Dimension.value(minSide * (displayRatio - 1.777777F)) / 2.0F);
        } else {
            negativeSpace = Dimension.value(Dimension.value(minSide - Dimension.value(maxSide / 1.777777F)) / 2.0F);
        }
        // displayType gets the same strict width-greater-than-height test as isLandscape plus the
        // raw ratio, so a square window is classed as not landscape.
        displayType = DisplayType.Companion.value(Dimension.compare(maxWidth, maxHeight) > 0, displayRatio);
        // Paddings start at zero so a new instance reads as having no cutouts until
        // updateSafePaddings runs.
        topLeftYSafePadding = Dimension.value(0.0F);
        topLeftXSafePadding = Dimension.value(0.0F);
        topCenterYSafePadding = Dimension.value(0.0F);
        topRightYSafePadding = Dimension.value(0.0F);
        topRightXSafePadding = Dimension.value(0.0F);
        rightXSafePadding = Dimension.value(0.0F);
        bottomRightYSafePadding = Dimension.value(0.0F);
        bottomRightXSafePadding = Dimension.value(0.0F);
        bottomCenterYPadding = Dimension.value(0.0F);
        bottomLeftYSafePadding = Dimension.value(0.0F);
        bottomLeftXSafePadding = Dimension.value(0.0F);
        leftXSafePadding = Dimension.value(0.0F);
    }

    public final WindowSize getWindowSize() {
        return windowSize;
    }

    public final float getMaxWidth() {
        return maxWidth;
    }

    public final float getMaxHeight() {
        return maxHeight;
    }

    public final float getMinSide() {
        return minSide;
    }

    public final float getDisplayRatio() {
        return displayRatio;
    }

    public final float getPreviewRatio() {
        return previewRatio;
    }

    public final float getNegativeSpace() {
        return negativeSpace;
    }

    public final DisplayType getDisplayType() {
        return displayType;
    }

    /**
     * Recomputed from the stored sizes on each call; it agrees with the flag passed to displayType
     * in the constructor.
     */
    public final boolean isLandscape() {
        return Dimension.compare(maxWidth, maxHeight) > 0;
    }

    public final float getTopLeftYSafePadding() {
        return topLeftYSafePadding;
    }

    public final float getTopLeftXSafePadding() {
        return topLeftXSafePadding;
    }

    public final float getTopRightYSafePadding() {
        return topRightYSafePadding;
    }

    public final float getTopRightXSafePadding() {
        return topRightXSafePadding;
    }

    public final float getRightXSafePadding() {
        return rightXSafePadding;
    }

    public final float getBottomRightYSafePadding() {
        return bottomRightYSafePadding;
    }

    public final float getBottomRightXSafePadding() {
        return bottomRightXSafePadding;
    }

    public final float getBottomCenterYPadding() {
        return bottomCenterYPadding;
    }

    public final float getBottomLeftYSafePadding() {
        return bottomLeftYSafePadding;
    }

    public final float getBottomLeftXSafePadding() {
        return bottomLeftXSafePadding;
    }

    public final void updateSafePaddings(List<Cutout> cutouts, PixelConverter converter) {
        // Every padding is cleared first so a cutout that is gone since the last call leaves no
        // stale inset; with an empty list all paddings end at zero.
        topLeftYSafePadding = Dimension.value(0.0F);
        topLeftXSafePadding = Dimension.value(0.0F);
        topCenterYSafePadding = Dimension.value(0.0F);
        topRightYSafePadding = Dimension.value(0.0F);
        topRightXSafePadding = Dimension.value(0.0F);
        rightXSafePadding = Dimension.value(0.0F);
        bottomRightYSafePadding = Dimension.value(0.0F);
        bottomRightXSafePadding = Dimension.value(0.0F);
        bottomCenterYPadding = Dimension.value(0.0F);
        bottomLeftYSafePadding = Dimension.value(0.0F);
        bottomLeftXSafePadding = Dimension.value(0.0F);
        leftXSafePadding = Dimension.value(0.0F);
        // Cutouts are handled in list order, and a later cutout at the same position overwrites
        // whatever field an earlier one set for it.
        Iterator<Cutout> iterator = cutouts.iterator();
        while (iterator.hasNext()) {
            Cutout cutout = iterator.next();
            // Square windows fail this strict comparison and take the portrait branch.
            if (!(Dimension.compare(maxWidth, maxHeight) > 0)) {
                // Portrait: each cutout pads along its own side
                switch (WhenMappings.positionMapping[cutout.getPosition().ordinal()]) {
                    case 1:
                        topLeftYSafePadding = converter.toDp(cutout.getSize().getHeight());
                        topLeftXSafePadding = converter.toDp(cutout.getSize().getWidth());
                        break;
                    case 2:
                        topCenterYSafePadding = converter.toDp(cutout.getSize().getHeight());
                        break;
                    case 3:
                        topRightYSafePadding = converter.toDp(cutout.getSize().getHeight());
                        topRightXSafePadding = converter.toDp(cutout.getSize().getWidth());
                        break;
                    case 4:
                        rightXSafePadding = converter.toDp(cutout.getSize().getWidth());
                        break;
                    case 5:
                        bottomRightYSafePadding = converter.toDp(cutout.getSize().getHeight());
                        break;
                    case 6:
                        bottomCenterYPadding = converter.toDp(cutout.getSize().getHeight());
                        break;
                    case 7:
                        bottomLeftYSafePadding = converter.toDp(cutout.getSize().getHeight());
                        break;
                    case 8:
                        leftXSafePadding = converter.toDp(cutout.getSize().getWidth());
                        break;
                    // Positions that map to 0 land here and leave all paddings unchanged.
                    default:
                        break;
                }
            } else {
                // Landscape: narrow corner cutouts pad sideways, capped to 15% of the negative space
                float width = converter.toDp(cutout.getSize().getWidth());
                // A cutout wider than a third of negativeSpace counts as wide. With negativeSpace
                // 240 the threshold is 80 and maxPadding 36: a top-left cutout converting to 60 dp
                // wide gives topLeftXSafePadding = min(60, 36) = 36, while one 100 dp wide sets
                // topLeftYSafePadding to its full height instead.
                float threshold = Dimension.value(negativeSpace / 3.0F);
                boolean isWide = Dimension.compare(width, threshold) > 0;
                float maxPadding = Dimension.value(negativeSpace * 0.15F);
                switch (WhenMappings.positionMapping[cutout.getPosition().ordinal()]) {
                    // In landscape a corner cutout fills only one of its two paddings, X when
                    // narrow and Y when wide; the other keeps the reset zero unless an earlier
                    // cutout at that corner set it.
                    case 1:
                        if (!isWide) {
                            topLeftXSafePadding = Dimension.value(Math.min(converter.toDp(cutout.getSize().getWidth()), maxPadding));
                        } else {
                            topLeftYSafePadding = converter.toDp(cutout.getSize().getHeight());
                        }
                        break;
                    case 2:
                        topCenterYSafePadding = converter.toDp(cutout.getSize().getHeight());
                        break;
                    case 3:
                        if (!isWide) {
                            topRightXSafePadding = Dimension.value(Math.min(converter.toDp(cutout.getSize().getWidth()), maxPadding));
                        } else {
                            topRightYSafePadding = converter.toDp(cutout.getSize().getHeight());
                        }
                        break;
                    // Right center always pads along X; a narrow cutout is capped to maxPadding,
                    // while a wide one keeps its full converted width.
                    case 4:
                        float rightWidth = converter.toDp(cutout.getSize().getWidth());
                        if (!isWide) {
                            rightWidth = Dimension.value(Math.min(rightWidth, maxPadding));
                        }
                        rightXSafePadding = rightWidth;
                        break;
                    case 5:
                        if (!isWide) {
                            bottomRightXSafePadding = Dimension.value(Math.min(converter.toDp(cutout.getSize().getWidth()), maxPadding));
                        } else {
                            bottomRightYSafePadding = converter.toDp(cutout.getSize().getHeight());
                        }
                        break;
                    case 6:
                        bottomCenterYPadding = converter.toDp(cutout.getSize().getHeight());
                        break;
                    case 7:
                        if (!isWide) {
                            bottomLeftXSafePadding = Dimension.value(Math.min(converter.toDp(cutout.getSize().getWidth()), maxPadding));
                        } else {
                            bottomLeftYSafePadding = converter.toDp(cutout.getSize().getHeight());
                        }
                        break;
                    // Left center takes the cutout's full converted width, with neither the wide
                    // test nor the cap applied.
                    case 8:
                        leftXSafePadding = converter.toDp(cutout.getSize().getWidth());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Builds a one-line dump of every field, including topCenterYSafePadding, which has no getter.
     * Dimension values pass through Dimension.format, the two ratios are appended as raw floats,
     * and isLandscape is evaluated at call time.
     */
    @Override
    public String toString() {
        WindowSize size = windowSize;
        String string = Dimension.format(maxWidth);
        StringBuilder builder = new StringBuilder("LayoutParams(windowSize=")
                .append(size)
                .append(", maxWidth=")
                .append(string);
        StringBuilder builder2 = builder
                .append(", maxHeight=")
                .append(Dimension.format(maxHeight))
                .append(", minSide=")
                .append(Dimension.format(minSide))
                .append(", maxSide=")
                .append(Dimension.format(maxSide))
                .append(", displayRatio=")
                .append(displayRatio)
                .append(", previewRatio=");
        StringBuilder append = builder2
                .append(previewRatio)
                .append(", negativeSpace=")
                .append(Dimension.format(negativeSpace))
                .append(", displayType=")
                .append(displayType)
                .append(", isLandscape=")
                .append(isLandscape())
                .append(", topLeftYSafePadding=");
        return append.append(Dimension.format(topLeftYSafePadding))
                .append(", topLeftXSafePadding=")
                .append(Dimension.format(topLeftXSafePadding))
                .append(", topCenterYSafePadding=")
                .append(Dimension.format(topCenterYSafePadding))
                .append(", topRightYSafePadding=")
                .append(Dimension.format(topRightYSafePadding))
                .append(", topRightXSafePadding=")
                .append(Dimension.format(topRightXSafePadding))
                .append(", rightXSafePadding=")
                .append(Dimension.format(rightXSafePadding))
                .append(", bottomRightYSafePadding=")
                .append(Dimension.format(bottomRightYSafePadding))
                .append(", bottomRightXSafePadding=")
                .append(Dimension.format(bottomRightXSafePadding))
                .append(", bottomCenterYPadding=")
                .append(Dimension.format(bottomCenterYPadding))
                .append(", bottomLeftYSafePadding=")
                .append(Dimension.format(bottomLeftYSafePadding))
                .append(", bottomLeftXSafePadding=")
                .append(Dimension.format(bottomLeftXSafePadding))
                .append(", leftXSafePadding=")
                .append(Dimension.format(leftXSafePadding))
                .append(")")
                .toString();
    }

    // Maps cutout positions to switch indices; positions missing at runtime stay 0
    public static final class WhenMappings {
        /**
         * Indexed by Cutout.Position.ordinal() and filled once, when this class is first
         * initialised.
         */
        public static final int[] positionMapping;

        static {
            // The array has a slot for every Position ordinal and starts all zero, so a position
            // not assigned below maps to 0 and reaches the default branch of both switches. The
            // codes 1 to 8 must match the case labels in updateSafePaddings.
            int[] iArr = new int[Cutout.Position.values().length];
            try {
                iArr[Cutout.Position.TOP_LEFT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                iArr[Cutout.Position.TOP_CENTER.ordinal()] = 2;
            } catch (NoSuchFieldError e2) {
            }
            try {
                iArr[Cutout.Position.TOP_RIGHT.ordinal()] = 3;
            } catch (NoSuchFieldError e3) {
            }
            try {
                iArr[Cutout.Position.RIGHT_CENTER.ordinal()] = 4;
            } catch (NoSuchFieldError e4) {
            }
            try {
                iArr[Cutout.Position.BOTTOM_RIGHT.ordinal()] = 5;
            } catch (NoSuchFieldError e5) {
            }
            try {
                iArr[Cutout.Position.BOTTOM_CENTER.ordinal()] = 6;
            } catch (NoSuchFieldError e6) {
            }
            try {
                iArr[Cutout.Position.BOTTOM_LEFT.ordinal()] = 7;
            } catch (NoSuchFieldError e7) {
            }
            try {
                iArr[Cutout.Position.LEFT_CENTER.ordinal()] = 8;
            } catch (NoSuchFieldError e8) {
            }
            positionMapping = iArr;
        }
    }
}
