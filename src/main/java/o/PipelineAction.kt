/*
 * A three-argument function object that, for a Host, either finishes or shows a label, depending
 * on the flags and whether the host is skipping. invoke forwards to perform, and a single shared
 * instance is built in the companion init. On the label path, perform looks up the text, color,
 * alignment, size, weight and font, then passes them with the host to LabelText.show.
 */
package o

import kotlin.jvm.internal.Lambda

internal class PipelineAction : Lambda<Unit>(3), Function3<Owner, Host, Int, Unit> {

    public companion object {
        private var `stateX` : Int = 1
        @JvmField
        val instance: PipelineAction
        private var `stateY` : Int = 0

        init {
            initialize()
            instance = PipelineAction()
            `stateY` = (`stateX` + 3) % 128
        }

        private fun initialize() {}
    }

    override fun invoke(p1: Owner, p2: Host, p3: Int) {
        val sum = `stateY` + 121
        `stateX` = sum % 128
        // The even branch fails with a division by zero after performing.
        if (sum % 2 == 0) {
            perform(p1, p2, p3)
            val quotient = 68 / 0
        } else {
            perform(p1, p2, p3)
        }
    }

    public fun perform(composer: Owner, host: Host, flags: Int) {
        // Masking with 0x51 keeps bits 0, 4 and 6, and a result of 16 means bit 4 alone is set
        // among them. For example, flags 0x12 gives 0x10, which takes the finish path if the host
        // is skipping.
        if ((flags and 0x51) == 16 && host.isSkipping) {
            val next = `stateY` + 59
            `stateX` = next % 128
            if (next % 2 == 0) {
                host.finish()
                val quotient = 65 / 0
            } else {
                host.finish()
            }
            return
        }

        val text = StringLookup.text(R.string.crypt_msg_cannot_set_pass, host)
        val color = TextColor.Companion.labelColor()
        val alignment = TextAlignment.Companion.labelAlignment()
        // Packed text size: unit flag in the high bits, 16f as float bits in the low bits.
        val size = TextSizes.pack(0x100000000L or (16.0f.toBits().toLong() and 0xffffffffL))
        val font = LabelFonts.family()
        LabelText.show(
            text, null, color, size, null, TextWeight.Companion.labelWeight(), font,
            0L, null, TextAlignment.of(alignment), 0L, 0, false, 0, 0, null, null, host, 1772928, 0, 130450
        )
        val sum = `stateX` + 25
        `stateY` = sum % 128
    }
}
