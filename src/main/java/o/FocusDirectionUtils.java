/*
 * Geometry for directional focus search over Rects, keyed by the four View FOCUS_ constants; every
 * direction switch throws IllegalArgumentException for any other value. isBetterCandidate combines
 * the beam test, the beyond test and the edge measures to decide whether one rect beats another
 * from a source. RectComparator sorts items top to bottom through a RectProvider that fills
 * scratch rects.
 */
package o;

import android.graphics.Rect;

import java.util.Comparator;

import static android.view.View.FOCUS_DOWN;
import static android.view.View.FOCUS_LEFT;
import static android.view.View.FOCUS_RIGHT;
import static android.view.View.FOCUS_UP;
import static java.lang.Math.abs;

final class FocusDirectionUtils {

    /**
     * True only when rect1 lies in source's beam and rect2 does not. rect1 then wins outright if
     * rect2 is not wholly past source, or if the move is horizontal. For vertical moves, rect1
     * must be nearer than rect2's far edge: with FOCUS_UP, source.top 100, rect1.bottom 90 and
     * rect2.top 50, 10 < 50 gives true.
     */
    static boolean isBetterCandidate(int direction, Rect source, Rect rect1, Rect rect2) {
        boolean candidate1InSrcBeam = isInBeam(direction, source, rect1);
        boolean candidate2InSrcBeam = isInBeam(direction, source, rect2);

        if (candidate2InSrcBeam || !candidate1InSrcBeam) {
            return false;
        }

        if (!isBeyond(direction, source, rect2)) {
            return true;
        }

        // Rect 1 is within the source rect's beam
        if (direction == FOCUS_LEFT || direction == FOCUS_RIGHT) {
            return true;
        }

        // Clamping keeps an overlapping rect1, whose distance is negative, at 0 and holds rect2's
        // offset at 1 or more, so a zero offset still lets a distance of 0 win.
        return Math.max(0, FocusDirectionUtils.edgeDistance(direction, source, rect1)) < Math.max(1,
                FocusDirectionUtils.edgeOffset(direction, source, rect2));
    }

