package o

import java.util.Arrays

class SphericalGLSurfaceView {
    companion object {
        // Counters driving the opaque branch checks below.
        private var branchState: Int = 0
        private var branchSeed: Int = 1

        @JvmStatic
        private fun itemsDialog(renderer: ItemListState, destination: navigateToDestination<keyFor>, resources: getColor, i: Int) {
            val i1 = branchSeed + 28
            // Reduces to i1 - 1, which is branchSeed + 27.
            val i2 = ((i1 or -1) shl 1) - i1.inv()
            branchState = i2 % 128
            val i3 = i2 % 2
            val resources2 = resources.ServiceStartNotAllowedException(100978609)
            val i4 = branchState + 104 - 1
            branchSeed = i4 % 128
            // Both branches skip the dialog when there are no items.
            val skip: Boolean
            if ((if (i4 % 2 == 0) 10 else 2) != 2) {
                val empty = if (renderer.items().isEmpty()) 1 else 0
                val i5 = empty and 1.inv()
                val i6 = (empty or -1) and (empty and 0.inv()).inv() and 1
                skip = (if (((i6 and i5) or (i5 xor i6)) != 0) 1 else 0) == 0
            } else {
                val empty = if (renderer.items().isEmpty()) 1 else 0
                val i5 = empty and 1.inv()
                val i6 = (empty or -1) and (empty and 0.inv()).inv() and 1
                skip = (if (((i6 and i5) or (i5 xor i6)) != 0) 0 else 1) != 0
            }
            if (!skip) {
                val state = branchState
                val i5 = state and 0x7b
                // Reduces to state + 0x7b, since 2 * (a or b) - (a xor b) equals a + b.
                val i6 = (((state xor 0x7b) or i5) shl 1) - ((state or 0x7b) and i5.inv())
                branchSeed = i6 % 128
                val headerText: String = setSamplerTexId.ServiceStartNotAllowedException(2132017154, resources2)
                val messageText: String = setSamplerTexId.ServiceStartNotAllowedException(2132017312, resources2)
                if ((if (i6 % 2 == 0) 0 else 1) == 0) {
                    throw NullPointerException()
                }
                val i7 = branchSeed
                val i8 = i7 and 0x4f
                // Reduces to branchSeed + 0x4f.
                val i9 = i8 - (-(-((i7 xor 0x4f) or i8))).inv() - 1
                branchState = i9 % 128
                val i10 = i9 % 2
                val first = renderer.items()[0]
                val i11 = branchState + 15
                branchSeed = i11 % 128
                val objArr: Array<Any?>
                if ((if (i11 % 2 == 0) 67 else 53) != 53) {
                    objArr = arrayOfNulls(0)
                    objArr[0] = first
                } else {
                    objArr = arrayOf(first)
                }
                val i12 = branchSeed + 86 - 1
                branchState = i12 % 128
                // Only the first item is passed to the message format, and this code is reached
                // only when the list is non-empty.
                val message = String.format(messageText, *Arrays.copyOf(objArr, 1))
                val i13 = ((branchState or 0x1d) shl 1) - (branchState xor 0x1d)
                branchSeed = i13 % 128
                val buttonText: String = setSamplerTexId.ServiceStartNotAllowedException(2132018161, resources2)
                if ((if (i13 % 2 == 0) 0 else 1) != 1) {
                    throw ArithmeticException("/ by zero")
                }
                val i14 = branchSeed
                val i15 = i14 and 0x27
                // Reduces to branchSeed + 0x27.
                val i16 = ((i14 or 0x27) and i15.inv()) - (i15 shl 1).inv() - 1
                branchState = i16 % 128
                val shifted: Int
                val z: Boolean
                if ((if (i16 % 2 != 0) 1 else 0) != 1) {
                    shifted = i shl 18
                    z = false
                } else {
                    // Kotlin uses only the low five bits of an Int shift count, so this shifts by
                    // 27. Every bit that could land in the 0x1c00000 mask is shifted out.
                    shifted = i shl 123
                    z = true
                }
                val i18 = shifted and 0x1c00000
                val i19 = (i18 and 0x6000.inv()) or (i18.inv() and 0x6000)
                val i20 = i18 and 0x6000
                // i20 is always 0 because 0x1c00000 and 0x6000 share no bits. So flags is 0x6000,
                // plus bits 4-6 of i copied to bits 28-30, plus bits 4-6 copied to bits 22-24 when
                // z is false. For example, i = 0x10 with z false gives flags = 0x10406000.
                val flags = (i20 and i19) or (i19 xor i20) or ((i shl 24) and 0x70000000)
                val i22 = branchState + 106
                // Reduces to i22 - 1, which is branchState + 105.
                val i23 = (i22 and 0.inv()) + (i22 or -1)
                branchSeed = i23 % 128
                val i24 = i23 % 2
                AdRequester.show(headerText, message, buttonText, null, "", z, null, destination, null, destination, resources2, flags, 360)
                val i25 = branchSeed
                val i26 = i25 and 0x1f
                val i27 = ((i25 xor 0x1f) or i26) shl 1
                val i28 = -((i25 or 0x1f) and i26.inv())
                // Reduces to i25 + 0x1f.
                val i29 = (i27 xor i28) + ((i28 and i27) shl 1)
                branchState = i29 % 128
                val i30 = i29 % 2
            }
            val arrayClass = resources2.getArrayClass()
            if (arrayClass != null) {
                // The listener captures renderer, destination and i for its restart call. Nothing
                // is registered when getArrayClass returns null.
                val listener = ItemsDialogRestart(renderer, destination, i)
                val before = branchState
                val j5 = (before xor 0x2c) + ((before and 0x2c) shl 1)
                // Reduces to j5 - 1, which is before + 0x2b.
                val j6 = j5.inv() + ((j5 and 0.inv()) shl 1)
                branchSeed = j6 % 128
                val j7 = j6 % 2
                arrayClass.ForegroundServiceStartNotAllowedException(listener)
                val after = branchState
                val j8 = (after xor 7) + ((after and 7) shl 1)
                branchSeed = j8 % 128
                val j9 = j8 % 2
            }
            val last = branchState
            val k5 = (last xor 0x34) + ((last and 0x34) shl 1) + 0 - 1
            branchSeed = k5 % 128
            if ((if (k5 % 2 == 0) 1 else 0) != 1) {
                return
            }
            throw NullPointerException()
        }
    }

