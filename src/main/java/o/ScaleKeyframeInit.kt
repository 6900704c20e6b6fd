/*
 * Sets a duration of 1000 and keyframes that hold the value at 1 up to 499, then at 0 from 500 to
 * the end.
 */
package o

internal object ScaleKeyframeInit : (Keyframes.KeyframeHolder<Float>) -> Unit {
    override fun invoke(holder: Keyframes.KeyframeHolder<Float>) {
        holder.duration = 1000
        holder.keyframes.put(0, Keyframes.KeyframeEntry(1f))
        holder.keyframes.put(499, Keyframes.KeyframeEntry(1f))
        holder.keyframes.put(500, Keyframes.KeyframeEntry(0f))
        holder.keyframes.put(999, Keyframes.KeyframeEntry(0f))
    }
}
