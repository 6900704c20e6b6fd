/*
 * Describes a volume control whose title, bounds, enabled and active flags and current level are
 * readable state, with volume setters and lifecycle calls.
 */
package o

interface VolumeControl {
    val title: ReadableState<String>
    val minValue: ReadableState<Float>
    val maxValue: ReadableState<Float>

    fun setMaxValue(maxVolume: Float)

    val enabled: ReadableState<Boolean>
    val isEnabled: Boolean
    val isActive: Boolean
    val active: ReadableState<Boolean>

    val current: ReadableState<Float>

    fun setVolume(volume: Float)

    fun reset()

    fun release()
    fun prepare()
    fun clear()
    fun commit()
}
