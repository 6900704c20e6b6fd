/*
 * Assembles ordered lists of CameraFeature values for four groups: scene modes, torch levels, lens
 * choices, and white balance, HDR and stabilization. Each group has its own private companion
 * builder that fills a nullable array, wraps it in a list and returns what toAccessorList makes of
 * that list. Between these steps every builder rewrites the shared companion counters seedA and
 * seedB, and the parity of each new value picks a branch. The counters live in the companion
 * object, so all instances share them and each call changes the state the next call starts from.
 */
package adjust

import java.util.Arrays

// Builds the lists of camera features offered for the different modes. The two counters
// only steer the branches and are advanced on every call.
class AccessorCollections {
    private var enabled = false
    private lateinit var valueHolder: ValueHolder<HeldValue>

    companion object {
        // Each write stores a remainder by 128 of a sum of non-negative values, so from its
        // initial zero it stays within 0..127 and cannot overflow.
        private var seedA = 0

        // This is paired with seedA: each update reads one counter, adds a fixed positive constant
        // and stores the result in one of the two.
        private var seedB = 0

        // Returns AUTO_MODE, RETICLE_MODE, CENTER_WEIGHT_MODE and MANUAL_MODE in that order,
        // passed through toAccessorList.
        private fun buildModeAccessors(): List<CameraFeature?> {
            try {
                var counter = seedB + 110
                // (counter or -1) is always -1, so the left side is -2, and counter.inv() is
                // -counter-1, so next is counter-1, that is seedB+109; with seedB 5, seedA becomes
                // 114.
                var next = ((counter or -1) shl 1) - counter.inv()
                seedA = next % 128
                val array = arrayOfNulls<CameraFeature>(4)
                array[0] = CameraFeature.AUTO_MODE

                counter = seedB
                val mixed = counter xor 0x73
                var shifted = ((counter and 0x73) or mixed) shl 1
                val negated = -mixed
                // shifted is twice (counter or 0x73) and negated is -(counter xor 0x73), so their
                // sum, built from xor plus the shifted carry, equals counter+0x73, making next
                // seedB+115.
                next = (shifted xor negated) + ((shifted and negated) shl 1)
                seedA = next % 128
                val index: Int
                val last: CameraFeature
                // Both branches fill the same slots and leave the last one to be written below.
                if (next % 2 != 0) {
                    array[1] = CameraFeature.RETICLE_MODE
                    array[2] = CameraFeature.CENTER_WEIGHT_MODE
                    index = 3
                    last = CameraFeature.MANUAL_MODE
                } else {
                    array[1] = CameraFeature.RETICLE_MODE
                    array[2] = CameraFeature.CENTER_WEIGHT_MODE
                    last = CameraFeature.MANUAL_MODE
                    index = 3
                }

                counter = seedA
                // Twice the or minus the xor equals counter+31, so seedB becomes (seedA+31) % 128.
                next = ((counter or 0x1f) shl 1) - (counter xor 0x1f)
                seedB = next % 128
                // index is 3 on both paths, so MANUAL_MODE always fills the final slot.
                array[index] = last
                if (next % 2 == 0) {
                    23 / 0
                }
                val accessors: List<CameraFeature?> = listOf(*array)

                counter = seedB
                next = (counter xor 0x6d) - (-(-((counter and 0x6d) shl 1))).inv() - 1
                seedA = next % 128
                counter = seedB
                var common = counter and 0x2f
                val rest = (counter or 0x2f) and common.inv()
                shifted = -(-(common shl 1))
                // rest and shifted split counter+47 into an xor part and a carry part, so next is
                // seedB+47, replacing the seedA set from seedB+109 just above.
                next = (rest and shifted) + (rest or shifted)
                seedA = next % 128
                val failing = next % 2 != 0
                val ret = toAccessorList(accessors)
                if (failing) {
                    throw NullPointerException()
                }
                counter = seedA
                common = counter and 0x71
                // common plus the rest of the or gives counter+0x71, so seedB becomes (seedA+113)
                // % 128.
                next = common - (-(-((counter xor 0x71) or common))).inv() - 1
                seedB = next % 128
                return ret
            } catch (th: Throwable) {
                // Any Throwable raised above, including one from toAccessorList, is passed to
                // rethrow, and whatever it returns is thrown.
                throw rethrow<RuntimeException>(th)
            }
        }

        // Returns TORCH_LOW, TORCH_MEDIUM and TORCH_HIGH in ascending order; with no try/catch
        // here, exceptions leave the method as raised.
        private fun buildTorchAccessors(): List<CameraFeature?> {
            var counter = seedA
            // xor plus the shifted and is counter+0x4a, so seedB becomes (seedA+73) % 128; for
            // example, seedA 60 gives 133, stored as 5.
            var next = (counter xor 0x4a) + ((counter and 0x4a) shl 1) - 1
            seedB = next % 128
            val array = arrayOfNulls<CameraFeature>(3)
            array[0] = CameraFeature.TORCH_LOW
            val medium = CameraFeature.TORCH_MEDIUM
            counter = seedB
            // The expression reduces to counter+47, so seedA becomes (seedB+47) % 128.
            next = ((counter and 0x2f.inv()) or (counter.inv() and 0x2f)) - ((counter and 0x2f) shl 1).inv() - 1
            seedA = next % 128
            array[1] = medium
            val elAt2 = CameraFeature.TORCH_HIGH
            array[2] = elAt2

            counter = seedB
            next = (counter xor 4) + ((counter and 4) shl 1) - 1
            seedA = next % 128
            val accessors: List<CameraFeature?> = listOf(*array)
            if (next % 2 != 0) {
                11 / 0
            }

            counter = seedA
            var common = counter and 0x41
            next = common + ((counter xor 0x41) or common)
            seedB = next % 128
            counter = seedA
            val shifted = ((counter xor 0x77) or (counter and 0x77)) shl 1
            val negated = -((counter.inv() and 0x77) or (counter and 0x77.inv()))
            next = (shifted xor negated) + ((negated and shifted) shl 1)
            seedB = next % 128
            counter = seedA
            common = counter and 0x65
            val either = counter or 0x65
            // Of the three successive seedB writes, from seedA+65, seedA+119 and seedA+101, only
            // this last one remains.
            next = ((common or either) shl 1) - (either xor common)
            seedB = next % 128
            val accessors2 = toAccessorList(accessors)
            counter = seedA
            common = counter and 0x55
            // This reduces to counter+0x55, so seedB becomes (seedA+85) % 128.
            next = common - (-(-((counter xor 0x55) or common))).inv() - 1
            seedB = next % 128
            if (next % 2 == 0) {
                63 / 0
            }
            return accessors2
        }

        // Fills a five-slot array starting with ULTRA_WIDE and WIDE and wraps it with
        // Arrays.asList, a fixed-size list backed by that array, before toAccessorList.
        private fun buildWideAccessors(): List<CameraFeature?> {
            try {
                var counter = seedB
                var common = counter and 0x59
                var next = (((counter xor 0x59) or common) shl 1) - ((counter or 0x59) and common.inv())
                seedA = next % 128
                val accessor3 = arrayOfNulls<CameraFeature>(5)
                accessor3[0] = CameraFeature.ULTRA_WIDE
                val wide = CameraFeature.WIDE

                counter = seedB
                val shifted = ((counter xor 0x45) or (counter and 0x45)) shl 1
                val negated = -((counter.inv() and 0x45) or (counter and 0x45.inv()))
                // This again sums to counter+0x45, so next is seedB+69, and its parity chooses the
                // branch.
                next = ((shifted or negated) shl 1) - (negated xor shifted)
                seedA = next % 128
                var index = 3
                val last: CameraFeature
                if (next % 2 != 0) {
                    accessor3[1] = wide
                    accessor3[3] = CameraFeature.TELE
                    accessor3[2] = CameraFeature.SELFIE
                    last = CameraFeature.SELFIE_WIDE
                } else {
                    accessor3[1] = wide
                    accessor3[2] = CameraFeature.TELE
                    accessor3[3] = CameraFeature.SELFIE
                    // On the even path, index 4 puts SELFIE_WIDE after TELE and SELFIE, filling
                    // all five slots in order.
                    index = 4
                    last = CameraFeature.SELFIE_WIDE
                }
                accessor3[index] = last

                counter = seedA
                next = ((counter or 0x2f) shl 1) - (counter xor 0x2f)
                seedB = next % 128
                val accessors: MutableList<CameraFeature?> = Arrays.asList(*accessor3)
                counter = seedB
                val sum = (counter xor 0x4e) + ((counter and 0x4e) shl 1)
                // sum.inv() is -sum-1 and (sum and -1) is sum, so next is sum-1, that is seedB+77.
                next = sum.inv() + ((sum and 0.inv()) shl 1)
                seedA = next % 128
                counter = seedA
                common = counter and 0x4f
                val either = -(-((counter xor 0x4f) or common))
                // common and either add up to counter+0x4f, so seedB becomes (seedA+79) % 128.
                next = (common xor either) + ((either and common) shl 1)
                seedB = next % 128
                if (next % 2 == 0) {
                    val ret = toAccessorList(accessors)
                    48 / 0
                    return ret
                }
                return toAccessorList(accessors)
            } catch (th: Throwable) {
                throw rethrow<RuntimeException>(th)
            }
        }

        // Builds a five-slot list of LOCK_WHITE_BALANCE, HDR and the three stabilization variants,
        // with HDR placed in the slot chosen by parity.
        private fun buildStabilizationAccessors(): List<CameraFeature?> {
            var counter = seedB
            // next is seedB+109; seedB 1 gives 110, which is even, so HDR goes to slot 1 right
            // after LOCK_WHITE_BALANCE.
            var next = (counter xor 0x6d) + ((counter and 0x6d) shl 1)
            seedA = next % 128
            val array: Array<CameraFeature?>
            val index: Int
            if (next % 2 == 0) {
                array = arrayOfNulls(5)
                array[0] = CameraFeature.LOCK_WHITE_BALANCE
                index = 1
            } else {
                array = arrayOfNulls(5)
                array[0] = CameraFeature.LOCK_WHITE_BALANCE
                index = 0
            }

            counter = seedA
            next = (counter and 0x4d) + (counter or 0x4d)
            seedB = next % 128
            array[index] = CameraFeature.HDR
            array[2] = CameraFeature.STABILIZATION_OIS
            val eis = CameraFeature.STABILIZATION_EIS
            counter = seedB
            next = ((counter or 0x51) shl 1) - (counter xor 0x51)
            seedA = next % 128
            // Both paths write the same two entries, so the parity of seedB+81 here only advances
            // the counters.
            if (next % 2 == 0) {
                array[3] = eis
                array[4] = CameraFeature.STABILIZATION_OIS_PLUS_EIS
            } else {
                array[3] = eis
                array[4] = CameraFeature.STABILIZATION_OIS_PLUS_EIS
            }

            next = seedA + 91
            seedB = next % 128
            val accessors: List<CameraFeature?> = listOf(*array)
            // counter is seedB+118, and the or/inv expression subtracts one, giving seedA =
            // (seedB+117) % 128.
            counter = seedB + 119 - 1
            next = ((counter or -1) shl 1) - counter.inv()
            seedA = next % 128

            counter = seedB
            val mixed = (counter and 0x37.inv()) or (counter.inv() and 0x37)
            var shifted = (counter and 0x37) shl 1
            next = (mixed xor shifted) + ((shifted and mixed) shl 1)
            seedA = next % 128
            counter = seedB
            next = (counter and 0x6b) + (counter or 0x6b)
            seedA = next % 128
            val value = toAccessorList(accessors)
            counter = seedB
            val common = counter and 0x2f
            val rest = (counter or 0x2f) and common.inv()
            shifted = common shl 1
            // rest plus shifted is counter+47, so seedA ends as (seedB+47) % 128, overwriting the
            // three values stored since the list was built.
            next = ((rest or shifted) shl 1) - (rest xor shifted)
            seedA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }
    }
}
