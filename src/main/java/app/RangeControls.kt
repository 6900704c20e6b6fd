/*
 * Declares lifecycle and setter calls for a controller working over a Float range. A nested
 * listener lets it report changes to range, value, target, progress and level.
 */
package app

import android.util.Range

interface RangeControls {
    fun start()

    fun reset()

    fun enable()

    fun disable()

    fun stop()

    interface Listener {
        fun onRangeChanged(range: Range<Float>)

        fun onValueChanged(value: Float)

        fun onTargetChanged(value: Float)

        fun onProgressChanged(value: Float)

        fun onLevelChanged(value: Float)
    }

    fun release()

    fun setValue(value: Float)

    fun setTarget(value: Float)

    fun refresh()
}
