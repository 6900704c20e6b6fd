/*
 * Draws a row of icon tabs, each with an optional word-joined label, and a rounded indicator under
 * the selected tab. iconTabRow first fills in unset arguments from its defaults bit mask. It then
 * lays out a rounded, colored background and passes getFutureValue two lambdas: one that draws the
 * tabs from list and one that draws indicatorBox under the selected position. A remembered round
 * state is created true once per row. checkRound reads it on every tab to pick the column
 * arrangement and to decide whether a label is shown, and suppressRound writes false into it. Both
 * composables register a restart lambda that calls them again with the resolved arguments.
 */
@file:JvmName("TrackGroupArray")

package o

import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Applier

/**
 * Reads round through readState. The tabs lambda calls this twice per tab: once to pick the column
 * arrangement and once to decide whether the label is drawn.
 */
public fun checkRound(round: isRound<Boolean>): Boolean {
    return readState(round)
}

/**
 * Writes false into round through writeState. After that, checkRound on the same state returns
 * whatever the state now holds, which controls both the arrangement and the label in each tab.
 */
public fun suppressRound(round: isRound<Boolean>) {
    writeState(round, false)
}

/**
 * Public entry for the indicator. It is called from the indicator lambda and from the restart
 * lambda of indicatorBoxImpl, and it forwards every argument unchanged.
 */
public fun indicatorBox(closed: performOptionsMenuClosed, backgroundColor: Long, cornerRadius: Float, color: getColor, changed: Int, defaults: Int) {
    indicatorBoxImpl(closed, backgroundColor, cornerRadius, color, changed, defaults)
}

