package o

import com.calmezo.remote.viewmodel.GraphicProcessorViewModel
import java.util.Arrays

class SphericalGLSurfaceView {

    private class PrimaryClickAction(
        private val renderer: DialogHandler,
        private val destination: navigateToDestination<keyFor>
    ) : connectToServices(0), navigateToDestination<keyFor> {

        override fun invoke(): keyFor {
            val i2 = sCount
            val i3 = i2 and 0x65
            val i4 = (i2 xor 0x65) or i3
            // (a and b) + (a or b) equals a + b, so this stores (sCount + 101) % 128. From the
            // initial 1 that is 102, which is even, so the first branch runs. Most counter updates
            // here reduce the same way to (x + k) % 128 with positive k. The counters stay within
            // 0..127, and only the parity of each sum picks a branch.
            val i = (i3 and i4) + (i4 or i3)
            sValue = i % 128
            if (i % 2 == 0) {
                perform()
                return keyFor.INSTANCE
            }
            perform()
            val kf = keyFor.INSTANCE
            (null as Array<Any>?)!!.size
            return kf
        }

        fun perform() {
            val i = sCount
            val i1 = i and 0x77
            // i2 is i xor 0x77 and i3 is twice (i and 0x77), so i4 equals sCount + 119. From 1
            // that is 120, which is even, so the else branch runs.
            val i2 = (i or 0x77) and i1.inv()
            val i3 = -(-(i1 shl 1))
            val i4 = (i2 and i3) + (i2 or i3)
            sValue = i4 % 128
            if (i4 % 2 != 0) {
                renderer.onPrimaryAction()
                destination.invoke()
                val i5 = 12 / 0
            } else {
                // onPrimaryAction runs before destination.invoke(), and both branches keep that
                // order.
                renderer.onPrimaryAction()
                destination.invoke()
            }
            val i5 = sValue
            // 2 * (a or b) - (a xor b) equals a + b, so sCount becomes (sValue + 27) % 128. For
            // example, 120 + 27 = 147 gives 19.
            val i6 = ((i5 or 0x1b) shl 1) - (i5 xor 0x1b)
            sCount = i6 % 128
            val i7 = i6 % 2
        }

        companion object {
            /**
             * Each nested class keeps its own counter pair, so running one action never changes
             * which branch another class takes.
             */
            private var sCount: Int = 1
            private var sValue: Int = 0
        }
    }

    private class SecondaryClickAction(
        private val renderer: DialogHandler,
        private val destination: navigateToDestination<keyFor>
    ) : connectToServices(0), navigateToDestination<keyFor> {

        override fun invoke(): keyFor {
            val i = sValue
            val i1 = i and 0x43
            val i2 = -(-((i xor 0x43) or i1))
            val i3 = (i1 xor i2) + ((i2 and i1) shl 1)
            sCount = i3 % 128
            val i5 = i3 % 2
            perform()
            val kf = keyFor.INSTANCE
            val i8 = sCount
            val i9 = i8 and 0x6b
            val i10 = (i8 xor 0x6b) or i9
            val i6 = (i9 xor i10) + ((i10 and i9) shl 1)
            sValue = i6 % 128
            val i7 = i6 % 2
            return kf
        }

        fun perform() {
            val i = sValue
            val i1 = i and 0x17
            val i2 = -(-((i xor 0x17) or i1))
            val i3 = ((i1 or i2) shl 1) - (i2 xor i1)
            sCount = i3 % 128
            val i4 = i3 % 2
            // The renderer's secondary callback always runs before destination.invoke().
            renderer.onSecondaryAction()
            val state = sValue
            // This reduces to state + 49. From the initial sValue 0 that is 49, which is odd, so
            // the else branch runs.
            val i5 = (state xor 0x31) - (-(-((state and 0x31) shl 1))).inv() - 1
            sCount = i5 % 128
            if (i5 % 2 == 0) {
                destination.invoke()
                val i6 = 70 / 0
            } else {
                destination.invoke()
            }
            val i7 = sCount
            val i8 = (i7 xor 0x67) + ((i7 and 0x67) shl 1)
            sValue = i8 % 128
            val i9 = i8 % 2
        }

        companion object {
            private var sCount: Int = 1
            private var sValue: Int = 0
        }
    }

