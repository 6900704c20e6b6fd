/*
 * Builds a blue-channel ColorCorrectionView from the fragment's context, view lifecycle owner and
 * render dispatcher, seeds it with the model's blue correction and a threshold listener bridging
 * to the model, then passes it to checkCleartextTrafficPermitted.value with an applier that
 * reapplies that correction.
 */
package o

import com.calmezo.layout.imaging.model.ColorModel

/**
 * Builds and configures the color grading view
 */
internal class ColorViewBuilder(
    private val fragment: ColorFragment,
    private val model: ColorModel
) : connectToServices(3), Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {

    override fun invoke(
        view: `OutlinedTextFieldDefaults$DecorationBox$2`,
        ui: getColor,
        skin: Int
    ): Unit {
        build(view, ui, skin)
        return Unit
    }

    /**
     * The skip test needs bit 4 of skin set and bits 0 and 6 clear: skin 16 gives 16 and 81 = 16,
     * while skin 17 gives 17 and fails the test.
     */
    fun build(
        view: `OutlinedTextFieldDefaults$DecorationBox$2`,
        ui: getColor,
        skin: Int
    ) {
        // Nothing changed and the composer may skip this group
        if ((skin and 81) == 16 && ui.`Spatializer$OnSpatializerStateChangedListener`()) {
            ui.OutcomeReceiver()
            return
        }

        val context = fragment.requireContext()
        val dispatcher = fragment.renderDispatcher()
        val lifecycle = fragment.viewLifecycleOwner
        val channel = ColorChannels.Channel.BLUE

        val colorView = ColorCorrectionView(
            context = context,
            lifecycleOwner = lifecycle,
            renderDispatcher = dispatcher,
            channel = channel
        ).apply {
            setOpaque(false)
            setOnThresholdListener(ColorModelBridge(model))
            setCorrection(model.blueCorrection)
            // Embed the view only while it is not attached yet
            if (!isAttachedToWindow)
                // InstallTimeResolver wraps this same instance, so it returns the view configured
                // above whatever context it receives.
                checkCleartextTrafficPermitted.value(InstallTimeResolver(this), null,
                    BlueCorrectionApplier(model), ui, 0, 2)
        }
    }
}
