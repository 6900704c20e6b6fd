/*
 * Builds a title bar: a padded, rounded, click-consuming box that holds a scrollable column with
 * an accent-colored title strip followed by four icon buttons, one per NavigationItem. applyFlags
 * turns the incoming flag word i into per-argument change marks, then either skips or hands a
 * TitleBarContent lambda to ThemeScope.provide. TitleBarContent.content emits the nested nodes,
 * and every start call it makes is matched by an end call in reverse order at its close. After the
 * restart group ends, a TitleBarRestart holding the same arguments and i is registered so the host
 * can run applyFlags again later.
 */
@file:JvmName("TitleBar")

package app

fun applyFlags(
    s: String,
    destination: NavigationItem<VoidResult>,
    destination2: NavigationItem<VoidResult>,
    destination3: NavigationItem<VoidResult>,
    destination4: NavigationItem<VoidResult>,
    color: Host,
    i: Int
) {
    var t = i
    // The restart group opened here is closed by endRestartGroup below, so the two calls must stay
    // paired across both the skip and the non-skip branch.
    val isOpenable = color.startRestartGroup(-561540433)

    // Mark each argument as changed or unchanged unless the caller already did
    if (i and 0xE == 0) {
        // Each argument owns a three-bit slot that starts at bit 1 and shifts by three per
        // argument: s uses bits 1 to 3, destination uses 4 to 6, and so on. Within a slot the
        // middle bit marks changed and the low bit marks unchanged. A slot is filled here only
        // when the caller left it zero.
        if (isOpenable.changed(s)) {
            t = t or 4
        } else {
            t = t or 2
        }
    }

    if (i and 0x70 == 0) {
        // The destinations are compared with changedInstance, while s is compared with changed.
        t = if (isOpenable.changedInstance(destination)) {
            t or 0x20
        } else {
            t or 0x10
        }
    }

    if (i and 0x380 == 0) {
        t = if (isOpenable.changedInstance(destination2)) {
            t or 0x100
        } else {
            t or 0x80
        }
    }

    if (i and 0x1C00 == 0) {
        if (isOpenable.changedInstance(destination3)) {
            t = t or 0x800
        } else {
            t = t or 0x400
        }
    }

    if (i and 0xE000 == 0) {
        if (isOpenable.changedInstance(destination4))
            t = t or 0x4000
        else
            t = t or 0x2000
    }

    // Nothing changed: keep the previous content
    if (t and 0xB6DB == 0x2492 && isOpenable.isSkipping()) {
        // This branch is reached only when bit 0 is clear and every slot has its low bit set and
        // its top bit clear. For example, i = 0 with all five arguments unchanged gives t =
        // 2|0x10|0x80|0x400|0x2000 = 0x2492, which matches. If s had changed, t = 0x2494, masking
        // drops bit 2 to give 0x2490, and the content is rebuilt.
        isOpenable.skipToGroupEnd()
    } else {
        // TitleBarContent receives t, not i, so the label inside sees the resolved mark for s.
        val action = TitleBarContent(destination, t, destination2, destination3, destination4, s)

        val extras = ContentLambdas.create(isOpenable, 97335398, true, action) as BiCallback<Host, Int, VoidResult>

        ThemeScope.provide(false, null, extras, isOpenable, 384, 3)
    }

    // This must run after both branches so the restart group is closed; a null result means
    // nothing is registered.
    val act: RestartScope? = isOpenable.endRestartGroup()

    if (act != null) {
        // The original i, not t, is stored here; TitleBarRestart rewrites it before calling
        // applyFlags again.
        act.updateScope(TitleBarRestart(s, destination, destination2, destination3, destination4, i))
    }
}

/**
 * Captures applyFlags' arguments and the resolved flag word, so the content can be emitted
 * whenever the host invokes the lambda.
 */