    private class ItemsDialogRestart(
        private val renderer: ItemListState,
        private val destination: navigateToDestination<keyFor>,
        private val changed: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, keyFor> {
        companion object {
            private var restartSeed: Int = 1
            private var restartState: Int = 0
        }

        private fun restart(resources: getColor) {
            val i = restartState
            val i1 = (i xor 0x73) + ((i and 0x73) shl 1)
            restartSeed = i1 % 128
            if ((if (i1 % 2 == 0) 60 else 11) != 11) {
                throw ArithmeticException("/ by zero")
            }
            // Sets the lowest changed bit, then remaps the flag pairs before restarting.
            val i3 = (changed and 1) or ((changed and 1.inv()) or (changed.inv() and 1))
            // The three masks split i3 into 3-bit groups. Bit 0 of each group is in otherBits, bit
            // 1 in lowBits and bit 2 in highBits. A group whose top two bits are 10 becomes 01,
            // while 01 and 11 stay as they are. For example, changed = 4 gives i3 = 5 and a final
            // value of 3, and changed = 6 gives i3 = 7 and a final value of 7.
            val lowBits = 0x12492492 and i3
            val i5 = restartState
            val i6 = i5 and 0x29
            // Reduces to restartState + 0x29.
            val i7 = ((i5 or 0x29) and i6.inv()) + (i6 shl 1)
            restartSeed = i7 % 128
            val i8 = i7 % 2
            val highBits = 0x24924924 and i3
            val otherBits = i3 and 0xc9249249.toInt()
            val i11 = highBits shr 1
            val i12 = i11 xor lowBits
            val i13 = i11 and lowBits
            val i14 = (i13 and i12) or (i12 xor i13)
            val i15 = restartState
            val i16 = (i15 xor 0x71) - (-(-((i15 and 0x71) shl 1))).inv() - 1
            restartSeed = i16 % 128
            val i17 = i16 % 2
            val i18 = otherBits xor i14
            val i19 = otherBits and i14
            val i20 = (i19 and i18) or (i18 xor i19)
            val i21 = (lowBits shl 1) and highBits
            val i22 = i20 xor i21
            val i23 = i20 and i21
            SphericalGLSurfaceView.recomposeItemsDialog(renderer, destination, resources, (i23 and i22) or (i22 xor i23))
            val i24 = restartState + 72 - 1
            restartSeed = i24 % 128
            if ((if (i24 % 2 == 0) 0 else 1) != 1) {
                throw ArithmeticException("/ by zero")
            }
        }

        override fun invoke(resources: getColor, x0: Int): keyFor {
            val i3 = restartSeed
            val i4 = (i3 and 0x45.inv()) or (i3.inv() and 0x45)
            val i5 = -(-((i3 and 0x45) shl 1))
            // Reduces to restartSeed + 0x45.
            val i1 = (i4 and i5) + (i5 or i4)
            restartState = i1 % 128
            val result: keyFor
            if ((if (i1 % 2 != 0) 57 else 39) == 39) {
                restart(resources)
                result = keyFor.INSTANCE
            } else {
                restart(resources)
                throw ArithmeticException("/ by zero")
            }
            val i6 = restartState
            val i7 = i6 and 0x77
            // Reduces to restartState + 0x77.
            val i8 = i7 - (-(-((i6 xor 0x77) or i7))).inv() - 1
            restartSeed = i8 % 128
            if ((if (i8 % 2 != 0) 0 else 1) != 0) {
                throw NullPointerException()
            }
            return result
        }
    }
}
