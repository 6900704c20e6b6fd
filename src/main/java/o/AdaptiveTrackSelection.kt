/*
 * Composes a satellite camera list screen on a slot-based composer. The pieces are a panel inside
 * a visibility container, a header row with close and settings buttons, a camera list, a single
 * clickable camera row and a settings overlay. Each composable first packs per-parameter change
 * flags into an Int, three bits per parameter starting at bit 1 (2 same, 4 changed, both for a
 * default). It skips its body when every parameter reads same and bit 0 is clear; otherwise it
 * resolves defaults, emits nodes and registers a restart object that replays the call with bit 0
 * set. Click handlers, interaction sources and state holders live in composer slots and are
 * rebuilt only when the model changes or the slot is empty. Counter pairs on the object and each
 * nested class advance by small additions mod 128, and their parity picks between paired branches.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import com.calmezo.layout.remote.model.SatelliteCameraListModel
import androidx.compose.ui.ZIndexElement
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Applier
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Holds the screen's composable functions and three counter pairs: guardCounter/guardMirror for
 * the panel, ForegroundServiceStartNotAllowedException/ServiceStartNotAllowedException_3 for the
 * list and the row, and primaryCounter/secondaryCounter for readBoolean; the nested classes keep
 * their own pairs in companion objects.
 */
object AdaptiveTrackSelection {
    // Counters whose parity decides which of the paired branches below is taken.
    private var guardCounter = 1
    /**
     * Each step stores a sum mod 128, and the sums here add a positive amount to a stored value,
     * so both fields stay within 0..127 and only their parity is read by the branches.
     */
    private var guardMirror = 0

    /**
     * Panel entry point: builds dirty flags for closed (bits 1-3), model (bits 4-6) and
     * destination (bits 7-9), skips when all three read same, otherwise resolves defaults, calls
     * destination for the visibility and shows SatelliteCameraListContent in the visibility
     * container, then registers SatelliteCameraListRestart. changedFlags and defaultFlags come
     * from the caller or from the restart object.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SatelliteCameraListPanel(
        closed: performOptionsMenuClosed,
        model: SatelliteCameraListModel,
        destination: Function0<Boolean>,
        color: getColor,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        // The next three values add 0x3d to seed1: xor1 is the carry-free sum, carry1 the carries,
        // and ((xor1 or carry1) shl 1) minus their xor equals xor1 + carry1. From the initial
        // counter 1: xor1 is 60, carry1 is 2, and sum1 is 124 - 62 = 62.
        val seed1 = guardCounter
        val xor1 = seed1 xor 0x3d
        val carry1 = -(-((seed1 and 0x3d) shl 1))
        val sum1 = ((xor1 or carry1) shl 1) - (carry1 xor xor1)
        guardMirror = sum1 % 128
        val startedColor: getColor
        val defaultBit: Int
        // An odd sum1 gives defaultBit 0 and an even one gives 1; both branches take startedColor
        // from the same ServiceStartNotAllowedException(784868409) call, and startedColor is the
        // composer every later call in this function uses. With sum1 at 62, defaultBit is 1.
        if ((if (sum1 % 2 != 0) 98 else 6) != 6) {
            startedColor = color.ServiceStartNotAllowedException(784868409)
            defaultBit = 0
        } else {
            startedColor = color.ServiceStartNotAllowedException(784868409)
            defaultBit = 1
        }
        val seed2 = guardMirror
        val xor2 = seed2 xor 0x25
        val carry2 = -(-((seed2 and 0x25) shl 1))
        // (xor2 and carry2) + (carry2 or xor2) equals xor2 + carry2, so sum2 is seed2 + 0x25; from
        // guardMirror 62 this is xor2 27, carry2 72 and sum2 99.
        val sum2 = (xor2 and carry2) + (carry2 or xor2)
        guardCounter = sum2 % 128
        val parity2 = sum2 % 2
        // Nonzero only when defaultBit is 1 and bit 0 of defaultFlags is set; that case bypasses
        // the comparison of closed and later swaps in the companion default modifier.
        val closedDefault = defaultFlags and defaultBit
        // Tracks which arguments changed since the last composition.
        var dirty: Int
        // Starts as the caller's closed and is replaced by the companion default when
        // closedDefault is set; the restart object receives whatever it holds at the end.
        var closedArg: performOptionsMenuClosed
        // Each (if (test) a else b) != c form is a plain boolean test, and here it is true when
        // closed is not defaulted; the same pattern with other marker numbers recurs through the
        // file.
        if ((if (closedDefault != 0) 97 else 54) != 97) {
            // When the caller already filled the closed slot (mask 0xe), its flags are used as
            // they are; an empty slot triggers the comparison in the else branch.
            if ((if ((changedFlags and 0xe) == 0) 76 else 55) != 76) {
                val seed3 = guardMirror
                // ((seed3 or 0x6d) shl 1) minus (seed3 xor 0x6d) equals seed3 + 0x6d, because
                // twice the or counts the shared bits twice and the unshared bits twice, and
                // subtracting the xor removes the unshared ones once.
                val sum3 = ((seed3 or 0x6d) shl 1) - ((seed3.inv() and 0x6d) or (seed3 and 0x6d.inv()))
                guardCounter = sum3 % 128
                val parity3 = sum3 % 2
                closedArg = closed
                dirty = changedFlags
            } else {
                val seed3 = guardCounter
                val and3 = seed3 and 0x23
                // and3 minus the inverse of (seed3 or 0x23), minus 1, equals (seed3 and 0x23) +
                // (seed3 or 0x23), which is seed3 + 0x23.
                val sum3 = and3 - (-(-((seed3 xor 0x23) or and3))).inv() - 1
                guardMirror = sum3 % 128
                val parity3 = sum3 % 2
                closedArg = closed
                val closedBits: Int
                // A true SuppressLint(closed) yields closedBits 4 and a false one yields 2, the
                // same pair the header and the row function use for a changed or an unchanged
                // parameter.
                if ((if (startedColor.SuppressLint(closed)) 30 else 42) != 42) {
                    val seed4 = guardCounter
                    // (seed4 and 0x33) + (seed4 or 0x33) is seed4 + 0x33; several later steps use
                    // this and-plus-or identity with other constants.
                    val sum4 = (seed4 and 0x33) + (seed4 or 0x33)
                    guardMirror = sum4 % 128
                    if (sum4 % 2 != 0) {
                    }
                    val seed5 = guardMirror
                    val sum5 = (seed5 and 0x5b) + (seed5 or 0x5b)
                    guardCounter = sum5 % 128
                    val parity5 = sum5 % 2
                    closedBits = 4
                } else {
                    val seed4 = guardCounter
                    val and4 = seed4 and 0x27
                    val shift4 = ((seed4 xor 0x27) or and4) shl 1
                    val neg4 = -((seed4 or 0x27) and and4.inv())
                    // shift4 is twice (seed4 or 0x27) and neg4 is minus (seed4 xor 0x27); adding
                    // them as xor plus shifted carries gives seed4 + 0x27.
                    val sum4 = (shift4 xor neg4) + ((neg4 and shift4) shl 1)
                    guardMirror = sum4 % 128
                    val parity4 = sum4 % 2
                    closedBits = 2
                }
                // (a and b) or (a xor b) is a or b, so dirty becomes changedFlags or closedBits;
                // with changedFlags 0 and closedBits 4, dirty is 4.
                dirty = (closedBits and changedFlags) or
                    ((changedFlags.inv() and closedBits) or (closedBits.inv() and changedFlags))
                val seed6 = guardCounter
                // Adds 0x27 to guardCounter by the twice-or-minus-xor identity.
                val sum6 = ((seed6 or 0x27) shl 1) - (seed6 xor 0x27)
                guardMirror = sum6 % 128
                val parity6 = sum6 % 2
            }
        } else {
            closedArg = closed
            val seed3 = guardCounter
            // (seed3 xor 0x37) minus the inverse of twice their and, minus 1, puts the two parts
            // back together, so sum3 is seed3 + 0x37.
            val sum3 = ((seed3.inv() and 0x37) or (seed3 and 0x37.inv())) - ((seed3 and 0x37) shl 1).inv() - 1
            guardMirror = sum3 % 128
            // For a defaulted closed, an even sum3 sets dirty to changedFlags or 6: upper is
            // changedFlags xor 6, lower is changedFlags and 6, and their or restores changedFlags
            // or 6, so 8 gives 14. An odd sum3 sets changedFlags or 0x72.
            if ((if (sum3 % 2 != 0) 66 else 59) != 66) {
                val upper = (6 and changedFlags.inv()) or (changedFlags and 6.inv())
                val lower = changedFlags and 6
                dirty = (upper and lower) or (upper xor lower)
            } else {
                dirty = changedFlags or 0x72
            }
        }
        var modelArg: SatelliteCameraListModel
        // Model occupies bits 4-6 (mask 0x70); when the caller filled them, model is used as given
        // and dirty is left alone.
        if ((if ((changedFlags and 0x70) == 0) 0 else 1) != 0) {
            modelArg = model
        } else {
            // guardMirror + 15, written as a plain addition.
            val sum7 = guardMirror + 16 - 1
            guardCounter = sum7 % 128
            var modelBits: Int
            run modelCheck@{
                // An odd sum7 tests (defaultFlags and 2) == 0 and an even sum7 tests (defaultFlags
                // and 5) == 0. When that holds and SuppressLint(model) is true, modelBits becomes
                // 32 for an odd sum8 and 49 for an even one; every other route reaches 16.
                if (if ((if (sum7 % 2 == 0) 0 else 1) != 0) ((if ((defaultFlags and 2) == 0) 0 else 1) == 0)
                    else ((if ((defaultFlags and 5) == 0) 1 else 0) != 0)
                ) {
                    modelArg = model
                    if ((if (startedColor.SuppressLint(model)) 33 else 73) == 33) {
                        val seed8 = guardMirror
                        val and8 = seed8 and 0x3f
                        val only8 = (seed8 or 0x3f) and and8.inv()
                        val shift8 = and8 shl 1
                        // only8 is seed8 xor 0x3f and shift8 holds the carries, so sum8 is seed8 +
                        // 0x3f.
                        val sum8 = (only8 and shift8) + (only8 or shift8)
                        guardCounter = sum8 % 128
                        if ((if (sum8 % 2 == 0) 0 else 1) != 1) {
                            modelBits = 49
                            return@modelCheck
                        }
                        modelBits = 32
                        return@modelCheck
                    }
                } else {
                    modelArg = model
                }
                modelBits = 16
                val seed9 = guardMirror
                // Twice the or minus the xor gives guardMirror + 0x56, and the trailing minus 1
                // makes it + 0x55.
                val sum9 = ((seed9 or 0x56) shl 1) - (seed9 xor 0x56) - 1
                guardCounter = sum9 % 128
                val parity9 = sum9 % 2
            }
            // flipped and kept recombine to dirty or modelBits, so dirty 4 with modelBits 16
            // becomes 20.
            val flipped = dirty xor modelBits
            val kept = dirty and modelBits
            dirty = (kept and flipped) or (flipped xor kept)
            val seed10 = guardMirror
            // The xor part plus twice the and part is seed10 + 0x4b.
            val sum10 = ((seed10 and 0x4b.inv()) or (seed10.inv() and 0x4b)) + ((seed10 and 0x4b) shl 1)
            guardCounter = sum10 % 128
            val parity10 = sum10 % 2
        }
        // Bit 2 of defaultFlags marks destination as defaulted; this value is tested again when
        // defaults are assigned further down.
        val destinationDefault = defaultFlags and 4
        // For a destination that is not defaulted and has an empty slot (0x380),
        // value(destination) picks 256 when true and 128 when false; a filled slot leaves dirty as
        // it is.
        if ((if (destinationDefault != 0) 17 else 68) != 17) {
            if ((if ((changedFlags and 0x380) == 0) 66 else 64) == 66) {
                val seed11 = guardCounter
                val step11 = ((seed11 or 0xc) shl 1) - (seed11 xor 0xc)
                // step11 is seed11 + 12, and adding (step11 or -1), which is -1, gives sum11 =
                // seed11 + 11.
                val sum11 = (step11 and 0.inv()) + (step11 or -1)
                guardMirror = sum11 % 128
                val parity11 = sum11 % 2
                val destinationBits: Int
                if ((if (startedColor.value(destination as Any)) 0 else 1) != 1) {
                    val sum12 = guardMirror + 88 - 1
                    guardCounter = sum12 % 128
                    val parity12 = sum12 % 2
                    val seed13 = guardMirror
                    // Two results are written into guardCounter in a row and only the second one,
                    // seed13 + 0x51, survives.
                    val sum13 = (seed13 xor 0x52) + ((seed13 and 0x52) shl 1) - 1
                    guardCounter = sum13 % 128
                    val parity13 = sum13 % 2
                    destinationBits = 256
                } else {
                    val seed12 = guardCounter
                    val step12 = (seed12 and 0x6a) + (seed12 or 0x6a)
                    // step12 is seed12 + 0x6a, and ((step12 or -1) shl 1) minus its inverse is -2
                    // + step12 + 1, that is step12 - 1; seed 10 gives step 116 and sum 115.
                    val sum12 = ((step12 or -1) shl 1) - step12.inv()
                    guardMirror = sum12 % 128
                    val parity12 = sum12 % 2
                    destinationBits = 128
                }
                // shared and merged recombine to dirty or destinationBits, so 20 with 128 becomes
                // 148.
                val shared = dirty and destinationBits
                val merged = (dirty or destinationBits) and shared.inv()
                dirty = (merged and shared) or (merged xor shared)
                // Plain addition of 31 into guardMirror.
                val sum14 = guardCounter + 31
                guardMirror = sum14 % 128
                val parity14 = sum14 % 2
            }
        } else {
            val seed11 = guardMirror
            val or11 = seed11 or 0x15
            // Twice or11, minus the inverse of minus (seed11 xor 0x15), minus 1, reduces to twice
            // the or minus the xor, which is seed11 + 0x15.
            val sum11 = (or11 shl 1) - (-((seed11 and 0x15).inv() and or11)).inv() - 1
            guardCounter = sum11 % 128
            val toggled: Int
            val retained: Int
            // Both branches end with dirty or a mask, since retained or toggled equals dirty or
            // the mask: an odd sum11 uses 0x180 and an even one uses 0x2744.
            if ((if (sum11 % 2 == 0) 1 else 0) != 1) {
                toggled = dirty xor 0x180
                retained = dirty and 0x180
            } else {
                toggled = (dirty and 0x2744.inv()) or (dirty.inv() and 0x2744)
                retained = dirty and 0x2744
            }
            dirty = retained or toggled
        }
        var destinationArg: Function0<Boolean>
        run skipped@{
            run notSkipped@{
                // 0x2db keeps bit 0 and the 2 and 8 bits of each of the three slots, and it equals
                // 146 (2 + 16 + 128) only when every slot reads same and bit 0 is clear. A dirty
                // of 148 (closed changed) masks to 144, so the full composition runs.
                if ((if ((dirty and 0x2db) == 146) 1 else 0) != 0) {
                    val seed15 = guardCounter
                    val shift15 = (seed15 or 0x31) shl 1
                    val neg15 = -((seed15 and 0x31.inv()) or (seed15.inv() and 0x31))
                    // shift15 is twice (seed15 or 0x31) and neg15 is minus (seed15 xor 0x31);
                    // their sum, written as twice the or minus the xor, is seed15 + 0x31.
                    val sum15 = ((shift15 or neg15) shl 1) - (shift15 xor neg15)
                    guardMirror = sum15 % 128
                    if ((if (sum15 % 2 != 0) 68 else 23) != 23) {
                        val skipping = startedColor.`Spatializer$OnSpatializerStateChangedListener`()
                        val skipMarker: Int
                        val trap15 = 68 / 0
                        skipMarker = if (skipping) 61 else 55
                        if (skipMarker == 55) {
                            return@notSkipped
                        }
                    } else if ((if (startedColor.`Spatializer$OnSpatializerStateChangedListener`()) 9 else 5) == 5) {
                        return@notSkipped
                    }
                    val seed16 = guardMirror
                    // Adds 0x3b to guardMirror's value and stores it in guardCounter.
                    val sum16 = ((seed16 or 0x3b) shl 1) - (seed16 xor 0x3b)
                    guardCounter = sum16 % 128
                    if ((if (sum16 % 2 == 0) 85 else 20) != 85) {
                        startedColor.OutcomeReceiver()
                    } else {
                        startedColor.OutcomeReceiver()
                        (null as Any?)!!.hashCode()
                    }
                    val seed17 = guardMirror
                    val shift17 = ((seed17 xor 0x51) or (seed17 and 0x51)) shl 1
                    val neg17 = -((seed17.inv() and 0x51) or (seed17 and 0x51.inv()))
                    val sum17 = (shift17 xor neg17) + ((neg17 and shift17) shl 1)
                    guardCounter = sum17 % 128
                    val parity17 = sum17 % 2
                    // Skipping resolves no defaults, so the restart object captures the caller's
                    // destination as it was passed.
                    destinationArg = destination
                    return@skipped
                }
            }
            // First call on the composing path; the default resolution below follows it.
            startedColor.IconCompatParcelizer()
            var zeroFlag: Int
            run defaultsDone@{
                run useDefaults@{
                    // With bit 0 of changedFlags set and TypeReference_IA_2() false, the caller's
                    // arguments are kept, OutcomeReceiver() is called and default resolution is
                    // bypassed; any other outcome continues at useDefaults.
                    if ((if ((changedFlags and 1) != 0) 1 else 0) == 1) {
                        val seed18 = guardCounter
                        // seed18 + 0x33 by the and-plus-or identity.
                        val sum18 = (seed18 and 0x33) + (seed18 or 0x33)
                        guardMirror = sum18 % 128
                        if ((if (sum18 % 2 != 0) 0 else 1) != 1) {
                            val invalid = startedColor.TypeReference_IA_2()
                            val validMarker: Int
                            val trap18 = 27 / 0
                            validMarker = if (!invalid) 1 else 0
                            if (validMarker == 0) {
                                return@useDefaults
                            }
                        } else if ((if (!startedColor.TypeReference_IA_2()) 88 else 18) != 88) {
                            return@useDefaults
                        }
                        zeroFlag = 0
                        val seed19 = guardCounter
                        val shift19 = ((seed19 xor 0x6f) or (seed19 and 0x6f)) shl 1
                        val neg19 = -((seed19.inv() and 0x6f) or (seed19 and 0x6f.inv()))
                        // Twice ((seed19 xor 0x6f) or (seed19 and 0x6f)), minus the xor, gives
                        // seed19 + 0x6f.
                        val sum19 = ((shift19 or neg19) shl 1) - (neg19 xor shift19)
                        guardMirror = sum19 % 128
                        val parity19 = sum19 % 2
                        startedColor.OutcomeReceiver()
                        val seed20 = guardCounter
                        val and20 = seed20 and 0x2d
                        val or20 = seed20 or 0x2d
                        // (and20 xor or20) is seed20 xor 0x2d, so adding twice the and gives
                        // seed20 + 0x2d.
                        val sum20 = (and20 xor or20) + ((or20 and and20) shl 1)
                        guardMirror = sum20 % 128
                        val parity20 = sum20 % 2
                        val seed21 = guardMirror
                        val and21 = seed21 and 0x19
                        val only21 = (seed21 or 0x19) and and21.inv()
                        val carry21 = -(-(and21 shl 1))
                        // only21 plus carry21 is seed21 + 0x19.
                        val sum21 = (only21 and carry21) + (only21 or carry21)
                        guardCounter = sum21 % 128
                        val parity21 = sum21 % 2
                        // If model was defaulted, an odd sum22 flips bits 0x32 and an even one
                        // clears the model slot 0x70; a dirty of 0x36 becomes 0x04 or 0x06
                        // respectively.
                        if ((if ((defaultFlags and 2) != 0) 75 else 42) == 75) {
                            // guardCounter + 49.
                            val sum22 = guardCounter + 50 - 1
                            guardMirror = sum22 % 128
                            if ((if (sum22 % 2 != 0) 35 else 51) != 51) {
                                dirty = (dirty.inv() and 0x32) or (dirty and 0x32.inv())
                            } else {
                                dirty = dirty and 0x70.inv()
                            }
                        }
                        destinationArg = destination
                        return@defaultsDone
                    }
                }
                // A defaulted closed is swapped for the companion default modifier, which then
                // reaches both the content and the restart object.
                if ((if (closedDefault != 0) 13 else 10) == 13) {
                    val seed23 = guardCounter
                    val step23 = (seed23 xor 0x1a) + ((seed23 and 0x1a) shl 1)
                    // step23 is seed23 + 0x1a, and adding (step23 or -1) subtracts one, leaving
                    // seed23 + 0x19.
                    val sum23 = (step23 and 0.inv()) + (step23 or -1)
                    guardMirror = sum23 % 128
                    val parity23 = sum23 % 2
                    closedArg = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                    val seed24 = guardCounter
                    // seed24 + 0x7a - 1, that is seed24 + 0x79.
                    val sum24 = (seed24 and 0x7a) + (seed24 or 0x7a) - 1
                    guardMirror = sum24 % 128
                    val parity24 = sum24 % 2
                }
                // A defaulted model (bit 1 of defaultFlags) comes from the view-model owner
                // instead of the argument; the SuppressLint(-550968255) opened here is closed by
                // the createSpecializedTypeReference() after the cast below.
                if ((if ((defaultFlags and 2) != 0) 0 else 1) == 0) {
                    val step25 = guardMirror + 82
                    // step25 is guardMirror + 82; twice (step25 or -1) is -2, and subtracting its
                    // inverse adds step25 + 1, so sum25 is guardMirror + 81.
                    val sum25 = ((step25 or -1) shl 1) - step25.inv()
                    guardCounter = sum25 % 128
                    val parity25 = sum25 % 2
                    startedColor.SuppressLint(-550968255)
                    val mode = setRepeatMode.INSTANCE
                    val seed26 = guardCounter
                    val and26 = seed26 and 0x43
                    // and26 plus (seed26 or 0x43) is seed26 + 0x43.
                    val sum26 = and26 + ((seed26 xor 0x43) or and26)
                    guardMirror = sum26 % 128
                    val parity26 = sum26 % 2
                    // A null owner throws IllegalStateException with the message below, so no
                    // model lookup happens without an owner.
                    val owner = setRepeatMode.TargetApi(startedColor)
                    if ((if (owner != null) 38 else 62) != 38) {
                        throw IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString()
                        )
                    }
                    val seed27 = guardMirror
                    val step27 = (seed27 and 0x22) + (seed27 or 0x22)
                    // step27 is seed27 + 0x22, and the (step27 or -1) term subtracts one: seed27 +
                    // 0x21.
                    val sum27 = (step27 and 0.inv()) + (step27 or -1)
                    guardCounter = sum27 % 128
                    val ownerFactory: isLoading.ServiceStartNotAllowedException
                    if ((if (sum27 % 2 == 0) 72 else 45) != 45) {
                        ownerFactory = `lambda$updatePlaybackInfo$24`.SuppressLint(owner, startedColor)
                        (null as Array<Any>?)!!.size
                    } else {
                        ownerFactory = `lambda$updatePlaybackInfo$24`.SuppressLint(owner, startedColor)
                    }
                    startedColor.SuppressLint(564614654)
                    val seed28 = guardMirror
                    val xor28 = seed28 xor 0x3d
                    // Twice (seed28 or 0x3d), minus (xor28 - 1), minus 1, is twice the or minus
                    // the xor, which is seed28 + 0x3d.
                    val sum28 = ((xor28 or (seed28 and 0x3d)) shl 1) - (-xor28).inv() - 1
                    guardCounter = sum28 % 128
                    val created: getPlaylistMetadata
                    if ((if (sum28 % 2 == 0) 45 else 48) != 45) {
                        // setTrackSelectionParameters.value receives the model class, the owner,
                        // the factory and the composer, and its result is cast to
                        // SatelliteCameraListModel below. The createSpecializedTypeReference()
                        // after it closes SuppressLint(564614654); in this file each
                        // SuppressLint(key) bracket is closed by one such call, as beginGroup is
                        // closed by endGroup in the row function.
                        created = setTrackSelectionParameters.value(
                            SatelliteCameraListModel::class.java,
                            owner, ownerFactory, startedColor
                        )
                        startedColor.createSpecializedTypeReference()
                    } else {
                        created = setTrackSelectionParameters.value(
                            SatelliteCameraListModel::class.java,
                            owner, ownerFactory, startedColor
                        )
                        startedColor.createSpecializedTypeReference()
                        (null as Any?)!!.hashCode()
                    }
                    startedColor.createSpecializedTypeReference()
                    modelArg = created as SatelliteCameraListModel
                    val seed29 = guardMirror
                    val and29 = seed29 and 0x4b
                    val or29 = -(-(seed29 or 0x4b))
                    // Twice (and29 or or29), which is twice the or, minus the xor gives seed29 +
                    // 0x4b.
                    val sum29 = ((and29 or or29) shl 1) - (or29 xor and29)
                    guardCounter = sum29 % 128
                    // An odd sum29 clears the model slot 0x70. An even one computes ((dirty xor
                    // 0xf) or low) and not low, which equals dirty xor 0xf, so 0x16 becomes 0x19.
                    if ((if (sum29 % 2 == 0) 19 else 90) != 19) {
                        dirty = dirty and 0x70.inv()
                    } else {
                        val low = dirty and 0xf
                        dirty = ((dirty xor 0xf) or low) and low.inv()
                    }
                }
                // guardMirror becomes guardCounter + 63.
                val sum30 = guardCounter + 63
                guardMirror = sum30 % 128
                val parity30 = sum30 % 2
                // An explicit destination is kept, while a defaulted one becomes the shared
                // `AdaptiveTrackSelection$createSpecializedTypeReference`.ServiceStartNotAllowedException
                // function object.
                if ((if (destinationDefault != 0) 48 else 4) != 48) {
                    destinationArg = destination
                    zeroFlag = 0
                } else {
                    val seed31 = guardMirror
                    val xor31 = seed31 xor 5
                    val carry31 = -(-((seed31 and 5) shl 1))
                    // xor31 and carry31 are the carry-free sum and the carries of seed31 and 5, so
                    // sum31 is seed31 + 5.
                    val sum31 = (xor31 xor carry31) + ((carry31 and xor31) shl 1)
                    guardCounter = sum31 % 128
                    if ((if (sum31 % 2 == 0) 0 else 1) != 0) {
                        destinationArg = `AdaptiveTrackSelection$createSpecializedTypeReference`.ServiceStartNotAllowedException as Function0<Boolean>
                    } else {
                        destinationArg = `AdaptiveTrackSelection$createSpecializedTypeReference`.ServiceStartNotAllowedException as Function0<Boolean>
                        (null as Array<Any>?)!!.size
                    }
                    val seed32 = guardMirror
                    zeroFlag = 0
                    // seed32 + 0x4a - 1, that is seed32 + 0x49.
                    val sum32 = (seed32 xor 0x4a) + ((seed32 and 0x4a) shl 1) - 0 - 1
                    guardCounter = sum32 % 128
                    val parity32 = sum32 % 2
                }
            }
            // Ends default resolution. destination is invoked only after this point, so a
            // defaulted destination is the one asked for the visibility.
            startedColor.ServiceStartNotAllowedException()
            // The returned value becomes visible, the first argument of the visibility container;
            // it is read again on every composing pass rather than remembered.
            val visibleValue: Any? = destinationArg.invoke()
            val seed33 = guardMirror
            val and33 = seed33 and 0x1b
            // ((seed33 or 0x1b) and not and33) is the xor, and adding twice and33 gives seed33 +
            // 0x1b.
            val sum33 = ((seed33 or 0x1b) and and33.inv()) + (and33 shl 1)
            guardCounter = sum33 % 128
            val visible: Boolean
            val released: Function1<Int, Int>
            if ((if (sum33 % 2 == 0) 71 else 49) != 71) {
                visible = visibleValue as Boolean
                released = `AdaptiveTrackSelection$9`.SuppressLint as Function1<Int, Int>
            } else {
                visible = visibleValue as Boolean
                released = `AdaptiveTrackSelection$9`.SuppressLint as Function1<Int, Int>
                (null as Array<Any>?)!!.size
            }
            val seed34 = guardMirror
            val xor34 = seed34 xor 0x23
            // Same identity as before, giving seed34 + 0x23.
            val sum34 = (((seed34 and 0x23) or xor34) shl 1) - (-xor34).inv() - 1
            guardCounter = sum34 % 128
            val parity34 = sum34 % 2
            // background and width are built from the `AdaptiveTrackSelection$9` and
            // `AdaptiveTrackSelection$7` function objects through getInternalPopup; they fill the
            // two argument slots that settingsPanel fills with getInternalPopup.value and
            // getInternalPopup.TargetApi results.
            val background = getInternalPopup.ServiceStartNotAllowedException(released)
            val width = getInternalPopup.ForegroundServiceStartNotAllowedException(
                `AdaptiveTrackSelection$7`.ForegroundServiceStartNotAllowedException as Function1<Int, Int>
            )
            // content captures the resolved modelArg, dirty and closedArg, so the inner layout
            // sees defaults already applied; it later shifts dirty right by 3 to hand the model's
            // slot to the child composables.
            val content = SatelliteCameraListContent(modelArg, dirty, closedArg)
            // guardMirror + 113.
            val sum35 = guardMirror + 113
            guardCounter = sum35 % 128
            val contentLambda: Function3<setSupportImageTintList, getColor, Int, Unit>
            if ((if (sum35 % 2 != 0) 1 else zeroFlag) != 1) {
                // getReenterTransition.TargetApi wraps content with key -750992111 and true, the
                // same shape settingsPanel uses for its content lambda; the cast gives the (scope,
                // composer, flags) form the container expects.
                contentLambda = getReenterTransition.TargetApi(startedColor, -750992111, true, content)
                    as Function3<setSupportImageTintList, getColor, Int, Unit>
                (null as Array<Any>?)!!.size
            } else {
                contentLambda = getReenterTransition.TargetApi(startedColor, -750992111, true, content)
                    as Function3<setSupportImageTintList, getColor, Int, Unit>
            }
            // visible, the two transition values and contentLambda go to
            // setImageBitmap.ForegroundServiceStartNotAllowedException with trailing 200064 and
            // 18, the same trailing values settingsPanel passes.
            setImageBitmap.ForegroundServiceStartNotAllowedException(
                visible, null, background, width, null, contentLambda,
                startedColor, 200064, 18
            )
            val seed36 = guardMirror
            val step36 = (seed36 and 0x20) + (seed36 or 0x20)
            // step36 is seed36 + 0x20, and the next line subtracts one, giving seed36 + 0x1f.
            val sum36 = ((step36 or -1) shl 1) - step36.inv()
            guardCounter = sum36 % 128
            val parity36 = sum36 % 2
        }
        // getArrayClass() yields the restart scope when there is one. The restart object captures
        // the resolved closedArg, modelArg and destinationArg, but the caller's original
        // changedFlags and defaultFlags rather than dirty.
        val scope = startedColor.getArrayClass()
        if (scope != null) {
            val restart = SatelliteCameraListRestart(closedArg, modelArg, destinationArg, changedFlags, defaultFlags)
            val seed37 = guardCounter
            val xor37 = seed37 xor 0x7b
            // Twice the or minus xor37 gives seed37 + 0x7b.
            val sum37 = (((seed37 and 0x7b) or xor37) shl 1) - xor37
            guardMirror = sum37 % 128
            val parity37 = sum37 % 2
            // Registering the restart object lets a later invalidation call
            // SatelliteCameraListPanel again through SatelliteCameraListRestart.recompose.
            scope.ForegroundServiceStartNotAllowedException(
                restart as onRecordingToFileDescriptorStopped<getColor, Int, Unit>
            )
            val seed38 = guardMirror
            val and38 = seed38 and 0x7d
            // seed38 + 0x7d.
            val sum38 = and38 + ((seed38 xor 0x7d) or and38)
            guardCounter = sum38 % 128
            val parity38 = sum38 % 2
        }
        val seed39 = guardMirror
        val and39 = seed39 and 0x17
        val only39 = (seed39 or 0x17) and and39.inv()
        val shift39 = and39 shl 1
        // only39 plus shift39 gives seed39 + 0x17.
        val sum39 = (only39 xor shift39) + ((only39 and shift39) shl 1)
        guardCounter = sum39 % 128
        if ((if (sum39 % 2 == 0) 32 else 34) != 34) {
            (null as Array<Any>?)!!.size
            return
        }
    }


    // Content shown inside the panel's visibility container.
    private class SatelliteCameraListContent(
        private val model: SatelliteCameraListModel,
        private val flags: Int,
        private val closed: performOptionsMenuClosed
    ) : connectToServices(3), Function3<Any?, Any?, Any?, Any?> {

        /**
         * The content's own counter pair, shared by invoke and render across every instance.
         */
        companion object {
            private var contentCounter = 1
            private var contentMirror = 0
        }