    private class DismissClickAction(
        private val renderer: DialogHandler,
        private val destination: navigateToDestination<keyFor>
    ) : connectToServices(0), navigateToDestination<keyFor> {

        override fun invoke(): keyFor {
            val i = sCount
            val i1 = i and 0x2d
            val i2 = (i xor 0x2d) or i1
            val i3 = (i1 xor i2) + ((i2 and i1) shl 1)
            sValue = i3 % 128
            val kf: keyFor
            if (i3 % 2 != 0) {
                perform()
                kf = keyFor.INSTANCE
                (null as Any?)!!.hashCode()
            } else {
                perform()
                kf = keyFor.INSTANCE
            }
            val i7 = sValue
            val i8 = ((i7 xor 0x39) or (i7 and 0x39)) shl 1
            val i9 = -((i7.inv() and 0x39) or (i7 and 0x39.inv()))
            val i5 = (i8 and i9) + (i9 or i8)
            sCount = i5 % 128
            val i6 = i5 % 2
            return kf
        }

        fun perform() {
            val i3 = sCount
            val i4 = i3 and 0x2f
            val i5 = ((i3 xor 0x2f) or i4) shl 1
            val i6 = -((i3 or 0x2f) and i4.inv())
            val i1 = (i5 and i6) + (i6 or i5)
            sValue = i1 % 128
            val i2 = i1 % 2
            // The tertiary callback runs before destination.invoke().
            DialogHandler.onTertiaryAction()
            destination.invoke()
            val i7 = sValue
            val i8 = (i7 xor 0x79) + ((i7 and 0x79) shl 1)
            sCount = i8 % 128
            if (i8 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        companion object {
            private var sCount: Int = 1
            private var sValue: Int = 0
        }
    }

    private class GetArrayClassTask(
        renderer: DialogHandler,
        model: GraphicProcessorViewModel,
        destination: navigateToDestination<keyFor>,
        i: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        private val sRenderer: DialogHandler = renderer
        private val sModel: GraphicProcessorViewModel = model
        private val sDestination: navigateToDestination<keyFor>
        private val sIndex: Int

        init {
            val state = sValue
            val i29 = state and 0x57
            // This simplifies to state + 87. From sValue 0 that is 87, which is odd, so the else
            // branch assigns both fields.
            val i27 = (((state xor 0x57) or i29) shl 1) - (-((state or 0x57) and i29.inv())).inv() - 1
            sCount = i27 % 128
            if (i27 % 2 == 0) {
                sDestination = destination
                sIndex = i
                val i30 = 20 / 0
            } else {
                sDestination = destination
                sIndex = i
            }
        }

        // Re-runs the dialog with the updated changed flags when its scope restarts.
        private fun restart(color: getColor) {
            val state = sValue
            val i = (state and 0x4b.inv()) or (state.inv() and 0x4b)
            val i1 = 1
            val i2 = -(-((state and 0x4b) shl 1))
            // i3 equals state + 75. From the initial 0 that is 75, which is odd, so the first
            // branch copies the fields.
            val i3 = ((i or i2) shl 1) - (i2 xor i)
            sCount = i3 % 128
            val renderer: DialogHandler
            val model: GraphicProcessorViewModel
            val destination: navigateToDestination<keyFor>
            if (i3 % 2 != 0) {
                renderer = sRenderer
                model = sModel
                destination = sDestination
            } else {
                renderer = sRenderer
                model = sModel
                destination = sDestination
                val i4 = 6 / 0
            }
            val i4 = sIndex
            // These three lines reduce to sIndex or 1, so the lowest bit is always set. For
            // example, sIndex 4 gives 5.
            val i5 = (i4 and 1.inv()) or (i4.inv() and 1)
            val i6 = i4 and 1
            val i7 = (i6 and i5) or (i5 xor i6)
            // The masks 0x12492492, 0x24924924 and 0xc9249249 do not overlap and together cover
            // all 32 bits. They split i7 into the middle bit, the top bit and the remaining bit of
            // each 3-bit group.
            val i8 = 0x12492492 and i7
            val count1 = sCount
            val i9 = count1 xor 0x4d
            val i10 = ((count1 and 0x4d) or i9) shl 1
            val i11 = -i9
            val i12 = ((i10 or i11) shl 1) - (i10 xor i11)
            sValue = i12 % 128
            val i13 = i12 % 2
            val i14 = 0x24924924 and i7
            val i15 = i7 and 0xc9249249.toInt()
            val count2 = sCount
            val i16 = count2 xor 0x47
            val i17 = (count2 and 0x47) shl 1
            val i18 = (i16 and i17) + (i17 or i16)
            sValue = i18 % 128
            // With the initial counters this sum is 75 + 71 = 146, which is even, so the else
            // branch runs.
            if (i18 % 2 != 0) {
                val i19 = i14 and 1
                val i20 = (i14 xor 1) or i19
                val i21 = ((i19 and i20) + (i19 or i20)) and i8
                val i22 = (i21.inv() and i15) or (i15.inv() and i21)
                val i23 = i15 and i21
                val i24 = (i23 and i22) or (i22 xor i23)
                val i25 = i8 / 0
                val i26 = i25 and i14
                val i27 = (i25 or i14) and i26.inv()
                val i28 = (i27 and i26) or (i27 xor i26)
                val i29 = i24 and i28
                val i30 = (i24 or i28) and i29.inv()
                SphericalGLSurfaceView.restartDialog(renderer, model, destination, color, (i30 and i29) or (i30 xor i29))
            } else {
                // This branch works out to i15 or (i14 shr 1) or i8 or ((i8 shl 1) and i14). A top
                // bit moves down into the middle slot, and it stays in the top slot only where the
                // middle bit was also set. With i7 = 5 the parts are i8 = 0, i14 = 4 and i15 = 1,
                // giving 3.
                val i19 = i14 shr 1
                val i20 = i19 and i8
                val i21 = (i19 or i8) and i20.inv()
                val i22 = (i21 and i20) or (i21 xor i20)
                val i23 = (i15 and i22) or (i15 xor i22)
                val i24 = (i8 shl 1) and i14
                val i25 = i23 xor i24
                val i26 = i23 and i24
                SphericalGLSurfaceView.restartDialog(renderer, model, destination, color, (i26 and i25) or (i25 xor i26))
            }
            val count3 = sCount
            val i19 = ((count3 or 0x7b) shl 1) - (count3 xor 0x7b)
            sValue = i19 % 128
            if ((if (i19 % 2 != 0) 0 else i1) != 0) {
                return
            }
            (null as Any?)!!.hashCode()
        }

        /**
         * p1 must be a getColor and p2 a Number, and the casts throw otherwise. The value of p2 is
         * not used further.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val count = sCount
            // (count and 0xd) + (count or 0xd) equals count + 13. From the initial 1 that is 14,
            // which is even.
            val i = (count and 0xd) + (count or 0xd)
            sValue = i % 128
            if (i % 2 == 0) {
                val color = p1 as getColor
                p2 as Number
                restart(color)
            } else {
                val color = p1 as getColor
                p2 as Number
                restart(color)
                (null as Array<Any>?)!!.size
            }
            val kf = keyFor.INSTANCE
            val state = sValue
            val i3 = ((state and 0x3d.inv()) or (state.inv() and 0x3d)) - ((state and 0x3d) shl 1).inv() - 1
            sCount = i3 % 128
            val i4 = i3 % 2
            return kf
        }

        companion object {
            private var sCount: Int = 1
            private var sValue: Int = 0
        }
    }

    companion object {
        // Counters driven by the branch arithmetic of this class.
        private var sCount: Int = 1
        private var sValue: Int = 0

        @JvmStatic
        private fun value(renderer: DialogHandler, model: GraphicProcessorViewModel, destination: navigateToDestination<keyFor>, color: getColor, i: Int) {
            val i1 = sCount
            val i2 = (i1 and 0x1d.inv()) or (i1.inv() and 0x1d)
            val i3 = -(-((i1 and 0x1d) shl 1))
            val i4 = (i2 and i3) + (i3 or i2)
            sValue = i4 % 128
            val i5 = i4 % 2
            val color1 = color.ServiceStartNotAllowedException(-1202313566)
            val z = DialogHandler.shouldShowDetails(model)
            val i6 = sValue + 84
            // (i6 and -1) + (i6 or -1) equals i6 - 1, so sCount ends as sValue + 83.
            val i7 = (i6 and 0.inv()) + (i6 or -1)
            sCount = i7 % 128
            val i8 = i7 % 2
            val textViewTitle = setSamplerTexId.ServiceStartNotAllowedException(2132017703, color1)
            val state = sValue
            // This reduces to sValue + 17. At this point sValue is 30, giving 47, which is odd, so
            // the else branch allocates a one-slot argument array.
            val i9 = ((state xor 0x11) or (state and 0x11)) shl 1
            val i10 = -((state.inv() and 0x11) or (state and 0x11.inv()))
            val i11 = (i9 and i10) + (i10 or i9)
            sCount = i11 % 128
            val i12 = i11 % 2
            val constantState: String
            val format: String
            val formatArgs: Array<Any?>
            if (i12 == 0) {
                constantState = setSamplerTexId.ServiceStartNotAllowedException(2132018677, color1)
                format = DialogHandler.getMessageArgument()
                formatArgs = arrayOfNulls(0)
            } else {
                constantState = setSamplerTexId.ServiceStartNotAllowedException(2132018677, color1)
                format = DialogHandler.getMessageArgument()
                formatArgs = arrayOfNulls(1)
            }
            // The single format argument is the message from DialogHandler.getMessageArgument().
            // Arrays.copyOf keeps the length at 1.
            formatArgs[0] = format
            val copyOf = Arrays.copyOf(formatArgs, 1)
            val i14 = sCount
            val i15 = ((i14 or 0x21) shl 1) - (i14 xor 0x21)
            sValue = i15 % 128
            val format2: String
            if (i15 % 2 == 0) {
                // The resource string 2132018677 serves as the format pattern and is formatted
                // with the default locale.
                format2 = String.format(constantState, *copyOf)
            } else {
                format2 = String.format(constantState, *copyOf)
                val i16 = 13 / 0
            }
            color1.SuppressLint(1815370545)
            val constantState3: String
            // shouldShowDetails(model) decides whether the third text is a resource string or the
            // empty string.
            if (z) {
                val i16 = sCount
                val i17 = i16 and 0x6d
                val i18 = -(-((i16 xor 0x6d) or i17))
                val i19 = (i17 xor i18) + ((i18 and i17) shl 1)
                sValue = i19 % 128
                if (i19 % 2 != 0) {
                    constantState3 = setSamplerTexId.ServiceStartNotAllowedException(2132017175, color1)
                    (null as Any?)!!.hashCode()
                } else {
                    constantState3 = setSamplerTexId.ServiceStartNotAllowedException(2132017175, color1)
                }
            } else {
                val state1 = sValue
                val i16 = ((state1 xor 9) or (state1 and 9)) shl 1
                val i17 = -((state1.inv() and 9) or (state1 and 9.inv()))
                val i18 = (i16 xor i17) + ((i17 and i16) shl 1)
                sCount = i18 % 128
                val i19 = i18 % 2
                constantState3 = ""
            }
            color1.createSpecializedTypeReference()
            val textViewBody = setSamplerTexId.ServiceStartNotAllowedException(2132017152, color1)
            val state2 = sValue
            val i16 = state2 and 0x35
            // i17 works out to state2 + 53. On both paths of z, sValue is 28 or 80, so the sum is
            // 81 or 133. Both are odd, so the else branch runs.
            val i17 = i16 - ((state2 xor 0x35) or i16).inv() - 1
            sCount = i17 % 128
            val constantState4: String
            if (i17 % 2 == 0) {
                constantState4 = setSamplerTexId.ServiceStartNotAllowedException(2132017374, color1)
                (null as Any?)!!.hashCode()
            } else {
                constantState4 = setSamplerTexId.ServiceStartNotAllowedException(2132017374, color1)
            }
            // Each wrapper pairs one renderer callback with the same destination, so every button
            // navigates after its own action.
            val destination2: navigateToDestination<keyFor> = PrimaryClickAction(renderer, destination)
            val destination4: navigateToDestination<keyFor> = SecondaryClickAction(renderer, destination)
            val destination6: navigateToDestination<keyFor> = DismissClickAction(renderer, destination)
            val state3 = sValue
            val i18 = (state3 xor 0x2d) + ((state3 and 0x2d) shl 1)
            sCount = i18 % 128
            val i19 = i18 % 2
            ActionDialog.value(textViewTitle, format2, constantState3, textViewBody, constantState4, false, null, destination2, destination4, destination6, color1, 0, 96)
            // A GetArrayClassTask is registered only when getArrayClass() returns non-null. The
            // task captures the same renderer, model, destination and i, so restart can pass them
            // to restartDialog.
            val iHarmonyContainer = color1.getArrayClass()
            if (iHarmonyContainer != null) {
                val gac = GetArrayClassTask(renderer, model, destination, i)
                val i20 = sCount
                val i21 = ((i20 and 0x29.inv()) or (i20.inv() and 0x29)) + ((i20 and 0x29) shl 1)
                sValue = i21 % 128
                val i22 = i21 % 2
                iHarmonyContainer.ForegroundServiceStartNotAllowedException(gac)
                val i23 = sValue + 32
                val i24 = (i23 and 0.inv()) + (i23 or -1)
                sCount = i24 % 128
                val i25 = i24 % 2
            }
            val state4 = sValue
            val i20 = ((state4 xor 0xf) or (state4 and 0xf)) shl 1
            val i21 = -((state4.inv() and 0xf) or (state4 and 0xf.inv()))
            val i22 = (i20 xor i21) + ((i21 and i20) shl 1)
            sCount = i22 % 128
            val i23 = i22 % 2
        }
    }
}
