package o

import com.calmezo.layout.imaging.model.ColorModel

/**
 * Composable content that hosts the red-correction threshold view of the color model.
 */
private class ColorPreviewBuilder(
    private val fragment: PreviewFragment,
    private val colorModel: ColorModel
) : (`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int) -> Unit {

    override fun invoke(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int) {
        setupPreview(scope, composer, changed)
    }

    /**
     * Setup the Threshold view.
     */
    fun setupPreview(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int) {
        // Each pass that is not skipped builds a new ThresholdView; only the attach check below
        // decides whether it gets embedded.
        when {
            // nothing changed and the composer may skip this group
            (changed and 0x51) == 16 && composer.`Spatializer$OnSpatializerStateChangedListener`() ->
                composer.OutcomeReceiver()
            else -> ThresholdView(
                context = fragment.requireContext(),
                dispatcher = fragment.dispatcher,
                viewLifecycleOwner = fragment.viewLifecycleOwner,
                colorType = ColorChannels.ColorType.RED
            ).apply {
                isOpaque = false
                // Threshold changes made in the view are written back into
                // colorModel.redCorrection.
                onThresholdListener = { colorModel.redCorrection = it }
                redCorrection = colorModel.redCorrection
                // only embed the view when it is not attached to a window yet
                when {
                    // The view itself is passed as the factory result, and the last lambda copies
                    // the model's redCorrection onto the view again.
                    !isAttachedToWindow -> checkCleartextTrafficPermitted.value(
                        { this },
                        null,
                        { view: ThresholdView -> view.redCorrection = colorModel.redCorrection },
                        composer,
                        0,
                        2
                    )
                }
            }
        }
    }
}
