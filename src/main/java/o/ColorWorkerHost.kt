/*
 * Draws a dialog body inside a composer passed in as surfaceId: a title, an optional message, a
 * scrollable list of options and an optional confirm button. invoke forwards to content, which
 * emits everything in one pass. The pass opens a column group, then a box group, and closes both
 * at the end. The chosen option lives in a remembered isRound<Int> state. That state is shared
 * with OptionListContent and ActionInvalidator, which read and write it through the companion
 * accessors.
 */
package o

import o.`AbsSavedState$2`
import o.`ChunkExtractor$Factory`
import o.`EmojiCompatInitializer$1`
import o.`MenuHostHelper$$ExternalSyntheticLambda0`
import o.OutlinedTextField
import o.OutlinedTextFieldKt
import o.OutlinedTextFieldMeasurePolicy
import o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`
import o.SetTargetFragmentUsageViolation
import o.TextFieldColors
import o.`access$4300`
import o.`access$calculateWidth_DHJA7U0`
import o.`access$getOutlinedTextFieldInnerPadding$p`
import o.afterDone
import androidx.compose.runtime.Applier
import o.connectToServices
import o.contentPaddingWithLabel_a9UjIt4
import o.createFilesDir
import o.dismissInternal
import o.endSection
import o.getApplication
import o.getColor
import o.getFocusedBorderThickness_D9Ej5fM
import o.getLastWindowIndex
import o.getReadIndex
import o.getReenterTransition
import o.getTextInputService
import o.getTheme
import o.isRound
import o.`leadingIconColor$material3_release`
import o.maxIntrinsicWidth
import o.onRecordingToFileDescriptorStopped
import o.performDestroy
import o.performOptionsMenuClosed
import o.`setOnRequestDisallowInterceptTouchEvent$ui_release`
import o.upTo

/**
 * Holds the dialog's inputs for every recomposition. changedFlags carries the caller's change
 * bits: content slices them for the title and message texts and forwards them whole to the button
 * label.
 */
internal class ColorWorkerHost(
    private val title: String,
    private val textColor: Long,
    private val changedFlags: Int,
    private val message: String,
    private val selectedIndex: Int,
    private val options: Array<String>,
    private val confirmText: String,
    private val dialogHandle: getReadIndex,
    private val onConfirm: Function1<in Int, Unit>
) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit>
{
    /**
     * Runs the body and returns Unit, which invoke needs to fit the three-argument function type
     * it implements.
     */
    override fun invoke(surfaceId: getColor, changed: Int): Unit
    {
        content(surfaceId, changed)
        return Unit
    }

    /**
     * Any group started here must be ended by one of the closing calls at the bottom, and in
     * reverse order. If one is missing, content leaves the composer with a group still open.
     */
    fun content(surfaceId: getColor, changed: Int)
    {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed and 11) == 2 && surfaceId.`Spatializer$OnSpatializerStateChangedListener`())
        {
            surfaceId.OutcomeReceiver()
            return
        }

        // The column's modifier built from performOptionsMenuClosed with a 15.0f spacing value;
        // the title, message, list and button all sit inside it.
        val columnModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(performOptionsMenuClosed, endSection.value(15.0f))

        // Opens the column's outer group, and -1323940314 below opens its layout group. Together
        // with 2058660585 these are the first three column groups that the closing calls end.
        surfaceId.SuppressLint(-483455358)
        val arrangement = getFocusedBorderThickness_D9Ej5fM.containsTypeVariable()
        val alignment = performDestroy.SuppressLint.equals()
        val columnPolicy = `access$calculateWidth_DHJA7U0`.TargetApi(arrangement, alignment, surfaceId)
        surfaceId.SuppressLint(-1323940314)
        val keyHash = createFilesDir.ForegroundServiceStartNotAllowedException(surfaceId)
        val versionType = surfaceId.`MediaParser$InputReader`()
        val receiver = `access$4300`.SuppressLint.SuppressLint_3
        val dispatch = getLastWindowIndex.ServiceStartNotAllowedException(columnModifier)

        // The layout code works only with a compose Applier, so any other applier goes to the
        // createFilesDir error path before the node is written.
        if (surfaceId.equals() !is Applier)
        {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        surfaceId.write()

        // While inserting, the node is created from receiver; otherwise the existing node is
        // reused through read().
        if (surfaceId.`AudioTrack$StreamEventCallback`())
        {
            surfaceId.TargetApi(receiver)
        }
        else
        {
            surfaceId.read()
        }

        // Stores the measure policy first and then the locals into the node, using the two
        // updaters from access$4300.
        getTheme.value(surfaceId, columnPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(surfaceId, versionType, `access$4300`.SuppressLint.createSpecializedTypeReference())

        val result = `access$4300`.SuppressLint.value()

        // The key hash is stored again only when inserting or when the slot holds a different
        // value. This keeps the node update from running again when the hash is unchanged.
        if (surfaceId.`AudioTrack$StreamEventCallback`() || surfaceId.RemoteActionCompatParcelizer() != keyHash)
        {
            surfaceId.ServiceStartNotAllowedException(keyHash as Any?)
            surfaceId.ServiceStartNotAllowedException(keyHash, result)
        }

        // Runs the column's modifier content against a wrapper around the composer, with zero
        // change bits.
        val offset = `AbsSavedState$2`<`access$4300`>(surfaceId)
        dispatch.invoke(offset, surfaceId, 0)
        surfaceId.SuppressLint(2058660585)

        val columnScope: `access$getOutlinedTextFieldInnerPadding$p` = OutlinedTextField
        val typography = `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(surfaceId)
        // Emits the title in textColor. Only changedFlags and 14 is forwarded; for changedFlags =
        // 50 that is 2.
        afterDone.ServiceStartNotAllowedException(
            title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, typography.containsTypeVariable, surfaceId, changedFlags and 14, 0, 65530
        )
        // An 8.0f spacer goes between the title and whatever follows.
        val spacerModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(performOptionsMenuClosed, endSection.value(8.0f))
        TextFieldColors.TargetApi(spacerModifier, surfaceId, 6)

        surfaceId.SuppressLint(1969869250)
        // An empty message emits nothing, not even its spacer, but the 1969869250 group is still
        // opened and closed so the slot layout stays the same in both cases.
        if (message.isNotEmpty())
        {
            val messageTypography = `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(surfaceId)
            // The message takes the next slice, (changedFlags shr 3) and 14. For changedFlags = 50
            // that is 6 and 14 = 6.
            afterDone.ServiceStartNotAllowedException(
                message, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, messageTypography.toString, surfaceId, (changedFlags shr 3) and 14, 0, 65530
            )
            TextFieldColors.TargetApi(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(performOptionsMenuClosed, endSection.value(8.0f)),
                surfaceId, 6
            )
        }
        surfaceId.createSpecializedTypeReference()

        // Holds the list's scroll state, which the scroll effect, the scroll modifier and the list
        // itself all share.
        val listState = contentPaddingWithLabel_a9UjIt4.SuppressLint(0, surfaceId, 3)

        // Effect that brings the selected option into view, recreated when the list state or index changes.
        surfaceId.SuppressLint(511388516)
        val listStateChanged = surfaceId.SuppressLint(listState)
        val indexChanged = surfaceId.SuppressLint(selectedIndex as Any?)
        var scrollEffect = surfaceId.RemoteActionCompatParcelizer()
        // The effect object is rebuilt when listState or selectedIndex differs from last time, or
        // when the slot still holds the empty sentinel. It is then keyed by selectedIndex when
        // launched.
        if (listStateChanged || indexChanged || scrollEffect === getColor.value.SuppressLint)
        {
            scrollEffect = ScrollToSelectedEffect(listState, selectedIndex, null)
            surfaceId.ServiceStartNotAllowedException(scrollEffect)
        }
        surfaceId.createSpecializedTypeReference()
        `MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(
            selectedIndex, scrollEffect as onRecordingToFileDescriptorStopped<*, *, *>, surfaceId
        )

        // Remembered state holding the currently selected option.
        surfaceId.SuppressLint(-492369756)
        var selection = surfaceId.RemoteActionCompatParcelizer()
        // The state is created only when the slot is empty, starting at selectedIndex. A later
        // call with a different selectedIndex keeps the old selection, because only the sentinel
        // is checked here.
        if (selection === getColor.value.SuppressLint)
        {
            selection = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(selectedIndex, null, 2, null)
            surfaceId.ServiceStartNotAllowedException(selection)
        }
        surfaceId.createSpecializedTypeReference()
        val selectedState = selection as isRound<Int>

        // Three colors are read from the current theme object and handed, with textColor, to each
        // option row.
        val firstThemeColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(surfaceId).toString as dismissInternal<*>)
            .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
        val secondThemeColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(surfaceId).getComponentType as dismissInternal<*>)
            .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
        val thirdThemeColor = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(surfaceId).containsTypeVariable as dismissInternal<*>)
            .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint

        // The list gets a fixed 180.0f size value and is clipped to shape with the clip flag set
        // to true. The scroll modifier is then bound to listState.
        val listModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(performOptionsMenuClosed),
            endSection.value(180.0f)
        )
        val shape = upTo.ForegroundServiceStartNotAllowedException()
        val clippedModifier = getApplication.SuppressLint(
            listModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, shape, true, 0L, 0L, 0, 124927
        )
        val scrollModifier = `ChunkExtractor$Factory`.SuppressLint(
            clippedModifier, listState, false, 0.0f, null, 0.0f, 0.0f, 0L,
            0L, 0.0f, 0.0f, 0.0f, 0, 0, 0, 32766
        )
        // The same 4.0f value is used on all four sides of the list's content padding.
        val padding = endSection.value(4.0f)
        `leadingIconColor$material3_release`.TargetApi(
            scrollModifier, listState,
            maxIntrinsicWidth(padding, padding, padding, padding), false, null, null, null,
            false, OptionListContent(options, selectedState, firstThemeColor, secondThemeColor, thirdThemeColor, textColor),
            surfaceId, 384, 248
        )

        // The button row is a box built by the same steps as the column above: Applier check,
        // write, create or reuse, store the policy and locals, then the key hash.
        val buttonModifier = columnScope.SuppressLint(performOptionsMenuClosed, performDestroy.SuppressLint.createSpecializedTypeReference())
        surfaceId.SuppressLint(733328855)
        val boxPolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(performDestroy.SuppressLint.value, false, surfaceId, 0)
        surfaceId.SuppressLint(-1323940314)
        val boxKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(surfaceId)
        val boxLocals = surfaceId.`MediaParser$InputReader`()
        val boxReceiver = `access$4300`.SuppressLint.SuppressLint_3
        val boxDispatch = getLastWindowIndex.ServiceStartNotAllowedException(buttonModifier)

        if (surfaceId.equals() !is Applier)
        {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        surfaceId.write()

        if (surfaceId.`AudioTrack$StreamEventCallback`())
        {
            surfaceId.TargetApi(boxReceiver)
        }
        else
        {
            surfaceId.read()
        }

        getTheme.value(surfaceId, boxPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(surfaceId, boxLocals, `access$4300`.SuppressLint.createSpecializedTypeReference())

        val boxResult = `access$4300`.SuppressLint.value()

        if (surfaceId.`AudioTrack$StreamEventCallback`() || surfaceId.RemoteActionCompatParcelizer() != boxKeyHash)
        {
            surfaceId.ServiceStartNotAllowedException(boxKeyHash as Any?)
            surfaceId.ServiceStartNotAllowedException(boxKeyHash, boxResult)
        }

        boxDispatch.invoke(`AbsSavedState$2`<`access$4300`>(surfaceId), surfaceId, 0)
        surfaceId.SuppressLint(2058660585)
        // The 1969872158 group wraps the optional button, so the box still ends with the same
        // group when confirmText is empty.
        surfaceId.SuppressLint(1969872158)

        if (confirmText.isNotEmpty())
        {
            // The click handler gets dialogHandle, onConfirm and selectedState, so it can read the
            // index chosen in the list rather than the initial selectedIndex.
            val content = ActionInvalidator(dialogHandle, onConfirm, selectedState)
            val buttonLabel = ConfirmButtonLabel(confirmText, textColor, changedFlags)

            getTextInputService.ServiceStartNotAllowedException(
                content, null, false, null, null, null, null, null, null,
                getReenterTransition.TargetApi(surfaceId, -312111954, true, buttonLabel),
                surfaceId, 805306368, 510
            )
        }

        // Closes in reverse: the button group, the box's 2058660585, the box node, the box's
        // -1323940314 and 733328855, the column's 2058660585, the column node, then -1323940314
        // and -483455358.
        surfaceId.createSpecializedTypeReference()
        surfaceId.createSpecializedTypeReference()
        surfaceId.getComponentType()
        surfaceId.createSpecializedTypeReference()
        surfaceId.createSpecializedTypeReference()
        surfaceId.createSpecializedTypeReference()
        surfaceId.getComponentType()
        surfaceId.createSpecializedTypeReference()
        surfaceId.createSpecializedTypeReference()
    }

    companion object
    {
        // Accessors for the selected-option state, used by the nested content classes.
        @JvmStatic
        fun setSelectedIndex(state: isRound<Int>, index: Int)
        {
            // Writes index into the shared state through updateSelectedIndex.
            updateSelectedIndex(state, index)
        }

        @JvmStatic
        fun getSelectedIndex(state: isRound<Int>): Int
        {
            // Reads the current index from the shared state, which may differ from the
            // selectedIndex the host was built with.
            return selectedIndexOf(state)
        }

        private fun selectedIndexOf(state: isRound<Int>): Int
        {
            // Reads the value held by the state object; the state itself is not changed.
            return state.ForegroundServiceStartNotAllowedException()
        }

        private fun updateSelectedIndex(state: isRound<Int>, index: Int)
        {
            // Passes index to the state's setter, so later readers through getSelectedIndex see
            // the new value.
            state.ServiceStartNotAllowedException(index)
        }
    }
}
