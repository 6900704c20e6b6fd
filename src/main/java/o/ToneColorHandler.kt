/*
 * Builds a green-channel correction slider inside a composition callback, using the owning
 * fragment's context, dispatcher and view lifecycle owner. The slider reports threshold changes to
 * the color model through GreenCorrectionFunction and starts from the model's current green
 * correction. It is then wrapped in SliderViewProvider and passed to
 * checkCleartextTrafficPermitted.value, along with a GreenCorrectionPusher and the composer.
 */
package o

import com.calmezo.layout.imaging.model.ColorModel
import o.TrendChart.TrendChartType

internal class ToneColorHandler(
    private val owner: ToneColorFragment,
    private val colorModel: ColorModel,
) : connectToServices(3), Function3<ChunkDecoration, getColor, Int, Unit> {

    override fun invoke(chunkDecoration: ChunkDecoration, composer: getColor, state: Int) {
        // Inputs unchanged: let the composer skip this group.
        if ((state and 81) == 16) {
            if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                composer.OutcomeReceiver()
                return
            }
        }

        // requireContext and viewLifecycleOwner throw IllegalStateException unless the fragment is
        // attached and has a view.
        val context = owner.requireContext()
        val coroutineContext = owner.dispatcher
        val lifecycleOwner = owner.viewLifecycleOwner
        val trendChartType = TrendChartType.GREEN

        // A fresh slider is built on each call that is not skipped.
        val slider = CorrectionSliderView(
            context = context,
            lifecycleOwner = lifecycleOwner,
            coroutineContext = coroutineContext,
            trendChartType = trendChartType,
        )

        slider.apply {
            setOpaque(false)
            setOnThresholdListener(GreenCorrectionFunction(colorModel))
            setCorrection(colorModel.getGreenCorrection())
        }

        // Only embed the view when it is not already attached.
        if (!slider.isAttachedToWindow) {
            checkCleartextTrafficPermitted.value(
                SliderViewProvider(slider),
                null,
                GreenCorrectionPusher(colorModel),
                composer,
                0,
                2,
            )
        }
    }
}
