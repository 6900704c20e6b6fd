package o

import o.LensConfig as CameraSelection

/**
 * Supplies a [CameraSelection] for the back wide camera.
 *
 * Creates a [CameraSelection] with [CameraLens.BACK_WIDE].
 */
internal object PlaybackStateProvider : connectToServices(0), Function0<CameraSelection> {
    /**
     * Creates a [CameraSelection] for the back wide camera.
     *
     * @return New camera selection
     */
    fun backWideSelection(): CameraSelection = CameraSelection(CameraLens.BACK_WIDE)

    /**
     * Creates a [CameraSelection] for the back wide camera.
     *
     * @return New camera selection
     */
    override fun invoke(): CameraSelection {
        // Each call builds a new CameraSelection, so callers never share one instance through this
        // object.
        return backWideSelection()
    }
}