public fun iconTabRow(
    closed: performOptionsMenuClosed,
    list: List<setExtractorOutput>,
    selectedIndex: Int,
    formatWords: Boolean,
    selectedColor: Long,
    unselectedColor: Long,
    backgroundColor: Long,
    indicatorColor: Long,
    message: TextStyle,
    released: Function1<Int, Unit>,
    color: getColor,
    changed: Int,
    defaults: Int
) {
    // Every composer call in this function goes to this one object, obtained from color with a
    // fixed key. The nested lambdas receive their own composer as a parameter instead.
    val composer: getColor = color.ServiceStartNotAllowedException(-1252956664)
    // Each bit of defaults marks an argument to replace with its default. For example, defaults =
    // 0x30 keeps the given modifier, flag, background and indicator colors but takes both tints
    // from isCompatibleForAdaptationWith.
    val modifier: performOptionsMenuClosed =
        if ((defaults and 1) != 0) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed else closed
    val wordsFlag: Boolean = if ((defaults and 8) != 0) true else formatWords
    val selectedTint: Long = if ((defaults and 0x10) != 0) isCompatibleForAdaptationWith.OutcomeReceiver() else selectedColor
    val unselectedTint: Long = if ((defaults and 0x20) != 0) isCompatibleForAdaptationWith.addMenuProvider() else unselectedColor
    val rowBackground: Long = if ((defaults and 0x40) != 0) areRendererDisabledFlagsEqual.TargetApi() else backgroundColor
    val indicatorTint: Long = if ((defaults and 0x80) != 0) isCompatibleForAdaptationWith.addMenuProvider() else indicatorColor
    val textStyle: TextStyle
    val dirty: Int
    // Bit 0x100 selects the built-in label style, which copies the current base style with only
    // the font size set.
    if ((defaults and 0x100) != 0) {
        val baseStyle = `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(composer).ServiceStartNotAllowedException_3
        // 12 sp packed as a text unit
        val fontSize = resolveToUri.ForegroundServiceStartNotAllowedException(
            0x100000000L or (java.lang.Float.floatToIntBits(12.0f).toLong() and 0xffffffffL)
        )
        textStyle = TextStyle.SuppressLint(
            baseStyle, 0L, fontSize, null, null, null, null, null, 0L, null,
            null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777213
        )
        // With the built-in style, changed bits 25 to 27 (mask 0x0e000000) are cleared. For
        // example, changed = 0x0e000001 becomes 0x00000001. Because of this, no flags from the
        // caller's style reach the label call, which shifts exactly those bits.
        dirty = changed and 0xf1ffffff.toInt()
    } else {
        textStyle = message
        dirty = changed
    }

    // The row background uses rowBackground and a corner value of 3.0f. The indicator uses the
    // same corner value.
    val rowModifier: performOptionsMenuClosed = setContentInsetStartWithNavigation.TargetApi(
        `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(modifier),
        rowBackground,
        `TextFieldKt$TextField$3`.SuppressLint(endSection.value(3.0f)) as `LiveData$LifecycleBoundObserver`
    )
    composer.SuppressLint(733328855)
    val measurePolicy: getWindow = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(performDestroy.SuppressLint.value, false, composer, 0)
    composer.SuppressLint(-1323940314)
    val keyHash: Int = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
    val localMap: getExternalFilesDirs = composer.`MediaParser$InputReader`()
    val factory: Function0<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
    val content = getLastWindowIndex.ServiceStartNotAllowedException(rowModifier)
    if (composer.equals() !is Applier) {
        createFilesDir.ForegroundServiceStartNotAllowedException()
    }
    composer.write()
    if (composer.`AudioTrack$StreamEventCallback`()) {
        composer.TargetApi(factory)
    } else {
        composer.read()
    }
    getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
    getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
    val setKeyHash = `access$4300`.SuppressLint.value()
    // The key hash is written again when the predicate that chose the factory path is true, or
    // when the stored value differs from keyHash. The stored value then matches the current
    // keyHash.
    if (composer.`AudioTrack$StreamEventCallback`() || composer.RemoteActionCompatParcelizer() != keyHash) {
        composer.ServiceStartNotAllowedException(keyHash as Any)
        composer.ServiceStartNotAllowedException(keyHash, setKeyHash)
    }
    content.invoke(`AbsSavedState$2`<`access$4300`>(composer), composer, 0)
    composer.SuppressLint(2058660585)
    val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
    composer.SuppressLint(-492369756)
    // The round state is read back from the composer on later passes. Only when the composer holds
    // the sentinel getColor.value.SuppressLint is a new state created, initialised to true, and
    // stored. This keeps the same state across recompositions of the row.
    var remembered: Any? = composer.RemoteActionCompatParcelizer()
    if (remembered === getColor.value.SuppressLint) {
        remembered = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(true, null, 2, null)
        composer.ServiceStartNotAllowedException(remembered)
    }
    composer.createSpecializedTypeReference()
    val round = remembered as isRound<Boolean>
    // The icon height fraction depends on the tab count. For example, 3 items give 0.4f and 4 or
    // more items give 0.6f.
    val weight: Float = if (list.size < 4) 0.4f else 0.6f
    val haptics = composer.value(getLargestReadTimestampUs.SuppressLint() as getMainExecutor<Any?>) as getReadIndex
    // containerColor and contentColor come from the same call, so both hold the same value.
    val containerColor = SetTargetFragmentUsageViolation.getComponentType()
    val contentColor = SetTargetFragmentUsageViolation.getComponentType()

    val indicator = object : connectToServices(3), Function3<List<TabPosition>, getColor, Int, Unit> {
        override fun invoke(p1: List<TabPosition>, p2: getColor, p3: Int): Unit {
            drawIndicator(p1, p2, p3)
            return Unit
        }

        // A negative selectedIndex draws no indicator. Any other value is used directly as an
        // index into positions.
        fun drawIndicator(positions: List<TabPosition>, indicatorComposer: getColor, indicatorChanged: Int) {
            if (selectedIndex >= 0) {
                val offset = executeListener.value(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                    positions[selectedIndex]
                )
                val radius = endSection.value(3.0f)
                // Moves bits 22 to 24 of dirty into bits 4 to 6 and adds the constant 384. For
                // example, dirty = 0x00400000 gives 0x10, so the flags become 400.
                indicatorBox(offset, indicatorTint, radius, indicatorComposer, 384 or ((dirty shr 18) and 0x70), 0)
            }
        }
    }
    val indicatorLambda = getReenterTransition.TargetApi(composer, -919707222, true, indicator) as Function3<List<TabPosition>, getColor, Int, Unit>
    val divider = skip.SuppressLint()

    val tabs = object : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
        override fun invoke(p1: getColor, p2: Int): Unit {
            drawTabs(p1, p2)
            return Unit
        }

        fun drawTabs(tabComposer: getColor, tabsChanged: Int) {
            // When bits 0, 1 and 3 of tabsChanged equal exactly 2 and the composer predicate is
            // true, the composer's OutcomeReceiver is called and the whole tab loop is skipped for
            // this pass.
            if ((tabsChanged and 0xb) == 2 && tabComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
                tabComposer.OutcomeReceiver()
                return
            }
            val iterator = list.iterator()
            var position = 0
            while (iterator.hasNext()) {
                val output: setExtractorOutput = iterator.next()
                // position only becomes negative if the counter wraps past Int.MAX_VALUE, so the
                // ArithmeticException guards against an int overflow on very long lists.
                if (position < 0) {
                    throw ArithmeticException("Index overflow has happened.")
                }
                val isSelected = position == selectedIndex
                // Each tab gets its own `TrackGroupArray$5$1` action, built with haptics, released
                // and this tab's position. The action therefore carries the index of the tab it
                // belongs to.
                val clickable: performOptionsMenuClosed = setTitleMarginEnd.TargetApi(
                    `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                    ),
                    false, null, `TrackGroupArray$5$1`(haptics, released, position) as Function0<Unit>, 7
                )
                // ZIndexElement(4.0f) places the tab box above siblings that have a lower z-index.
                val raised = clickable.SuppressLint(ZIndexElement(4.0f) as performOptionsMenuClosed)
                val vertical = endSection.value(8.0f)
                // Adds zero horizontal and 8.0f vertical padding. The result is then centered
                // inside the box scope.
                val padded = OutlinedTextFieldMeasurePolicy.value(raised, endSection.value(0.0f), vertical)
                val centered = boxScope.value(padded, performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException)

                tabComposer.SuppressLint(733328855)
                val boxPolicy: getWindow = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(performDestroy.SuppressLint.value, false, tabComposer, 0)
                tabComposer.SuppressLint(-1323940314)
                val boxKeyHash: Int = createFilesDir.ForegroundServiceStartNotAllowedException(tabComposer)
                val boxLocalMap: getExternalFilesDirs = tabComposer.`MediaParser$InputReader`()
                val boxFactory: Function0<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
                val boxContent = getLastWindowIndex.ServiceStartNotAllowedException(centered)
                if (tabComposer.equals() !is Applier) {
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                }
                tabComposer.write()
                if (tabComposer.`AudioTrack$StreamEventCallback`()) {
                    tabComposer.TargetApi(boxFactory)
                } else {
                    tabComposer.read()
                }
                getTheme.value(tabComposer, boxPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                getTheme.value(tabComposer, boxLocalMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
                val boxSetKeyHash = `access$4300`.SuppressLint.value()
                if (tabComposer.`AudioTrack$StreamEventCallback`() || tabComposer.RemoteActionCompatParcelizer() != boxKeyHash) {
                    tabComposer.ServiceStartNotAllowedException(boxKeyHash as Any)
                    tabComposer.ServiceStartNotAllowedException(boxKeyHash, boxSetKeyHash)
                }
                boxContent.invoke(`AbsSavedState$2`<`access$4300`>(tabComposer), tabComposer, 0)
                tabComposer.SuppressLint(2058660585)

                // A false round selects the ServiceStartNotAllowedException arrangement and a true
                // round selects SuppressLint. Since round starts true, the first pass uses
                // SuppressLint.
                val arrangement = if (!checkRound(round)) {
                    getFocusedBorderThickness_D9Ej5fM.ServiceStartNotAllowedException()
                } else {
                    getFocusedBorderThickness_D9Ej5fM.SuppressLint()
                }
                val columnModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                )
                val horizontal = performDestroy.SuppressLint.TypeReference()
                tabComposer.SuppressLint(-483455358)
                val columnPolicy: getWindow = `access$calculateWidth_DHJA7U0`.TargetApi(
                    arrangement as getFocusedBorderThickness_D9Ej5fM.toString, horizontal, tabComposer
                )
                tabComposer.SuppressLint(-1323940314)
                val columnKeyHash: Int = createFilesDir.ForegroundServiceStartNotAllowedException(tabComposer)
                val columnLocalMap: getExternalFilesDirs = tabComposer.`MediaParser$InputReader`()
                val columnFactory: Function0<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
                val columnContent = getLastWindowIndex.ServiceStartNotAllowedException(columnModifier)
                if (tabComposer.equals() !is Applier) {
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                }
                tabComposer.write()
                if (tabComposer.`AudioTrack$StreamEventCallback`()) {
                    tabComposer.TargetApi(columnFactory)
                } else {
                    tabComposer.read()
                }
                getTheme.value(tabComposer, columnPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                getTheme.value(tabComposer, columnLocalMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
                val columnSetKeyHash = `access$4300`.SuppressLint.value()
                if (tabComposer.`AudioTrack$StreamEventCallback`() || tabComposer.RemoteActionCompatParcelizer() != columnKeyHash) {
                    tabComposer.ServiceStartNotAllowedException(columnKeyHash as Any)
                    tabComposer.ServiceStartNotAllowedException(columnKeyHash, columnSetKeyHash)
                }
                columnContent.invoke(`AbsSavedState$2`<`access$4300`>(tabComposer), tabComposer, 0)
                tabComposer.SuppressLint(2058660585)

                val columnScope = OutlinedTextField.INSTANCE as `access$getOutlinedTextFieldInnerPadding$p`
                // The selected tab uses selectedTint and every other tab uses unselectedTint, for
                // both the icon and its label.
                val tint: Long = if (isSelected) selectedTint else unselectedTint
                val painter = setBuffer.ServiceStartNotAllowedException(output.SuppressLint(), tabComposer, 0)
                // The text resolved from output here is used as the icon description. The same
                // text is resolved again below for the label.
                val description: String = setSamplerTexId.ServiceStartNotAllowedException(output.ForegroundServiceStartNotAllowedException(), tabComposer)
                // The icon takes 0.72 of the column weight and the label takes 0.28, which adds up
                // to 1.0. The inner size fraction comes from weight, which depends on the list
                // size.
                val iconModifier = getMinWidth_D9Ej5fM.SuppressLint(
                    columnScope.SuppressLint(
                        `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed, weight
                        ),
                        0.72f, true
                    ),
                    1.0f, false
                )
                getContentPaddingBottom.ServiceStartNotAllowedException(
                    painter, description, iconModifier, performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException, null,
                    0.0f, RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(tint), tabComposer, 3080, 48
                )
                tabComposer.SuppressLint(-707124632)
                // The label is drawn only while round reads true. Once the state is false, the tab
                // shows only its icon.
                if (checkRound(round)) {
                    val label: CharSequence = setSamplerTexId.ServiceStartNotAllowedException(output.ForegroundServiceStartNotAllowedException(), tabComposer)
                    val delimiters = charArrayOf(' ')
                    // The label is split on single spaces. For example, "Top rated" yields the
                    // words "Top" and "rated". Each word then goes through transform and the
                    // results are joined with one space.
                    val words = mergeAudioLevel.ForegroundServiceStartNotAllowedException(label, delimiters[0].toString(), false, 0) as Iterable<String>
                    tabComposer.SuppressLint(1157296644)
                    // The transform is rebuilt only when wordsFlag differs from the value the
                    // composer last saw or when nothing is stored yet. Otherwise the stored
                    // transform is reused.
                    val wordsChanged = tabComposer.SuppressLint(wordsFlag as Any)
                    var transform: Any? = tabComposer.RemoteActionCompatParcelizer()
                    if (wordsChanged || transform === getColor.value.SuppressLint) {
                        transform = `TrackGroupArray$5$2`(wordsFlag)
                        tabComposer.ServiceStartNotAllowedException(transform)
                    }
                    tabComposer.createSpecializedTypeReference()
                    val text: String = `V8VirtualIterator$$ExternalSyntheticLambda0`.TargetApi(
                        words, " ", null, null, 0, null, transform as Function1<Any?, CharSequence>, 30
                    )
                    val labelModifier = columnScope.SuppressLint(
                        `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                        ),
                        0.28f, true
                    )
                    val alignValue = pollFirst.SuppressLint.value()
                    val overflow = getLastAdjustedTimestampUs.SuppressLint.SuppressLint()
                    val textAlign = pollFirst.SuppressLint(alignValue)
                    tabComposer.SuppressLint(1157296644)
                    // The layout callback is recreated only when round changes or nothing is
                    // stored yet, so every tab holds a callback bound to the current state object.
                    val roundChanged = tabComposer.SuppressLint(round)
                    var onLayout: Any? = tabComposer.RemoteActionCompatParcelizer()
                    if (roundChanged || onLayout === getColor.value.SuppressLint) {
                        onLayout = `TrackGroupArray$5$4`(round)
                        tabComposer.ServiceStartNotAllowedException(onLayout)
                    }
                    tabComposer.createSpecializedTypeReference()
                    // Moves bits 25 to 27 of dirty into bits 19 to 21 and adds 0xc30. For example,
                    // dirty bit 0x02000000 becomes 0x80000. The built-in style path clears those
                    // bits earlier.
                    afterDone.ServiceStartNotAllowedException(
                        text, labelModifier, tint, 0L, null, null, null, 0L,
                        null, textAlign, 0L, overflow, false, 1, 0, onLayout as Function1<Any?, Unit>, textStyle, tabComposer, 0,
                        ((dirty shr 6) and 0x380000) or 0xc30, 22008
                    )
                }
                // These calls run after the icon and the optional label, before position advances.
                // They pair with the calls made when this tab's box and column were set up.
                tabComposer.createSpecializedTypeReference()
                tabComposer.createSpecializedTypeReference()
                tabComposer.getComponentType()
                tabComposer.createSpecializedTypeReference()
                tabComposer.createSpecializedTypeReference()
                tabComposer.createSpecializedTypeReference()
                tabComposer.getComponentType()
                tabComposer.createSpecializedTypeReference()
                tabComposer.createSpecializedTypeReference()
                position++
            }
        }
    }
    val tabsLambda = getReenterTransition.TargetApi(composer, -356814934, true, tabs) as onRecordingToFileDescriptorStopped<getColor, Int, Unit>
    // Moves bits 7 to 9 of dirty into bits 1 to 3. For example, dirty = 0x80 gives 2, so
    // getFutureValue receives 2 or 0x1b6d80.
    val indicatorFlags = (dirty shr 6) and 0xe
    getFutureValue.ForegroundServiceStartNotAllowedException(
        selectedIndex, null, containerColor, contentColor, indicatorLambda,
        divider, tabsLambda, composer, indicatorFlags or 0x1b6d80, 2
    )
    // These four calls pair with the ones made at the start for the outer row box, in reverse
    // order.
    composer.createSpecializedTypeReference()
    composer.getComponentType()
    composer.createSpecializedTypeReference()
    composer.createSpecializedTypeReference()
    val scope = composer.getArrayClass()
    // With no scope, no restart is registered.
    if (scope != null) {
        // Recomposition calls this function again with the resolved arguments.
        scope.ForegroundServiceStartNotAllowedException(object : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
            override fun invoke(p1: getColor, p2: Int): Unit {
                // Sets bit 0, then rewrites each 3-bit argument group: a high bit alone shifts
                // down one place, and a high bit together with a low bit stays high. For example,
                // changed = 4 gives flags 5, lowBits 0 and highBits 4, which produces 1 or 2 = 3.
                val flags = changed or 1
                val lowBits = flags and 0x12492492
                val highBits = flags and 0x24924924
                iconTabRow(
                    modifier, list, selectedIndex, wordsFlag, selectedTint, unselectedTint, rowBackground, indicatorTint,
                    textStyle, released, p1,
                    (flags and 0xc9249249.toInt()) or lowBits or (highBits shr 1) or ((lowBits shl 1) and highBits),
                    defaults
                )
                return Unit
            }
        })
    }
}

/**
 * The cast throws ClassCastException if round is not a dismissInternal. Otherwise the value comes
 * from its ForegroundServiceStartNotAllowedException.
 */
private fun readState(round: isRound<Boolean>): Boolean {
    return (round as dismissInternal<Boolean>).ForegroundServiceStartNotAllowedException()
}

private fun indicatorBoxImpl(closed: performOptionsMenuClosed, backgroundColor: Long, cornerRadius: Float, color: getColor, changed: Int, defaults: Int) {
    var modifier: performOptionsMenuClosed = closed
    var fill: Long = backgroundColor
    var radius: Float = cornerRadius
    val composer: getColor = color.ServiceStartNotAllowedException(532776765)
    // Each argument owns a slot in dirty: modifier uses mask 0xe, background color uses 0x70 and
    // radius uses 0x380. A slot is filled only when the caller left it zero or a default was
    // requested.
    val modifierDefault: Int = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        // The modifier slot gets 4 when the composer reports that closed differs from the stored
        // value, and 2 otherwise.
        dirty = changed or (if (composer.SuppressLint(closed)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        // The background color is compared only when it is not defaulted. A defaulted or unchanged
        // color gives 16, and a changed one gives 32.
        dirty = dirty or (if ((defaults and 2) == 0 && composer.value(backgroundColor)) 32 else 16)
    }
    val radiusDefault: Int = defaults and 4
    if (radiusDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.value(cornerRadius)) 256 else 128)
    }
    // 146 means bits 1, 4 and 7 are set and the other masked bits are clear, so every slot reports
    // no change. For example, changed = 0, defaults = 0 and three unchanged arguments give 2 or 16
    // or 128 = 146. In that case drawing is skipped when the predicate is true.
    if ((dirty and 0x2db) == 146 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
        composer.OutcomeReceiver()
    } else {
        composer.IconCompatParcelizer()
        // Defaults are resolved only when bit 0 of changed is clear or the composer's
        // TypeReference_IA_2 returns true. Otherwise the given arguments are kept and
        // OutcomeReceiver is called.
        if ((changed and 1) == 0 || composer.TypeReference_IA_2()) {
            if (modifierDefault != 0) {
                modifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            }
            if ((defaults and 2) != 0) {
                // The default fill is read from the composer using getLayoutNodeToHolder. The fill
                // is taken from the SuppressLint field of that result.
                fill = composer.value(getLayoutNodeToHolder.ServiceStartNotAllowedException() as getMainExecutor<SetTargetFragmentUsageViolation>).SuppressLint
            }
            if (radiusDefault != 0) {
                radius = areRendererDisabledFlagsEqual.value()
            }
        } else {
            composer.OutcomeReceiver()
        }
        composer.ServiceStartNotAllowedException()
        // The box is filled with fill using a rounded shape of radius, raised with
        // ZIndexElement(1.0f), and passed to OutlinedTextFieldKt.SuppressLint with no children.
        val filled = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(modifier)
        val background = setContentInsetStartWithNavigation.TargetApi(
            filled, fill, `TextFieldKt$TextField$3`.SuppressLint(radius) as `LiveData$LifecycleBoundObserver`
        )
        OutlinedTextFieldKt.SuppressLint(background.SuppressLint(ZIndexElement(1.0f) as performOptionsMenuClosed), composer, 0)
    }
    val scope = composer.getArrayClass()
    if (scope != null) {
        // The restart captures modifier, fill and radius after default resolution. The same
        // defaults mask is also passed again, so bits set in it still select defaults on the next
        // call.
        val restartModifier = modifier
        val restartFill = fill
        val restartRadius = radius
        // Recomposition calls this function again with the resolved arguments.
        scope.ForegroundServiceStartNotAllowedException(object : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
            override fun invoke(p1: getColor, p2: Int): Unit {
                val flags = changed or 1
                val lowBits = flags and 0x12492492
                val highBits = flags and 0x24924924
                indicatorBox(
                    restartModifier, restartFill, restartRadius, p1,
                    (flags and 0xc9249249.toInt()) or lowBits or (highBits shr 1) or ((lowBits shl 1) and highBits),
                    defaults
                )
                return Unit
            }
        })
    }
}

/**
 * suppressRound is the only caller in this file. checkRound reads back the state written here.
 */
private fun writeState(round: isRound<Boolean>, value: Boolean) {
    round.ServiceStartNotAllowedException(false)
}
