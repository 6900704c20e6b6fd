/*
 * Composes a blue-style ThresholdView tied to the ColorViewModel. It resolves the view model
 * through the current store owner and factory, then builds the view from the owner's context, view
 * lifecycle and default dispatcher. Threshold changes from the view feed back into the model, and
 * the view starts from the model's current blue correction before AndroidViewHost embeds it.
 */
package o

import androidx.compose.runtime.Composer
import com.calmezo.ui.imagingpanel.viewmodel.ColorViewModel
import kotlin.jvm.internal.Lambda

internal class DecorationBinder(
    private val owner: PreLaunchActions
) : Lambda<Unit>(3), (ContentScope, Composer, Int) -> Unit {

    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        bind(p1, p2, p3)
    }

    fun bind(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and the composer may skip this group.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Group starts and ends must pair: the outer group wraps the owner and factory lookup, the
        // inner one only the resolve, and they close inner first.
        composer.startReplaceableGroup(-550968255)
        val storeOwner = LocalStoreOwner.getCurrent(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = ViewModelFactoryProvider.create(storeOwner, composer)
        composer.startReplaceableGroup(564614654)
        val viewModel1 = ViewModelResolver.resolve(ColorViewModel::class.java, storeOwner, factory, composer) as ColorViewModel
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val context = owner.requireContext()
        val defaultDispatcher = owner.defaultDispatcher
        val viewLifecycleOwner = owner.viewLifecycleOwner
        val thresholdStyle = ThresholdConfig.ThresholdStyle.BLUE
        // Each pass through bind that is not skipped creates a new view, so the listener and the
        // starting threshold apply to that new instance.
        val thresholdView = ThresholdView(
            context,
            lifecycleOwner = viewLifecycleOwner,
            dispatcher = defaultDispatcher,
            style = thresholdStyle
        )
        thresholdView.setOpaque(false)
        val blueCorrectionSetter: (Float) -> Boolean = BlueCorrectionSetter(viewModel1)
        thresholdView.setOnThresholdListener(blueCorrectionSetter)
        thresholdView.setThreshold(viewModel1.blueCorrection)
        // The view is only hosted here while it is not attached to a window yet.
        if (!thresholdView.isAttachedToWindow) {
            // The factory hands back this prebuilt view, and BlueCorrectionTask gets the same view
            // model.
            AndroidViewHost.embed(ThresholdViewSetter(thresholdView), null, BlueCorrectionTask(viewModel1), composer, 0, 2)
        }
    }
}
