/*
 * Builds the drop-down's item list. For each segment in the picker state it emits one menu item:
 * the text comes from a ShowSegmentLabelAction, and a click runs a ResetSelectionAction. The
 * selection and expanded holders are the same objects the dialog body created, so a click updates
 * the shown selection and clears the flag the anchor row toggles.
 */
package o

import o.`access$getOutlinedTextFieldInnerPadding$p`
import o.connectToServices
import o.getColor
import o.getReenterTransition
import o.getStartState
import o.isRound

/** Drop-down content: one menu item per segment of the picker state. */
internal class ForEachSegmentAction(
    private val state: SegmentPickerModel.State,
    private val selection: isRound<SegmentData.Segment>,
    private val expanded: isRound<Boolean>
) : connectToServices(3), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        // Opaque branch counters.
        private var branchState = 0
        private var branchSeed = 1
    }

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val next = branchState + 111
        branchSeed = next % 128
        val marker = if (next % 2 == 0) 14 else 59
        content(o1 as `access$getOutlinedTextFieldInnerPadding$p`, o2 as getColor, (o3 as Number).toInt())
        val unit = Unit
        if (marker == 14) {
            (null as Any?)!!.hashCode()
        }
        return unit
    }

    /**
     * Either returns early through OutcomeReceiver, when the changed test passes and the composer
     * reports it may skip, or emits every item again.
     */
    fun content(scope: `access$getOutlinedTextFieldInnerPadding$p`, composer: getColor, changed: Int) {
        val next = branchState + 33
        branchSeed = next % 128
        // The counter's parity picks the test. The first, changed xor 0x37 == 62, holds only for
        // changed == 9. The second, changed and 0x51 == 16, holds when bit 4 is set and bits 0 and
        // 6 are clear, e.g. changed == 16.
        val canSkip = if (next % 2 == 0) (changed xor 0x37) == 62 else (changed and 0x51) == 16
        if (canSkip && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            val next2 = branchState + 39
            branchSeed = next2 % 128
            val parity = next2 % 2
            composer.OutcomeReceiver()
            return
        }
        val segments = state.data.segments
        // A null segment list emits no items, which leaves the menu empty.
        if (segments != null) {
            val iterator = segments.iterator()
            val next2 = branchSeed + 115
            branchState = next2 % 128
            val parity = next2 % 2
            while (iterator.hasNext()) {
                val segment = iterator.next()
                val label = getReenterTransition.TargetApi(composer, 1758432083, true, ShowSegmentLabelAction(segment))
                composer.SuppressLint(1618982084)
                val selectionChanged = composer.SuppressLint(selection)
                val segmentChanged = composer.SuppressLint(segment)
                val expandedChanged = composer.SuppressLint(expanded)
                var onClick = composer.RemoteActionCompatParcelizer()
                var rememberClick = true
                // The stored click action is kept only when selection, segment and expanded all
                // report no change and the slot holds something other than the empty sentinel.
                // Otherwise a new ResetSelectionAction bound to this segment is stored, so an item
                // never clicks through to an older segment object.
                if (!(selectionChanged or segmentChanged or expandedChanged)) {
                    val next3 = branchSeed + 119
                    branchState = next3 % 128
                    val parity3 = next3 % 2
                    rememberClick = onClick === getColor.value.SuppressLint
                }
                if (rememberClick) {
                    onClick = ResetSelectionAction(selection, segment, expanded)
                    composer.ServiceStartNotAllowedException(onClick)
                }
                composer.createSpecializedTypeReference()
                getStartState.value(label, onClick as Function0<Unit>, null, null, null, false, null, null,
                    null, composer, 6, 508)
            }
        }
    }
}
