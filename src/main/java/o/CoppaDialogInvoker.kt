package o

import android.content.Context

internal class CoppaDialogInvoker(private val value: ColorCorrectionFragment) : Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>, connectToServices(3) {

    override fun invoke(p1: `OutlinedTextFieldDefaults$DecorationBox$2`, p2: getColor, p3: Int) {
        value(p1, p2, p3)
    }

    fun value(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int) {
        // Nothing changed since the last composition: let the composer skip this group
        if ((changed and 0x51) == 16 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            return
        }
        // Needs the fragment attached with its view created; both getters throw otherwise.
        val context = value.requireContext()
        val viewLifecycleOwner = value.viewLifecycleOwner
        val dispatcher = value.previewDispatcher()
        val channel = PreviewRenderer.Channel.LUMINANCE
        // A new view is built on every composition that is not skipped.
        val previewView = PreviewTextureView(context, null, viewLifecycleOwner, dispatcher, false, channel)
        previewView.setOpaque(false)
        // The view is only handed to the composition while it is not attached anywhere yet
        if (!previewView.isAttachedToWindow) {
            // The factory ignores the context it receives and returns the view built above.
            checkCleartextTrafficPermitted.value({ _: Context -> previewView }, null, null, composer, 0, 6)
        }
    }
}