private class TitleBarContent(
    private val firstAction: NavigationItem<VoidResult>,
    private val flags: Int,
    private val secondAction: NavigationItem<VoidResult>,
    private val thirdAction: NavigationItem<VoidResult>,
    private val fourthAction: NavigationItem<VoidResult>,
    private val title: String
) : LambdaBase(2), BiCallback<Host, Int, VoidResult> {
    override fun invoke(p1: Host, p2: Int): VoidResult {
        content(p1, p2)
        return VoidResult.INSTANCE
    }

    fun content(color: Host, i: Int) {
        // The content is skipped only when the incoming word has bit 1 set with bits 0 and 3
        // clear, and the host reports that it may skip.
        if (i and 0xB == 2 && color.isSkipping()) {
            color.skipToGroupEnd()
            return
        }

        val closed = SizeModifiers.fillSize(UiModifier.BASE as UiModifier)
        color.startReplaceableGroup(-492369756)
        // The touch source is created once, on the first pass when the slot is EMPTY, and reused
        // afterwards so the outer box's click handling keeps the same source.
        var source = color.rememberedValue()
        if (source === Host.Slots.EMPTY) {
            source = TouchSourceImpl() as TouchSource
            color.updateRememberedValue(source)
        }
        color.endReplaceableGroup()
        // The outer box consumes clicks through ConsumeClick.INSTANCE and then adds 10 dp of
        // padding; the layer below uses a 5 dp rounded shape.
        val closed1 = Paddings.padding(
            Clicks.clickableWith(
                closed, source as TouchSource, null, false, null,
                ConsumeClick.INSTANCE as NavigationItem<VoidResult>, 28
            ),
            Dimens.dp(10.0f)
        )
        val observer = Shapes.rounded(Dimens.dp(5.0f)) as ClipShape
        val closed2 = Layers.withLayer(
            closed1, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, observer, true, 0L, 0L, 0, 124927
        )

        // Outer box
        color.startReplaceableGroup(733328855)
        // The node block that follows repeats three times, for the outer box, the column and the
        // title strip. Each time it creates a node when inserting and otherwise reuses the
        // existing one, then sets the node's measure rule and locals.
        val window = BoxLayouts.measureRule(Alignments.Presets.TOP_START, false, color, 0)
        color.startReplaceableGroup(-1323940314)
        val keyHash = Composition.keyHash(color)
        val locals = color.currentLocals()
        val factory = UiNode.Setters.FACTORY
        val files = ModifierContent.of(closed2)
        // An applier that is not a NodeApplier is reported to Composition.invalidApplier before
        // any node is touched.
        if (color.applier() !is NodeApplier<*>) {
            Composition.invalidApplier()
        }
        color.startReusableNode()
        if (color.isInserting()) {
            color.createNode(factory)
        } else {
            color.useNode()
        }
        Updaters.set(color, window, UiNode.Setters.SET_MEASURE_RULE)
        Updaters.set(color, locals, UiNode.Setters.localsSetter())
        val keyHashSetter = UiNode.Setters.keyHashSetter()
        // The key hash is written and applied only on insertion or when it differs from the
        // remembered value, which avoids repeating the same change.
        if (color.isInserting() || color.rememberedValue() != keyHash) {
            color.updateRememberedValue(keyHash)
            color.applyChange(keyHash, keyHashSetter)
        }
        // Applies the modifier chain to the node just started; the replaceable group opened next
        // holds that node's children.
        files.invoke(NodeUpdater<UiNode>(color), color, 0)
        color.startReplaceableGroup(2058660585)

        // Scrolling column inside the box
        val closed4 = Scrolling.scrollable(
            (StackScopeInstance.INSTANCE as StackScope).align(UiModifier.BASE as UiModifier, Alignments.Presets.CENTER),
            Scrolling.rememberScroll(color),
            false,
            14
        )
        // The column background follows the theme's background color, read again on each pass.
        val backgroundArgb = ((Theme.colors(color).background as ValueState<*>).current() as ColorValue).argb
        val closed5 = Backgrounds.background(closed4, backgroundArgb, Rectangles.shape())
        color.startReplaceableGroup(-483455358)
        val window1 = ColumnLayouts.measureRule(Arrangements.top(), Alignments.Presets.start(), color)
        color.startReplaceableGroup(-1323940314)
        val keyHash1 = Composition.keyHash(color)
        val locals1 = color.currentLocals()
        val factory1 = UiNode.Setters.FACTORY
        val files1 = ModifierContent.of(closed5)
        if (color.applier() !is NodeApplier<*>) {
            Composition.invalidApplier()
        }
        color.startReusableNode()
        if (color.isInserting()) {
            color.createNode(factory1)
        } else {
            color.useNode()
        }
        Updaters.set(color, window1, UiNode.Setters.SET_MEASURE_RULE)
        Updaters.set(color, locals1, UiNode.Setters.localsSetter())
        val keyHashSetter1 = UiNode.Setters.keyHashSetter()
        if (color.isInserting() || color.rememberedValue() != keyHash1) {
            color.updateRememberedValue(keyHash1)
            color.applyChange(keyHash1, keyHashSetter1)
        }
        files1.invoke(NodeUpdater<UiNode>(color), color, 0)
        color.startReplaceableGroup(2058660585)

        // Title row
        val closed7 = SizeModifiers.withHeight(
            SizeModifiers.fillWidth(UiModifier.BASE as UiModifier),
            Dimens.dp(DimenResources.size(2131165989, color) / 2.0f)
        )
        // The strip's height is half of the dimension resource looked up above, and its fill is
        // the theme's accent color.
        val closed8 = Backgrounds.background(
            closed7,
            ((Theme.colors(color).accent as ValueState<*>).current() as ColorValue).argb,
            Rectangles.shape()
        )
        color.startReplaceableGroup(733328855)
        val window2 = BoxLayouts.measureRule(Alignments.Presets.TOP_START, false, color, 0)
        color.startReplaceableGroup(-1323940314)
        val keyHash2 = Composition.keyHash(color)
        val locals2 = color.currentLocals()
        val factory2 = UiNode.Setters.FACTORY
        val files2 = ModifierContent.of(closed8)
        if (color.applier() !is NodeApplier<*>) {
            Composition.invalidApplier()
        }
        color.startReusableNode()
        if (color.isInserting()) {
            color.createNode(factory2)
        } else {
            color.useNode()
        }
        Updaters.set(color, window2, UiNode.Setters.SET_MEASURE_RULE)
        Updaters.set(color, locals2, UiNode.Setters.localsSetter())
        val keyHashSetter2 = UiNode.Setters.keyHashSetter()
        if (color.isInserting() || color.rememberedValue() != keyHash2) {
            color.updateRememberedValue(keyHash2)
            color.applyChange(keyHash2, keyHashSetter2)
        }
        files2.invoke(NodeUpdater<UiNode>(color), color, 0)
        color.startReplaceableGroup(2058660585)
        val scope = StackScopeInstance.INSTANCE as StackScope
        val alignment = TextAlignment.Values.center()
        val closed9 = scope.align(UiModifier.BASE as UiModifier, Alignments.Presets.CENTER)
        // Only the title's slot (flags and 0xE) is forwarded, so the label can reuse the change
        // mark already resolved for s.
        Widgets.label(
            title, closed9, 0L, TextAlignment.of(alignment), null, false, null, null, color, flags and 0xE, 244
        )
        // These four calls close the title strip: its children group, its node, and the two groups
        // opened before it. The column stays open, so the buttons below become its children.
        color.endReplaceableGroup()
        color.endNode()
        color.endReplaceableGroup()
        color.endReplaceableGroup()

        // Action buttons
        val closed10 = UiModifier.BASE as UiModifier
        color.startReplaceableGroup(1157296644)
        // Each click handler is remembered and recreated only when its action has changed or the
        // slot is still EMPTY. Otherwise the stored handler is reused, which keeps the clickable
        // modifier stable.
        val changed1 = color.changed(firstAction)
        var click1 = color.rememberedValue()
        if (changed1 || click1 === Host.Slots.EMPTY) {
            click1 = FirstActionClick(firstAction) as NavigationItem<VoidResult>
            color.updateRememberedValue(click1)
        }
        color.endReplaceableGroup()
        val closed11 = Clicks.clickable(closed10, false, null, click1 as NavigationItem<VoidResult>, 7)
        // Each icon button is built on the clickable modifier, so its click goes through the
        // remembered handler.
        Widgets.iconButton(closed11, null, 0.0f, 0.0f, 0.0f, ActionIcons.firstActionIcon(), color, 196608, 30)

        val closed12 = UiModifier.BASE as UiModifier
        color.startReplaceableGroup(1157296644)
        val changed2 = color.changed(secondAction)
        var click2 = color.rememberedValue()
        if (changed2 || click2 === Host.Slots.EMPTY) {
            click2 = SecondActionClick(secondAction) as NavigationItem<VoidResult>
            color.updateRememberedValue(click2)
        }
        color.endReplaceableGroup()
        val closed13 = Clicks.clickable(closed12, false, null, click2 as NavigationItem<VoidResult>, 7)
        Widgets.iconButton(closed13, null, 0.0f, 0.0f, 0.0f, ActionIcons.secondActionIcon(), color, 196608, 30)

        val closed14 = UiModifier.BASE as UiModifier
        color.startReplaceableGroup(1157296644)
        val changed3 = color.changed(thirdAction)
        var click3 = color.rememberedValue()
        if (changed3 || click3 === Host.Slots.EMPTY) {
            click3 = ThirdActionClick(thirdAction) as NavigationItem<VoidResult>
            color.updateRememberedValue(click3)
        }
        color.endReplaceableGroup()
        val closed15 = Clicks.clickable(closed14, false, null, click3 as NavigationItem<VoidResult>, 7)
        Widgets.iconButton(closed15, null, 0.0f, 0.0f, 0.0f, ActionIcons.thirdActionIcon(), color, 196608, 30)

        val closed16 = UiModifier.BASE as UiModifier
        color.startReplaceableGroup(1157296644)
        val changed4 = color.changed(fourthAction)
        var click4 = color.rememberedValue()
        if (changed4 || click4 === Host.Slots.EMPTY) {
            click4 = FourthActionClick(fourthAction) as NavigationItem<VoidResult>
            color.updateRememberedValue(click4)
        }
        color.endReplaceableGroup()
        val closed17 = Clicks.clickable(closed16, false, null, click4 as NavigationItem<VoidResult>, 7)
        val icon4 = ActionIcons.fourthActionIcon()
        Widgets.iconButton(closed17, null, 0.0f, 0.0f, 0.0f, icon4, color, 196608, 30)

        // Closes the column (children group, node and two groups), then the outer box's children
        // group, node and two groups, matching the earlier start calls in reverse order.
        color.endReplaceableGroup()
        color.endNode()
        color.endReplaceableGroup()
        color.endReplaceableGroup()
        color.endReplaceableGroup()
        color.endNode()
        color.endReplaceableGroup()
        color.endReplaceableGroup()
    }
}

