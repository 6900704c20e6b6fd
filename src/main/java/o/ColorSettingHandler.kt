/*
 * Renders the imaging panel's color content for a session and its dirty flags. It either skips the
 * call or attaches a navigation-bar-padded color delegate, and only when the view model's LUT pro
 * flag is set it also builds a grouped node whose content animates with a click handler.
 * ImagingPanelFragment supplies this handler as its content block, and the view model is read from
 * that fragment on each call.
 */
package o

internal class ColorSettingHandler(
    private val fragment: ImagingPanelFragment,
) : Function2<Session, Int, Unit> {
    override operator fun invoke(composer: Session, dirty: Int) {
        applySetting(composer, dirty)
    }

    private fun applySetting(composer: Session, dirty: Int) {
        // Masking with 0b1011 keeps bits 0, 1 and 3; dirty 6 (0b0110) gives 0b0010 and may skip,
        // while dirty 3 gives 0b0011 and never skips.
        if ((dirty and 0b1011) == 0b0010) {
            if (composer.ignoreChildren) {
                // Returning here skips everything below, including the delegate attach.
                composer.release()
                return
            }
        }
        ColorDelegate.attach(
            UiModifier.Companion.navigationBarsPadding(),
            composer,
            6,
            0
        )

        val currentViewModel = ImagingPanelFragment.requireViewModel(fragment)
        // Without the flag only the delegate is attached and no groups are opened.
        if (currentViewModel.isLutProFeature.get()) {
            val boxModifier = UiModifier.Companion.navigationBarsPadding()
            composer.startGroup(733328855)
            val matchPolicy = ColorSource.Mode.framePrefix
            val it = ColorWindowFactory.create(
                key = matchPolicy,
                autoKey = false,
                owner = composer,
                newMeta = 0,
            )
            composer.startGroup(-1323940314)
            val key1 = ColorIdResolver.resolve(composer)
            val parentContext = composer.node
            val spec = AnimationSpec.Kind.DEFAULT
            val slots = ColorSlots.get(boxModifier)
            val currentKey = composer.context
            if (currentKey !is ColorPermission) {
                ColorIdResolver.reset()
            }
            composer.transactionState()
            // A new node is created while inserting, otherwise the existing one is reused
            if (composer.internalStateLocked) {
                composer.press(spec)
            } else {
                composer.pause()
            }

            val value = AnimationSpec.Kind.STOPPED
            ColorTheme.apply(composer, it, value)
            val lookupKey = AnimationSpec.Kind.reference()
            ColorTheme.apply(
                composer,
                parentContext,
                lookupKey
            )
            val runnable = AnimationSpec.Kind.value()
            // Store the key hash when inserting or when it differs from the remembered one
            if (composer.internalStateLocked || composer.tag != key1) {
                composer.insertedCoeCount(key1)
                composer.implement(key1, runnable)
            }
            // Runs the slot content over this same session after the node values are applied.
            slots(NodeUpdateScope(composer), composer, 0)

            composer.startGroup(2058660585)
            val field = EmptyDecoration as TextFieldState
            // The handler reads the view model when clicked, not here.
            val it1 = ProFeatureClickHandler(fragment)
            ColorAnimator.animate(
                0f,
                true,
                it1,
                composer,
                48,
                1
            )
            // These closing calls follow the animated content in a fixed order.
            composer.reference()
            composer.toggle()
            composer.reference()
            composer.reference()
        }
    }
}
