/*
 * Composes a constraint layout whose image is always shown, followed by either a text label or a
 * fixed-size progress bar, depending on a boolean observable state. Both the label and the bar are
 * positioned relative to the image. Their constraint lambdas are kept in the composer and rebuilt
 * only when the image reference changes. After composing, the callback fires if the host's helper
 * hash moved.
 */
package o

class CreateForTrackGroupLambda(private var host: RefLayoutScope, private var callback: Action, private var state: ObservableState) : LambdaBase(2), BinaryFunction<GroupComposer, Int, NoResult> {

    private var index: Int = 0

    override fun invoke(composer: GroupComposer, changed: Int): NoResult {
        value(composer, changed)
        return NoResult
    }

    private fun value(composer: GroupComposer, changed: Int) {
        // Nothing changed since the last composition: skip the whole group.
        if ((changed and 11) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd()
            return
        }
        // The hash is captured before reset so the check at the end compares against the state
        // from before this pass.
        val helpersHash = host.helpersHash
        host.reset()
        // References are created on the first pass and reused afterwards.
        if (host.references == null) {
            host.references = host.References()
        }
        // All three handles are requested before branching, in the same order on every pass, so
        // both branches see consistent references.
        val imageRef = host.value()
        val progressRef = host.value()
        val textRef = host.value()
        val painter = ImageResources.painter(2131230983, composer, 6)
        val imageModifier = RefLayoutScope.constrain(UiModifier.DEFAULT, imageRef, CreateForTrackGroupImageConstraint.INSTANCE)
        ImageComponent.show(painter, "", imageModifier, null, null, 0.0f, null, composer, 56, 120)
        // The cast throws if the state holds anything but a Boolean; true shows the label, false
        // shows the progress bar.
        if (state.current() as Boolean) {
            // Each branch uses its own group key, so its remembered slots are not mixed with the
            // other branch's.
            composer.startGroup(1480878251)
            val label = TextResources.string(2132017272, composer)
            // Text size of 16, packed together with its unit flag.
            val fontSize = TextUnits.fromRaw((16.0f.toBits().toLong() and 0xffffffffL) or 0x100000000L)
            val typeface = AppTypefaces.typeface()
            val weight = TextWeight.Presets.preset()
            val alignValue = TextAlignment.Options.value()
            val textColor = TextColors.textColor()
            composer.startGroup(1157296644)
            val refChanged = composer.changed(imageRef)
            var textConstraint: Any? = composer.rememberedValue()
            // The stored constraint is reused unless imageRef changed or the slot is still empty
            // on the first composition.
            if (refChanged || textConstraint === GroupComposer.Markers.EMPTY) {
                textConstraint = CreateForTrackGroupTextConstraint(imageRef)
                composer.updateRememberedValue(textConstraint)
            }
            composer.endGroup()
            val textModifier = RefLayoutScope.constrain(UiModifier.DEFAULT, textRef, textConstraint as UnaryFunction<Any?, Any?>)
            val textAlign = TextAlignment.of(alignValue)
            TextComponent.show(label, textModifier, textColor, fontSize, null, weight, typeface, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130448)
            composer.endGroup()
        } else {
            composer.startGroup(1480877708)
            val indicatorColor = ColorValue.Defaults.indicatorColor()
            val width = Dimension.value(104.0f)
            // The bar is given a fixed size of 104 by 4.
            val barModifier = ModifierSizes.size(UiModifier.DEFAULT, width, Dimension.value(4.0f))
            composer.startGroup(1157296644)
            val refChanged = composer.changed(imageRef)
            var progressConstraint: Any? = composer.rememberedValue()
            // Same remember pattern as the text branch, keyed on imageRef.
            if (refChanged || progressConstraint === GroupComposer.Markers.EMPTY) {
                progressConstraint = CreateForTrackGroupProgressConstraint(imageRef)
                composer.updateRememberedValue(progressConstraint)
            }
            composer.endGroup()
            val progressModifier = RefLayoutScope.constrain(barModifier, progressRef, progressConstraint as UnaryFunction<Any?, Any?>)
            ProgressBar.value(progressModifier, indicatorColor, 0L, 0, composer, 48, 12)
            composer.endGroup()
        }
        // Helpers were added or removed during this pass: notify the owner.
        if (host.helpersHash != helpersHash) {
            callback.invoke()
        }
    }
}