    /**
     * Here src is the starting rect and extendedBounds the one tested. For FOCUS_LEFT, src
     * 300..400 and extendedBounds 100..200 give 400 > 200 and 300 > 100, so true; bounds that
     * share src's left edge are never candidates.
     */
    static boolean isCandidateInDirection(Rect src, Rect extendedBounds, int direction) {
        switch (direction) {
            case FOCUS_LEFT:
                return (src.right > extendedBounds.right || src.left >= extendedBounds.right)
                        && src.left > extendedBounds.left;
            case FOCUS_RIGHT:
                return (src.left < extendedBounds.left || src.right <= extendedBounds.left)
                        && src.right < extendedBounds.right;
            case FOCUS_UP:
                return (src.bottom > extendedBounds.bottom || src.top >= extendedBounds.bottom)
                        && src.top > extendedBounds.top;
            case FOCUS_DOWN:
                return (src.top < extendedBounds.top || src.bottom <= extendedBounds.top)
                        && src.bottom < extendedBounds.bottom;
        }

        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, "
                + "FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * Whether rect overlaps src on the axis perpendicular to the given direction.
     *
     * @param direction The direction of the focus
     * @param src       The source rect
     * @param rect      The rect under test
     * @return Whether the two rects' ranges on the minor axis intersect
     */
    private static boolean isInBeam(int direction, Rect src, Rect rect) {
        switch (direction) {
            case FOCUS_LEFT:
            case FOCUS_RIGHT:
                return (rect.bottom >= src.top && rect.top <= src.bottom);
            case FOCUS_UP:
            case FOCUS_DOWN:
                return (rect.right >= src.left && rect.left <= src.right);
        }
        throw new IllegalArgumentException("direction must be one of "
                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * @return true if source is entirely beyond dest in the specified direction.
     */
    private static boolean isBeyond(int direction, Rect src, Rect dest) {

        switch (direction) {
            case FOCUS_LEFT:
                return src.left >= dest.right;
            case FOCUS_RIGHT:
                return src.right <= dest.left;
            case FOCUS_UP:
                return src.top >= dest.bottom;
            case FOCUS_DOWN:
                return src.bottom <= dest.top;
        }
        throw new IllegalArgumentException("direction must be one of "
                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * Distance along the direction from src's leading edge to dest's nearer edge.
     */
    static int edgeDistance(int direction, Rect src, Rect dest) {
        // Negative when dest overlaps or sits behind src's leading edge; isBetterCandidate clamps
        // it.
        return switch (direction) {
            case FOCUS_LEFT -> src.left - dest.right;
            case FOCUS_RIGHT -> dest.left - src.right;
            case FOCUS_UP -> src.top - dest.bottom;
            case FOCUS_DOWN -> dest.top - src.bottom;
            default -> throw new IllegalArgumentException("direction must be one of "
                    + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        };
    }

    /**
     * Distance along the direction from src's leading edge to dest's farther edge.
     */
    private static int edgeOffset(int direction, Rect src, Rect dest) {
        // Equals edgeDistance plus dest's extent on the axis: FOCUS_LEFT with dest 100..200 and
        // src.left 300 gives 200, against an edgeDistance of 100.
        return switch (direction) {
            case FOCUS_LEFT -> src.left - dest.left;
            case FOCUS_RIGHT -> dest.right - src.right;
            case FOCUS_UP -> src.top - dest.top;
            case FOCUS_DOWN -> dest.bottom - src.bottom;
            default -> throw new IllegalArgumentException("direction must be one of "
                    + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        };
    }

    /**
     * Distance between the centers of src and dest on the minor axis of the direction.
     */
    static int minorAxisDistance(int direction, Rect src, Rect dest) {
        // Centers use integer division, so src top 0 height 10 (center 5) and dest top 20 height 5
        // (center 22) give 17.
        return switch (direction) {
            case FOCUS_LEFT, FOCUS_RIGHT -> abs(
                    (src.top + src.height() / 2) - (dest.top + dest.height() / 2));
            case FOCUS_UP, FOCUS_DOWN -> abs(
                    (src.left + src.width() / 2) - (dest.left + dest.width() / 2));
            default -> throw new IllegalArgumentException("direction must be one of "
                    + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        };
    }

    /**
     * Orders items by top, then left, bottom and right; reverse flips only the left and right
     * comparisons. With equal tops, a.left 5 and b.left 20 give -1 normally and 1 when reversed.
     */
    static final class RectComparator<T> implements Comparator<T> {
        private final RectProvider<T> provider;
        private final boolean reverse;
        /**
         * Scratch rects overwritten by provider.getBounds on each compare, so sorting allocates
         * nothing, but one instance must not run two compares at once.
         */
        private final Rect rectA = new Rect();
        private final Rect rectB = new Rect();

        RectComparator(boolean reverse, RectProvider<T> provider) {
            this.reverse = reverse;
            this.provider = provider;
        }

        @Override
        public final int compare(T a, T b) {
            Rect rectA = this.rectA;
            Rect rectB = this.rectB;
            provider.getBounds(a, rectA);
            provider.getBounds(b, rectB);
            if (rectA.top < rectB.top) {
                return -1;
            }
            if (rectA.top > rectB.top) {
                return 1;
            }

            if (rectA.left < rectB.left) {
                return reverse ? 1 : -1;
            }
            if (rectA.left > rectB.left) {
                return reverse ? -1 : 1;
            }

            // Bottom is compared before right, so rects with the same top-left corner are ordered
            // by height first.
            if (rectA.bottom < rectB.bottom) {
                return -1;
            }
            if (rectA.bottom > rectB.bottom) {
                return 1;
            }

            if (rectA.right < rectB.right) {
                return reverse ? 1 : -1;
            }
            if (rectA.right > rectB.right) {
                return reverse ? -1 : 1;
            }

            return 0;
        }
    }

    /**
     * Contract with two lookups: indexOf gives an int for a key, and valueAt takes the key and an
     * int.
     */
    public interface Indexed<T, V> {
        int indexOf(T index);

        V valueAt(T index, int other);
    }

    /**
     * Writes bounds into the caller's Rect rather than returning one, which lets RectComparator
     * reuse its scratch rects.
     */
    public interface RectProvider<T> {
        void getBounds(T target, Rect outRect);
    }

}