        /**
         * o1 must be a setSupportImageTintList, o2 a getColor and o3 a Number, otherwise the casts
         * throw. The result is always Unit.
         */
        override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
            val seed1 = contentMirror
            val and1 = seed1 and 0x75
            // seed1 + 0x75.
            val sum1 = and1 + ((seed1 xor 0x75) or and1)
            contentCounter = sum1 % 128
            val parity1 = sum1 % 2
            val list = o1 as setSupportImageTintList
            val color = o2 as getColor
            // o3 may be any Number and is truncated with toInt() before being passed on.
            val intValue = (o3 as Number).toInt()
            val seed2 = contentMirror
            // seed2 + 0x69.
            val sum2 = (seed2 xor 0x6a) + ((seed2 and 0x6a) shl 1) - 1
            contentCounter = sum2 % 128
            val parity2 = sum2 % 2
            // All layout work happens in render; invoke only unpacks the three arguments.
            render(list, color, intValue)
            val result = Unit
            val seed3 = contentMirror
            val shift3 = (seed3 or 0x31) shl 1
            val neg3 = -((seed3.inv() and 0x31) or (seed3 and 0x31.inv()))
            // seed3 + 0x31.
            val sum3 = (shift3 xor neg3) + ((neg3 and shift3) shl 1)
            contentCounter = sum3 % 128
            if ((if (sum3 % 2 == 0) 0 else 1) != 1) {
                val trap3 = 30 / 0
                return result
            }
            return result
        }

        /**
         * Emits the panel's content. It first builds a remembered block from the model and hands
         * both on, then an outer clickable box whose node is created or reused. Inside the box
         * come the header sized from 60 plus a composition-provided extra height, the body with a
         * modifier built from 0.9, and then the status and actions rows. Each child receives the
         * model's slot from flags moved down to bits 1-3.
         */
        @Suppress("UNCHECKED_CAST")
        fun render(list: setSupportImageTintList, color: getColor, changed: Int) {
            val seed1 = contentMirror
            val fallbackMarker = 60
            // seed1 + 0x3c - 1, that is seed1 + 0x3b.
            val sum1 = ((seed1 or 0x3c) shl 1) - (seed1 xor 0x3c) - 0 - 1
            contentCounter = sum1 % 128
            val parity1 = sum1 % 2
            clearConnections.SuppressLint(list, "")
            val currentModel = model
            val seed2 = contentCounter
            val and2 = seed2 and 0x21
            // seed2 + 0x21.
            val sum2 = and2 + ((seed2 xor 0x21) or and2)
            contentMirror = sum2 % 128
            if ((if (sum2 % 2 != 0) 50 else 44) != 50) {
                color.SuppressLint(1157296644)
            } else {
                color.SuppressLint(1157296644)
                (null as Any?)!!.hashCode()
            }
            // True when currentModel differs from the value kept by the composer, by the same
            // change test the header applies to its model.
            val changedModel = color.SuppressLint(currentModel)
            var remembered: Any? = color.RemoteActionCompatParcelizer()
            val sum3 = contentCounter + 102 - 1
            contentMirror = sum3 % 128
            // The remembered block is rebuilt when changedModel is true or the stored value is the
            // empty marker getColor.value.SuppressLint; otherwise control leaves through stored
            // and the stored block is reused.
            run stored@{
                run create@{
                    if ((if (sum3 % 2 != 0) 1 else 0) != 0) {
                        val createMarker: Int
                        val trap3 = 68 / 0
                        createMarker = if (!changedModel) 0 else 1
                        if (createMarker == 1) {
                            return@create
                        }
                    } else if ((if (changedModel) 31 else fallbackMarker) == 31) {
                        return@create
                    }
                    val seed4 = contentCounter
                    // seed4 + 0x49.
                    val sum4 = (seed4 and 0x4a) + (seed4 or 0x4a) - 1
                    contentMirror = sum4 % 128
                    val parity4 = sum4 % 2
                    val companion = getColor.value_3
                    if (remembered !== getColor.value.SuppressLint) {
                        return@stored
                    }
                }
                // The new block captures currentModel and is written to the slot with
                // ServiceStartNotAllowedException, so the next pass with an unchanged model finds
                // it and reuses it.
                remembered = `AdaptiveTrackSelection$8$value`(currentModel, null)
                val seed5 = contentCounter
                val and5 = seed5 and 0x31
                // seed5 + 0x31.
                val sum5 = and5 + ((seed5 xor 0x31) or and5)
                contentMirror = sum5 % 128
                val parity5 = sum5 % 2
                color.ServiceStartNotAllowedException(remembered)
                val seed6 = contentMirror
                val or6 = seed6 or 0x11
                val shift6 = or6 shl 1
                val neg6 = -((seed6 and 0x11).inv() and or6)
                // neg6 is minus (seed6 xor 0x11) and shift6 is twice the or, so sum6 is seed6 +
                // 0x11.
                val sum6 = (shift6 xor neg6) + ((neg6 and shift6) shl 1)
                contentCounter = sum6 % 128
                val parity6 = sum6 % 2
            }
            // Closes the SuppressLint(1157296644) bracket opened before the change test.
            color.createSpecializedTypeReference()
            // Receives the model and the remembered block on every pass, whether the block was
            // reused or rebuilt.
            `MenuHostHelper$$ExternalSyntheticLambda0`.ForegroundServiceStartNotAllowedException(
                currentModel,
                remembered as onRecordingToFileDescriptorStopped<Any?, Any?, Any?>, color
            )
            val seed7 = contentCounter
            val shift7 = ((seed7 xor 0x77) or (seed7 and 0x77)) shl 1
            val neg7 = -((seed7.inv() and 0x77) or (seed7 and 0x77.inv()))
            // (shift7 and neg7) + (neg7 or shift7) is shift7 + neg7, which is seed7 + 0x77.
            val sum7 = (shift7 and neg7) + (neg7 or shift7)
            contentMirror = sum7 % 128
            val parity7 = sum7 % 2
            // The outer box starts from closed and adds the fill from
            // `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`. It then adds a color from
            // SetTargetFragmentUsageViolation.TargetApi.value() with the upTo shape, through the
            // same three-argument call the header uses for its background.
            val baseClosed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(closed)
            val api = SetTargetFragmentUsageViolation.TargetApi_4
            val innerClosed = setContentInsetStartWithNavigation.TargetApi(
                baseClosed,
                SetTargetFragmentUsageViolation.TargetApi.value(),
                upTo.ForegroundServiceStartNotAllowedException()
            )
            // A fresh interaction source on every pass, where the header keeps its sources in
            // composer slots.
            val element = ContainerBox_nbWgWpA()
            val clickAction = `AdaptiveTrackSelection$8$4`.ForegroundServiceStartNotAllowedException
            val seed8 = contentMirror
            // The xor minus the inverse of twice the and, minus 1, is seed8 + 0x71.
            val sum8 = ((seed8 and 0x71.inv()) or (seed8.inv() and 0x71)) - ((seed8 and 0x71) shl 1).inv() - 1
            contentCounter = sum8 % 128
            val parity8 = sum8 % 2
            // Makes the box clickable with `AdaptiveTrackSelection$8$4` and no indication; 28 is
            // the same trailing integer settingsPanel passes for its scrim and panel clicks.
            val outerClosed = setTitleMarginEnd.TargetApi(
                innerClosed, element, null, false, null,
                clickAction as Function0<Unit>, 28
            )
            val borderInstance = getFocusedBorderThickness_D9Ej5fM.INSTANCE
            val layoutSpec = getFocusedBorderThickness_D9Ej5fM.SuppressLint() as getFocusedBorderThickness_D9Ej5fM.toString
            val seed9 = contentMirror
            val xor9 = seed9 xor 0x47
            val carry9 = -(-((seed9 and 0x47) shl 1))
            // seed9 + 0x47.
            val sum9 = (xor9 and carry9) + (carry9 or xor9)
            contentCounter = sum9 % 128
            val layoutOption: performDestroy.TargetApi
            val modelCopy: SatelliteCameraListModel
            val flagsCopy: Int
            // Both branches read the same performDestroy value and copy model and flags; modelCopy
            // and flagsCopy feed the header and body calls.
            if ((if (sum9 % 2 == 0) 20 else 36) != 20) {
                val lint = performDestroy.SuppressLint_3
                layoutOption = performDestroy.SuppressLint.TypeReference()
                modelCopy = model
                flagsCopy = flags
            } else {
                val lint = performDestroy.SuppressLint_3
                layoutOption = performDestroy.SuppressLint.TypeReference()
                modelCopy = model
                flagsCopy = flags
                (null as Array<Any>?)!!.size
            }
            val seed10 = contentCounter
            val and10 = seed10 and 0x17
            val only10 = and10.inv() and (seed10 or 0x17)
            val carry10 = -(-(and10 shl 1))
            // only10 plus carry10 is seed10 + 0x17.
            val sum10 = (only10 xor carry10) + ((carry10 and only10) shl 1)
            contentMirror = sum10 % 128
            val layoutWindow: getWindow
            if ((if (sum10 % 2 != 0) 74 else 16) != 74) {
                color.SuppressLint(-483455358)
                // The column's measure policy, preceded by SuppressLint(-483455358) and followed
                // by SuppressLint(-1323940314); both brackets stay open until the closing sequence
                // after the children.
                layoutWindow = `access$calculateWidth_DHJA7U0`.TargetApi(layoutSpec, layoutOption, color)
                color.SuppressLint(-1323940314)
            } else {
                color.SuppressLint(-483455358)
                layoutWindow = `access$calculateWidth_DHJA7U0`.TargetApi(layoutSpec, layoutOption, color)
                color.SuppressLint(-1323940314)
                val trap10 = 56 / 0
            }
            // compositeKey, the local map dirs and the factory
            // `access$4300`.SuppressLint.SuppressLint_3 are all read before the node is opened, as
            // in the header.
            val compositeKey = createFilesDir.ForegroundServiceStartNotAllowedException(color)
            val dirs = color.`MediaParser$InputReader`()
            val lint = `access$4300`.SuppressLint_3
            val destination: Function0<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
            val seed11 = contentMirror
            val xor11 = seed11 xor 0x75
            // seed11 + 0x75.
            val sum11 = (((seed11 and 0x75) or xor11) shl 1) - (-xor11).inv() - 1
            contentCounter = sum11 % 128
            val parity11 = sum11 % 2
            // Turns outerClosed into a function that is invoked once the node's policy, locals and
            // key hash have been set.
            val files = getLastWindowIndex.ServiceStartNotAllowedException(outerClosed)
            // createFilesDir.ForegroundServiceStartNotAllowedException() is called only when
            // color.equals() does not return an Applier.
            if ((if (color.equals() !is Applier) 0 else 1) == 0) {
                val seed12 = contentCounter
                val step12 = (seed12 and 0x6a) + (seed12 or 0x6a)
                // step12 is seed12 + 0x6a and the rest subtracts 1, giving seed12 + 0x69.
                val sum12 = ((step12 or -1) shl 1) - step12.inv()
                contentMirror = sum12 % 128
                if ((if (sum12 % 2 != 0) 82 else 52) != 52) {
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                    val trap12 = 35 / 0
                } else {
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                }
                val seed13 = contentMirror
                val and13 = seed13 and 0x45
                val or13 = seed13 or 0x45
                // seed13 + 0x45.
                val sum13 = (and13 xor or13) + ((or13 and and13) shl 1)
                contentCounter = sum13 % 128
                val parity13 = sum13 % 2
            }
            // write() opens the node. When `AudioTrack$StreamEventCallback`() is false read() is
            // called, and when true the factory goes to TargetApi, in the same order as
            // beginReusableNode, isInserting, reuseNode and buildNode in the row function.
            color.write()
            if ((if (color.`AudioTrack$StreamEventCallback`()) 46 else 36) != 46) {
                color.read()
                val seed14 = contentCounter
                val step14 = (seed14 xor 0x70) + ((seed14 and 0x70) shl 1)
                // step14 is seed14 + 0x70, and its inverse plus twice it is step14 - 1, so the
                // result is seed14 + 0x6f.
                val sum14 = step14.inv() + ((step14 and 0.inv()) shl 1)
                contentMirror = sum14 % 128
                val parity14 = sum14 % 2
            } else {
                val seed14 = contentMirror
                val xor14 = (seed14.inv() and 0x11) or (seed14 and 0x11.inv())
                val carry14 = -(-((seed14 and 0x11) shl 1))
                // seed14 + 0x11 through the twice-or-minus-xor identity.
                val sum14 = ((xor14 or carry14) shl 1) - (carry14 xor xor14)
                contentCounter = sum14 % 128
                if ((if (sum14 % 2 == 0) 29 else 86) != 86) {
                    color.TargetApi(destination)
                    (null as Array<Any>?)!!.size
                } else {
                    color.TargetApi(destination)
                }
            }
            clearConnections.SuppressLint(color, "")
            // contentCounter + 79.
            val sum15 = contentCounter + 79
            contentMirror = sum15 % 128
            val stopped: onRecordingToFileDescriptorStopped<`access$4300`, getWindow, Unit>
            if ((if (sum15 % 2 != 0) 1 else 0) != 1) {
                val companionLint = `access$4300`.SuppressLint_3
                stopped = `access$4300`.SuppressLint.ServiceStartNotAllowedException
            } else {
                val companionLint = `access$4300`.SuppressLint_3
                stopped = `access$4300`.SuppressLint.ServiceStartNotAllowedException
                (null as Any?)!!.hashCode()
            }
            // Applies the measure policy, then the local map, then (inside keySet) the key hash,
            // each with its own `access$4300` setter; the header applies them in the same order.
            getTheme.value(color, layoutWindow, stopped)
            val lint1 = `access$4300`.SuppressLint_3
            val stopped1: onRecordingToFileDescriptorStopped<`access$4300`, getExternalFilesDirs, Unit> =
                `access$4300`.SuppressLint.createSpecializedTypeReference()
            val seed16 = contentMirror
            // seed16 + 0x4f.
            val sum16 = ((seed16 or 0x50) shl 1) - (seed16 xor 0x50) - 1
            contentCounter = sum16 % 128
            val parity16 = sum16 % 2
            getTheme.value(color, dirs, stopped1)
            val lint2 = `access$4300`.SuppressLint_3
            val stopped2 = `access$4300`.SuppressLint.value()
            // contentCounter + 63.
            val sum17 = contentCounter + 64 - 1
            contentMirror = sum17 % 128
            val parity17 = sum17 % 2
            // The key hash is stored and applied when the composer is inserting, or when
            // clearConnections.ServiceStartNotAllowedException reports that the stored value and
            // compositeKey differ; a match leaves keySet without writing anything.
            run keySet@{
                if ((if (!color.`AudioTrack$StreamEventCallback`()) 0 else 1) == 0) {
                    val seed18 = contentCounter
                    // seed18 + 0x15.
                    val sum18 = (((seed18 xor 0x15) or (seed18 and 0x15)) shl 1) -
                        ((seed18.inv() and 0x15) or (seed18 and 0x15.inv()))
                    contentMirror = sum18 % 128
                    if ((if (sum18 % 2 != 0) 40 else 51) != 51) {
                        val sameKey = clearConnections.ServiceStartNotAllowedException(
                            color.RemoteActionCompatParcelizer(),
                            compositeKey as Any
                        )
                        val keyMarker: Int
                        val trap18 = 90 / 0
                        keyMarker = if (!sameKey) 72 else 31
                        if (keyMarker != 72) {
                            return@keySet
                        }
                    } else if ((if (!clearConnections.ServiceStartNotAllowedException(
                            color.RemoteActionCompatParcelizer(),
                            compositeKey as Any
                        )) 0 else 77) == 77
                    ) {
                        return@keySet
                    }
                }
                color.ServiceStartNotAllowedException(compositeKey as Any)
                val seed19 = contentMirror
                // seed19 + 0x6f.
                val sum19 = (seed19 and 0x6f) + (seed19 or 0x6f)
                contentCounter = sum19 % 128
                if ((if (sum19 % 2 == 0) 36 else 80) != 80) {
                    color.ServiceStartNotAllowedException(compositeKey as Any, stopped2)
                    (null as Any?)!!.hashCode()
                } else {
                    color.ServiceStartNotAllowedException(compositeKey as Any, stopped2)
                }
                val seed20 = contentCounter
                val and20 = seed20 and 0x5d
                // The xor plus twice the and gives seed20 + 0x5d.
                val sum20 = ((seed20 or 0x5d) and and20.inv()) - (-(-(and20 shl 1))).inv() - 1
                contentMirror = sum20 % 128
                val parity20 = sum20 % 2
            }
            clearConnections.SuppressLint(color, "")
            // Runs the materialized outer modifier against an updater wrapping color, with 0 as
            // flags, after the node's fields are in place.
            files.invoke(`AbsSavedState$2`<`access$4300`>(color), color, 0)
            val seed21 = contentCounter
            // seed21 + 0x21.
            val sum21 = (seed21 xor 0x21) + ((seed21 and 0x21) shl 1)
            contentMirror = sum21 % 128
            val consumed: Any?
            if ((if (sum21 % 2 != 0) 1 else 0) != 0) {
                // SuppressLint(2058660585) opens the content bracket that is closed near the end
                // of render; SuppressLint(1115875867) is closed by the
                // createSpecializedTypeReference() that follows the read of extraHeight.
                color.SuppressLint(2058660585)
                val fieldInstance = OutlinedTextField.INSTANCE as `access$getOutlinedTextFieldInnerPadding$p`
                color.SuppressLint(1115875867)
                // color.value(...) reads a composition value; cast to UnknownNull, it later
                // converts the transformed second value into extraHeight.
                consumed = color.value(bundleToStringImmutableMap.ServiceStartNotAllowedException() as getMainExecutor)
                val trap21 = 12 / 0
            } else {
                color.SuppressLint(2058660585)
                val fieldInstance = OutlinedTextField.INSTANCE as `access$getOutlinedTextFieldInnerPadding$p`
                color.SuppressLint(1115875867)
                consumed = color.value(bundleToStringImmutableMap.ServiceStartNotAllowedException() as getMainExecutor)
            }
            // contentMirror + 103.
            val sum22 = contentMirror + 104 - 1
            contentCounter = sum22 % 128
            val parity22 = sum22 % 2
            val localValue = consumed as UnknownNull
            val transform = `cursorColor$material3_release`.SuppressLint(`suffixColor$lambda$9`.value_3, color)
            val otherLocal = color.value(bundleToStringImmutableMap.ServiceStartNotAllowedException() as getMainExecutor) as UnknownNull
            val seed23 = contentMirror
            val and23 = seed23 and 0x1b
            val only23 = (seed23 or 0x1b) and and23.inv()
            val carry23 = -(-(and23 shl 1))
            // only23 plus carry23 gives seed23 + 0x1b.
            val sum23 = (only23 and carry23) + (only23 or carry23)
            contentCounter = sum23 % 128
            val sizedClosed: performOptionsMenuClosed
            val extraHeight: Float
            if ((if (sum23 % 2 == 0) 67 else 6) != 67) {
                // a_ turns transform.SuppressLint(otherLocal) into a Float, which is added to the
                // header's base of 60 and also passed to the header as its third argument.
                extraHeight = localValue.a_(transform.SuppressLint(otherLocal))
                color.createSpecializedTypeReference()
                sizedClosed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                )
            } else {
                extraHeight = localValue.a_(transform.SuppressLint(otherLocal))
                color.createSpecializedTypeReference()
                sizedClosed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                )
                (null as Any?)!!.hashCode()
            }
            // The header's size is endSection.value(60 + extraHeight), so an extraHeight of 24
            // gives 84.
            val headerClosed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                sizedClosed,
                endSection.value(endSection.value(60.0f) + extraHeight)
            )
            // Moves the model's slot (bits 4-6) to bits 1-3, the first slot of each child: flags
            // 0x20 (model changed) gives 4 and flags 0x10 gives 2.
            val headerFlags = (flagsCopy shr 3) and 0xe
            val seed24 = contentCounter
            // seed24 + 7.
            val sum24 = ((seed24 or 7) shl 1) - (seed24 xor 7)
            contentMirror = sum24 % 128
            val bodyClosed: performOptionsMenuClosed
            val bodyFlags: Int
            if ((if (sum24 % 2 != 0) 82 else 13) != 13) {
                // The header gets the copied model, headerClosed, extraHeight, color, headerFlags
                // and no defaults.
                AdaptiveTrackSelection.SatelliteCameraListHeader(modelCopy, headerClosed, extraHeight, color, headerFlags, 0)
                // The body's modifier comes from the companion base passed through
                // `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi and then
                // SuppressLint with 0.9.
                bodyClosed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                    `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                    ),
                    0.9f
                )
                // kept or (not kept and (headerFlags or 0x79)) equals headerFlags or 0x79, and the
                // even branch computes headerFlags or 0x30, so headerFlags 4 gives 0x7d or 0x34.
                val kept = headerFlags and 0x79
                bodyFlags = kept or (kept.inv() and (headerFlags or 0x79))
            } else {
                AdaptiveTrackSelection.SatelliteCameraListHeader(modelCopy, headerClosed, extraHeight, color, headerFlags, 0)
                bodyClosed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(
                    `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TargetApi(
                        performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                    ),
                    0.9f
                )
                bodyFlags = (headerFlags xor 0x30) or (headerFlags and 0x30)
            }
            AdaptiveTrackSelection.SatelliteCameraListBody(modelCopy, bodyClosed, color, bodyFlags, 0)
            // Closes in reverse order of opening: the 2058660585 bracket, then the node opened by
            // write() (getComponentType), then -1323940314 and -483455358.
            color.createSpecializedTypeReference()
            color.getComponentType()
            color.createSpecializedTypeReference()
            color.createSpecializedTypeReference()
            // Status and actions receive the model slot moved down in the same way as headerFlags.
            val statusModel = model
            val statusFlags = flags
            val seed25 = contentCounter
            val and25 = seed25 and 9
            // seed25 + 9.
            val sum25 = and25 + ((seed25 xor 9) or and25)
            contentMirror = sum25 % 128
            val parity25 = sum25 % 2
            AdaptiveTrackSelection.SatelliteCameraListStatus(statusModel, color, (statusFlags shr 3) and 0xe)
            AdaptiveTrackSelection.SatelliteCameraListActions(model, color, (flags shr 3) and 0xe)
            val seed26 = contentMirror
            val shift26 = ((seed26 xor 0x29) or (seed26 and 0x29)) shl 1
            val neg26 = -((seed26.inv() and 0x29) or (seed26 and 0x29.inv()))
            // seed26 + 0x29.
            val sum26 = (shift26 and neg26) + (neg26 or shift26)
            contentCounter = sum26 % 128
            if ((if (sum26 % 2 == 0) 62 else 87) != 87) {
                val trap26 = 24 / 0
                return
            }
        }
    }

    // Re-invokes SatelliteCameraListPanel with the captured arguments.
    private class SatelliteCameraListRestart(
        closed: performOptionsMenuClosed,
        model: SatelliteCameraListModel,
        destination: Function0<Boolean>,
        changed: Int,
        defaults: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

        /**
         * Counter pair shared by init, recompose and invoke of every restart instance.
         */
        companion object {
            private var restartCounter = 1
            private var restartMirror = 0
        }

        /**
         * All five values are captured at registration and replayed unchanged, except changed,
         * which recompose rewrites before the call.
         */
        private val closed: performOptionsMenuClosed
        private val model: SatelliteCameraListModel
        private val destination: Function0<Boolean>
        private val changed: Int
        private val defaults: Int

        init {
            this.closed = closed
            this.model = model
            val seed = restartCounter
            val and0 = seed and 0x5b
            val or0 = (seed xor 0x5b) or and0
            // (and0 and or0) + (or0 or and0) is and0 + or0, since and0 lies inside or0, giving
            // seed + 0x5b.
            val sum = (and0 and or0) + (or0 or and0)
            restartMirror = sum % 128
            val oddMarker = if (sum % 2 != 0) 1 else 0
            if (oddMarker != 1) {
                this.destination = destination
                this.changed = changed
            } else {
                this.destination = destination
                this.changed = changed
                (null as Any?)!!.hashCode()
            }
            this.defaults = defaults
        }

        /**
         * Replays SatelliteCameraListPanel with the captured arguments, the composer from invoke
         * and rewritten change flags; defaults are passed as captured, so defaulted parameters are
         * resolved again.
         */
        private fun recompose(color: getColor) {
            val seed1 = restartMirror
            val and1 = seed1 and 0x5d
            val defaultMarker = 93
            // seed1 + 0x5d.
            val sum1 = and1 + ((seed1 xor 0x5d) or and1)
            restartCounter = sum1 % 128
            val parity1 = sum1 % 2
            val currentClosed = closed
            val currentModel = model
            val currentDestination = destination
            val seed2 = restartCounter
            val xor2 = seed2 xor 0x55
            val shift2 = ((seed2 and 0x55) or xor2) shl 1
            val neg2 = -xor2
            // shift2 plus neg2 is twice the or minus the xor, giving seed2 + 0x55.
            val sum2 = (shift2 xor neg2) + ((shift2 and neg2) shl 1)
            restartMirror = sum2 % 128
            val branchMarker = if (sum2 % 2 != 0) 78 else defaultMarker
            val zeroMarker = 0
            val forced: Int
            val lowBits: Int
            // An even sum2 forces bit 0 (changed or 1), and lowBits takes its 2, 16, 128 bits and
            // so on through 0x12492492. An odd sum2 keeps changed as is; cleared and set use
            // complementary masks (0xedb6db6d is the inverse of 0x12492492), so lowBits becomes
            // changed xor 0x12492492.
            if (branchMarker != 78) {
                val current = changed
                forced = (current and 1) or (current xor 1)
                lowBits = 0x12492492 and forced
            } else {
                val current = changed
                val mixed = current xor 0
                val none = current and 0
                forced = (none and mixed) or (mixed xor none)
                val cleared = 0x12492492 and forced.inv()
                val set = 0xedb6db6d.toInt() and forced
                lowBits = (cleared and set) or (cleared xor set)
            }
            // midBits takes the 4, 32, 256 bits and so on, and highBits takes bit 0 plus the 8,
            // 64, 512 bits and so on.
            val midBits = 0x24924924 and forced
            val highBits = forced and 0xc9249249.toInt()
            val seed3 = restartMirror
            // seed3 + 0x77.
            val sum3 = (seed3 and 0x77) - (-(-(seed3 or 0x77))).inv() - 1
            restartCounter = sum3 % 128
            val updated: Int
            if ((if (sum3 % 2 == 0) 57 else 36) != 36) {
                val lowPart = (midBits % 1) and lowBits
                val common = highBits and lowPart
                val differing = (highBits or lowPart) and common.inv()
                updated = ((differing and common) or (differing xor common)) and
                    ((((lowBits or 0) shl 1) - (lowBits xor 0)) and midBits)
            } else {
                // An odd sum3 builds highBits or (midBits shr 1) or lowBits or ((lowBits shl 1)
                // and midBits), the form HeaderRestartAction uses. For forced 0x25 this is lowBits
                // 0, midBits 0x24, highBits 1 and updated 0x13: each changed bit moves down to the
                // same bit, and bit 0 stays set.
                val shiftedMid = midBits shr 1
                val differing = (lowBits.inv() and shiftedMid) or (shiftedMid.inv() and lowBits)
                val common = shiftedMid and lowBits
                val combined = (common and differing) or (differing xor common)
                val withHigh = (highBits and combined) or (highBits xor combined)
                val shiftedLow = (lowBits shl 1) and midBits
                updated = (withHigh and shiftedLow) or (withHigh xor shiftedLow)
            }
            val defaultsNow = defaults
            val seed4 = restartCounter
            val and4 = seed4 and 0x15
            val shift4 = ((seed4 xor 0x15) or and4) shl 1
            val neg4 = -((seed4 or 0x15) and and4.inv())
            val sum4 = (shift4 xor neg4) + ((neg4 and shift4) shl 1)
            restartMirror = sum4 % 128
            val parity4 = sum4 % 2
            AdaptiveTrackSelection.SatelliteCameraListPanel(
                currentClosed, currentModel, currentDestination, color, updated, defaultsNow
            )
            val seed5 = restartCounter
            val step5 = (seed5 xor 0x4c) + ((seed5 and 0x4c) shl 1)
            // step5 is seed5 + 0x4c, and adding (step5 or -1) subtracts one, giving seed5 + 0x4b.
            val sum5 = (step5 and 0.inv()) + (step5 or -1)
            restartMirror = sum5 % 128
            if ((if (sum5 % 2 != 0) 1 else zeroMarker) != 1) {
                return
            }
            (null as Array<Any>?)!!.size
            return
        }

        /**
         * o1 must be a getColor, otherwise the cast throws. The result is always Unit.
         */
        override fun invoke(o1: Any?, o2: Any?): Any? {
            val step1 = restartCounter + 18
            // step1 is restartCounter + 18, and its inverse plus twice it is step1 - 1, so
            // restartMirror gets restartCounter + 17.
            val sum1 = step1.inv() + ((step1 and 0.inv()) shl 1)
            restartMirror = sum1 % 128
            val parity1 = sum1 % 2
            val color = o1 as getColor
            val number = o2 as Number
            recompose(color)
            val seed2 = restartMirror
            val xor2 = seed2 xor 0x1f
            // seed2 + 0x1f.
            val sum2 = (((seed2 and 0x1f) or xor2) shl 1) - (-xor2).inv() - 1
            restartCounter = sum2 % 128
            val resultMarker = if (sum2 % 2 == 0) 47 else 17
            val result: Unit
            if (resultMarker != 17) {
                result = Unit
                val trap2 = 80 / 0
            } else {
                result = Unit
            }
            // restartCounter + 17.
            val sum3 = restartCounter + 18 - 1
            restartMirror = sum3 % 128
            val parity3 = sum3 % 2
            return result
        }
    }

    /**
     * Holds the satellite camera list header and the small callbacks it installs.
     */
    // Header row of the satellite camera list: close button, title and settings button.
    @JvmStatic
    private fun SatelliteCameraListHeaderBody(
        model: SatelliteCameraListModel,
        modifier: performOptionsMenuClosed,
        topInset: Float,
        composer: getColor,
        changed: Int,
        defaults: Int
    ) {
        // Both start as the arguments and are replaced by defaults only on the composing path; the
        // restart object captures whatever they hold at the end, together with the caller's
        // changed and defaults.
        var currentModifier: performOptionsMenuClosed = modifier
        var currentInset: Float = topInset
        // Every call in the header goes through current, the composer returned for key 1926100166.
        val current = composer.ServiceStartNotAllowedException(1926100166)
        var attrs: Int
        // Model slot: a defaulted model sets 6, a caller-filled slot is kept, and otherwise the
        // comparison yields 4 (changed) or 2 (same).
        if ((defaults and 1) != 0) {
            attrs = changed or 6
        } else if ((changed and 0xe) == 0) {
            attrs = (if (current.SuppressLint(model)) 4 else 2) or changed
        } else {
            attrs = changed
        }
        // Modifier slot (bits 4-6): a default sets 0x30, and otherwise an empty slot gets 32 or 16
        // from the comparison.
        val defaultModifier: Int = defaults and 2
        if (defaultModifier != 0) {
            attrs = attrs or 0x30
        } else if ((changed and 0x70) == 0) {
            attrs = attrs or (if (current.SuppressLint(modifier)) 32 else 16)
        }
        // Inset slot (bits 7-9): a default sets 0x180, and otherwise an empty slot gets 256 or 128
        // from current.value(topInset).
        val defaultInset: Int = defaults and 4
        if (defaultInset != 0) {
            attrs = attrs or 0x180
        } else if ((changed and 0x380) == 0) {
            attrs = attrs or (if (current.value(topInset)) 256 else 128)
        }
        // The header skips only when all three slots read same with bit 0 clear (attrs masked by
        // 0x2db equals 146) and the composer allows skipping. With bit 0 from a restart, attrs
        // 0x93 masks to 147 and the header composes.
        if ((attrs and 0x2db) == 146 && current.`Spatializer$OnSpatializerStateChangedListener`()) {
            current.OutcomeReceiver()
        } else {
            if (defaultModifier != 0) {
                currentModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            }
            if (defaultInset != 0) {
                // A defaulted inset is endSection.value(0.0f), so the top padding below is just
                // the spacing.
                currentInset = endSection.value(0.0f)
            }
            // Shared spacing of 10: three sides use it directly and the top adds the inset, so an
            // inset of 24 gives a top of 34.
            val spacing: Float = endSection.value(10.0f)
            // The z-index element is applied first, so the header is drawn above siblings with a
            // lower z-index; the background and padding are layered onto it afterwards.
            val zIndex = ZIndexElement(10.0f)
            val layered = currentModifier.SuppressLint(zIndex as performOptionsMenuClosed)
            val backgroundColor = isCompatibleForAdaptationWith.getType()
            val backgroundShape = upTo.ForegroundServiceStartNotAllowedException()
            val withBackground = setContentInsetStartWithNavigation.TargetApi(layered, backgroundColor, backgroundShape)
            val topSpacing: Float = endSection.value(spacing + currentInset)
            // After the modifier, the arguments are spacing, topSpacing, spacing and spacing, in
            // that order.
            val padded = OutlinedTextFieldMeasurePolicy.ServiceStartNotAllowedException(
                withBackground, spacing, topSpacing, spacing, spacing
            )
            // Arrangement and alignment for the row's measure policy; the SuppressLint(693286680)
            // and SuppressLint(-1323940314) brackets opened around it are closed by the sequence
            // after the gear button.
            val arrangement =
                getFocusedBorderThickness_D9Ej5fM.SuppressLint() as getFocusedBorderThickness_D9Ej5fM.ForegroundServiceStartNotAllowedException
            val alignment = performDestroy.SuppressLint.TargetApi
            current.SuppressLint(693286680)
            val measurePolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(arrangement, alignment, current)
            current.SuppressLint(-1323940314)
            // The key hash, local map, factory and materialized content are gathered before the
            // node is opened.
            val compositeKeyHash: Int = createFilesDir.ForegroundServiceStartNotAllowedException(current)
            val localMap = current.`MediaParser$InputReader`()
            val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
            val content = getLastWindowIndex.ServiceStartNotAllowedException(padded)
            // The applier check runs before write() opens the node.
            if (current.equals() !is Applier<*>) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            current.write()
            // When inserting, the node is built from nodeFactory; otherwise read() is called on
            // the existing node.
            if (current.`AudioTrack$StreamEventCallback`()) {
                current.TargetApi(nodeFactory)
            } else {
                current.read()
            }
            getTheme.value(current, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(current, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val setCompositeKeyHash = `access$4300`.SuppressLint.value()
            // The key hash is written and applied when inserting or when the stored value differs
            // from compositeKeyHash, so an unchanged key costs only the comparison.
            if (current.`AudioTrack$StreamEventCallback`() || current.RemoteActionCompatParcelizer() != compositeKeyHash) {
                current.ServiceStartNotAllowedException(compositeKeyHash as Any)
                current.ServiceStartNotAllowedException(compositeKeyHash as Any, setCompositeKeyHash)
            }
            // Content runs with 0 flags after the policy, locals and key are set;
            // SuppressLint(2058660585) then opens the children's bracket.
            content.invoke(`AbsSavedState$2`<`access$4300`>(current), current, 0)
            current.SuppressLint(2058660585)

            // Close button
            val closeIcon = setBuffer.ServiceStartNotAllowedException(2131230964, current, 6)
            val closeDescription = setSamplerTexId.ServiceStartNotAllowedException(2132017418, current)
            val closeTint = RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable()
            )
            val closeBase = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            val closeShape = `TextFieldKt$TextField$3`.ServiceStartNotAllowedException() as `LiveData$LifecycleBoundObserver`
            val closeModifier = getApplication.SuppressLint(
                closeBase, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L,
                closeShape, true, 0L, 0L, 0, 124927
            )
            current.SuppressLint(-492369756)
            // The interaction source is created once, while the slot still holds the empty marker
            // getColor.value.SuppressLint, and is reused on later passes.
            var closeInteraction: Any? = current.RemoteActionCompatParcelizer()
            if (closeInteraction === getColor.value.SuppressLint) {
                closeInteraction = ContainerBox_nbWgWpA()
                current.ServiceStartNotAllowedException(closeInteraction)
            }
            current.createSpecializedTypeReference()
            val closeSource = closeInteraction as MutableInteractionSource
            val closeButtonRole: Int = createEglContext.ServiceStartNotAllowedException.TargetApi()
            val closeRippleRadius: Float = endSection.value(100.0f)
            // A bounded ripple with radius endSection.value(100.0f), built from the same color
            // value as the icon tint.
            val closeRipple = setVerticalStyle.ServiceStartNotAllowedException(
                true, closeRippleRadius,
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), current, 438, 0
            )
            val closeRole = createEglContext.TargetApi(closeButtonRole)
            current.SuppressLint(1157296644)
            // The close action is rebuilt when the model changes or the slot is empty, so a new
            // model gets a handler bound to it.
            val closeModelChanged: Boolean = current.SuppressLint(model)
            var closeAction: Any? = current.RemoteActionCompatParcelizer()
            if (closeModelChanged || closeAction === getColor.value.SuppressLint) {
                closeAction = CloseClickAction(model)
                current.ServiceStartNotAllowedException(closeAction)
            }
            current.createSpecializedTypeReference()
            // The icon button gets the icon, the description and the modifier made clickable with
            // the source, ripple, role and action.
            getContentPaddingBottom.ServiceStartNotAllowedException(
                closeIcon, closeDescription,
                setTitleMarginEnd.TargetApi(
                    closeModifier, closeSource, closeRipple, false, closeRole,
                    closeAction as Function0<Unit>, 12
                ),
                null, null, 0.0f, closeTint, current, 1572872, 56
            )

            // Title
            current.SuppressLint(887320296)
            // Title text: two pieces appended with different styles, then turned into text by
            // title.TargetApi().
            val title = focusPlaceholderEglSurface.ForegroundServiceStartNotAllowedException(0, 1, null)
            val titleStyle = `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(current).createSpecializedTypeReference
            val titleColor = isCompatibleForAdaptationWith.write()
            val boldWeight = `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.value()
            // Pushes a bold copy of the theme text style and keeps its index; that index must be
            // handed back to title.SuppressLint to pop exactly this style.
            val boldIndex: Int = title.value(
                TextStyle.SuppressLint(
                    titleStyle, titleColor, 0L,
                    boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null,
                    null, null, null, null, null, 16777210
                ).SuppressLint
            )
            // The finally pops the style even if append throws, so pushes and pops stay paired and
            // the next piece does not inherit bold.
            try {
                title.ForegroundServiceStartNotAllowedException.append("Acme")
            } finally {
                title.SuppressLint(boldIndex)
            }
            // The second piece uses the theme style and color with no weight change.
            val plainStyle = TextStyle.SuppressLint(
                `setOnRequestDisallowInterceptTouchEvent$ui_release`.SuppressLint(current).createSpecializedTypeReference,
                isCompatibleForAdaptationWith.write(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214
            )
            val plainIndex: Int = title.value(plainStyle.SuppressLint)
            try {
                title.ForegroundServiceStartNotAllowedException.append("Remote")
            } finally {
                title.SuppressLint(plainIndex)
            }
            // Built after both pops, so no style is left open.
            val titleText = title.TargetApi()
            current.createSpecializedTypeReference()
            // Shows titleText; every other argument is null, zero or false.
            afterDone.TargetApi(
                titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                null, current, 0, 0, 262142
            )

            // Settings button
            val gearIcon = setBuffer.ServiceStartNotAllowedException(2131231108, current, 6)
            val gearDescription = setSamplerTexId.ServiceStartNotAllowedException(2132017418, current)
            val gearTint = RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable()
            )
            val gearBase = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            val gearShape = `TextFieldKt$TextField$3`.ServiceStartNotAllowedException() as `LiveData$LifecycleBoundObserver`
            val gearModifier = getApplication.SuppressLint(
                gearBase, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, gearShape, true,
                0L, 0L, 0, 124927
            )
            current.SuppressLint(-492369756)
            // This slot is separate from the close button's, so each button has its own
            // interaction source.
            var gearInteraction: Any? = current.RemoteActionCompatParcelizer()
            if (gearInteraction === getColor.value.SuppressLint) {
                gearInteraction = ContainerBox_nbWgWpA()
                current.ServiceStartNotAllowedException(gearInteraction)
            }
            current.createSpecializedTypeReference()
            val gearSource = gearInteraction as MutableInteractionSource
            val gearButtonRole: Int = createEglContext.ServiceStartNotAllowedException.TargetApi()
            val gearRippleRadius: Float = endSection.value(100.0f)
            val gearRipple = setVerticalStyle.ServiceStartNotAllowedException(
                true, gearRippleRadius,
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), current, 438, 0
            )
            val gearRole = createEglContext.TargetApi(gearButtonRole)
            current.SuppressLint(1157296644)
            val gearModelChanged: Boolean = current.SuppressLint(model)
            var gearAction: Any? = current.RemoteActionCompatParcelizer()
            // Rebuilt under the same rule as the close action.
            if (gearModelChanged || gearAction === getColor.value.SuppressLint) {
                gearAction = GearClickAction(model)
                current.ServiceStartNotAllowedException(gearAction)
            }
            current.createSpecializedTypeReference()
            val gearClick = gearAction as Function0<Unit>
            val gearPadded = OutlinedTextFieldMeasurePolicy.SuppressLint(
                setTitleMarginEnd.TargetApi(gearModifier, gearSource, gearRipple, false, gearRole, gearClick, 12),
                endSection.value(4.0f)
            )
            getContentPaddingBottom.ServiceStartNotAllowedException(
                gearIcon, gearDescription, gearPadded, null, null, 0.0f,
                gearTint, current, 1572872, 56
            )
            // Closes the children's bracket, the node (getComponentType), then -1323940314 and
            // 693286680, in reverse order of opening.
            current.createSpecializedTypeReference()
            current.getComponentType()
            current.createSpecializedTypeReference()
            current.createSpecializedTypeReference()
        }
        // Registers HeaderRestartAction with the resolved modifier and inset; because defaults are
        // passed unchanged, a restarted call resolves them again.
        val scope = current.getArrayClass()
        if (scope != null) {
            scope.ForegroundServiceStartNotAllowedException(
                HeaderRestartAction(model, currentModifier, currentInset, changed, defaults)
            )
        }
    }

    // Runs the header again when its restart scope is invalidated.
    private class HeaderRestartAction(
        private val model: SatelliteCameraListModel,
        private val modifier: performOptionsMenuClosed,
        private val topInset: Float,
        private val changed: Int,
        private val defaults: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

        private fun recompose(composer: getColor) {
            // Forces the restart and carries the parameters' stability bits over to the new call.
            val flags = changed or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            // Example: changed 0x24 (model and modifier changed) gives flags 0x25, lowBits 0,
            // highBits 0x24 and updated 0x13, so both slots read same and bit 0 forces the run.
            val updated = (flags and (0x12492492 or 0x24924924).inv()) or (highBits shr 1) or lowBits or
                ((lowBits shl 1) and highBits)
            AdaptiveTrackSelection.SatelliteCameraListHeader(model, modifier, topInset, composer, updated, defaults)
        }

        /**
         * Ignores the Int argument and recomposes with the captured flags.
         */
        override fun invoke(p1: getColor, p2: Int): Unit {
            recompose(p1)
            return Unit
        }
    }

    /**
     * Kept in a composer slot by the header; invoking it calls model.onCloseClicked() on the model
     * it was built with.
     */
    private class CloseClickAction(private val model: SatelliteCameraListModel) :
        connectToServices(0), Function0<Unit> {

        fun closeClicked() {
            model.onCloseClicked()
        }

        override fun invoke(): Unit {
            closeClicked()
            return Unit
        }
    }

    /**
     * Same as CloseClickAction, but it calls model.onGearClicked().
     */
    private class GearClickAction(private val model: SatelliteCameraListModel) :
        connectToServices(0), Function0<Unit> {

        fun gearClicked() {
            model.onGearClicked()
        }

        override fun invoke(): Unit {
            gearClicked()
            return Unit
        }
    }

    // Step counters; every step folds a new value into one of them and branches on its parity.
    // Control-flow counters, updated on every step; their parity selects between branches.
    private var ForegroundServiceStartNotAllowedException = 1
    private var ServiceStartNotAllowedException_3 = 0

    /**
     * Composes the camera list. It builds flags for model (bits 1-3) and modifier (bits 4-6) and
     * skips when both read same. Otherwise it resolves the default modifier, obtains a list state
     * and, for a non-empty model.list, shows a column whose item builder is cached until the list,
     * the accent or the model changes. A RecomposeCallback with the resolved modifier is
     * registered at the end.
     */
    @JvmStatic
    private fun value(
        model: SatelliteCameraListModel,
        modifier: UiModifier,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        val entryBase = ServiceStartNotAllowedException_3
        val entryBoth = entryBase and 0x4d
        val entryEither = (entryBase or 0x4d) and entryBoth.inv()
        val entryCarry = -(-(entryBoth shl 1))
        // entryEither plus entryCarry, written as twice the or minus the xor, gives seed + 0x4d.
        val entryNext = ((entryEither or entryCarry) shl 1) - (entryEither xor entryCarry)
        ForegroundServiceStartNotAllowedException = entryNext % 128
        val entryParity = entryNext % 2
        // group is the composer every later call in this function uses.
        val group = composer.startGroup(-1514145931)
        val routeBase = ServiceStartNotAllowedException_3
        // The xor plus twice the and makes routeNext routeBase + 0x63; an even result picks route
        // 10 and an odd one 66.
        val routeNext = ((routeBase and 0x63.inv()) or (routeBase.inv() and 0x63)) + ((routeBase and 0x63) shl 1)
        ForegroundServiceStartNotAllowedException = routeNext % 128
        val route = if (routeNext % 2 == 0) 10 else 66
        val idleMark = 20
        var dirty: Int
        // Work out the change flags for the model argument.
        val firstDefaulted: Boolean
        // On an even route any nonzero defaults mark the model as defaulted, since defaultBits is
        // defaults and clearBits is 0; on an odd route only bit 0 is tested.
        if (route != 66) {
            val defaultBits = defaults xor 0
            val clearBits = defaults and 0
            firstDefaulted = (if (((defaultBits and clearBits) or (defaultBits xor clearBits)) != 0) 0 else 67) == 0
        } else {
            firstDefaulted = (if ((defaults and 1) != 0) 66 else 20) == 66
        }
        if (firstDefaulted) {
            val staticBits = changed and 6
            val mergedBits = staticBits.inv() and (changed or 6)
            // staticBits or mergedBits is changed or 6, so changed 8 gives 14.
            dirty = (staticBits and mergedBits) or (mergedBits xor staticBits)
            val defaultBase = ForegroundServiceStartNotAllowedException
            // seed + 9.
            val defaultNext = (defaultBase xor 9) + ((defaultBase and 9) shl 1)
            ServiceStartNotAllowedException_3 = defaultNext % 128
            val defaultParity = defaultNext % 2
        } else {
            // A filled model slot (0xe) keeps changed as dirty; an empty one runs the comparison.
            val checkMark = if ((changed and 0xe) != 0) 31 else idleMark
            var checkBase = ServiceStartNotAllowedException_3
            if (checkMark != 31) {
                val checkBoth = checkBase and 0xd
                val checkEither = (checkBase or 0xd) and checkBoth.inv()
                val checkCarry = checkBoth shl 1
                // checkEither plus checkCarry gives seed + 0xd.
                val checkNext = (checkEither and checkCarry) + (checkEither or checkCarry)
                ForegroundServiceStartNotAllowedException = checkNext % 128
                val modelBits: Int
                val modelSame: Boolean
                if ((if (checkNext % 2 == 0) 0 else 1) != 0) {
                    modelSame = (if (group.changed(model)) 0 else 1) != 0
                } else {
                    val modelChanged = group.changed(model)
                    val length = (null as Array<Any?>?)!!.size
                    val changedFlag = if (modelChanged) 1 else 0
                    modelSame = changedFlag == 0
                }
                // modelSame false (group.changed true) gives 4, and otherwise 2.
                if (!modelSame) {
                    modelBits = 4
                    val sameBase = ForegroundServiceStartNotAllowedException
                    // seed + 0x41.
                    val sameNext = (sameBase xor 0x41) + ((sameBase and 0x41) shl 1)
                    ServiceStartNotAllowedException_3 = sameNext % 128
                    val sameParity = sameNext % 2
                } else {
                    val diffBase = ServiceStartNotAllowedException_3
                    val diffFlip = diffBase xor 0x31
                    val diffCarry = ((diffBase and 0x31) or diffFlip) shl 1
                    val diffNeg = -diffFlip
                    // diffCarry plus diffNeg gives seed + 0x31.
                    val diffNext = (diffCarry and diffNeg) + (diffCarry or diffNeg)
                    ForegroundServiceStartNotAllowedException = diffNext % 128
                    val diffParity = diffNext % 2
                    modelBits = 2
                }
                // keepBits and sharedBits recombine to changed or modelBits, so changed 0 with 4
                // gives 4.
                val keepBits = (changed.inv() and modelBits) or (modelBits.inv() and changed)
                val sharedBits = modelBits and changed
                dirty = (sharedBits and keepBits) or (keepBits xor sharedBits)
                // ForegroundServiceStartNotAllowedException + 61.
                val markNext = ForegroundServiceStartNotAllowedException + 61
                ServiceStartNotAllowedException_3 = markNext % 128
                val markParity = markNext % 2
            } else {
                // checkBase + 103 on the filled-slot route.
                checkBase += 103
                ForegroundServiceStartNotAllowedException = checkBase % 128
                val passParity = checkBase % 2
                dirty = changed
            }
        }
        val modifierDefault = defaults and 2
        var activeModifier: UiModifier
        // A defaulted modifier (bit 1) sets 0x30: presetBits and freshBits recombine to dirty or
        // 0x30, so 4 becomes 0x34.
        if ((if (modifierDefault != 0) 14 else 1) != 1) {
            val skipBase = ServiceStartNotAllowedException_3
            val skipBoth = skipBase and 0x57
            // seed + 0x57.
            val skipNext = skipBoth + ((skipBase xor 0x57) or skipBoth)
            ForegroundServiceStartNotAllowedException = skipNext % 128
            val skipParity = skipNext % 2
            val presetBits = dirty and 0x30
            val freshBits = (dirty or 0x30) and presetBits.inv()
            dirty = (freshBits and presetBits) or (freshBits xor presetBits)
            val trailBase = ServiceStartNotAllowedException_3
            val trailSum = ((trailBase or 0x76) shl 1) - (trailBase xor 0x76)
            // trailSum is seed + 0x76 and the second line subtracts one, giving seed + 0x75.
            val trailNext = ((trailSum or -1) shl 1) - trailSum.inv()
            ForegroundServiceStartNotAllowedException = trailNext % 128
            val trailParity = trailNext % 2
            activeModifier = modifier
        } else if ((if ((changed and 0x70) == 0) 1 else 0) != 0) {
            val probeBase = ServiceStartNotAllowedException_3
            val probeBoth = probeBase and 0x43
            // seed + 0x43.
            val probeNext = ((probeBase or 0x43) and probeBoth.inv()) + (probeBoth shl 1)
            ForegroundServiceStartNotAllowedException = probeNext % 128
            val probeParity = probeNext % 2
            activeModifier = modifier
            val modifierBits: Int
            if ((if (group.changed(modifier)) 0 else 1) != 1) {
                val hitBase = ServiceStartNotAllowedException_3
                val hitBoth = hitBase and 0x79
                // seed + 0x79, and echoNext then adds 0x69 to that.
                val hitNext = hitBoth + ((hitBase xor 0x79) or hitBoth)
                ForegroundServiceStartNotAllowedException = hitNext % 128
                val hitParity = hitNext % 2
                val echoBase = ForegroundServiceStartNotAllowedException
                val echoNext = (echoBase xor 0x69) + ((echoBase and 0x69) shl 1)
                ServiceStartNotAllowedException_3 = echoNext % 128
                val echoParity = echoNext % 2
                modifierBits = 32
            } else {
                val missSum = ServiceStartNotAllowedException_3 + 51 - 1
                // missSum is seed + 50, and its inverse plus twice it subtracts one, giving seed +
                // 49.
                val missNext = missSum.inv() + ((missSum and 0.inv()) shl 1)
                ForegroundServiceStartNotAllowedException = missNext % 128
                val missParity = missNext % 2
                modifierBits = 16
            }
            // (dirty and b) or (dirty xor b) is dirty or b, so 4 with 32 gives 36.
            dirty = (dirty and modifierBits) or (dirty xor modifierBits)
            val settleBase = ForegroundServiceStartNotAllowedException
            val settleSum = ((settleBase or 0x50) shl 1) - (settleBase xor 0x50)
            // settleSum is seed + 0x50 and settleNext is one less.
            val settleNext = (settleSum and 0.inv()) + (settleSum or -1)
            ServiceStartNotAllowedException_3 = settleNext % 128
            val settleParity = settleNext % 2
        } else {
            activeModifier = modifier
        }
        var skipped = false
        // 0x5b keeps bit 0 and the 2 and 8 bits of both slots, and 18 (2 + 16) means both read
        // same with bit 0 clear. A dirty of 36 masks to 0 and composes; 0x13 from a restart masks
        // to 0x13 and also composes.
        if ((if ((dirty and 0x5b) == 18) 69 else 1) == 69) {
            val idleBase = ForegroundServiceStartNotAllowedException
            val idleBoth = idleBase and 0x6d
            val idleAll = -(-(idleBase or 0x6d))
            // idleBoth xor idleAll is the xor, so idleNext is seed + 0x6d.
            val idleNext = (idleBoth xor idleAll) + ((idleAll and idleBoth) shl 1)
            ServiceStartNotAllowedException_3 = idleNext % 128
            val idleParity = idleNext % 2
            // When isSkipping is true the group is skipped and skipped is set, bypassing the list.
            if ((if (group.isSkipping()) 0 else 1) != 1) {
                val restBase = ForegroundServiceStartNotAllowedException
                // seed + 0x1f.
                val restNext = (restBase xor 0x1f) + ((restBase and 0x1f) shl 1)
                ServiceStartNotAllowedException_3 = restNext % 128
                if ((if (restNext % 2 != 0) 1 else 0) != 1) {
                    group.skipGroup()
                } else {
                    group.skipGroup()
                    val quotient = 34 / 0
                }
                skipped = true
            }
        }
        if (!skipped) {
            // A defaulted modifier becomes the UiModifier companion, which the restart object then
            // captures.
            if ((if (modifierDefault != 0) 0 else 1) != 1) {
                val resetBase = ServiceStartNotAllowedException_3
                // seed + 9.
                val resetNext = ((resetBase and 9.inv()) or (resetBase.inv() and 9)) - (-(-((resetBase and 9) shl 1))).inv() - 1
                ForegroundServiceStartNotAllowedException = resetNext % 128
                if ((if (resetNext % 2 == 0) 71 else 27) != 27) {
                    activeModifier = UiModifier
                    val length = (null as Array<Any?>?)!!.size
                } else {
                    activeModifier = UiModifier
                }
            }
            // The list state comes from rememberListState with group, and it is handed to both the
            // list modifier and the column.
            val listState = ListStates.rememberListState(0, group, 3)
            // model.list supplies the items and is one of the three inputs that invalidate the
            // cached builder.
            val list = model.list
            val listBase = ServiceStartNotAllowedException_3
            val listFlip = (listBase.inv() and 0x59) or (listBase and 0x59.inv())
            val listCarry = (listBase and 0x59) shl 1
            // listFlip plus listCarry gives seed + 0x59.
            val listNext = ((listFlip or listCarry) shl 1) - (listCarry xor listFlip)
            ForegroundServiceStartNotAllowedException = listNext % 128
            val showList: Boolean
            // Both branches give showList = list is not empty. The odd branch reduces to notEmpty
            // = 1 - empty, so an empty list gives empty 1, notEmpty 0 and showList false, and
            // nothing is composed for it.
            if ((if (listNext % 2 == 0) 0 else 1) != 1) {
                showList = ((if (list.isEmpty() and true) 1 else 0) == 0)
            } else {
                val empty = if (list.isEmpty()) 1 else 0
                val clearedEmpty = empty and 1.inv()
                val notEmpty = ((empty or -1) and (empty and 0.inv()).inv()) and 1
                showList = !((if (((notEmpty and clearedEmpty) or (clearedEmpty xor notEmpty)) != 0) 0 else 1) != 0)
            }
            if (showList) {
                val openBase = ForegroundServiceStartNotAllowedException
                val openBoth = openBase and 0x6b
                val openCarry = ((openBase xor 0x6b) or openBoth) shl 1
                val openNeg = -((openBase or 0x6b) and openBoth.inv())
                // openCarry plus openNeg gives seed + 0x6b.
                val openNext = (openCarry and openNeg) + (openNeg or openCarry)
                ServiceStartNotAllowedException_3 = openNext % 128
                val barWeight: Float
                val accentValue: Long
                val barShown: Boolean
                val barExtent: Float
                val barTint: Long
                // An odd openNext shows the bar with weight 1 and extent 2, and an even one hides
                // it with both at 0; the accent and the tint are the same either way.
                if ((if (openNext % 2 != 0) 27 else 44) != 44) {
                    accentValue = SetTargetFragmentUsageViolation.TargetApi.value()
                    barTint = BarStyle.tint()
                    barWeight = 1.0f
                    barShown = true
                    barExtent = 2.0f
                } else {
                    accentValue = SetTargetFragmentUsageViolation.TargetApi.value()
                    barTint = BarStyle.tint()
                    barExtent = 0.0f
                    barWeight = 0.0f
                    barShown = false
                }
                // The list modifier takes activeModifier, listState and the bar values;
                // accentValue is kept separately for the builder.
                val listModifier = `ChunkExtractor$Factory`.SuppressLint(activeModifier, listState, barShown, barWeight, null, barExtent,
                    0.0f, barTint, BarStyle.getType(), 0.0f, 0.0f, 0.0f, 0, 0, 0, 32382)
                val gap = Length.of(6.0f)
                // Padding of six on all four sides, and six between items.
                val padding = FourSidedPadding(gap, gap, gap, gap, null)
                val layoutBase = ServiceStartNotAllowedException_3
                // seed + 0x3b.
                val layoutNext = (layoutBase and 0x3b) + (layoutBase or 0x3b)
                ForegroundServiceStartNotAllowedException = layoutNext % 128
                val arrangement: Spacing.Gap
                val contentPadding: PaddingSpec
                if ((if (layoutNext % 2 == 0) 93 else 71) != 71) {
                    contentPadding = padding as PaddingSpec
                    arrangement = Spacing.gap(Length.of(6.0f)) as Spacing.Gap
                    val length = (null as Array<Any?>?)!!.size
                } else {
                    contentPadding = padding as PaddingSpec
                    arrangement = Spacing.gap(Length.of(6.0f)) as Spacing.Gap
                }
                val finishBase = ForegroundServiceStartNotAllowedException
                // seed + 0x31.
                val finishNext = (finishBase and 0x31) + (finishBase or 0x31)
                ServiceStartNotAllowedException_3 = finishNext % 128
                val boxedAccent: SetTargetFragmentUsageViolation
                if ((if (finishNext % 2 != 0) 0 else 1) != 1) {
                    boxedAccent = SetTargetFragmentUsageViolation.SuppressLint(accentValue)
                    // Opens the keyed group that endKeyedGroup closes after the cache check; the
                    // three change checks and the stored value all sit inside it.
                    group.startKeyedGroup(1618982084)
                    val quotient = 39 / 0
                } else {
                    boxedAccent = SetTargetFragmentUsageViolation.SuppressLint(accentValue)
                    group.startKeyedGroup(1618982084)
                }
                // The inputs are compared with group.changed in a fixed order: the list, the boxed
                // accent, then the model.
                val listChanged = group.changed(list)
                val accentChanged = group.changed(boxedAccent)
                val keyBase = ForegroundServiceStartNotAllowedException
                val keyFlip = keyBase xor 0x13
                val keyCarry = ((keyBase and 0x13) or keyFlip) shl 1
                val keyNeg = -keyFlip
                // keyCarry plus keyNeg gives seed + 0x13.
                val keyNext = (keyCarry xor keyNeg) + ((keyCarry and keyNeg) shl 1)
                ServiceStartNotAllowedException_3 = keyNext % 128
                val keyParity = keyNext % 2
                val modelChanged = group.changed(model)
                var cached = group.rememberedValue()
                val cacheBase = ForegroundServiceStartNotAllowedException
                val cacheFlip = (cacheBase and 0x4f.inv()) or (0x4f and cacheBase.inv())
                val cacheCarry = (cacheBase and 0x4f) shl 1
                // seed + 0x4f.
                val cacheNext = ((cacheFlip or cacheCarry) shl 1) - (cacheFlip xor cacheCarry)
                ServiceStartNotAllowedException_3 = cacheNext % 128
                val cacheParity = cacheNext % 2
                val inputsChanged = accentChanged or listChanged
                val changeMix = inputsChanged xor modelChanged
                val changeBoth = inputsChanged and modelChanged
                // Reuse the stored item builder while none of its inputs changed.
                var reuseCached = false
                // The three change results collapse to inputsChanged or modelChanged; the cached
                // builder is reused only when all are false and the slot does not hold
                // UiComposer.Markers.EMPTY.
                if ((if (!((changeBoth and changeMix) or (changeMix xor changeBoth))) 45 else 0) == 45) {
                    val reuseBase = ServiceStartNotAllowedException_3
                    // seed + 0x2d.
                    val reuseNext = (reuseBase xor 0x2e) + ((reuseBase and 0x2e) shl 1) - 1
                    ForegroundServiceStartNotAllowedException = reuseNext % 128
                    if ((if (reuseNext % 2 == 0) 1 else 0) != 0) {
                        val emptyMarker = UiComposer.Markers.EMPTY
                        (null as Any?)!!.hashCode()
                        if (cached !== emptyMarker) {
                            reuseCached = true
                        }
                    } else {
                        if (cached !== UiComposer.Markers.EMPTY) {
                            reuseCached = true
                        }
                    }
                }
                if (!reuseCached) {
                    // The new builder captures the list, the model, dirty and accentValue, and it
                    // is stored so the next unchanged pass reuses it.
                    val builder = ItemsBuilder(list, model, dirty, accentValue)
                    // ForegroundServiceStartNotAllowedException + 43.
                    val storeSum = ForegroundServiceStartNotAllowedException + 44 - 1
                    ServiceStartNotAllowedException_3 = storeSum % 128
                    val storeParity = storeSum % 2
                    cached = builder
                    group.storeValue(cached)
                    val storedBase = ServiceStartNotAllowedException_3
                    val storedBoth = storedBase and 0x13
                    val storedCarry = ((storedBase xor 0x13) or storedBoth) shl 1
                    val storedNeg = -((storedBase or 0x13) and storedBoth.inv())
                    // seed + 0x13.
                    val storedNext = ((storedCarry or storedNeg) shl 1) - (storedNeg xor storedCarry)
                    ForegroundServiceStartNotAllowedException = storedNext % 128
                    val storedParity = storedNext % 2
                }
                group.endKeyedGroup()
                // Either the reused builder or the new one, cast to the one-argument block the
                // column expects.
                val itemsBlock = cached as UnaryFunction<Any?, Any?>
                val flagBase = ServiceStartNotAllowedException_3
                // seed + 0x43.
                val flagNext = (flagBase xor 0x43) + ((flagBase and 0x43) shl 1)
                ForegroundServiceStartNotAllowedException = flagNext % 128
                val scrollable: Boolean
                val reversed: Boolean
                // An odd flagNext passes false for both scrollable and reversed, and an even one
                // passes true for both.
                if ((if (flagNext % 2 == 0) 1 else 0) != 1) {
                    scrollable = false
                    reversed = false
                } else {
                    scrollable = true
                    reversed = true
                }
                val drawBase = ForegroundServiceStartNotAllowedException
                val drawSum = (drawBase and 0x52) + (drawBase or 0x52)
                // drawSum is seed + 0x52 and drawNext is one less.
                val drawNext = ((drawSum or -1) shl 1) - drawSum.inv()
                ServiceStartNotAllowedException_3 = drawNext % 128
                val drawParity = drawNext % 2
                // Emits the column with the list modifier, the state, the padding, the reversed
                // flag, the arrangement, the scrollable flag and the item builder.
                ListLayouts.column(listModifier, listState, contentPadding, reversed, arrangement, null, null, scrollable, itemsBlock,
                    group, 24960, 232)
                val doneBase = ForegroundServiceStartNotAllowedException
                val doneBoth = doneBase and 0x35
                // seed + 0x35.
                val doneNext = doneBoth + ((doneBase xor 0x35) or doneBoth)
                ServiceStartNotAllowedException_3 = doneNext % 128
                val doneParity = doneNext % 2
            }
        }
        // endGroup returns the restart scope or null; both the skipped path and the composed path
        // reach it.
        val scope = group.endGroup()
        if (scope != null) {
            // Captures the resolved activeModifier and the caller's changed and defaults.
            val restartBlock = RecomposeCallback(model, activeModifier, changed, defaults)
            val restartBase = ServiceStartNotAllowedException_3
            val restartBoth = restartBase and 0x2f
            val restartEither = (restartBase or 0x2f) and restartBoth.inv()
            val restartCarry = -(-(restartBoth shl 1))
            // seed + 0x2f.
            val restartNext = (restartEither xor restartCarry) + ((restartEither and restartCarry) shl 1)
            ForegroundServiceStartNotAllowedException = restartNext % 128
            val restartParity = restartNext % 2
            scope.ForegroundServiceStartNotAllowedException(restartBlock)
            val afterBase = ServiceStartNotAllowedException_3
            val afterFlip = (afterBase and 0x3f.inv()) or (afterBase.inv() and 0x3f)
            val afterCarry = (afterBase and 0x3f) shl 1
            // seed + 0x3f.
            val afterNext = ((afterFlip or afterCarry) shl 1) - (afterCarry xor afterFlip)
            ForegroundServiceStartNotAllowedException = afterNext % 128
            val afterParity = afterNext % 2
        }
        val exitBase = ForegroundServiceStartNotAllowedException
        val exitBoth = exitBase and 0x6f
        // seed + 0x6f.
        val exitNext = ((exitBase or 0x6f) and exitBoth.inv()) + (exitBoth shl 1)
        ServiceStartNotAllowedException_3 = exitNext % 128
        val exitParity = exitNext % 2
    }


    // Adds one list entry per camera to the list container.
    private class ItemsBuilder(
        private val items: ItemList<CameraListItem>,
        private val model: SatelliteCameraListModel,
        private val flags: Int,
        private val accentValue: Long
    ) : FunctionBase(1), UnaryFunction<Any?, Any?> {

        /**
         * Counter pair shared by invoke and buildItems across all builders.
         */
        companion object {
            private var seedCounter = 1
            private var stateCounter = 0
        }

        /**
         * argument must be a ContainerBox; buildItems fills it and Done is returned.
         */
        override fun invoke(argument: Any?): Any? {
            val entryBase = stateCounter
            val entryFlip = entryBase xor 0x37
            val entryCarry = (entryBase and 0x37) shl 1
            // entryFlip plus entryCarry gives seed + 0x37.
            val entryNext = (entryFlip and entryCarry) + (entryCarry or entryFlip)
            seedCounter = entryNext % 128
            val result: Done
            if ((if (entryNext % 2 == 0) 0 else 1) != 0) {
                val box = argument as ContainerBox
                buildItems(box)
                result = Done
            } else {
                val box = argument as ContainerBox
                buildItems(box)
                result = Done
                val quotient = 48 / 0
            }
            val exitBase = stateCounter
            val exitSum = (exitBase xor 2) + ((exitBase and 2) shl 1)
            // exitSum is seed + 2, and its inverse plus twice it is one less, giving seed + 1.
            val exitNext = exitSum.inv() + ((exitSum and 0.inv()) shl 1)
            seedCounter = exitNext % 128
            val exitMark = if (exitNext % 2 == 0) 44 else 3
            if (exitMark != 3) {
                (null as Any?)!!.hashCode()
                return result
            }
            return result
        }

        /**
         * Registers list.size entries with ContainerBox.value: each is keyed by its index, all
         * share one content type (null), and they use a single keyed content block.
         */
        fun buildItems(box: ContainerBox) {
            val entryBase = seedCounter
            val entryFlip = entryBase xor 0x69
            val entryCarry = -(-((entryBase and 0x69) shl 1))
            // seed + 0x69.
            val entryNext = ((entryFlip or entryCarry) shl 1) - (entryCarry xor entryFlip)
            stateCounter = entryNext % 128
            val list: List<CameraListItem>
            if ((if (entryNext % 2 != 0) 32 else 78) != 78) {
                list = items
                val length = (null as Array<Any?>?)!!.size
            } else {
                list = items
            }
            // seedCounter + 11.
            val keySum = seedCounter + 12 - 1
            stateCounter = keySum % 128
            val keyParity = keySum % 2
            // Keys each entry by its position, so index 2 gives key 2 whatever the item is.
            val keyOf: BinaryFunction<Int, CameraListItem, Any?>? = object : BinaryFunction<Int, CameraListItem, Any?> {
                override fun invoke(index: Int, item: CameraListItem): Any? = index
            }
            val modelSum = seedCounter + 117 - 1
            // modelSum is seed + 116, and adding -1 gives seed + 115.
            val modelNext = (modelSum and 0.inv()) + (modelSum or -1)
            stateCounter = modelNext % 128
            val modelParity = modelNext % 2
            val listModel = model
            val itemFlags = flags
            val sizeBase = seedCounter
            val sizeBoth = sizeBase and 0x73
            // seed + 0x73.
            val sizeNext = sizeBoth + ((sizeBase xor 0x73) or sizeBoth)
            stateCounter = sizeNext % 128
            val itemAccent: Long
            val size: Int
            if ((if (sizeNext % 2 != 0) 1 else 0) != 1) {
                itemAccent = accentValue
                // size is read once here, while the key block reads list[index] later, so indices
                // up to size - 1 must still be valid when it runs.
                size = list.size
            } else {
                itemAccent = accentValue
                size = list.size
                (null as Any?)!!.hashCode()
            }
            val keyBlock: UnaryFunction<Int, Any?>?
            if (keyOf != null) {
                // Adapts keyOf to an index-only lookup by fetching list[index].
                keyBlock = object : UnaryFunction<Int, Any?> {
                    override fun invoke(index: Int): Any? = keyOf.invoke(index, list[index])
                }
                val keyedBase = seedCounter
                val keyedFlip = (keyedBase.inv() and 0x1f) or (keyedBase and 0x1f.inv())
                val keyedCarry = -(-((keyedBase and 0x1f) shl 1))
                // seed + 0x1f.
                val keyedNext = (keyedFlip and keyedCarry) + (keyedCarry or keyedFlip)
                stateCounter = keyedNext % 128
                val keyedParity = keyedNext % 2
                val echoBase = stateCounter
                val echoBoth = echoBase and 9
                // seed + 9.
                val echoNext = echoBoth + ((echoBase xor 9) or echoBoth)
                seedCounter = echoNext % 128
                val echoParity = echoNext % 2
            } else {
                val plainBase = stateCounter
                val plainSum = ((plainBase or 0x18) shl 1) - (plainBase xor 0x18)
                // plainSum is seed + 0x18 and plainNext is one less.
                val plainNext = (plainSum and 0.inv()) + (plainSum or -1)
                seedCounter = plainNext % 128
                val plainParity = plainNext % 2
                keyBlock = null
            }
            // Returns null for every index, so all entries share one content type.
            val typeBlock: UnaryFunction<Int, Any?> = object : UnaryFunction<Int, Any?> {
                override fun invoke(index: Int): Any? = null
            }
            // itemContent ignores its three arguments and returns Done; it is installed into
            // keyedContent below.
            val itemContent = { _: Int, _: UiComposer, _: Int -> Done }
            // A KeyedLambda with key -1091073711 and true, updated with itemContent before it is
            // used.
            val keyedContent = KeyedLambda(-1091073711, true)
            val wrapBase = seedCounter
            val wrapNext = ((((wrapBase xor 0x57) or (wrapBase and 0x57))) shl 1) -
                ((wrapBase.inv() and 0x57) or (wrapBase and 0x57.inv()))
            stateCounter = wrapNext % 128
            val wrapParity = wrapNext % 2
            keyedContent.update(itemContent)
            val content = keyedContent as ItemContent
            val fillBase = seedCounter
            val fillBoth = fillBase and 0x21
            // seed + 0x21.
            val fillNext = ((((fillBase xor 0x21) or fillBoth)) shl 1) - (-((fillBase or 0x21) and fillBoth.inv())).inv() - 1
            stateCounter = fillNext % 128
            val fillParity = fillNext % 2
            // Hands the count, the key block, the type block and the content to box.
            box.value(size, keyBlock, typeBlock, content)
            val tailSum = stateCounter + 29 - 1
            // tailSum is stateCounter + 28 and tailNext is one less.
            val tailNext = (tailSum and 0.inv()) + (tailSum or -1)
            seedCounter = tailNext % 128
            if ((if (tailNext % 2 == 0) 1 else 0) != 1) {
                return
            }
            (null as Any?)!!.hashCode()
        }
    }

    // Runs the list again with the saved arguments when its group restarts.
    private class RecomposeCallback(
        private val model: SatelliteCameraListModel,
        private val modifier: UiModifier,
        private val changedFlags: Int,
        private val defaultFlags: Int
    ) : FunctionBase(2), BinaryFunction<Any?, Any?, Any?> {

        /**
         * Counter pair shared by every callback.
         */
        companion object {
            private var stateCounter = 0
            private var seedCounter = 1
        }

        /**
         * Rewrites changedFlags into restart form and calls
         * AdaptiveTrackSelection.ForegroundServiceStartNotAllowedException with the captured
         * model, modifier and defaultFlags.
         */
        private fun recompose(composer: UiComposer) {
            val seed = seedCounter
            val entryBoth = seed and 0x15
            val entryEither = (seed xor 0x15) or entryBoth
            // seed + 0x15.
            val entryNext = (entryBoth xor entryEither) + ((entryEither and entryBoth) shl 1)
            stateCounter = entryNext % 128
            val entryParity = entryNext % 2
            val listModel = model
            val listModifier = modifier
            val flags = changedFlags
            val state = stateCounter
            val stateFlip = (state and 0x63.inv()) or (state.inv() and 0x63)
            val stateCarry = (state and 0x63) shl 1
            // seed + 0x63.
            val stateNext = (stateFlip xor stateCarry) + ((stateCarry and stateFlip) shl 1)
            seedCounter = stateNext % 128
            val stateParity = stateNext % 2
            // toggled or forced is flags or 1, so changed 0x24 becomes 0x25.
            val toggled = (flags and 1.inv()) or (flags.inv() and 1)
            val forced = flags and 1
            val updated = (forced and toggled) or (toggled xor forced)
            // lowBits takes the 2, 16, 128 bits and so on, and highBits takes the 4, 32, 256 bits
            // and so on.
            val lowBits = 0x12492492 and updated
            val highBits = 0x24924924 and updated
            val midBase = stateCounter
            val midSum = (midBase and 0x3a) + (midBase or 0x3a)
            // midSum is seed + 0x3a and midNext is one less.
            val midNext = (midSum and 0.inv()) + (midSum or -1)
            seedCounter = midNext % 128
            val midParity = midNext % 2
            // keptBits is bit 0 plus the 8, 64, 512 bits and so on; merged is (highBits shr 1) or
            // lowBits, and combined is keptBits or merged.
            val keptBits = updated and 0xc9249249.toInt()
            val shiftedHigh = highBits shr 1
            val overlap = shiftedHigh and lowBits
            val spread = (shiftedHigh or lowBits) and overlap.inv()
            val merged = (spread and overlap) or (spread xor overlap)
            val keptOverlap = keptBits and merged
            val keptSpread = (keptBits or merged) and keptOverlap.inv()
            val combined = (keptSpread and keptOverlap) or (keptSpread xor keptOverlap)
            val lateBase = seedCounter
            // seed + 0x39.
            val lateNext = ((lateBase and 0x39.inv()) or (lateBase.inv() and 0x39)) + ((lateBase and 0x39) shl 1)
            stateCounter = lateNext % 128
            val lateParity = lateNext % 2
            // pairedBits is (lowBits shl 1) and highBits, and the final argument is combined or
            // pairedBits, so 0x25 gives 0x13.
            val pairedBits = (lowBits shl 1) and highBits
            val pairedOverlap = combined and pairedBits
            val pairedSpread = (combined or pairedBits) and pairedOverlap.inv()
            AdaptiveTrackSelection.ForegroundServiceStartNotAllowedException(listModel, listModifier, composer,
                (pairedSpread and pairedOverlap) or (pairedSpread xor pairedOverlap), defaultFlags)
            val exitBase = stateCounter
            // seed + 0x2d.
            val exitNext = (exitBase and 0x2d) + (exitBase or 0x2d)
            seedCounter = exitNext % 128
            val exitParity = exitNext % 2
        }

        /**
         * composerArg must be a UiComposer and changedArg a Number; recompose uses the captured
         * flags.
         */
        override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
            // stateCounter + 109 goes into seedCounter.
            val entrySum = stateCounter + 110 - 0
            val evenMark = 1
            val entryNext = entrySum - 1
            val entryState = entryNext % 128
            seedCounter = entryState
            val entryParity = entryNext % 2
            val composer = composerArg as UiComposer
            val number = changedArg as Number
            recompose(composer)
            // stateCounter + 29.
            val exitSum = stateCounter + 31 - 1 - 1
            val exitState = exitSum % 128
            seedCounter = exitState
            val exitMark = if (exitSum % 2 != 0) 0 else evenMark
            val result: Done
            if (exitMark != 0) {
                result = Done
                val quotient = 5 / 0
            } else {
                result = Done
            }
            return result
        }
    }


    /**
     * Composes one satellite camera row: a clickable rounded box holding an optional label and an icon.
     * [changed] and [defaults] carry the composer's per-parameter change and default bits.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    private fun ServiceStartNotAllowedException(
        model: com.calmezo.layout.remote.model.SatelliteCameraListModel,
        camera: SatelliteCameraEntry,
        modifier: UiModifier,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        // Adds 0x37 to ServiceStartNotAllowedException_3. An even step uses mask 0, so
        // modelDefaulted is false; an odd step tests bit 0 of defaults. Both open the restart
        // group with key 324692611.
        var step = ServiceStartNotAllowedException_3 + 0x37
        ForegroundServiceStartNotAllowedException = step % 128
        val rowComposer: UiComposer
        val modelDefaulted: Boolean
        if (step % 2 == 0) {
            rowComposer = composer.beginRestartGroup(324692611)
            modelDefaulted = (defaults and 0) != 0
        } else {
            rowComposer = composer.beginRestartGroup(324692611)
            modelDefaulted = (defaults and 1) != 0
        }
        var flags: Int
        // Model slot: a defaulted model sets 6, a filled slot keeps changed, and an empty slot
        // uses hasChanged for 4 or 2.
        if (modelDefaulted) {
            flags = changed or 6
        } else if ((changed and 0xe) != 0) {
            step = ForegroundServiceStartNotAllowedException + 99
            ServiceStartNotAllowedException_3 = step % 128
            flags = changed
        } else {
            step = ServiceStartNotAllowedException_3 + 0x25
            ForegroundServiceStartNotAllowedException = step % 128
            val modelChanged = rowComposer.hasChanged(model)
            if (step % 2 == 0) throw NullPointerException()
            flags = (if (modelChanged) 4 else 2) or changed
            step = ServiceStartNotAllowedException_3 + 1
            ForegroundServiceStartNotAllowedException = step % 128
        }

        // Camera slot: a defaulted camera (bit 1) sets 0x30 on an odd step and flips 0x53 on an
        // even one. Otherwise an empty slot gives 16 when unchanged, and when changed 32 on an odd
        // step or 41 on an even one.
        if ((defaults and 2) != 0) {
            step = ServiceStartNotAllowedException_3 + 0x6d
            ForegroundServiceStartNotAllowedException = step % 128
            flags = if (step % 2 == 0) flags xor 0x53 else flags or 0x30
        } else if ((changed and 0x70) == 0) {
            step = ForegroundServiceStartNotAllowedException + 0x11
            ServiceStartNotAllowedException_3 = step % 128
            val cameraChanged = rowComposer.hasChanged(camera)
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            val cameraBits: Int
            if (cameraChanged) {
                step = ServiceStartNotAllowedException_3 + 0xb
                ForegroundServiceStartNotAllowedException = step % 128
                cameraBits = if (step % 2 == 0) 41 else 32
            } else {
                step = ForegroundServiceStartNotAllowedException + 0x4b
                ServiceStartNotAllowedException_3 = step % 128
                cameraBits = 16
            }
            flags = flags or cameraBits
        }

        // Modifier slot: a defaulted modifier (bit 2) sets 0x180. Otherwise an empty slot gives
        // 128 when unchanged, and 256 (26006 on an odd step) when changed.
        val modifierDefaulted = defaults and 4
        var rowModifier: UiModifier = modifier
        if (modifierDefaulted != 0) {
            flags = flags or 0x180
        } else if ((changed and 0x380) == 0) {
            val modifierBits: Int
            if (!rowComposer.hasChanged(modifier)) {
                modifierBits = 128
            } else {
                step = ForegroundServiceStartNotAllowedException + 0x49
                ServiceStartNotAllowedException_3 = step % 128
                modifierBits = if (step % 2 != 0) 26006 else 256
            }
            flags = flags or modifierBits
        }

        var skipped = false
        // Same skip rule as the panel: all three slots read same and bit 0 is clear, as in 146; a
        // restart's bit 0 gives 147, which composes.
        if ((flags and 0x2db) == 146) {
            step = ForegroundServiceStartNotAllowedException + 0x27
            ServiceStartNotAllowedException_3 = step % 128
            if (step % 2 != 0) {
                rowComposer.canSkip()
                throw ArithmeticException("/ by zero")
            }
            // When canSkip() is true the remaining group is skipped; the restart block is still
            // registered below.
            if (rowComposer.canSkip()) {
                rowComposer.skipRemainingGroup()
                skipped = true
            }
        }

        if (!skipped) {
            if (modifierDefaulted != 0) {
                step = ServiceStartNotAllowedException_3 + 0x13
                ForegroundServiceStartNotAllowedException = step % 128
                // A defaulted modifier becomes UiModifier.DEFAULT, which the restart block also
                // captures.
                rowModifier = UiModifier.DEFAULT
            }
            // The click action needs a Context, so the composition local must hold one or the cast
            // fails.
            val localValue = rowComposer.readLocal(ContextLocals.contextKey())
            step = ServiceStartNotAllowedException_3 + 0x6f
            ForegroundServiceStartNotAllowedException = step % 128
            val context = localValue as Context
            // Label flag: created as a state holding true the first time the slot is empty, and
            // reused afterwards.
            rowComposer.beginGroup(-492369756)
            var labelHolder = rowComposer.storedValue()
            step = ForegroundServiceStartNotAllowedException + 0x17
            ServiceStartNotAllowedException_3 = step % 128
            if (labelHolder === UiComposer.Defaults.EMPTY) {
                labelHolder = StateFactory.createState(true, null, 2, null)
                step = ServiceStartNotAllowedException_3 + 0x73
                ForegroundServiceStartNotAllowedException = step % 128
                rowComposer.storeValue(labelHolder)
                step = ServiceStartNotAllowedException_3 + 0x57
                ForegroundServiceStartNotAllowedException = step % 128
            }
            rowComposer.endGroup()
            val labelState = labelHolder as MutableValue<Boolean>

            // The outer box fills the width of rowModifier; its group and node brackets close at
            // the end of the row.
            val boxModifier = ModifierSizing.fillWidth(rowModifier)
            rowComposer.beginGroup(733328855)
            val boxPolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(
                LayoutAlignment.Presets.BOX_ALIGNMENT, false, rowComposer, 0
            )
            step = ForegroundServiceStartNotAllowedException + 0x29
            ServiceStartNotAllowedException_3 = step % 128
            rowComposer.beginGroup(-1323940314)
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            // The key hash, locals, factory and materialized content are gathered before the node
            // is opened.
            val boxKeyHash = CompositionSupport.keyHash(rowComposer)
            val boxLocals = rowComposer.localMap()
            step = ForegroundServiceStartNotAllowedException + 0x33
            ServiceStartNotAllowedException_3 = step % 128
            val boxFactory = UiNode.Ops.FACTORY
            if (step % 2 != 0) throw NullPointerException()
            val boxContent = ModifierMaterializer.of(boxModifier)
            // An applier that is not a NodeApplier is reported before the node is touched.
            if (rowComposer.nodeApplier() !is NodeApplier) {
                step = ServiceStartNotAllowedException_3 + 75
                ForegroundServiceStartNotAllowedException = step % 128
                CompositionSupport.reportInvalidApplier()
            }
            rowComposer.beginReusableNode()
            // When inserting, a node is built from boxFactory; otherwise the existing node is
            // reused.
            if (rowComposer.isInserting()) {
                step = ForegroundServiceStartNotAllowedException + 0x21
                ServiceStartNotAllowedException_3 = step % 128
                rowComposer.buildNode(boxFactory)
                if (step % 2 != 0) throw ArithmeticException("/ by zero")
            } else {
                rowComposer.reuseNode()
                step = ForegroundServiceStartNotAllowedException + 0x63
                ServiceStartNotAllowedException_3 = step % 128
            }
            step = ForegroundServiceStartNotAllowedException + 0x5d
            ServiceStartNotAllowedException_3 = step % 128
            // Policy, locals and key hash are applied in this order, the key hash only when
            // inserting or changed.
            NodeSetter.assign(rowComposer, boxPolicy, UiNode.Ops.SET_POLICY)
            step = ForegroundServiceStartNotAllowedException + 0x31
            ServiceStartNotAllowedException_3 = step % 128
            NodeSetter.assign(rowComposer, boxLocals, UiNode.Ops.setLocals())
            val setBoxKeyHash = UiNode.Ops.setKeyHash()
            if (rowComposer.isInserting() || rowComposer.storedValue() != boxKeyHash) {
                rowComposer.storeValue(boxKeyHash)
                step = ServiceStartNotAllowedException_3 + 0x4f
                ForegroundServiceStartNotAllowedException = step % 128
                rowComposer.applyToNode(boxKeyHash, setBoxKeyHash)
                if (step % 2 == 0) throw ArithmeticException("/ by zero")
            }
            val boxUpdater = SkipUpdater<UiNode>(rowComposer)
            step = ServiceStartNotAllowedException_3 + 61
            ForegroundServiceStartNotAllowedException = step % 128
            // Runs the materialized box modifier with 0 flags once the node's fields are set.
            boxContent.invoke(boxUpdater, rowComposer, 0)
            step = ServiceStartNotAllowedException_3 + 97
            ForegroundServiceStartNotAllowedException = step % 128
            rowComposer.beginGroup(2058660585)

            // The content row inside the box fills the width and is aligned with the row alignment
            // preset.
            val rowScope = RowScopeImpl.INSTANCE as RowScopeApi
            val alignedModifier = rowScope.alignIn(
                ModifierSizing.fillWidth(UiModifier.DEFAULT), LayoutAlignment.Presets.rowAlignment()
            )
            step = ForegroundServiceStartNotAllowedException + 63
            ServiceStartNotAllowedException_3 = step % 128
            if (step % 2 != 0) {
                TargetApi(labelState)
                throw NullPointerException()
            }
            val contentModifier: UiModifier
            // When TargetApi(labelState) is false the content takes weight 1 (fill true) in the
            // row; when it is true the content wraps its width.
            if (!TargetApi(labelState)) {
                contentModifier = WeightModifiers.weighted(UiModifier.DEFAULT, 1.0f, true)
                step = ForegroundServiceStartNotAllowedException + 0x65
                ServiceStartNotAllowedException_3 = step % 128
            } else {
                step = ForegroundServiceStartNotAllowedException + 91
                ServiceStartNotAllowedException_3 = step % 128
                contentModifier = ModifierSizing.wrapWidth(UiModifier.DEFAULT)
                if (step % 2 != 0) throw NullPointerException()
            }
            // Rounded corners of 4 in the theme background color.
            val background = Backgrounds.withBackground(
                alignedModifier.chain(contentModifier),
                ThemeColors.backgroundColor(),
                RoundedShapes.ofRadius(Dimensions.dp(4.0f)) as OutlineShape
            )
            step = ForegroundServiceStartNotAllowedException + 0xb
            ServiceStartNotAllowedException_3 = step % 128
            rowComposer.beginGroup(-492369756)
            // The interaction source is created once and reused on later passes.
            var interactionHolder = rowComposer.storedValue()
            if (step % 2 != 0) throw NullPointerException()
            if (interactionHolder === UiComposer.Defaults.EMPTY) {
                interactionHolder = InteractionTracker() as MutableInteractionSource
                rowComposer.storeValue(interactionHolder)
            }
            rowComposer.endGroup()
            val interactions = interactionHolder as MutableInteractionSource
            val role = SemanticRole.Kinds.defaultRole()
            step = ServiceStartNotAllowedException_3 + 0x47
            ForegroundServiceStartNotAllowedException = step % 128
            val rippleSize = Dimensions.dp(100.0f)
            // A bounded ripple with radius 100, built from the same color value as the icon tint.
            val indication = RippleFactory.create(
                true, rippleSize, SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable(), rowComposer, 438, 0
            )
            val roleValue = SemanticRole.of(role)
            // A new click action is built on every pass; it calls model.onSatelliteCameraClicked
            // with the context and the camera.
            val onClick = CameraClickAction(model, context, camera)
            step = ServiceStartNotAllowedException_3 + 85
            ForegroundServiceStartNotAllowedException = step % 128
            // The clickable background gets an inner padding of 10.
            val clickableModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(
                ClickModifiers.withClick(background, interactions, indication, false, roleValue, onClick, 12),
                Dimensions.dp(10.0f)
            )

            step = ServiceStartNotAllowedException_3 + 1
            ForegroundServiceStartNotAllowedException = step % 128
            val rowVertical = LayoutAlignment.Presets.VERTICAL
            val arrangement = Spacing.defaultArrangement()
            // Row layout: the groups 693286680 and -1323940314 opened here close after the icon.
            rowComposer.beginGroup(693286680)
            if (step % 2 == 0) throw NullPointerException()
            step = ForegroundServiceStartNotAllowedException + 0x2b
            ServiceStartNotAllowedException_3 = step % 128
            // rowPolicy combines the default arrangement with the vertical preset.
            val rowPolicy = RowPolicies.rowPolicy(arrangement as Spacing.RowArranged, rowVertical, rowComposer)
            rowComposer.beginGroup(-1323940314)
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            val rowKeyHash = CompositionSupport.keyHash(rowComposer)
            val rowLocals = rowComposer.localMap()
            val rowFactory = UiNode.Ops.FACTORY
            step = ForegroundServiceStartNotAllowedException + 0x47
            ServiceStartNotAllowedException_3 = step % 128
            val rowContent = ModifierMaterializer.of(clickableModifier)
            if (rowComposer.nodeApplier() !is NodeApplier) {
                step = ServiceStartNotAllowedException_3 + 0xd
                ForegroundServiceStartNotAllowedException = step % 128
                CompositionSupport.reportInvalidApplier()
            }
            rowComposer.beginReusableNode()
            // When not inserting the node is reused; when inserting one is built from rowFactory.
            if (!rowComposer.isInserting()) {
                rowComposer.reuseNode()
            } else {
                step = ForegroundServiceStartNotAllowedException + 0x77
                ServiceStartNotAllowedException_3 = step % 128
                rowComposer.buildNode(rowFactory)
                if (step % 2 != 0) throw NullPointerException()
            }
            NodeSetter.assign(rowComposer, rowPolicy, UiNode.Ops.SET_POLICY)
            NodeSetter.assign(rowComposer, rowLocals, UiNode.Ops.setLocals())
            val setRowKeyHash = UiNode.Ops.setKeyHash()
            // The key hash is written and applied only when inserting or changed.
            if (rowComposer.isInserting() || rowComposer.storedValue() != rowKeyHash) {
                rowComposer.storeValue(rowKeyHash)
                step = ServiceStartNotAllowedException_3 + 0x6b
                ForegroundServiceStartNotAllowedException = step % 128
                rowComposer.applyToNode(rowKeyHash, setRowKeyHash)
            }
            val rowUpdater = SkipUpdater<UiNode>(rowComposer)
            step = ServiceStartNotAllowedException_3 + 0x75
            ForegroundServiceStartNotAllowedException = step % 128
            rowContent.invoke(rowUpdater, rowComposer, 0)
            step = ForegroundServiceStartNotAllowedException + 0x2d
            ServiceStartNotAllowedException_3 = step % 128
            rowComposer.beginGroup(2058660585)
            rowComposer.beginGroup(892171691)
            // The label is composed only when TargetApi(labelState) is true; group 892171691 is
            // opened and closed either way.
            if (TargetApi(labelState)) {
                step = ForegroundServiceStartNotAllowedException + 0x7b
                ServiceStartNotAllowedException_3 = step % 128
                // The label comes from string resource 2132017460 and is converted with the
                // current default locale.
                val label = StringResources.load(2132017460, rowComposer)
                if (step % 2 != 0) throw ArithmeticException("/ by zero")
                step = ServiceStartNotAllowedException_3 + 0x1b
                ForegroundServiceStartNotAllowedException = step % 128
                val convertedLabel = TextCase.convert(label, LocaleSource.Defaults.current())
                if (step % 2 == 0) throw NullPointerException()
                rowComposer.beginGroup(-492369756)
                // The text state is seeded with the converted label on first use; later passes
                // keep whatever the spacing task wrote.
                var textHolder = rowComposer.storedValue()
                if (textHolder === UiComposer.Defaults.EMPTY) {
                    step = ServiceStartNotAllowedException_3 + 0xd
                    ForegroundServiceStartNotAllowedException = step % 128
                    val created = StateFactory.createState(convertedLabel, null, 2, null)
                    rowComposer.storeValue(created)
                    textHolder = created
                }
                rowComposer.endGroup()
                val textState = textHolder as MutableValue<String>
                rowComposer.beginGroup(511388516)
                // The spacing task is rebuilt when the label or the state object changes, or when
                // the slot is empty.
                val labelChanged = rowComposer.hasChanged(convertedLabel)
                val stateChanged = rowComposer.hasChanged(textState)
                var spacingTask = rowComposer.storedValue()
                if (labelChanged || stateChanged || spacingTask === UiComposer.Defaults.EMPTY) {
                    val task = SpacedTextTask(convertedLabel, textState, null)
                    step = ServiceStartNotAllowedException_3 + 0x29
                    ForegroundServiceStartNotAllowedException = step % 128
                    spacingTask = task
                    rowComposer.storeValue(spacingTask)
                }
                rowComposer.endGroup()
                // Effects.launch is keyed by convertedLabel and runs the spacing task, which
                // replaces the text with a version where every character is followed by a space.
                Effects.launch(convertedLabel, spacingTask as TwoArgFunction<*, *, *>, rowComposer)
                // Reads the current text, which is the plain label until the task has written its
                // result.
                val shownText = textState.current()
                val baseStyle = ThemeAccess.typography(rowComposer).bodyStyle
                step = ServiceStartNotAllowedException_3 + 0x6f
                ForegroundServiceStartNotAllowedException = step % 128
                val textColor = SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable()
                // The theme's body style, recolored and given a weight preset; the other fields
                // stay at their defaults.
                val textStyle = TextLook.copyWith(
                    baseStyle, textColor, 0L, FontWeights.Presets.weight(), null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777210
                )
                val textModifier = UiModifier.DEFAULT
                rowComposer.beginGroup(1157296644)
                // The layout handler is rebuilt when labelState changes or the slot is empty; it
                // reacts when the text overflows.
                val labelStateChanged = rowComposer.hasChanged(labelState)
                step = ForegroundServiceStartNotAllowedException + 85
                ServiceStartNotAllowedException_3 = step % 128
                var layoutHandler = rowComposer.storedValue()
                if (step % 2 != 0) throw NullPointerException()
                if (labelStateChanged || layoutHandler === UiComposer.Defaults.EMPTY) {
                    layoutHandler = TextLayoutHandler(labelState)
                    rowComposer.storeValue(layoutHandler)
                }
                rowComposer.endGroup()
                val onTextLayout = layoutHandler as OneArgFunction<*, *>
                step = ForegroundServiceStartNotAllowedException + 0xd
                ServiceStartNotAllowedException_3 = step % 128
                // Shows the text with onTextLayout, so the overflow check runs after each layout
                // of the label.
                TextWidget.show(
                    shownText, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    onTextLayout, textStyle, rowComposer, 48, 3072, 24572
                )
            }
            rowComposer.endGroup()
            // The icon comes from drawable resource 2131231092 and is tinted like the header
            // buttons.
            val icon = Drawables.load(2131231092, rowComposer, 6)
            val iconTint = RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(
                SetTargetFragmentUsageViolation.TargetApi.containsTypeVariable()
            )
            val iconModifier = UiModifier.DEFAULT
            step = ServiceStartNotAllowedException_3 + 33
            ForegroundServiceStartNotAllowedException = step % 128
            ImageWidget.show(icon, null, iconModifier, null, null, 0.0f, iconTint, rowComposer, 1573304, 56)
            // Closes in reverse order: the row content group, the row node, the row groups
            // -1323940314 and 693286680, then the box content group, the box node and the box
            // groups -1323940314 and 733328855.
            rowComposer.endGroup()
            rowComposer.finishNode()
            rowComposer.endGroup()
            step = ServiceStartNotAllowedException_3 + 111
            ForegroundServiceStartNotAllowedException = step % 128
            rowComposer.endGroup()
            rowComposer.endGroup()
            rowComposer.finishNode()
            step = ServiceStartNotAllowedException_3 + 0x13
            ForegroundServiceStartNotAllowedException = step % 128
            rowComposer.endGroup()
            rowComposer.endGroup()
            if (step % 2 == 0) throw NullPointerException()
        }

        // Registers RestartBlock with the resolved row modifier and the caller's changed and
        // defaults.
        val restartScope = rowComposer.finishRestartGroup()
        if (restartScope != null) {
            restartScope.onRestart(RestartBlock(model, camera, rowModifier, changed, defaults))
        }
        step = ServiceStartNotAllowedException_3 + 0x19
        ForegroundServiceStartNotAllowedException = step % 128
    }

    /**
     * Click action for one row; it holds the model, the Context and the camera so a click reaches
     * the model.
     */
    private class CameraClickAction(
        private val model: com.calmezo.layout.remote.model.SatelliteCameraListModel,
        private val context: Context,
        private val camera: SatelliteCameraEntry
    ) : FunctionBase(0), NoArgFunction<Any> {

        /**
         * Runs performClick and returns UnitResult.INSTANCE.
         */
        override fun invoke(): Any {
            var step = counter + 0x41
            shadowCounter = step % 128
            performClick()
            val done = UnitResult.INSTANCE
            step = shadowCounter + 0x65
            counter = step % 128
            if (step % 2 != 0) {
                return done
            }
            throw NullPointerException()
        }

        /**
         * Forwards the click to model.onSatelliteCameraClicked with the captured context and
         * camera.
         */
        fun performClick() {
            var step = shadowCounter + 0x13
            counter = step % 128
            step = counter + 0x17
            shadowCounter = step % 128
            model.onSatelliteCameraClicked(context, camera)
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
        }

        companion object {
            private var counter = 1
            private var shadowCounter = 0
        }
    }

    /** Turns the label into its characters each followed by a space and stores it in [textState]. */
    @Suppress("UNCHECKED_CAST")
    private class SpacedTextTask(
        private val text: String,
        private val textState: MutableValue<String>,
        completion: ContinuationRef<in SpacedTextTask>?
    ) : SuspendBlock(2, completion as ContinuationRef<Any?>?), TwoArgFunction<Any?, Any?, Any?> {

        /**
         * Runs in one pass with no suspension: a failed result is rethrown, and otherwise each
         * character of text is appended with a following space and the string is written to
         * textState. "ab" becomes "a b ", and an empty label gives an empty string.
         */
        override fun invokeSuspend(result: Any?): Any? {
            var step = shadowCounter + 0x1b
            counter = step % 128
            if (step % 2 == 0) throw NullPointerException()
            if (result is ResultHolder.Failure) {
                step = shadowCounter + 0x29
                counter = step % 128
                throw result.exception
            }
            val builder = StringBuilder()
            val chars: CharSequence = text
            step = counter + 61
            shadowCounter = step % 128
            step = shadowCounter + 125
            counter = step % 128
            var index = 0
            // Loops over every character, including the last one, which also gets a trailing
            // space.
            while (index < chars.length) {
                step = shadowCounter + 0x57
                counter = step % 128
                builder.append(chars[index])
                step = counter + 0x27
                shadowCounter = step % 128
                builder.append(" ")
                index++
                step = counter + 85
                shadowCounter = step % 128
            }
            val spaced = builder.toString()
            step = shadowCounter + 0x31
            counter = step % 128
            // The only write into textState; the shown text picks it up on the next read.
            textState.update(spaced)
            step = counter + 0x4f
            shadowCounter = step % 128
            if (step % 2 != 0) throw NullPointerException()
            return UnitResult.INSTANCE
        }

        /**
         * Creates a fresh task bound to completion and runs its body directly with
         * UnitResult.INSTANCE.
         */
        private fun start(scope: CoroutineScope, completion: ContinuationRef<in UnitResult>): Any? {
            var step = counter + 81
            shadowCounter = step % 128
            val task = create(scope, completion) as SpacedTextTask
            val outcome = task.invokeSuspend(UnitResult.INSTANCE)
            step = shadowCounter + 0x47
            counter = step % 128
            if (step % 2 != 0) {
                return outcome
            }
            throw NullPointerException()
        }

        /**
         * Copies text and textState into a new task for the given completion.
         */
        override fun create(value: Any?, completion: ContinuationRef<*>): ContinuationRef<UnitResult> {
            val task = SpacedTextTask(text, textState, completion as ContinuationRef<in SpacedTextTask>)
            val step = counter + 0x31
            shadowCounter = step % 128
            val created = task as ContinuationRef<UnitResult>
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            return created
        }

        /**
         * p1 must be a CoroutineScope and p2 a continuation; both are passed to start.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            var step = counter + 0x37
            shadowCounter = step % 128
            val outcome = start(p1 as CoroutineScope, p2 as ContinuationRef<in UnitResult>)
            step = shadowCounter + 5
            counter = step % 128
            return outcome
        }

        companion object {
            private var counter = 1
            private var shadowCounter = 0
        }
    }

    /**
     * Holds labelState and receives each text layout result of the label.
     */
    private class TextLayoutHandler(
        private val labelState: MutableValue<Boolean>
    ) : FunctionBase(1), OneArgFunction<Any?, Any> {

        /**
         * Passes the result to onLayout; result must be a LayoutResult.
         */
        override fun invoke(result: Any?): Any {
            var step = counter + 0x7b
            shadowCounter = step % 128
            if (step % 2 != 0) {
                onLayout(result as LayoutResult)
                throw NullPointerException()
            }
            onLayout(result as LayoutResult)
            val done = UnitResult.INSTANCE
            step = shadowCounter + 0x27
            counter = step % 128
            if (step % 2 != 0) {
                return done
            }
            throw ArithmeticException("/ by zero")
        }

        fun onLayout(result: LayoutResult) {
            var step = shadowCounter + 115
            counter = step % 128
            if (step % 2 == 0) {
                result.input.count
                throw ArithmeticException("/ by zero")
            }
            result.input.count
            step = shadowCounter + 0x2f
            counter = step % 128
            if (step % 2 == 0) {
                result.overflowed()
                throw NullPointerException()
            }
            if (result.overflowed()) {
                AdaptiveTrackSelection.ForegroundServiceStartNotAllowedException(labelState)
                step = counter + 0x25
                shadowCounter = step % 128
            }
            step = counter + 0x49
            shadowCounter = step % 128
        }

        companion object {
            private var counter = 1
            private var shadowCounter = 0
        }
    }

    private class RestartBlock(
        private val model: com.calmezo.layout.remote.model.SatelliteCameraListModel,
        private val camera: SatelliteCameraEntry,
        private val modifier: UiModifier,
        private val changed: Int,
        private val defaults: Int
    ) : FunctionBase(2), TwoArgFunction<Any?, Any?, Any?> {

        private fun recompose(composer: UiComposer) {
            var step = counter + 0x3b
            shadowCounter = step % 128
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            // Force the changed bit and spread it over the packed per-parameter flags.
            val changedFlags = changed or 1
            val lowBits = changedFlags and 0x12492492
            val highBits = changedFlags and 0x24924924
            step = counter + 0x6d
            shadowCounter = step % 128
            val updatedFlags = (changedFlags and 0xc9249249.toInt()) or (highBits shr 1) or lowBits or
                ((lowBits shl 1) and highBits)
            step = shadowCounter + 101
            counter = step % 128
            AdaptiveTrackSelection.value(model, camera, modifier, composer, updatedFlags, defaults)
            if (step % 2 == 0) throw NullPointerException()
            step = counter + 0x71
            shadowCounter = step % 128
            if (step % 2 != 0) throw NullPointerException()
        }

        override fun invoke(p1: Any?, p2: Any?): Any? {
            var step = shadowCounter + 0x11
            counter = step % 128
            val composer = p1 as UiComposer
            p2 as Number
            recompose(composer)
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            step = shadowCounter + 0x5b
            counter = step % 128
            val done = UnitResult.INSTANCE
            step = shadowCounter + 0x21
            counter = step % 128
            if (step % 2 == 0) throw NullPointerException()
            return done
        }

        companion object {
            private var counter = 1
            private var shadowCounter = 0
        }
    }

    private var primaryCounter = 1
    private var secondaryCounter: Int = 0

    // Reads the boolean held by the source; throws NullPointerException when the counter step is even.
    private fun readBoolean(source: ValueSource<Boolean>): Boolean {
        try {
            val step = primaryCounter + 125
            secondaryCounter = step % 128
            val value = (source as ValueHolder<Boolean>).getValue() as Boolean
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            primaryCounter = (secondaryCounter + 89) % 128
            return value
        } catch (th: Throwable) {
            throw rethrow(th)
        }
    }

    private fun settingsPanel(model: SatelliteCameraListModel, composer: getColor, changed: Int) {
        val groupComposer = composer.ServiceStartNotAllowedException(1680920859)
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (groupComposer.SuppressLint(model)) 4 else 2) or changed
        }
        // Nothing changed and the composer may skip: reuse the previous output.
        if ((dirty and 0xb) == 2 && groupComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
            groupComposer.OutcomeReceiver()
        } else {
            val settingsPanelVisible = model.isSettingsPanelVisible()
            val enterTransition = getInternalPopup.value(null, 3)
            val exitTransition = getInternalPopup.TargetApi(null, 3)
            val content = getReenterTransition.TargetApi(groupComposer, -625934861, true,
                { _: setSupportImageTintList, innerComposer: getColor, _: Int ->
                    innerComposer.SuppressLint(-550968255)
                    val storeOwner = checkNotNull(setRepeatMode.TargetApi(innerComposer)) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    val factory = `lambda$updatePlaybackInfo$24`.SuppressLint(storeOwner, innerComposer)
                    innerComposer.SuppressLint(564614654)
                    val created = setTrackSelectionParameters.value(
                        `DefaultTrackSelector$$ExternalSyntheticLambda2`::class.java,
                        storeOwner, factory, innerComposer
                    )
                    innerComposer.createSpecializedTypeReference()
                    innerComposer.createSpecializedTypeReference()
                    val viewModel = created as `DefaultTrackSelector$$ExternalSyntheticLambda2`
                    innerComposer.SuppressLint(-492369756)
                    var remembered = innerComposer.RemoteActionCompatParcelizer()
                    if (remembered == getColor.value.SuppressLint) {
                        remembered = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false, null, 2, null)
                        innerComposer.ServiceStartNotAllowedException(remembered)
                    }
                    innerComposer.createSpecializedTypeReference()
                    @Suppress("UNCHECKED_CAST")
                    val visibleState = remembered as isRound<Boolean>

                    val baseModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                    val fullModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(baseModifier)
                    val dimmedModifier = setContentInsetStartWithNavigation.TargetApi(
                        fullModifier,
                        SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
                            SetTargetFragmentUsageViolation.TargetApi.value(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null
                        ),
                        upTo.ForegroundServiceStartNotAllowedException()
                    )
                    val interactionSource = ContainerBox_nbWgWpA()
                    innerComposer.SuppressLint(1157296644)
                    val modelChanged = innerComposer.SuppressLint(model)
                    var onScrimClick = innerComposer.RemoteActionCompatParcelizer()
                    if (modelChanged || onScrimClick == getColor.value.SuppressLint) {
                        onScrimClick = `AdaptiveTrackSelection$15$5`(model) as () -> Unit
                        innerComposer.ServiceStartNotAllowedException(onScrimClick)
                    }
                    innerComposer.createSpecializedTypeReference()
                    @Suppress("UNCHECKED_CAST")
                    val scrimClick = onScrimClick as () -> Unit
                    val scrimModifier = setTitleMarginEnd.TargetApi(dimmedModifier, interactionSource, null, false, null, scrimClick, 28)

                    innerComposer.SuppressLint(733328855)
                    val alignment = performDestroy.SuppressLint.value
                    val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(alignment, false, innerComposer, 0)
                    innerComposer.SuppressLint(-1323940314)
                    val keyHash = createFilesDir.ForegroundServiceStartNotAllowedException(innerComposer)
                    val locals = innerComposer.`MediaParser$InputReader`()
                    val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
                    val materialized = getLastWindowIndex.ServiceStartNotAllowedException(scrimModifier)
                    if (innerComposer.equals() !is Applier) {
                        createFilesDir.ForegroundServiceStartNotAllowedException()
                    }
                    innerComposer.write()
                    if (!innerComposer.`AudioTrack$StreamEventCallback`()) {
                        innerComposer.read()
                    } else {
                        innerComposer.TargetApi(nodeFactory)
                    }
                    getTheme.value(innerComposer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                    getTheme.value(innerComposer, locals, `access$4300`.SuppressLint.createSpecializedTypeReference())
                    val setKeyHash = `access$4300`.SuppressLint.value()
                    if (innerComposer.`AudioTrack$StreamEventCallback`() || innerComposer.RemoteActionCompatParcelizer() != keyHash) {
                        innerComposer.ServiceStartNotAllowedException(keyHash as Any)
                        innerComposer.ServiceStartNotAllowedException(keyHash, setKeyHash)
                    }
                    val updater = `AbsSavedState$2`<`access$4300`>(innerComposer)
                    materialized.invoke(updater, innerComposer, 0)
                    innerComposer.SuppressLint(2058660585)

                    val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
                    val modifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                    val sizedModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TypeReference(
                        boxScope.value(modifier, performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException),
                        endSection.value(400.0f)
                    )
                    val surfaceColor = (`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(innerComposer).getComponentType as dismissInternal<*>)
                        .ForegroundServiceStartNotAllowedException()
                    val panelModifier = setContentInsetStartWithNavigation.TargetApi(
                        sizedModifier,
                        (surfaceColor as SetTargetFragmentUsageViolation).SuppressLint,
                        upTo.ForegroundServiceStartNotAllowedException()
                    )
                    innerComposer.SuppressLint(-492369756)
                    var panelInteraction = innerComposer.RemoteActionCompatParcelizer()
                    if (panelInteraction == getColor.value.SuppressLint) {
                        panelInteraction = ContainerBox_nbWgWpA()
                        innerComposer.ServiceStartNotAllowedException(panelInteraction)
                    }
                    innerComposer.createSpecializedTypeReference()
                    val panelInteractionSource = panelInteraction as MutableInteractionSource
                    @Suppress("UNCHECKED_CAST")
                    val clickModifier = setTitleMarginEnd.TargetApi(panelModifier, panelInteractionSource, null, false, null,
                        `AdaptiveTrackSelection$15$2`.TargetApi as () -> Unit, 28)

                    innerComposer.SuppressLint(-483455358)
                    val arrangement = getFocusedBorderThickness_D9Ej5fM.containsTypeVariable()
                    val columnPolicy = `access$calculateWidth_DHJA7U0`.TargetApi(arrangement, performDestroy.SuppressLint.equals(), innerComposer)
                    innerComposer.SuppressLint(-1323940314)
                    val columnKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(innerComposer)
                    val columnLocals = innerComposer.`MediaParser$InputReader`()
                    val columnFactory = `access$4300`.SuppressLint.SuppressLint_3
                    val columnMaterialized = getLastWindowIndex.ServiceStartNotAllowedException(clickModifier)
                    if (innerComposer.equals() !is Applier) {
                        createFilesDir.ForegroundServiceStartNotAllowedException()
                    }
                    innerComposer.write()
                    if (!innerComposer.`AudioTrack$StreamEventCallback`()) {
                        innerComposer.read()
                    } else {
                        innerComposer.TargetApi(columnFactory)
                    }
                    getTheme.value(innerComposer, columnPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                    getTheme.value(innerComposer, columnLocals, `access$4300`.SuppressLint.createSpecializedTypeReference())
                    val setColumnKeyHash = `access$4300`.SuppressLint.value()
                    if (innerComposer.`AudioTrack$StreamEventCallback`() || innerComposer.RemoteActionCompatParcelizer() != columnKeyHash) {
                        innerComposer.ServiceStartNotAllowedException(columnKeyHash as Any)
                        innerComposer.ServiceStartNotAllowedException(columnKeyHash, setColumnKeyHash)
                    }
                    val columnUpdater = `AbsSavedState$2`<`access$4300`>(innerComposer)
                    columnMaterialized.invoke(columnUpdater, innerComposer, 0)
                    innerComposer.SuppressLint(2058660585)

                    @Suppress("UNCHECKED_CAST")
                    val cardContent = getReenterTransition.TargetApi(innerComposer, -1131997281, true,
                        `AdaptiveTrackSelection$15$3`(visibleState)) as (Any?, Any?, Any?) -> Any?
                    getEndValue.value(null, null, 0.0f, 0.0f, 0.0f, cardContent, innerComposer, 196608, 31)
                    isDolbyAudio.ForegroundServiceStartNotAllowedException(viewModel, innerComposer, 0)
                    innerComposer.createSpecializedTypeReference()
                    innerComposer.getComponentType()
                    innerComposer.createSpecializedTypeReference()
                    innerComposer.createSpecializedTypeReference()

                    innerComposer.SuppressLint(1555832360)
                    if (readState(visibleState)) {
                        val context = innerComposer.value(`AtomicFile$AtomicFileOutputStream`.SuppressLint() as getMainExecutor<*>) as Context
                        val onConfirm = `AdaptiveTrackSelection$15$1`(viewModel, context, visibleState) as () -> Unit
                        innerComposer.SuppressLint(1157296644)
                        val stateChanged = innerComposer.SuppressLint(visibleState)
                        var onDismiss = innerComposer.RemoteActionCompatParcelizer()
                        if (stateChanged || onDismiss == getColor.value.SuppressLint) {
                            onDismiss = `AdaptiveTrackSelection$15$4`(visibleState) as () -> Unit
                            innerComposer.ServiceStartNotAllowedException(onDismiss)
                        }
                        innerComposer.createSpecializedTypeReference()
                        @Suppress("UNCHECKED_CAST")
                        val dismiss = onDismiss as () -> Unit
                        isDolbyAudio.value(onConfirm, dismiss, innerComposer, 0)
                    }
                    innerComposer.createSpecializedTypeReference()
                    innerComposer.createSpecializedTypeReference()
                    innerComposer.getComponentType()
                    innerComposer.createSpecializedTypeReference()
                    innerComposer.createSpecializedTypeReference()
                })
            @Suppress("UNCHECKED_CAST")
            setImageBitmap.ForegroundServiceStartNotAllowedException(settingsPanelVisible, null, enterTransition, exitTransition,
                null, content as (setSupportImageTintList, getColor, Int) -> Unit, groupComposer, 200064, 18)
        }
        groupComposer.getArrayClass()?.ForegroundServiceStartNotAllowedException { scopeComposer: getColor, _: Int ->
            // Marks the caller's flags as forced and carries their stability bits over.
            val flags = changed or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            val updated = (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
            restartSettingsPanel(model, scopeComposer, updated)
        }
    }

    private fun readState(state: isRound<Boolean>): Boolean {
        @Suppress("UNCHECKED_CAST")
        return (state as dismissInternal<Boolean>).ForegroundServiceStartNotAllowedException()
    }

    private fun writeState(state: isRound<Boolean>, value: Boolean) {
        state.ServiceStartNotAllowedException(value)
    }

    fun updateState(state: isRound<Boolean>, value: Boolean) {
        writeState(state, value)
    }

    // Always clears the flag; the second argument is not read.
    private fun resetState(state: isRound<Boolean>, value: Boolean) {
        state.ServiceStartNotAllowedException(false)
    }
}
