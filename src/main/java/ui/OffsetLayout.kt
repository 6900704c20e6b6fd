/*
 * Places an element at an offset inside a segment group, and registers a callback so the group can
 * be replayed later. placeOffset opens a group with a fixed key and derives a bound from the
 * source's read, write and extent sizes. It moves a base vector through the state, offsets it by
 * negated insets and a margin term, and passes the result to composeOffset before closing the
 * group. When endGroup yields a scope, a RestartLambda holding the call's arguments is registered
 * on it; invoking it recomputes the flag bits and calls placeOffset again. Companion counters
 * change on every call and pick between branches, so results can depend on earlier calls.
 */
package ui

/**
 * Holds no instance state; everything lives in the companion object.
 */
class OffsetLayout {
    /**
     * These counters belong to the companion, so every call to placeOffset shares them. Each call
     * leaves them changed, which means the branch a later call takes depends on the calls that
     * came before it.
     */
    companion object {
        // Counters that only steer the guarded branches below.
        private var opaqueState = 1
        private var opaqueStep = 0

        /**
         * The group is opened before any source is read and closed only after composeOffset. All
         * placement work therefore happens inside that group.
         */
        private fun placeOffset(
            state: TextFieldState,
            source: MeasureSource,
            destination: Producer<Key>,
            segment: Segment,
            flags: Int
        ) {
            val entryState = opaqueState
            val entryMix = entryState xor 0x3b
            // This works out to opaqueState + 0x3b. With the initial opaqueState of 1 it gives 60,
            // so opaqueStep becomes 60.
            val entrySum = ((((entryState and 0x3b) or entryMix) shl 1) - (-entryMix).inv()) - 1
            opaqueStep = entrySum % 128
            val entryParity = entrySum % 2
            val group = segment.startGroup(314787435)
            val read = source.read()
            val write = source.write()
            val boundsState = opaqueState
            // boundsSum is opaqueState + 0x27, which is 40 on a first call.
            val boundsSum = (boundsState xor 0x27) + ((boundsState and 0x27) shl 1)
            opaqueStep = boundsSum % 128
            val boundsParity = boundsSum % 2
            val largest = Dimension.value(Math.max(read, write))
            val extent = source.extent()
            val extentState = opaqueState
            val extentSum = ((extentState or 0x3b) shl 1) - (extentState xor 0x3b)
            opaqueStep = extentSum % 128
            val extentParity = extentSum % 2
            // maxBound is the largest of the read, write and extent sizes. For example, read 10,
            // write 14 and extent 12 give 14.
            val maxBound = Dimension.value(Math.max(largest, extent))
            val base = Vector.DEFAULT as Vector
            val defaults: Placement.Defaults = Placement.DEFAULTS
            val modState = opaqueState
            val modShared = modState and 5
            // modSum reduces to opaqueState + 5, which is 6 on a first call. That is even, so the
            // test picks the second branch; both branches set moved and insetX the same way.
            val modSum = ((modState or 5) and modShared.inv()) - (modShared shl 1).inv() - 1
            opaqueStep = modSum % 128
            val moved: Vector
            val insetX: Float
            if ((if (modSum % 2 != 0) 99 else 94) != 94) {
                moved = state.value(base, Placement.Defaults.start())
                insetX = Dimension.value(-source.horizontalInset())
                (null as Any?)!!.hashCode()
            } else {
                moved = state.value(base, Placement.Defaults.start())
                insetX = Dimension.value(-source.horizontalInset())
            }
            val insetStep = opaqueStep
            val insetShared = insetStep and 0x27
            // insetSum is opaqueStep + 0x27. From a step of 6 that gives 45, which is odd, so
            // insetY becomes -verticalInset + spacing instead of -verticalInset divided by
            // spacing.
            val insetSum = insetShared - ((insetStep xor 0x27) or insetShared).inv() - 1
            opaqueState = insetSum % 128
            val insetY = Dimension.value(
                if ((if (insetSum % 2 == 0) 41 else 85) != 41)
                    Dimension.value(-source.verticalInset()) + source.spacing()
                else
                    Dimension.value(-source.verticalInset()) / source.spacing()
            )
            val offsetState = opaqueState
            val offsetUnion = offsetState or 0x53
            // offsetSum is opaqueState + 0x53, so 45 + 83 = 128. That is even, so the vertical
            // offset is insetY + margin - maxBound; an odd sum would use insetY * margin +
            // maxBound. opaqueStep becomes 0.
            val offsetSum = (offsetUnion shl 1) - ((offsetState and 0x53).inv() and offsetUnion)
            opaqueStep = offsetSum % 128
            val placed = OffsetModifiers.offset(
                moved,
                insetX,
                Dimension.value(
                    if ((if (offsetSum % 2 != 0) 34 else 75) != 34)
                        Dimension.value(insetY + source.margin()) - maxBound
                    else
                        Dimension.value(insetY * source.margin()) + maxBound
                )
            )
            // Only bits within 0x380 are kept. Because 0x40 lies outside that mask, flagsShared is
            // always 0, so composeOffset receives (flags and 0x380) or 0x40. For example, flags
            // 0x1C5 yields 0x1C0.
            val flagBits = flags and 0x380
            val flagStep = opaqueStep
            // flagSum is opaqueStep + 0xb, which is 11 on a first call.
            val flagSum = (flagStep xor 0xb) + ((flagStep and 0xb) shl 1)
            opaqueState = flagSum % 128
            val flagParity = flagSum % 2
            val flagsToggled = (flagBits and 0x40.inv()) or (flagBits.inv() and 0x40)
            val flagsShared = flagBits and 0x40
            composeOffset(
                placed,
                source,
                destination,
                group,
                (flagsToggled xor flagsShared) or (flagsShared and flagsToggled),
                0
            )
            // A null scope means nothing is registered; the method then only moves the counters
            // before returning.
            val scope = group.endGroup()
            val fallback = 0
            if (scope != null) {
                // The lambda keeps the original flags, not the value passed to composeOffset. Its
                // restart derives fresh flags from them.
                val restart = RestartLambda(state, source, destination, flags)
                val scopeStep = opaqueStep
                val scopeSum = ((scopeStep or 0x10) shl 1) - (scopeStep xor 0x10)
                // scopeSum is opaqueStep + 0x10, and scopeSum.inv() + 2 * scopeSum equals scopeSum
                // - 1. Starting from a step of 0, scopeNext is 15, which is odd, so the second
                // branch registers the lambda.
                val scopeNext = scopeSum.inv() + ((scopeSum and 0.inv()) shl 1)
                opaqueState = scopeNext % 128
                if ((if (scopeNext % 2 == 0) 0 else 1) != 1) {
                    scope.update(restart)
                    (null as Any?)!!.hashCode()
                } else {
                    scope.update(restart)
                }
                val updateState = opaqueState
                val updateShared = updateState and 0x63
                val updateUnion = -(-((updateState xor 0x63) or updateShared))
                // updateSum is opaqueState + 0x63, giving 114 after the values above.
                val updateSum = (updateShared and updateUnion) + (updateUnion or updateShared)
                opaqueStep = updateSum % 128
                val updateParity = updateSum % 2
            }
            val exitStep = opaqueStep
            val exitToggled = (exitStep and 0x57.inv()) or (exitStep.inv() and 0x57)
            val exitCarry = (exitStep and 0x57) shl 1
            // exitSum is opaqueStep + 0x57. In the trace above it is 201 (leaving state 73) when a
            // scope was updated, and 87 otherwise; both are odd, so the method ends normally.
            val exitSum = (exitToggled xor exitCarry) + ((exitCarry and exitToggled) shl 1)
            opaqueState = exitSum % 128
            if ((if (exitSum % 2 != 0) 1 else fallback) != 1) {
                val length = (null as Array<Any>?)!!.size
                return
            }
        }

        /**
         * Replays placeOffset for a restarted group, using the arguments captured at
         * registration.
         */
        private class RestartLambda(
            private val state: TextFieldState,
            private val source: MeasureSource,
            private val destination: Producer<Key>,
            private val flags: Int
        ) : BaseTask(2), Function2Like {

            /**
             * These counters are separate from OffsetLayout's and are shared by all RestartLambda
             * instances. They start at 0 and 1.
             */
            companion object {
                private var lambdaState = 0
                private var lambdaStep = 1
            }

            /**
             * Runs with the segment passed to invoke. It does not register anything itself: the
             * nested placeOffset registers a fresh lambda whenever its endGroup returns a scope.
             */
            private fun restart(segment: Segment) {
                val restartState = lambdaState
                // restartSum is lambdaState + 0x39, which is 57 on a first restart. That is odd,
                // so the first branch copies the fields.
                val restartSum = ((((restartState xor 0x39) or (restartState and 0x39)) shl 1) -
                    (-((restartState.inv() and 0x39) or (restartState and 0x39.inv()))).inv()) - 1
                lambdaStep = restartSum % 128
                val capturedState: TextFieldState
                val capturedSource: MeasureSource
                val capturedDestination: Producer<Key>
                val capturedFlags: Int
                if ((if (restartSum % 2 == 0) 50 else 0) != 50) {
                    capturedState = state
                    capturedSource = source
                    capturedDestination = destination
                    capturedFlags = flags
                } else {
                    capturedState = state
                    capturedSource = source
                    capturedDestination = destination
                    capturedFlags = flags
                    val length = (null as Array<Any>?)!!.size
                }
                val parityState = lambdaState
                // paritySum is lambdaState + 0x3b, giving 59 the first time, and that value
                // becomes lambdaStep.
                val paritySum = (parityState and 0x3b) + (parityState or 0x3b)
                lambdaStep = paritySum % 128
                val parityRest = paritySum % 2
                // Recompute the flag bits handed to the restarted call.
                val lowBit = capturedFlags and 1
                // withLowBit always equals capturedFlags or 1. The masks 0x12492492, 0x24924924
                // and 0xc9249249 split all 32 bits with no overlap, so each bit lands in exactly
                // one of oddGroups, evenGroups or highBits.
                val withLowBit = ((capturedFlags or 1) and lowBit.inv()) or lowBit
                val oddGroups = 0x12492492 and withLowBit
                val evenGroups = 0x24924924 and withLowBit
                val mixStep = lambdaStep
                // mixSum is lambdaStep + 0x7b. On a first restart that is 59 + 123 = 182, which is
                // even, so the second branch runs and lambdaState becomes 54.
                val mixSum = ((mixStep xor 0x7c) + ((mixStep and 0x7c) shl 1)) - 1
                lambdaState = mixSum % 128
                val updatedFlags: Int
                if ((if (mixSum % 2 != 0) 1 else 0) != 0) {
                    val highBits = withLowBit and 0xc9249249.toInt()
                    val highCleared = (withLowBit or 0xc9249249.toInt()) and highBits.inv()
                    val highMerged = (highCleared and highBits) or (highCleared xor highBits)
                    val evenCopy = (evenGroups and 0.inv()) or (evenGroups.inv() and 0)
                    val evenCarry = -(-((evenGroups and 0) shl 1))
                    val evenSum = (evenCopy and evenCarry) + (evenCopy or evenCarry)
                    val groupShared = evenSum and oddGroups
                    val groupToggled = groupShared.inv() and (evenSum or oddGroups)
                    val groupMerged = (groupShared and groupToggled) or (groupToggled xor groupShared)
                    val combinedShared = highMerged and groupMerged
                    val combined = ((highMerged xor groupMerged) or combinedShared) and
                        ((combinedShared and 0.inv()).inv() and (combinedShared or 0xffffffff.toInt()))
                    val overlap = (oddGroups shr 0) and evenGroups
                    val overlapShared = combined and overlap
                    updatedFlags = ((overlap xor combined) or overlapShared) and
                        ((overlapShared and 0) or (overlapShared.inv() and 0.inv()))
                } else {
                    // The result here is highBits or oddGroups or (evenGroups shr 1) or
                    // ((oddGroups shl 1) and evenGroups). For example, flags 4 gives withLowBit 5
                    // and a result of 3. Flags 6 gives 7, because an even bit stays set when its
                    // odd neighbour is set.
                    val highBits = withLowBit and 0xc9249249.toInt()
                    val shiftedEven = evenGroups shr 1
                    val evenToggled = (oddGroups.inv() and shiftedEven) or (shiftedEven.inv() and oddGroups)
                    val evenShared = shiftedEven and oddGroups
                    val evenMerged = (evenShared and evenToggled) or (evenToggled xor evenShared)
                    val highMerged = (highBits and evenMerged) or (highBits xor evenMerged)
                    val shiftedOdd = (oddGroups shl 1) and evenGroups
                    val oddToggled = (shiftedOdd.inv() and highMerged) or (highMerged.inv() and shiftedOdd)
                    val oddShared = highMerged and shiftedOdd
                    updatedFlags = (oddShared and oddToggled) or (oddToggled xor oddShared)
                }
                // This reruns the placement in the newly supplied segment using the stored
                // arguments.
                OffsetLayout.placeOffset(
                    capturedState, capturedSource, capturedDestination,
                    segment, updatedFlags
                )
                val doneStep = lambdaStep
                val doneShared = doneStep and 0x4f
                val doneDoubled = ((doneStep xor 0x4f) or doneShared) shl 1
                val doneNegated = -((doneStep or 0x4f) and doneShared.inv())
                // doneSum is lambdaStep + 0x4f. On a first restart that is 59 + 79 = 138, which
                // leaves lambdaState at 10.
                val doneSum = (doneDoubled and doneNegated) + (doneNegated or doneDoubled)
                lambdaState = doneSum % 128
                val doneParity = doneSum % 2
            }

            /**
             * The scope calls this entry point. group must be a Segment and changed a Number, or
             * the casts throw ClassCastException. It returns Key.INSTANCE.
             */
            override fun invoke(group: Any?, changed: Any?): Any? {
                val invokeState = lambdaState
                val invokeShared = invokeState and 0x1d
                // invokeSum is lambdaState + 0x1d, which is 29 on the first invocation.
                val invokeSum = ((invokeState or 0x1d) and invokeShared.inv()) + (invokeShared shl 1)
                lambdaStep = invokeSum % 128
                val invokeParity = invokeSum % 2
                val segment = group as Segment
                val number = changed as Number
                restart(segment)
                val result = Key.INSTANCE
                val returnState = lambdaState
                // returnSum is lambdaState + 0x5b, giving 101 after a first restart.
                val returnSum = (returnState and 0x5b) + (returnState or 0x5b)
                lambdaStep = returnSum % 128
                val returnParity = returnSum % 2
                return result
            }
        }
    }
}
