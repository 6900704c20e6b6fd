/*
 * Declares a coordinate abstraction whose transforms, sizes and layers are all passed as Long
 * values, with an optional parent and an attachment flag; `attachDefault` simply forwards to
 * `attach` with `wrap` set to true.
 */
package app

import androidx.compose.ui.geometry.Rect as Bounds

public interface Coordinates {
    public fun forward(localMatrix: Long): Long

    public fun convert(localMatrix: Long): Long

    public fun scale(layer: Long): Long

    public fun combine(other: Coordinates, wrap: Long): Long

    /**
     * Bounds is the Compose geometry Rect, renamed by the import above.
     */
    public fun attach(other: Coordinates, wrap: Boolean): Bounds

    public val size: Long
    public val parentLayoutCoordinates: Coordinates?
    public val isAttached: Boolean

    public companion object {
        /**
         * Calls [attach] on [coordinates] with `wrap` set to true.
         */
        @JvmStatic
        public fun attachDefault(coordinates: Coordinates, other: Coordinates): Bounds = coordinates.attach(other, true)
    }
}
