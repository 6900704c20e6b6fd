/*
 * Turns caller-supplied change bits into a dirty mask, decides whether the work can be skipped,
 * and otherwise reads the destination's mode and passes a scaled closed value, a visibility flag
 * and fixed content to setImageBitmap. A handle taken from the colour argument at the start is
 * used for the comparisons, the skip decision and the closing restart lookup, so it must be
 * fetched first. When that lookup returns a non-null target, an ApplyStateRestart carrying the
 * same arguments is handed to it. The object's counters are read and rewritten throughout, so the
 * branch taken can depend on earlier calls.
 */
package app

import o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`
import o.dismissInternal
import o.getColor
import o.getInternalPopup
import o.isRound
import o.performOptionsMenuClosed
import o.setImageBitmap
import o.setSupportImageTintList

/**
 * This is a singleton, so counterA and counterB are shared by every caller, and the shown code
 * uses no locking around them.
 */
object SampleStreamImpl {

    // Opaque state stepped on every path; its parity picks between branches.
    private var counterA = 1
    /**
     * Both counters stay within 0..127: they start at 1 and 0, and each update is a non-negative
     * sum taken modulo 128.
     */
    private var counterB = 0

    @JvmStatic
    private fun checkFlag(provider: isRound<Boolean>): Boolean {
        val seed = counterA
        val mixed = (seed and 0x63) - (seed or 0x63).inv() - 1
        counterB = mixed % 128
        val parity = mixed % 2
        val flag = (provider as dismissInternal<*>).ForegroundServiceStartNotAllowedException() as Boolean
        val nextSeed = counterA
        val common = nextSeed and 0x4b
        val next = ((((nextSeed xor 0x4b) or common) shl 1) - (-((nextSeed or 0x4b) and common.inv())).inv()) - 1
        counterB = next % 128
        val nextParity = next % 2
        return flag
    }

    /**
     * instruction is read as flags: bit 0 sends distance through a bit adjustment instead of a
     * destination comparison, and bit 1 marks closed as defaulted. distance carries caller bits
     * that are merged into dirty, which then decides whether the body runs or is skipped.
     */
    @JvmStatic
    private fun applyState(
        destination: Function0<out NavigationMode>,
        closed: performOptionsMenuClosed?,
        color: getColor,
        distance: Int,
        instruction: Int,
    ) {
        // Kept apart from closed, so the comparison uses the caller's value while the content call
        // and the restart object get the possibly replaced one.
        var currentClosed = closed
        // The bit expressions here reduce to plain additions: entryMixed equals entrySeed plus
        // 0x41, so 1 becomes 66. The similar blocks below each add their own constant the same
        // way.
        val entrySeed = counterA
        val entryXor = entrySeed xor 0x41
        val entryCarry = -(-((entrySeed and 0x41) shl 1))
        val entryMixed = ((entryXor or entryCarry) shl 1) - (entryCarry xor entryXor)
        counterB = entryMixed % 128
        val entryParity = entryMixed % 2
        // The handle is derived from color with a fixed integer argument and serves every later
        // comparison, skip check and restart lookup.
        val startedColor = color.ServiceStartNotAllowedException(-138672003)
        var dirty: Int
        // Picks 37 when bit 0 of instruction is set, so that case goes to the outer else branch,
        // and the comparison path runs only when bit 0 is clear.
        if ((if ((instruction and 1) != 0) 37 else 86) != 37) {
            // destination is compared only when distance has none of bits 1 to 3 (0xe) set.
            // Otherwise distance becomes dirty unchanged.
            if ((if ((distance and 0xe) == 0) 0 else 1) != 1) {
                val seed = counterB
                val common = seed and 0x2f
                val mixed = ((seed or 0x2f) and common.inv()) - (common shl 1).inv() - 1
                counterA = mixed % 128
                val destinationChanged: Boolean
                if ((if (mixed % 2 == 0) 51 else 20) != 51) {
                    destinationChanged = (if (startedColor.value(destination)) 34 else 90) == 34
                } else {
                    val changed = startedColor.value(destination)
                    (null as Any?)!!.hashCode()
                    destinationChanged = (if (changed) 0 else 1) == 0
                }
                val changedBits: Int
                // An unchanged destination contributes 2 and a changed one contributes 4. Only 2
                // falls inside the 0x5b mask tested before skipping.
                if (!destinationChanged) {
                    val keptSeed = counterA
                    val keptCommon = keptSeed and 0x15
                    val keptMixed = keptCommon + ((keptSeed xor 0x15) or keptCommon)
                    counterB = keptMixed % 128
                    val keptParity = keptMixed % 2
                    changedBits = 2
                } else {
                    val changedSeed = counterB
                    val changedMixed = ((((changedSeed xor 0x79) or (changedSeed and 0x79)) shl 1) -
                        (-((changedSeed.inv() and 0x79) or (changedSeed and 0x79.inv()))).inv()) - 1
                    counterA = changedMixed % 128
                    val changedParity = changedMixed % 2
                    changedBits = 4
                    val afterSeed = counterB
                    val afterCommon = afterSeed and 0x2b
                    val afterOr = -(-((afterSeed xor 0x2b) or afterCommon))
                    val afterMixed = (afterCommon xor afterOr) + ((afterOr and afterCommon) shl 1)
                    counterA = afterMixed % 128
                    val afterParity = afterMixed % 2
                }
                // The and/xor combination equals distance or changedBits. With distance 0 and a
                // changed destination, differ is 4, shared is 0 and dirty becomes 4.
                val differ = changedBits xor distance
                val shared = changedBits and distance
                dirty = (shared and differ) or (differ xor shared)
                val tailSeed = counterB
                // The and plus the or gives seed plus 0x16, and one is then subtracted, so
                // counterA becomes counterB plus 21 modulo 128.
                val tail = (tailSeed and 0x16) + (tailSeed or 0x16) + 0 - 1
                counterA = tail % 128
                val tailParity = tail % 2
            } else {
                val seed = counterB
                val mixed = (seed and 0x6d) + (seed or 0x6d)
                counterA = mixed % 128
                val parity = mixed % 2
                // A caller that already set any of bits 1 to 3 has its value taken as given, so no
                // comparison is made.
                dirty = distance
            }
        } else {
            val seed = counterA
            val low = seed and 0x49
            val high = seed or 0x49
            // low is contained in high, so this is low plus high, which equals seed plus 0x49.
            val mixed = (low and high) + (high or low)
            counterB = mixed % 128
            val kept: Int
            val added: Int
            if ((if (mixed % 2 != 0) 0 else 1) != 1) {
                kept = distance and 0x10.inv()
                added = distance.inv() and 0x10
            } else {
                // kept or added works out to distance or 6, setting bits 1 and 2. For example,
                // distance 0 yields dirty 6.
                kept = distance xor 6
                added = distance and 6
            }
            dirty = kept or added
            val tail = counterA + 112 - 1
            counterB = tail % 128
            val tailParity = tail % 2
        }
        // Bit 1 of instruction decides both whether closed is compared and whether a fixed closed
        // value is substituted later.
        val defaultsClosed = instruction and 2
        if ((if (defaultsClosed != 0) 0 else 1) != 0) {
            // closed is compared only when distance has no bits in 0x70, that is, bits 4 to 6.
            if ((if ((distance and 0x70) == 0) 0 else 1) != 1) {
                val seed = counterA
                val low = seed and 0x71
                val high = -(-(seed or 0x71))
                val mixed = (low and high) + (low or high)
                counterB = mixed % 128
                val closedChanged: Boolean
                if ((if (mixed % 2 != 0) 1 else 0) != 1) {
                    closedChanged = (if (startedColor.SuppressLint(closed)) 75 else 53) != 53
                } else {
                    val changed = startedColor.SuppressLint(closed)
                    val quotient = 26 / 0
                    closedChanged = (if (changed) 0 else 1) == 0
                }
                val closedBits: Int
                // An unchanged closed contributes 16 and a changed one contributes 32. 16 is
                // inside the 0x5b mask and 32 is not.
                if (!closedChanged) {
                    val keptSeed = counterB
                    val keptCommon = keptSeed and 0x79
                    val keptShifted = ((keptSeed xor 0x79) or keptCommon) shl 1
                    val keptNegated = -((0x79 or keptSeed) and keptCommon.inv())
                    val keptMixed = (keptShifted and keptNegated) + (keptNegated or keptShifted)
                    counterA = keptMixed % 128
                    val keptParity = keptMixed % 2
                    closedBits = 16
                } else {
                    closedBits = 32
                    val changedSeed = counterB
                    val changedMixed = (changedSeed xor 0x47) + ((changedSeed and 0x47) shl 1)
                    counterA = changedMixed % 128
                    val changedParity = changedMixed % 2
                }
                // This reduces to dirty or closedBits. With dirty 2 and closedBits 16 the result
                // is 18, the exact value the skip test looks for.
                dirty = (dirty and closedBits) or ((closedBits.inv() and dirty) or (dirty.inv() and closedBits))
                val tailSeed = counterB
                val tail = (((tailSeed xor 3) or (tailSeed and 3)) shl 1) -
                    ((tailSeed.inv() and 3) or (tailSeed and 3.inv()))
                counterA = tail % 128
                val tailParity = tail % 2
            }
        } else {
            val seed = counterB
            // differ plus carry equals seed plus 0x37. Because 0x37 is odd, counterA gets the
            // opposite parity to counterB.
            val differ = (seed and 0x37.inv()) or (seed.inv() and 0x37)
            val carry = (seed and 0x37) shl 1
            val mixed = (differ and carry) + (carry or differ)
            counterA = mixed % 128
            if ((if (mixed % 2 == 0) 0 else 1) != 1) {
                val masked = dirty and 0x6b
                dirty = ((dirty xor 0x6b) or masked) and ((masked and 0.inv()).inv() and (masked or -1))
            } else {
                // This branch computes dirty or 0x30, setting bits 4 and 5 for the defaulted
                // closed value.
                val flipped = (dirty and 0x30.inv()) or (dirty.inv() and 0x30)
                val shared = dirty and 0x30
                dirty = (shared and flipped) or (flipped xor shared)
            }
            val tailSeed = counterA
            val tailCommon = tailSeed and 0x19
            val tail = tailCommon - ((tailSeed xor 0x19) or tailCommon).inv() - 1
            counterB = tail % 128
            val tailParity = tail % 2
        }
        var skipping = false
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and the result is 18 only when bits 1 and 4 are set
        // and the others clear. That happens when destination and closed both compared unchanged.
        // A changed destination gives 20, which masks to 16, so the handle is never asked.
        if ((if ((dirty and 0x5b) == 18) 19 else 52) != 52) {
            val seed = counterB
            val sum = (seed and 0x64) + (seed or 0x64)
            // sum or -1 is -1, so this yields sum minus one, which is seed plus 0x63.
            val mixed = ((sum or -1) shl 1) - sum.inv()
            counterA = mixed % 128
            if ((if (mixed % 2 == 0) 0 else 1) != 1) {
                val canSkip = startedColor.`Spatializer$OnSpatializerStateChangedListener`()
                val quotient = 72 / 0
                skipping = (if (canSkip) 0 else 1) == 0
            } else {
                // Passes the handle's answer through unchanged, so skipping needs both the bit
                // pattern and a true result from the handle.
                skipping = (if (startedColor.`Spatializer$OnSpatializerStateChangedListener`()) 49 else 29) != 29
            }
        }
        // When skipping, only OutcomeReceiver runs on the handle. destination is not invoked and
        // no content call is made.
        if (skipping) {
            val skipSeed = counterB
            val skipMixed = ((skipSeed or 0x36) shl 1) - (skipSeed xor 0x36) + 0 - 1
            counterA = skipMixed % 128
            val parityMark = if (skipMixed % 2 == 0) 51 else 65
            startedColor.OutcomeReceiver()
            if (parityMark != 65) {
                val length = (null as Array<Any>?)!!.size
            }
            val doneSeed = counterA
            val doneCommon = doneSeed and 0x69
            val doneDiffer = (doneSeed or 0x69) and doneCommon.inv()
            val doneCarry = doneCommon shl 1
            val doneMixed = ((doneDiffer or doneCarry) shl 1) - (doneDiffer xor doneCarry)
            counterB = doneMixed % 128
            val doneParity = doneMixed % 2
        } else {
            // With bit 1 set, closed is replaced before use, and the replacement is also what the
            // restart object receives.
            if ((if (defaultsClosed != 0) 26 else 83) == 26) {
                val seed = counterA
                val common = seed and 0x21
                val mixed = ((seed or 0x21) and common.inv()) - (common shl 1).inv() - 1
                counterB = mixed % 128
                val parity = mixed % 2
                currentClosed = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
                val nextSeed = counterA + 39 - 1
                val next = ((nextSeed or -1) shl 1) - nextSeed.inv()
                counterB = next % 128
                val nextParity = next % 2
            }
            // destination is invoked only on this non-skipped path, once per such call.
            val mode = destination.invoke()
            val readStep = counterA + 83
            counterB = readStep % 128
            val readParity = readStep % 2
            // currentClosed is passed with the factor 0.6F, and the result, not the raw value,
            // goes to the content call.
            val scaledClosed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                currentClosed,
                0.6F
            )
            val visible: Boolean
            // Yields 77 only for LOCKED, so visible is true for LOCKED and false for every other
            // mode.
            if ((if (mode == NavigationMode.LOCKED) 77 else 10) != 77) {
                val hiddenStep = counterB + 12 - 1
                counterA = hiddenStep % 128
                val hiddenParity = hiddenStep % 2
                visible = false
            } else {
                val lockedSeed = counterB
                val lockedShifted = ((lockedSeed xor 0x1f) or (lockedSeed and 0x1f)) shl 1
                val lockedNegated = -((lockedSeed.inv() and 0x1f) or (lockedSeed and 0x1f.inv()))
                val lockedMixed = ((lockedShifted or lockedNegated) shl 1) - (lockedNegated xor lockedShifted)
                counterA = lockedMixed % 128
                if (lockedMixed % 2 == 0) {}
                val shownSeed = counterB
                val shownMixed = ((((shownSeed xor 0x4f) or (shownSeed and 0x4f)) shl 1) -
                    (-((shownSeed.inv() and 0x4f) or (shownSeed and 0x4f.inv()))).inv()) - 1
                counterA = shownMixed % 128
                val shownParity = shownMixed % 2
                visible = true
            }
            // Both values come from getInternalPopup with the same null and 3 arguments.
            val background = getInternalPopup.value(null, 3)
            val width = getInternalPopup.TargetApi(null, 3)
            val filesSeed = counterA
            val filesCommon = filesSeed and 0xd
            val filesMixed = filesCommon + ((filesSeed xor 0xd) or filesCommon)
            counterB = filesMixed % 128
            val files: Function3<setSupportImageTintList, getColor, Int, Unit>
            if ((if (filesMixed % 2 != 0) 84 else 39) != 84) {
                files = ContentSingletons.content
            } else {
                files = ContentSingletons.content
                (null as Any?)!!.hashCode()
            }
            val callSeed = counterB
            val callShifted = ((callSeed xor 0x29) or (callSeed and 0x29)) shl 1
            val callNegated = -((callSeed and 0x29.inv()) or (callSeed.inv() and 0x29))
            val callMixed = (callShifted xor callNegated) + ((callNegated and callShifted) shl 1)
            counterA = callMixed % 128
            val callParity = callMixed % 2
            // Receives visible, the scaled closed value, both popup values, files and the handle,
            // plus fixed integer arguments that are passed through as written.
            setImageBitmap.ForegroundServiceStartNotAllowedException(
                visible, scaledClosed, background, width, null, files, startedColor,
                200064, 16
            )
            val doneStep = counterA + 107
            counterB = doneStep % 128
            val doneParity = doneStep % 2
        }
        // Looked up after both the skipped and the full path. A null result means no restart
        // object is built.
        val arrayClass = startedColor.getArrayClass()
        if (arrayClass != null) {
            // Captures currentClosed, so a defaulted closed is stored as its replacement, together
            // with the original distance and instruction.
            val stopped = ApplyStateRestart(destination, currentClosed, distance, instruction)
            val scopeSeed = counterB
            val scopeMixed = (((scopeSeed xor 0x6b) or (scopeSeed and 0x6b)) shl 1) -
                ((0x6b and scopeSeed.inv()) or (scopeSeed and 0x6b.inv()))
            counterA = scopeMixed % 128
            if ((if (scopeMixed % 2 == 0) 78 else 70) != 78) {
                arrayClass.ForegroundServiceStartNotAllowedException(stopped)
            } else {
                arrayClass.ForegroundServiceStartNotAllowedException(stopped)
                val quotient = 36 / 0
            }
        }
        // On the final step counterB becomes counterA plus 0x23, modulo 128.
        val exitSeed = counterA
        val exitHigh = exitSeed or 0x23
        val exitMixed = (exitHigh shl 1) - (-((exitSeed and 0x23).inv() and exitHigh)).inv() - 1
        counterB = exitMixed % 128
        val exitParity = exitMixed % 2
    }
}
