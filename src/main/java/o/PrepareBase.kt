/*
 * Holds a Handler, a pending Runnable, an output level and a second level, and exposes them to
 * subclasses through protected getters, along with a write and a read of an Int through callbackB
 * keyed by entries of a shared slots array. Two companion helpers each take one smoothing step.
 * Each reads an observable level and, if it differs from the instance's target by more than 0.001,
 * stores a mix of the two, sleeps 16 ms on the calling thread, then hands the target to applyLevel
 * or notifyLevel. Every method also advances the companion counters sequenceA and sequenceB, which
 * all instances share and which stay within 0 to 127. Some branches depend on the parity of these
 * counters.
 */
package o

import android.os.Handler
import com.calmezo.features.ExposureArcFeature

abstract class PrepareBase : ControllerBase() {

    private var rawIndex = 0
    private var lastHash = 0
    private var retryCount = 0

    private var isRunning = false

    private lateinit var callbackA: PropertyStore.Delegate<Int>
    private lateinit var callbackB: PropertyStore.Delegate<Int>

    private var outputLevel = 0f

    private lateinit var handler: Handler

    private lateinit var pendingTask: Runnable

    private var level = 0f

    protected fun setSlotValue(value: Int) {
        // sequenceB becomes (sequenceA + 87) mod 128, so the initial sequenceA of 1 gives 88.
        val i = sequenceA + 88 - 1
        sequenceB = i % 128
        // Writes under the fifth slot key, which is the key readRawIndex uses on odd steps. Both
        // slots and callbackB are lateinit, so they must be assigned before this call.
        callbackB.setValue(slots[4], value)
        val s = sequenceB
        val s2 = s xor 0x79
        val s3 = (s and 0x79) shl 1
        // The xor-and-shift sum equals sequenceB + 0x79, so sequenceA becomes (sequenceB + 121)
        // mod 128; for example, 88 gives 81.
        sequenceA = ((s2 xor s3) + ((s3 and s2) shl 1)) % 128
    }

    protected fun readRawIndex(): Int {
        val v = sequenceB
        // r works out to sequenceB + 15, so 0 gives 15.
        val r = ((v or 0xf) shl 1) - ((v.inv() and 0xf) or (v and 0xf.inv()))
        sequenceA = r % 128
        // An even r reads slots[5], and an odd r reads slots[4].
        val value: Int = if (r % 2 == 0) {
            callbackB.getValue(slots[5])
        } else {
            callbackB.getValue(slots[4])
        }
        val z = sequenceB
        val z1 = z and 0x71
        val z2 = z or 0x71
        // z1 xor z2 plus twice their and is z + 0x71, so sequenceA becomes (sequenceB + 113) mod
        // 128.
        sequenceA = ((z1 xor z2) + ((z2 and z1) shl 1)) % 128
        return value
    }

    protected fun readOutputLevel(): Float {
        val v = sequenceA
        // i equals sequenceA + 115.
        val i = (v xor 116) + ((v and 116) shl 1) - 1
        sequenceB = i % 128

        val result: Float
        if (i % 2 != 0) {
            result = outputLevel
            val quotient = 9 / 0
        } else {
            result = outputLevel
        }

        val j = sequenceA + 94
        // (j or -1) shl 1 is -2 and j.inv() is -j - 1, so sequenceB becomes (sequenceA + 93) mod
        // 128.
        sequenceB = (((j or -1) shl 1) - (j.inv())) % 128

        return result
    }

