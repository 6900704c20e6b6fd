/*
 * Shows a dialog for choosing one segment. render keeps two remembered holders: the selection,
 * seeded from the state's initial segment, and an expanded flag that starts at false. It passes
 * four content parts to the dialog call: ConfirmButton hands the selection to the confirm
 * callback, DismissButton calls the dismiss callback, TitleText shows the state's title, and
 * SegmentListContent shows a hint, an anchor row and a drop-down menu. Menu and anchor clicks
 * change the shared holders through the action classes. RestartRender lets the composer run render
 * again with the same arguments.
 */
package o

import o.`AbsSavedState$2`
import o.`EmojiCompatInitializer$1`
import o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`
import o.SetTargetFragmentUsageViolation
import o.UnknownNull
import o.`access$4300`
import o.`access$calculateWidth_DHJA7U0`
import androidx.compose.ui.unit.LayoutDirection
import o.bundleToStringImmutableMap
import androidx.compose.runtime.Applier
import o.connectToServices
import o.createEGLContext
import o.createFilesDir
import o.getAudioTrackChannelConfig
import o.getColor
import o.getDesignTool
import o.getFocusedBorderThickness_D9Ej5fM
import o.getLastWindowIndex
import o.getMediaFormat
import o.getReenterTransition
import o.getStartState
import o.getTargetPosition
import o.getTheme
import o.isRound
import o.onRecordingToFileDescriptorStopped
import o.performDestroy
import o.performOptionsMenuClosed
import o.setContentInsetStartWithNavigation
import o.setMaxHeight
import o.upTo

/** Dialog that lists the available segments and passes the chosen one to the confirm callback. */
object SegmentPickerDialog {
    // Opaque branch counters threaded through the methods below.
    private var branchState = 0
    private var branchSeed = 1

    @JvmStatic
    fun render(
        state: SegmentPickerModel.State,
        onDismiss: Function0<Unit>,
        onConfirm: Function1<in SegmentData.Segment, Unit>,
        parentComposer: getColor,
        changed: Int
    ) {
        // render opens its own group under key -90534287 and works on the composer that call
        // returns, not on the parent directly.
        val composer = parentComposer.ServiceStartNotAllowedException(-90534287)
        composer.SuppressLint(-492369756)
        // Only the empty sentinel leads to creating the holder. So the initial segment is taken
        // from state on the first pass only, and a later state does not reset a selection the user
        // already changed.
        var selectionSlot = composer.RemoteActionCompatParcelizer()
        if (selectionSlot === getColor.value.SuppressLint) {
            selectionSlot = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(state.data.initialSegment, null, 2, null)
            composer.ServiceStartNotAllowedException(selectionSlot)
        }
        composer.createSpecializedTypeReference()
        val selection = selectionSlot as isRound<SegmentData.Segment>
        composer.SuppressLint(-492369756)
        var expandedSlot = composer.RemoteActionCompatParcelizer()
        // Same pattern for the expanded flag. Both branches below start it at false and differ
        // only in the third argument.
        if (expandedSlot === getColor.value.SuppressLint) {
            val next = branchSeed + 33
            branchState = next % 128
            expandedSlot = if (next % 2 != 0) {
                `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false, null, 3, null)
            } else {
                `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false, null, 2, null)
            }
            composer.ServiceStartNotAllowedException(expandedSlot)
        }
        composer.createSpecializedTypeReference()
        val expanded = expandedSlot as isRound<Boolean>
        // The dialog call gets onDismiss first, then the confirm button, the dismiss button, the
        // title and the body, each wrapped with its own fixed key. The flags move bits 4 to 6 of
        // changed down to bits 1 to 3 and OR in a constant. For example, changed == 16 gives 2, so
        // 0x1b0c32 is passed.
        getDesignTool.value(
            onDismiss,
            getReenterTransition.TargetApi(composer, -314408775, true, ConfirmButton(onConfirm, selection, changed)),
            null,
            getReenterTransition.TargetApi(composer, 30419387, true, DismissButton(onDismiss, changed)),
            null,
            getReenterTransition.TargetApi(composer, 375247549, true, TitleText(state)),
            getReenterTransition.TargetApi(composer, 547661630, true, SegmentListContent(expanded, selection, state)),
            null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
            ((changed shr 3) and 0xe) or 0x1b0c30, 0, 16276
        )
        // When getArrayClass() returns a scope, RestartRender is registered on it with the same
        // state, callbacks and changed value, so a restart calls render again. With null, nothing
        // is registered.
        val scope = composer.getArrayClass()
        if (scope != null) {
            scope.ForegroundServiceStartNotAllowedException(RestartRender(state, onDismiss, onConfirm, changed))
            val next = branchSeed + 121
            branchState = next % 128
            val parity = next % 2
        }
    }

    /** Confirm button that hands the current selection to the confirm callback. */
    private class ConfirmButton(
        onConfirm: Function1<in SegmentData.Segment, Unit>,
        private val selection: isRound<SegmentData.Segment>,
        private val changed: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        /**
         * The cast only drops the in-variance, so the callback can be stored and invoked as a
         * plain Function1 on Segment.
         */
        private val onConfirm = onConfirm as Function1<SegmentData.Segment, Unit>

        companion object {
            private var branchState = 0
            private var branchSeed = 1
        }

        override fun invoke(o1: Any?, o2: Any?): Any? {
            val next = branchState + 113
            branchSeed = next % 128
            val marker = if (next % 2 == 0) 5 else 87
            content(o1 as getColor, (o2 as Number).toInt())
            val unit = Unit
            if (marker == 5) {
                val trap = 29 / 0
            }
            val next2 = branchState + 1
            branchSeed = next2 % 128
            if (next2 % 2 == 0) {
                val trap = 4 / 0
                return unit
            }
            return unit
        }

        /**
         * Returns early through OutcomeReceiver when changedFlags and 0xb == 2 and the composer
         * reports it may skip. For example, changedFlags == 10 gives 10 and 0xb == 10, so the
         * button is emitted.
         */
        fun content(composer: getColor, changedFlags: Int) {
            if ((changedFlags and 0xb) == 2) {
                val next = branchSeed + 13
                branchState = next % 128
                val parity = next % 2
                if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                    val next2 = branchSeed + 23
                    branchState = next2 % 128
                    val parity2 = next2 % 2
                    composer.OutcomeReceiver()
                    if (parity2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    val next3 = branchSeed + 79
                    branchState = next3 % 128
                    val parity3 = next3 % 2
                    return
                }
            }
            // The click action is keyed on onConfirm and selection. If either reports a change, or
            // the slot is still empty, a new InvokeWithValueAction is stored; otherwise the stored
            // one is reused.
            composer.SuppressLint(511388516)
            val confirmChanged = composer.SuppressLint(onConfirm)
            val selectionChanged = composer.SuppressLint(selection)
            var onClick = composer.RemoteActionCompatParcelizer()
            if ((confirmChanged or selectionChanged) || onClick === getColor.value.SuppressLint) {
                onClick = InvokeWithValueAction(onConfirm, selection)
                composer.ServiceStartNotAllowedException(onClick)
            }
            composer.createSpecializedTypeReference()
            // The button gets that action, false as its third argument, null for the other
            // reference arguments, and content from getMediaFormat.value().
            getTargetPosition.SuppressLint(onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                getMediaFormat.value(), composer, 805306368, 510)
        }
    }

    /** Dismiss button that calls the dismiss callback. */
    private class DismissButton(
        private val onDismiss: Function0<Unit>,
        private val changed: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        companion object {
            private var branchState = 0
            private var branchSeed = 1
        }

        override fun invoke(o1: Any?, o2: Any?): Any? {
            val next = branchState + 13
            branchSeed = next % 128
            val marker = if (next % 2 == 0) 0 else 1
            content(o1 as getColor, (o2 as Number).toInt())
            val unit = Unit
            if (marker != 1) {
                val size = (null as Array<Any>?)!!.size
            }
            return unit
        }

        fun content(composer: getColor, changedFlags: Int) {
            // Uses the same early-return test as ConfirmButton: changedFlags and 0xb == 2 plus the
            // composer's skip report.
            if ((changedFlags and 0xb) == 2) {
                val next = branchState + 89
                branchSeed = next % 128
                val skipping = composer.`Spatializer$OnSpatializerStateChangedListener`()
                if (next % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                if (skipping) {
                    val next2 = branchSeed + 39
                    branchState = next2 % 128
                    val parity2 = next2 % 2
                    composer.OutcomeReceiver()
                    val next3 = branchState + 63
                    branchSeed = next3 % 128
                    if (next3 % 2 == 0) {
                        val trap = 89 / 0
                        return
                    }
                    return
                }
            }
            // The dismiss callback is passed to the button as given, without remembering. The
            // content comes from getMediaFormat.ForegroundServiceStartNotAllowedException(). The
            // flags move bits 4 to 6 of the captured changed down to bits 1 to 3. For example,
            // changed == 48 gives 6 or 0x30000000.
            getTargetPosition.SuppressLint(onDismiss, null, false, null, null, null, null, null, null,
                getMediaFormat.ForegroundServiceStartNotAllowedException(), composer,
                ((changed shr 3) and 0xe) or 0x30000000, 510)
            val next = branchSeed + 87
            branchState = next % 128
            val parity = next % 2
        }
    }

    /** Dialog title taken from the picker state. */
    private class TitleText(
        private val state: SegmentPickerModel.State
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        companion object {
            private var branchState = 0
            private var branchSeed = 1
        }

        override fun invoke(o1: Any?, o2: Any?): Any? {
            val next = branchState + 23
            branchSeed = next % 128
            val parity = next % 2
            content(o1 as getColor, (o2 as Number).toInt())
            val unit = Unit
            val next2 = branchSeed + 63
            branchState = next2 % 128
            val parity2 = next2 % 2
            return unit
        }

        fun content(composer: getColor, changedFlags: Int) {
            val next = branchSeed + 7
            branchState = next % 128
            val parity = next % 2
            // Skips only when changedFlags and 0xb == 2 and the composer also reports it may skip.
            if ((changedFlags and 0xb) == 2) {
                val next2 = branchSeed + 75
                branchState = next2 % 128
                val parity2 = next2 % 2
                if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                    val next3 = branchSeed + 59
                    branchState = next3 % 128
                    val parity3 = next3 % 2
                    composer.OutcomeReceiver()
                    return
                }
            }
            // The title is read from state.data.title each time this body runs; the other text
            // arguments are nulls and zeros.
            setMaxHeight.value(state.data.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }

    /** Dialog body: a hint text, the current selection and a drop-down with all segments. */
    private class SegmentListContent(
        private val expanded: isRound<Boolean>,
        private val selection: isRound<SegmentData.Segment>,
        private val state: SegmentPickerModel.State
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        companion object {
            private var branchState = 0
            private var branchSeed = 1
        }

        override fun invoke(o1: Any?, o2: Any?): Any? {
            val next = branchSeed + 41
            branchState = next % 128
            content(o1 as getColor, (o2 as Number).toInt())
            val unit = Unit
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            val next2 = branchSeed + 51
            branchState = next2 % 128
            if (next2 % 2 == 0) {
                return unit
            }
            val size = (null as Array<Any>?)!!.size
            return unit
        }

        fun content(composer: getColor, changedFlags: Int) {
            val next = branchSeed + 113
            branchState = next % 128
            // The body runs when mayRun is true or the composer reports it cannot skip. The
            // counter's parity picks the mask: changedFlags and 0x14 != 4, or changedFlags and 0xb
            // != 2. For example, changedFlags == 2 fails the second test, which leaves the
            // decision to the composer.
            val mayRun = if (next % 2 != 0) (changedFlags and 0x14) != 4 else (changedFlags and 0xb) != 2
            if (mayRun || !composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                // Builds a layout node the same way SegmentContentAction builds its row, but with
                // a different arrangement and measure-policy helper.
                composer.SuppressLint(-483455358)
                val modifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                val arrangement = getFocusedBorderThickness_D9Ej5fM.containsTypeVariable()
                val measurePolicy = `access$calculateWidth_DHJA7U0`.TargetApi(arrangement,
                    performDestroy.SuppressLint.equals(), composer)
                composer.SuppressLint(-1323940314)
                val density = composer.value(bundleToStringImmutableMap.ServiceStartNotAllowedException()) as UnknownNull
                val layoutDirection = composer.value(bundleToStringImmutableMap.TypeReference()) as LayoutDirection
                val viewConfiguration = composer.value(bundleToStringImmutableMap.equals()) as createEGLContext
                val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
                val materializer = getLastWindowIndex.SuppressLint(modifier)
                // Same applier check as in SegmentContentAction, made before the node is written.
                if (composer.equals() !is Applier<*>) {
                    val next2 = branchState + 117
                    branchSeed = next2 % 128
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                    if (next2 % 2 == 0) {
                        val size = (null as Array<Any>?)!!.size
                    }
                }
                composer.write()
                if (composer.`AudioTrack$StreamEventCallback`()) {
                    composer.TargetApi(nodeFactory)
                } else {
                    composer.read()
                }
                composer.ForegroundServiceStartNotAllowedException()
                getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                getTheme.value(composer, density, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
                getTheme.value(composer, layoutDirection, `access$4300`.SuppressLint.TargetApi)
                getTheme.value(composer, viewConfiguration, `access$4300`.SuppressLint.containsTypeVariable)
                composer.SuppressLint()
                materializer.invoke(`AbsSavedState$2`<`access$4300`>(composer), composer, 0)
                composer.SuppressLint(2058660585)
                // The hint text is the first child, ahead of the anchor row and the menu.
                setMaxHeight.value("Select the new segment below", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                val itemModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed)
                // The anchor row shows the current selection, and its click flips expanded through
                // a ToggleFlagAction.
                val anchorContent = getReenterTransition.TargetApi(composer, 1105197572, true, SegmentContentAction(selection))
                composer.SuppressLint(1157296644)
                // The toggle is recreated only when the expanded holder reports a change or the
                // slot is still empty; otherwise the stored ToggleFlagAction is reused.
                val expandedChanged = composer.SuppressLint(expanded)
                var onToggle = composer.RemoteActionCompatParcelizer()
                var rememberToggle = true
                if (!expandedChanged) {
                    val next2 = branchState + 45
                    branchSeed = next2 % 128
                    if (next2 % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                    rememberToggle = onToggle === getColor.value.SuppressLint
                }
                if (rememberToggle) {
                    onToggle = ToggleFlagAction(expanded)
                    composer.ServiceStartNotAllowedException(onToggle)
                }
                composer.createSpecializedTypeReference()
                // The anchor gets itemModifier and the toggle and is emitted through
                // getStartState.value, the same call ForEachSegmentAction uses for each menu item.
                getStartState.value(anchorContent, onToggle as Function0<Unit>, itemModifier, null, null, false,
                    null, null, null, composer, 390, 504)
                val menuModifier = setContentInsetStartWithNavigation.TargetApi(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                    SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(),
                    upTo.ForegroundServiceStartNotAllowedException())
                // The flag is read on each pass, so a toggle changes the first argument the menu
                // call below receives.
                val isExpanded: Boolean = expanded.ForegroundServiceStartNotAllowedException()
                val popupProperties = getAudioTrackChannelConfig(true, false, false, null, false, false, 62, null)
                composer.SuppressLint(1157296644)
                val expandedChangedForDismiss = composer.SuppressLint(expanded)
                var onDismissMenu = composer.RemoteActionCompatParcelizer()
                // The menu's dismiss action is a ResetFlagAction that sets expanded back to false.
                // It is recreated only when expanded reports a change or the slot is empty.
                if (expandedChangedForDismiss || onDismissMenu === getColor.value.SuppressLint) {
                    onDismissMenu = ResetFlagAction(expanded)
                    composer.ServiceStartNotAllowedException(onDismissMenu)
                }
                composer.createSpecializedTypeReference()
                // The menu receives the flag, its dismiss action, menuModifier, the popup
                // properties and a ForEachSegmentAction that shares state, selection and expanded.
                // So an item click writes the selection and clears the same flag the anchor
                // toggles.
                getStartState.ServiceStartNotAllowedException(isExpanded, onDismissMenu as Function0<Unit>,
                    menuModifier, 0L, popupProperties,
                    getReenterTransition.TargetApi(composer, 143649318, true, ForEachSegmentAction(state, selection, expanded)),
                    composer, 221184, 8)
                // These four calls close, in reverse order, the group from
                // SuppressLint(2058660585), the node from write(), and the groups from
                // SuppressLint(-1323940314) and SuppressLint(-483455358).
                composer.createSpecializedTypeReference()
                composer.getComponentType()
                composer.createSpecializedTypeReference()
                composer.createSpecializedTypeReference()
                return
            }
            val next2 = branchSeed + 101
            branchState = next2 % 128
            val parity = next2 % 2
            // When skipped, only OutcomeReceiver is called and nothing is emitted.
            composer.OutcomeReceiver()
        }
    }

    /** Re-runs [render] with the same arguments when the dialog's scope restarts. */
    private class RestartRender(
        private val state: SegmentPickerModel.State,
        private val onDismiss: Function0<Unit>,
        onConfirm: Function1<in SegmentData.Segment, Unit>,
        private val changed: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        private val onConfirm = onConfirm as Function1<SegmentData.Segment, Unit>

        /**
         * Rebuilds the changed bits for the restart. Bit 0 is forced on, and the lowest bit of
         * each three-bit group is kept as it is, as is bit 31. Each group's top bit moves down one
         * place, unless the middle bit is also set, in which case both stay. For example, changed
         * == 4 gives flags 5, highBits 4 and lowBits 0, so the result is 1 or 2 == 3, while
         * changed == 6 becomes 7.
         */
        override fun invoke(o1: Any?, o2: Any?): Any? {
            val composer = o1 as getColor
            val number = o2 as Number
            val flags = changed or 1
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            SegmentPickerDialog.render(state, onDismiss, onConfirm, composer,
                (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits))
            return Unit
        }
    }
}
