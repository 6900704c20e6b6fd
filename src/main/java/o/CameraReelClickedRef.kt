/*
 * Wraps a bound receiver as a no-argument callable that forwards to
 * FragmentRegistry.onCameraReelClicked and returns Unit.
 */
package o

// Bound reference to FragmentRegistry.onCameraReelClicked
internal class CameraReelClickedRef(obj: Any?) :
    BoundMemberReference(0, obj, FragmentRegistry::class.java, "onCameraReelClicked", "onCameraReelClicked()V", 0),
    SwitchToAnalytics {

    override fun invoke(): Any {
        XaCameraReel()
        return Unit
    }

    fun XaCameraReel() {
        // Throws unless the bound receiver is a FragmentRegistry.
        FragmentRegistry.onCameraReelClicked(receiver as FragmentRegistry)
    }
}
