/*
 * Draws a centered-text input field stacked above a row of two equal-width icon buttons. A caller
 * invokes it as a two-argument lambda. `invoke` unpacks the composer and the change flags, then
 * calls `content`. The constructor captures the field state, focus handle, callbacks, scope and
 * limits. `content` reads these into locals and hands them to the callback factories. Every layout
 * follows the same emit order: start groups, start a reusable node, create or reuse it, set its
 * policy, locals and key hash, run its modifier content, then close the node and groups in
 * reverse.
 */
package o

import androidx.compose.ui.focus.FocusChangedElement
import androidx.compose.ui.focus.FocusRequesterElement
import kotlinx.coroutines.CoroutineScope

internal class AdsLauncher(
    private val fieldState: StateHolder<FieldValue>,
    private val focusHandle: FocusHandle,
    private val textColor: Long,
    onSubmit: Callback1<in String, UnitValue>,
    private val text: String,
    private val changedFlags: Int,
    private val maxLength: Int,
    private val scope: CoroutineScope,
    private val inputHandle: InputHandle,
    private val onDismiss: Callback0<UnitValue>
) : LambdaBase(2), Callback2<Any?, Any?, Any?> {
    /**
     * The constructor takes `Callback1<in String, UnitValue>`. Casting it once to the exact
     * `Callback1<String, UnitValue>` lets the later call sites pass it where that exact type is
     * expected.
     */
    @Suppress("UNCHECKED_CAST")
    private val onSubmit: Callback1<String, UnitValue> = onSubmit as Callback1<String, UnitValue>

    /**
     * Both arguments are cast directly. A non-`UiComposer` first argument or a non-`Number` second
     * argument throws `ClassCastException` before anything is drawn.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        content(o1 as UiComposer, (o2 as Number).toInt())
        return UnitValue
    }

    // Column with the input field, followed by a row of two icon buttons.
    fun content(composer: UiComposer, changed: Int) {
        // Drawing is skipped only when the masked change bits equal 2 and the composer reports it
        // is skipping. `skipToGroupEnd` then jumps past the whole group, and the early return
        // keeps any node from being emitted twice.
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        val state = this.fieldState
        val focus = this.focusHandle
        val color = this.textColor
        val submit = this.onSubmit
        val text = this.text
        val max = this.maxLength
        val scope = this.scope
        val input = this.inputHandle
        val dismiss = this.onDismiss

        // Every `startGroup` below is matched by an `endGroup` in reverse order at the end of the
        // method. Every `startReusableNode` is matched by an `endNode`, so adding or removing a
        // child must keep these pairs balanced.
        composer.startGroup(-483455358)
        val columnModifier = UiModifier.EMPTY
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top(), Alignments.Companion.start(), composer)
        composer.startGroup(-1323940314)
        val columnKeyHash = ComposerSupport.currentKeyHash(composer)
        val columnLocals = composer.currentLocals()
        val columnFactory = UiNode.Companion.factory
        val columnContent = LayoutContent.contentFor(columnModifier)
        // `ComposerSupport.invalidApplier` is called before any node is emitted if the applier is
        // not a `NodeApplier`.
        if (composer.applier() !is NodeApplier) {
            ComposerSupport.invalidApplier()
        }
        composer.startReusableNode()
        // A fresh node is built from the factory only while inserting; on later passes the
        // existing node is reused.
        if (composer.isInserting()) {
            composer.createNode(columnFactory)
        } else {
            composer.useNode()
        }
        Checks.notNull(composer, "")
        NodeUpdates.set(composer, columnPolicy, UiNode.Companion.setPolicy)
        NodeUpdates.set(composer, columnLocals, UiNode.Companion.setLocals())
        val columnHashSetter = UiNode.Companion.setKeyHash()
        // The key hash is stored and pushed to the node only on insert or when it differs from the
        // remembered one. This avoids reapplying an unchanged value on every pass.
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
            composer.updateRememberedValue(columnKeyHash)
            composer.apply(columnKeyHash, columnHashSetter)
        }
        Checks.notNull(composer, "")
        // The modifier-derived content runs after policy, locals and key hash are set, so it sees
        // a fully configured node.
        columnContent.invoke(NodeUpdater<UiNode>(composer), composer, 0)
        composer.startGroup(2058660585)

        // Input field
        val fieldValue = state.get()
        val focusModifier = UiModifier.EMPTY
        Checks.notNull(focusModifier, "")
        Checks.notNull(focus, "")
        // The focus requester is chained before the focus-change listener, so `focus` can move
        // focus into this same field that reports changes to the listener.
        val requesterModifier = focusModifier.then(FocusRequesterElement(focus))
        val focusListener = `createForAllAds$6$1$1$5`(scope, state, text)
        Checks.notNull(requesterModifier, "")
        Checks.notNull(focusListener, "")
        val fieldModifier = requesterModifier.then(FocusChangedElement(focusListener))
        val fieldColors = FieldDefaults.colors(
            color, 0L, Colors.Companion.transparent(), Palette.contentColor(), 0L,
            Colors.mutedColor(), 0L, 0L, 0L,
            Palette.contentColor(), 0L, composer, 2064338
        )
        val bodyStyle = ThemeValues.typography(composer).bodyLarge
        // Copies `bodyLarge`, changing only the text alignment, which is boxed as centered; the
        // other arguments are zero or null.
        val fieldStyle = TextStyleSpec.copy(
            bodyStyle, 0L, 0L, null, null, null,
            null, null, 0L, null, null, null, 0L, null, null, null,
            TextAlignValue.box(TextAlignValue.Companion.center()), null, 0L, null, null, null, null, null,
            null, 16744447
        )
        val keyboardType = KeyboardKinds.Companion.text()
        val imeAction = ImeActions.Companion.done()
        // Sets up a text keyboard whose action key is Done; the matching handler comes from
        // `keyboardActions` below.
        val keyboardSettings = KeyboardSettings(0, false, imeAction, keyboardType, 3, null)

        composer.startGroup(1618982084)
        // All three `changed` calls are joined with non-short-circuiting `or`, so each one runs on
        // every pass. For example, if only `text` changes, the callback is rebuilt with the new
        // text; if nothing changed and a callback is remembered, the old one is reused.
        val submitChanged = composer.changed(submit)
        val stateChanged = composer.changed(state)
        val textChanged = composer.changed(text)
        var keyboardCallback = composer.rememberedValue()
        // `UiComposer.Companion.empty` marks a slot with nothing remembered yet, which forces the
        // callback to be built on first composition.
        if (submitChanged or stateChanged or textChanged || keyboardCallback === UiComposer.Companion.empty) {
            keyboardCallback = `createForAllAds$6$1$1$4`(submit, state, text)
            composer.updateRememberedValue(keyboardCallback)
        }
        composer.endGroup()
        // The remembered callback fills only the first handler slot; the other five handlers are
        // null.
        @Suppress("UNCHECKED_CAST")
        val keyboardActions = KeyboardCallbacks(
            keyboardCallback as Callback1<Any?, UnitValue>, null, null, null, null, null, 62,
            null
        )

        composer.startGroup(1618982084)
        // `max` is cast to `Any?` so the `Int` is boxed and compared through the same `changed`
        // overload as the other inputs.
        val maxChanged = composer.changed(max as Any?)
        val valueTextChanged = composer.changed(text)
        val valueStateChanged = composer.changed(state)
        var valueCallback = composer.rememberedValue()
        // The value-change callback is rebuilt only when `max`, `text` or `state` changes, or on
        // first composition.
        if (maxChanged or valueTextChanged or valueStateChanged || valueCallback === UiComposer.Companion.empty) {
            valueCallback = `createForAllAds$6$1$1$3`(max, text, state)
            composer.updateRememberedValue(valueCallback)
        }
        composer.endGroup()
        // The field gets the remembered callbacks, the focus-aware modifier, the centered style
        // and the colors built above.
        @Suppress("UNCHECKED_CAST")
        TextFields.outlined(
            fieldValue, valueCallback as Callback1<FieldValue, UnitValue>, fieldModifier, false, false,
            fieldStyle, null, null, null, null, false, null, keyboardSettings, keyboardActions, false, 0, 0, null, null,
            fieldColors, composer, 0, 0, 511960
        )

        // Button row
        composer.startGroup(693286680)
        // The row has no modifier of its own, with start arrangement and top alignment. Its two
        // children size themselves through weights.
        val rowModifier = UiModifier.EMPTY
        val rowArrangement = Arrangements.start()
        val rowPolicy = RowLayout.measurePolicy(rowArrangement, Alignments.Companion.top(), composer)
        composer.startGroup(-1323940314)
        val rowKeyHash = ComposerSupport.currentKeyHash(composer)
        val rowLocals = composer.currentLocals()
        val rowFactory = UiNode.Companion.factory
        val rowContent = LayoutContent.contentFor(rowModifier)
        if (composer.applier() !is NodeApplier) {
            ComposerSupport.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        Checks.notNull(composer, "")
        NodeUpdates.set(composer, rowPolicy, UiNode.Companion.setPolicy)
        NodeUpdates.set(composer, rowLocals, UiNode.Companion.setLocals())
        val rowHashSetter = UiNode.Companion.setKeyHash()
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
            composer.updateRememberedValue(rowKeyHash)
            composer.apply(rowKeyHash, rowHashSetter)
        }
        Checks.notNull(composer, "")
        rowContent.invoke(NodeUpdater<UiNode>(composer), composer, 0)
        composer.startGroup(2058660585)
        val weightScope: WeightScope = WeightScopeImpl
        // Both buttons are 40 dp tall and each has weight 0.5, so they split the row width
        // equally; in a 360 dp row, each gets 180 dp.
        val buttonHeight = DpValues.of(40.0f)

        // First button
        val backModifier = Backgrounds.background(
            WeightScope.weight(weightScope, Sizing.height(UiModifier.EMPTY, buttonHeight), 0.5f),
            Palette.secondaryButtonColor(), Shapes.buttonShape()
        )
        // The first button's click action is built from `input` and `dismiss` only.
        val backAction = `createForAllAds$6$1$1$2`(input, dismiss)
        val backBox = Clickables.clickable(backModifier, false, null, backAction, 7)
        composer.startGroup(733328855)
        val backAlignment = Alignments.Companion.topStart
        // Each button is a box aligned to top-start, and its icon is then re-aligned through the
        // box scope.
        val backPolicy = BoxLayout.measurePolicy(backAlignment, false, composer, 0)
        composer.startGroup(-1323940314)
        val backKeyHash = ComposerSupport.currentKeyHash(composer)
        val backLocals = composer.currentLocals()
        val backFactory = UiNode.Companion.factory
        val backContent = LayoutContent.contentFor(backBox)
        if (composer.applier() !is NodeApplier) {
            ComposerSupport.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(backFactory)
        } else {
            composer.useNode()
        }
        Checks.notNull(composer, "")
        NodeUpdates.set(composer, backPolicy, UiNode.Companion.setPolicy)
        NodeUpdates.set(composer, backLocals, UiNode.Companion.setLocals())
        val backHashSetter = UiNode.Companion.setKeyHash()
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), backKeyHash)) {
            composer.updateRememberedValue(backKeyHash)
            composer.apply(backKeyHash, backHashSetter)
        }
        Checks.notNull(composer, "")
        backContent.invoke(NodeUpdater<UiNode>(composer), composer, 0)
        composer.startGroup(2058660585)
        val backScope: AlignScope = AlignScopeImpl
        val backIcon = Painters.resource(2131230964, composer, 6)
        val backDescription = Strings.resource(2132017418, composer)
        // The icon fills the box height with weight 1.0 and no forced fill, centered vertically,
        // scaled to fit and tinted white.
        val backIconModifier = backScope.align(
            WeightModifiers.weight(Sizing.fillHeight(UiModifier.EMPTY), 1.0f, false),
            Alignments.Companion.centerVertically
        )
        val backScale = ContentScaling.Companion.fit()
        val backTint = TintFilter.Companion.tint(Colors.Companion.white())
        Images.draw(backIcon, backDescription, backIconModifier, null, backScale, 0.0f, backTint,
            composer, 1597448, 40)
        // Closes the first button in reverse order: its content group, its node, then its two
        // outer groups.
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()

        // Second button
        val submitBox = Clickables.clickable(
            Backgrounds.background(
                WeightScope.weight(weightScope, Sizing.height(UiModifier.EMPTY, buttonHeight), 0.5f),
                Palette.primaryButtonColor(), Shapes.buttonShape()
            ), false, null,
            `createForAllAds$6$1$1$1`(input, submit, state, text), 7
        )
        composer.startGroup(733328855)
        val submitPolicy = BoxLayout.measurePolicy(Alignments.Companion.topStart, false, composer, 0)
        composer.startGroup(-1323940314)
        val submitKeyHash = ComposerSupport.currentKeyHash(composer)
        val submitLocals = composer.currentLocals()
        val submitFactory = UiNode.Companion.factory
        val submitContent = LayoutContent.contentFor(submitBox)
        if (composer.applier() !is NodeApplier) {
            ComposerSupport.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(submitFactory)
        } else {
            composer.useNode()
        }
        Checks.notNull(composer, "")
        NodeUpdates.set(composer, submitPolicy, UiNode.Companion.setPolicy)
        NodeUpdates.set(composer, submitLocals, UiNode.Companion.setLocals())
        val submitHashSetter = UiNode.Companion.setKeyHash()
        if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), submitKeyHash)) {
            composer.updateRememberedValue(submitKeyHash)
            composer.apply(submitKeyHash, submitHashSetter)
        }
        Checks.notNull(composer, "")
        submitContent.invoke(NodeUpdater<UiNode>(composer), composer, 0)
        composer.startGroup(2058660585)
        val submitScope: AlignScope = AlignScopeImpl
        val submitIcon = Painters.resource(2131230977, composer, 6)
        val submitDescription = Strings.resource(2132018161, composer)
        // Unlike the first icon, the vertical alignment here is applied inline in the
        // `Images.draw` call.
        val submitIconModifier = WeightModifiers.weight(Sizing.fillHeight(UiModifier.EMPTY), 1.0f, false)
        Images.draw(submitIcon, submitDescription,
            submitScope.align(submitIconModifier, Alignments.Companion.centerVertically), null,
            ContentScaling.Companion.fit(), 0.0f, TintFilter.Companion.tint(Colors.Companion.white()),
            composer, 1597448, 40)
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()
        // Closes the row's content group, then the row node and its two outer groups.
        composer.endGroup()

        composer.endNode()
        composer.endGroup()
        composer.endGroup()
        // Closes the column's content group, its node and its two outer groups, which ends the
        // layout opened at the top of `content`.
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()
    }
}
