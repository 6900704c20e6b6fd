/*
 * Compares a packed point with a rectangle in one of two scan orders, giving a comparator-style
 * result.
 */
package app

enum class Orientation {
    /**
     * Row-first order: a point above the top comes before, as does one left of the rectangle and
     * above its bottom; any other outside point comes after.
     */
    Vertical {
        override fun compare(startF: Long, target: Bounds): Int {
            return if (target.contains(startF))
                0
            else
                if (PackedPoint.y(startF) < target.top)
                    -1
                else
                    if (PackedPoint.x(startF) < target.left && PackedPoint.y(startF) < target.bottom)
                        -1
                    else
                        1
        }
    },

    /**
     * Column-first mirror of Vertical: x is checked against left first, then y above top while
     * left of right.
     */
    Horizontal {
        override fun compare(startF: Long, target: Bounds): Int {
            return if (target.contains(startF))
                0
            else
                if (PackedPoint.x(startF) < target.left)
                    -1
                else
                    if (PackedPoint.y(startF) < target.top && PackedPoint.x(startF) < target.right)
                        -1
                    else
                        1
        }
    };

    /** Returns 0 when the packed point lies inside [target], -1 when it comes before it, 1 when after it. */
    abstract fun compare(startF: Long, target: Bounds): Int
}
