package o

/**
 * Supplies a [CameraSelection] for the front ultra-wide camera.
 */
internal object SearchResultProvider : connectToServices(0), Function0<CameraSelection> {
    /**
     * Returns a [CameraSelection] set to [CameraLens.FRONT_ULTRA_WIDE].
     *
     * @return New camera selection
     */
    fun frontUltraWideSelection(): CameraSelection = CameraSelection(CameraLens.FRONT_ULTRA_WIDE)

    /**
     * Creates a [CameraSelection] for the front ultra-wide camera.
     *
     * @return New camera selection
     */
    override fun invoke(): CameraSelection {
        // Delegates to frontUltraWideSelection, so both entry points give the same lens, each as a
        // new instance.
        return frontUltraWideSelection()
    }
}
