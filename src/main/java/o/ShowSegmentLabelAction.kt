/*
 * Emits one menu item's text: the segment as "id - name", for example "3 - Downtown" for id 3 and
 * name "Downtown". ForEachSegmentAction creates one instance per segment and wraps it as that
 * item's label.
 */
package o

import o.connectToServices
import o.getColor
import o.onRecordingToFileDescriptorStopped
import o.setMaxHeight

/** Menu item text showing a segment as "id - name". */
internal class ShowSegmentLabelAction(
    private val segment: SegmentData.Segment
) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    companion object {
        // Opaque branch counters.
        private var branchState = 0
        private var branchSeed = 1
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val next = branchSeed + 45
        branchState = next % 128
        val parity = next % 2
        content(o1 as getColor, (o2 as Number).toInt())
        val unit = Unit
        val next2 = branchSeed + 9
        branchState = next2 % 128
        if (next2 % 2 == 0) {
            return unit
        }
        val size = (null as Array<Any>?)!!.size
        return unit
    }

    fun content(composer: getColor, changed: Int) {
        // Returns early through OutcomeReceiver only when changed and 0xb == 2 and the composer
        // reports it may skip. changed == 0 gives 0 and goes on to emit the text.
        if ((changed and 0xb) == 2) {
            val next = branchSeed + 79
            branchState = next % 128
            val skipping = composer.`Spatializer$OnSpatializerStateChangedListener`()
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            if (skipping) {
                val next2 = branchSeed + 43
                branchState = next2 % 128
                val parity = next2 % 2
                composer.OutcomeReceiver()
                if (parity != 0) {
                    val trap = 71 / 0
                    return
                }
                return
            }
        }
        // The text is rebuilt on each pass from the segment captured at construction.
        setMaxHeight.value(StringBuilder().append(segment.id).append(" - ").append(segment.name).toString(), null, 0L,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        val next = branchState + 47
        branchSeed = next % 128
        if (next % 2 == 0) {
            val trap = 46 / 0
            return
        }
    }
}
