/*
 * Draws a title and an optional subtitle as text labels inside one layout node built through a UI
 * composer. invoke unpacks three untyped arguments and passes them to content, which does the
 * actual work. content either skips when nothing relevant changed, or picks the first label's
 * text: the title when showSubtitle is set, otherwise a resource string rebuilt word by word. It
 * then creates or reuses a node, updates its policy, locals and key hash, and emits the labels.
 * Every startGroup and startReusableNode call is closed in reverse order, so the composer's group
 * structure stays balanced.
 */
package o

internal class LegacyRendererOverride(
    private val showSubtitle: Boolean,
    private val title: String,
    private val subtitle: String,
    private val changedFlags: Int
) : ArityLambda(3), TriFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?
    ): Any {
        // The casts require a UiComposer and a Number for changed; a null changed value fails the
        // cast.
        content(scope as ContentScope?, composer as UiComposer, (changed as Number).toInt())
        return UnitResult.INSTANCE
    }

    fun content(scope: ContentScope?, composer: UiComposer, changed: Int) {
        Checks.requireNotNull(scope, "")
        // Nothing relevant changed: skip this group
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        composer.startGroup(-2085773357)
        val text: String
        if (showSubtitle) {
            text = title
        } else {
            // Resource text split on spaces and joined again with each word transformed
            val resourceText = StringResources.stringResource(2132017941, composer) as CharSequence?
            val delimiters = CharArray(1)
            delimiters[0] = ' '
            Checks.requireNotNull(resourceText, "")
            Checks.requireNotNull(delimiters, "")
            // The words are joined again with single spaces, and WordTransform is applied to each
            // word.
            val words = TextSplitter.split(resourceText, delimiters[0].toString(), false, 0) as Iterable<String>?
            text = `V8VirtualIterator$$ExternalSyntheticLambda0`.TargetApi(words, " ", null, null, 0, null,
                    WordTransform.INSTANCE as TextTransform, 30)
        }
        composer.endGroup()
        val modifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                UiModifier.DEFAULT as UiModifier)
        composer.startGroup(733328855)
        val policy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(UiAlignment.Defaults.value, false, composer, 0)
        composer.startGroup(-1323940314)
        val keyHash = CompositeKeys.currentKeyHash(composer)
        val locals = composer.currentLocals()
        val factory = UiNode.Setters.factory
        val materialized = Materializer.materialize(modifier)
        // invalidApplier is called only when the applier is not a NodeApplier; the code continues
        // either way.
        if (composer.applier() !is NodeApplier) {
            CompositeKeys.invalidApplier()
        }
        composer.startReusableNode()
        // While inserting, a new node is built from the factory; otherwise the existing node is
        // reused.
        if (composer.isInserting()) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Checks.requireNotNull(composer, "")
        Updaters.update(composer, policy, UiNode.Setters.setPolicy)
        Updaters.update(composer, locals, UiNode.Setters.setLocals())
        val setKeyHash = UiNode.Setters.setKeyHash()
        // The key hash is written only on insert or when the remembered value differs, so an
        // unchanged hash is not applied to the node again.
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash)
            composer.applyToNode(keyHash, setKeyHash)
        }
        Checks.requireNotNull(composer, "")
        materialized.invoke(`AbsSavedState$2`<UiNode>(composer), composer, 0)
        composer.startGroup(2058660585)
        val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
        // With a subtitle, the first label sits at the upper line, leaving the lower line for the
        // second label.
        val alignment = if (showSubtitle) {
            UiAlignment.Defaults.upperLine()
        } else {
            UiAlignment.Defaults.singleLine
        }
        val firstColor = ((AppTheme.colors(composer).accent as ColorState)
                .currentValue() as SetTargetFragmentUsageViolation).SuppressLint
        val firstModifier = boxScope.value(UiModifier.DEFAULT as UiModifier, alignment)
        val firstAlign = TextAlignment.Options.defaultValue()
        // Each branch opens its own group key, so the composer can tell the compact and full
        // styles apart between recompositions.
        val firstStyle = if (showSubtitle) {
            composer.startGroup(-1992454413)
            AppTheme.typography(composer).compactStyle
        } else {
            composer.startGroup(-1992454373)
            AppTheme.typography(composer).fullStyle
        }
        composer.endGroup()
        val firstAlignment = TextAlignment.of(firstAlign)
        Labels.label(text, firstModifier, firstColor, firstAlignment, firstStyle, false, null, null,
                composer, 0, 224)
        // This group opens whether or not the subtitle is drawn, so the nesting is the same in
        // both cases.
        composer.startGroup(-2085772618)
        if (showSubtitle) {
            val secondColor = ((AppTheme.colors(composer).accent as ColorState)
                    .currentValue() as SetTargetFragmentUsageViolation).SuppressLint
            val fractionModifier = ModifierFractions.withFraction(UiModifier.DEFAULT as UiModifier, 0.7F)
            val secondModifier = boxScope.value(fractionModifier, UiAlignment.Defaults.lowerLine())
            val secondAlign = TextAlignment.Options.defaultValue()
            val secondStyle = AppTheme.typography(composer).compactStyle
            val secondAlignment = TextAlignment.of(secondAlign)
            Labels.label(subtitle, secondModifier, secondColor, secondAlignment, secondStyle, false, null,
                    null, composer, changedFlags shr 9 and 0xe, 224)
        }
        // These closes mirror the opens in reverse: 92, 70, the reusable node, 46, then 44.
        composer.endGroup()
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()
    }
}
