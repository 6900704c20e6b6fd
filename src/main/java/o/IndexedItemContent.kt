/*
 * Lays out one indexed entry: invoke unpacks four untyped arguments into a receiver, an index, a
 * getColor value and an int of flags, and hands them to renderItem. That method settles the 0x70
 * flag bits from color, may end early through color.OutcomeReceiver, and otherwise runs the list
 * entry at the index against box. The companion counters are shared by every instance and pick
 * branches by parity.
 */
package o

internal class IndexedItemContent(
    private val list: ArrayList<Function3<ContainerBox, getColor, Int, Unit>>,
    private val box: ContainerBox
) : connectToServices(4), Function4<Any?, Any?, Any?, Any?, Any> {

    private companion object {
        /**
         * Every update reduces modulo 128, so with these starting values both counters stay within
         * 0..127.
         */
        private var opaqueCounter: Int = 0
        private var opaqueSeed: Int = 1
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        opaqueCounter = (opaqueSeed + 7) % 128
        val receiver = p1 as `prefixColor$material3_release`
        val index = (p2 as Number).toInt()
        val color = p3 as getColor
        val i = opaqueSeed + 95
        opaqueCounter = i % 128
        // On odd parity the item is rendered and the call then fails
        if (i % 2 != 0) {
            renderItem(receiver, index, color, (p4 as Number).toInt())
            throw NullPointerException()
        } else {
            renderItem(receiver, index, color, (p4 as Number).toInt())
            return Unit
        }
    }

    fun renderItem(
        receiver: `prefixColor$material3_release`,
        index: Int,
        color: getColor,
        flags: Int
    ) {
        opaqueCounter = (opaqueSeed + 0x43) % 128
        clearConnections.SuppressLint(receiver, "")
        var updatedFlags = flags
        // The 0x70 bits are filled in only when the caller left them all clear: 32 or 47 when
        // color.TargetApi(index) holds, otherwise 16.
        if ((updatedFlags and 0x70) == 0) {
            opaqueCounter = (opaqueSeed + 0x27) % 128
            val changedBits: Int
            if (color.TargetApi(index)) {
                val i = opaqueCounter + 0x61
                opaqueSeed = i % 128
                changedBits = if (i % 2 == 0) 47 else 32
                opaqueSeed = (opaqueCounter + 0x25) % 128
            } else {
                changedBits = 16
                opaqueCounter = (opaqueSeed + 0x23) % 128
            }
            updatedFlags = updatedFlags or changedBits
            opaqueCounter = (opaqueSeed + 95) % 128
        }
        // 0x2d1 keeps bits 512, 128, 64, 16 and 1. For example, flags 128 with TargetApi false
        // become 144 and match, while flags 0 become 16 and fall through to the list entry.
        if ((updatedFlags and 0x2d1) == 144) {
            val i = opaqueCounter + 0x67
            opaqueSeed = i % 128
            val skipping = color.`Spatializer$OnSpatializerStateChangedListener`()
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            if (skipping) {
                val j = opaqueSeed + 45
                opaqueCounter = j % 128
                color.OutcomeReceiver()
                if (j % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        // ArrayList.get throws IndexOutOfBoundsException when index is outside list. The third
        // argument passed is 8 or 25, chosen by the parity of k.
        val files = list[index]
        val k = opaqueCounter + 0x2d
        opaqueSeed = k % 128
        if (k % 2 != 0) {
            files.invoke(box, color, 8)
        } else {
            files.invoke(box, color, 25)
        }
        opaqueSeed = (opaqueCounter + 0x51) % 128
    }
}