/**
 * Stores the original arguments and the caller's flags; invoking it runs applyFlags again on the
 * given host.
 */
private class TitleBarRestart(
    private val title: String,
    private val firstAction: NavigationItem<VoidResult>,
    private val secondAction: NavigationItem<VoidResult>,
    private val thirdAction: NavigationItem<VoidResult>,
    private val fourthAction: NavigationItem<VoidResult>,
    private val flags: Int
) : LambdaBase(2), BiCallback<Host, Int, VoidResult> {
    override fun invoke(p1: Host, p2: Int): VoidResult {
        recompose(p1)
        return VoidResult.INSTANCE
    }

    // Calls applyFlags again with the stored arguments and adjusted change flags
    private fun recompose(color: Host) {
        // Setting bit 0 makes the rerun non-skippable, because the skip mask in applyFlags
        // includes bit 0 but 0x2492 does not.
        val changed = flags or 1
        val lowBits = changed and 0x12492492
        val highBits = changed and 0x24924924
        val otherBits = changed and 0xC9249249.toInt()
        // Within each slot, a changed mark moves down to the unchanged position, an unchanged mark
        // stays, and the middle bit survives only when both marks were set. Bit 0 and the top slot
        // bits pass through unchanged. Example: flags = 4 (s marked changed) gives changed = 5,
        // low = 0, high = 4, other = 1, so updated = 1 | 2 = 3.
        val updated = otherBits or (highBits shr 1) or lowBits or ((lowBits shl 1) and highBits)
        applyFlags(title, firstAction, secondAction, thirdAction, fourthAction, color, updated)
    }
}