    protected fun getHandler(): Handler {
        val i = sequenceB
        // i1 equals sequenceB + 15.
        val i1 = (i and 0xf) - (i or 0xf).inv() - 1
        sequenceA = i1 % 128
        val result = handler
        val j = sequenceA
        // j1 equals sequenceA + 99.
        val j1 = ((j or 0x63) shl 1) - (j xor 0x63)
        sequenceB = j1 % 128
        if (j1 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    protected fun getPendingTask(): Runnable {
        val i2 = sequenceB
        val i3 = i2 or 0x49
        // i equals sequenceB + 73.
        val i = (i3 shl 1) - ((i2 and 0x49).inv() and i3)
        sequenceA = i % 128
        val runnable = pendingTask
        if (i % 2 == 0) {
            val quotient = 45 / 0
        }
        return runnable
    }

    companion object {
        private var sequenceA = 1
        private var sequenceB = 0
        /**
         * Keys passed to callbackB. Indices 4 and 5 are used, so the array needs at least six
         * entries.
         */
        private lateinit var slots: Array<FunctionSlot<Any>>

        // Moves the zoom level a tenth of the way toward the output level, one 16 ms step per call.
        private fun animateLevel(prepare: PrepareBase) {
            val i = sequenceA
            val i1 = i and 0x71
            // i2 equals sequenceA + 113.
            val i2 = i1 - ((i xor 0x71) or i1).inv() - 1
            sequenceB = i2 % 128
            val rawType: Float
            if (i2 % 2 != 0) {
                rawType = ZoomFeatureProvider.zoomLevel.value
                (null as Any?)!!.hashCode()
            } else {
                rawType = ZoomFeatureProvider.zoomLevel.value
            }
            val i3 = sequenceB + 35 - 1 - 0 - 1
            sequenceA = i3 % 128
            // Returning from l4 skips the smoothing step, but the counter update after the block
            // still runs.
            run l4@{
                if (i3 % 2 == 0) {
                    val f = prepare.outputLevel
                    val f1 = LevelMath.difference(rawType, f)
                    val quotient = 60 / 0
                    if (f1 <= 0.001F) {
                        return@l4
                    }
                } else if (LevelMath.difference(rawType, prepare.outputLevel) <= 0.001F) {
                    return@l4
                }
                val i4 = sequenceB
                val i5 = ((i4 and 0x1d.inv()) or (i4.inv() and 0x1d)) + ((i4 and 0x1d) shl 1)
                sequenceA = i5 % 128
                val f = prepare.outputLevel
                val state = ZoomFeatureProvider.zoomLevel
                // An even i5 divides the zoom value by 0.9, and an odd i5 multiplies it by 0.9.
                val f1: Float = if (i5 % 2 == 0) {
                    rawType / 0.9F
                } else {
                    rawType * 0.9F
                }
                val i6 = sequenceB + 25
                sequenceA = i6 % 128
                // With rawType 1.0 and outputLevel 2.0, the odd branch stores 0.9 + 0.2 = 1.1.
                state.value = f1 + f * 0.1F
                Thread.sleep(16L)
                val f2 = prepare.outputLevel
                val i8 = sequenceA
                val i9 = (i8 and 0x69) + (i8 or 0x69)
                sequenceB = i9 % 128
                // applyLevel receives the target outputLevel, not the newly stored zoom value.
                prepare.applyLevel(f2)
                val i11 = sequenceB
                val i12 = i11 xor 0x13
                val i13 = -(-((i11 and 0x13) shl 1))
                val i14 = (i12 and i13) + (i13 or i12)
                sequenceA = i14 % 128
            }
            val i5 = sequenceB
            // i6 equals sequenceB + 117.
            val i6 = (i5 and 0x75) + (i5 or 0x75)
            sequenceA = i6 % 128
            if (i6 % 2 == 0) {
                val quotient = 46 / 0
            }
        }

        // Moves the exposure level a tenth of the way toward the stored level, one 16 ms step per call.
        private fun rayToFrameIndex(prepare: PrepareBase) {
            val i = sequenceB
            val i1 = ((i or 0x69) shl 1) - (i xor 0x69)
            sequenceA = i1 % 128
            val rawType = ExposureArcFeature.exposureLevel.value
            val i4 = sequenceA
            val i5 = ((i4 xor 0x7b) or (i4 and 0x7b)) shl 1
            val i6 = -((i4.inv() and 0x7b) or (i4 and 0x7b.inv()))
            // i5 plus i6 equals i4 + 123.
            val i7 = (i5 xor i6) + ((i6 and i5) shl 1)
            sequenceB = i7 % 128
            val d = LevelMath.difference(rawType, prepare.level)
            // When the difference is at most 0.001, only the final counter update runs.
            if (d > 0.001F) {
                val i11 = sequenceB
                val i12 = ((i11 and 0x35.inv()) or (i11.inv() and 0x35)) - ((i11 and 0x35) shl 1).inv() - 1
                sequenceA = i12 % 128
                val f1 = prepare.level
                val state = ExposureArcFeature.exposureLevel
                // An even i12 takes the remainder of rawType by 0.9, and an odd i12 scales it by
                // 0.9. With rawType 0.5 and level 1.0, the odd branch stores 0.45 + 0.1 = 0.55.
                val f2: Float = if (i12 % 2 == 0) {
                    rawType % 0.9F
                } else {
                    rawType * 0.9F
                }
                state.value = f2 + f1 * 0.1F
                Thread.sleep(16L)
                val i15 = sequenceA
                val i13 = (i15 and 0x33) + (i15 or 0x33)
                sequenceB = i13 % 128
                // notifyLevel receives the stored target level.
                prepare.notifyLevel(prepare.level)
                if (i13 % 2 != 0) {
                    val quotient = 56 / 0
                }
                val i18 = sequenceB
                val i19 = i18 and 0x23
                val i20 = (i18 or 0x23) and i19.inv()
                val i21 = -(-(i19 shl 1))
                // i20 is i18 xor 0x23 and i21 is twice their and, so sequenceA becomes (sequenceB
                // + 35) mod 128.
                val i16 = (i20 xor i21) + ((i20 and i21) shl 1)
                sequenceA = i16 % 128
            }
            val i11 = sequenceB
            // i12 equals sequenceB + 39.
            val i12 = (((i11 xor 0x27) or (i11 and 0x27)) shl 1) - ((i11.inv() and 0x27) or (i11 and 0x27.inv()))
            sequenceA = i12 % 128
            if (i12 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
    }
}
