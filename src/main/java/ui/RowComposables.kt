/*
 * Lays out a horizontal row of fixed height inside a restartable composition group. apply first
 * works out which of its two parameters changed. If neither did and the composer allows it, apply
 * skips all work; otherwise it builds or reuses one layout node, sets its policy, local values and
 * key hash, then runs the modifier materializer and the content lambda inside it. Groups open in a
 * fixed order and close in reverse before the restart group ends. When the composer hands back a
 * restart scope, a RestartBlock holding the same arguments is attached; it rebuilds the changed
 * flags and calls apply again. Shared companion counters are rewritten on most steps, and their
 * parity picks between paired branches that make the same calls.
 */
package ui

class RowComposables {

    companion object {
        // Branch state counters; their parity picks which of two branches runs next.
        private var flowKey = 0
        private var flowCounter = 1

        /**
         * Lays out [content] in a row of height 40 with horizontal padding of 10, and registers a
         * [RestartBlock] so the row can be composed again with the same arguments.
         */
        @JvmStatic
        fun apply(
            modifier: UiModifier,
            content: TriFunction<in RowContentScope, in UiComposer, in Int, VoidResult>,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            // Reassigned to UiModifier.EMPTY when bit 0 of defaults is set, and that value, not
            // the caller's, is what the restart block later captures.
            var currentModifier = modifier
            val entryState = flowKey
            // (x and 0x6f) + (x or 0x6f) equals x + 0x6f, so on the first call, with flowKey 0,
            // entryMix is 111, which is odd, and the first branch runs.
            val entryMix = (entryState and 0x6f) + (entryState or 0x6f)
            flowCounter = entryMix % 128
            val activeComposer: UiComposer
            if ((if (entryMix % 2 == 0) 48 else 3) != 48) {
                Checks.checkValue(content, "")
                // Opens the restart group that endRestartGroup closes after the body; the skip
                // path through return@body also reaches that close.
                activeComposer = composer.startRestartGroup(1170782536)
            } else {
                Checks.checkValue(content, "")
                activeComposer = composer.startRestartGroup(1170782536)
                try {
                    val quotient = 71 / 0
                } catch (e: Throwable) {
                    throw e
                }
            }
            // Bit 0 of defaults makes the modifier fall back to UiModifier.EMPTY, and bit 1 is
            // tested further down for content.
            val modifierDefault = defaults and 1
            val returnMarker = 1
            // Holds three bits per parameter: bits 1-3 (mask 0xe) for the modifier and bits 4-6
            // (mask 0x70) for content, with bit 0 carried over from changed.
            var dirty: Int
            // There are three cases for the modifier bits. A defaulted modifier gives changed or
            // 6. Bits the caller already set in 0xe are used as they are. Otherwise the composer
            // is asked whether the modifier differs from the last composition.
            if ((if (modifierDefault != 0) 0 else 1) != 0) {
                if ((if ((changed and 0xe) == 0) 36 else 68) != 36) {
                    val state = flowCounter
                    val mixed = ((((state xor 0x37) or (state and 0x37)) shl 1)) -
                        ((state and 0x37.inv()) or (state.inv() and 0x37))
                    flowKey = mixed % 128
                    val parity = mixed % 2
                    // The caller encoded the modifier's state in bits 1-3, so no comparison is
                    // made.
                    dirty = changed
                } else {
                    val state = flowKey
                    val mixed = (state and 0x69) + (state or 0x69)
                    flowCounter = mixed % 128
                    // Becomes 4 when composer.changed reports a difference and 2 when it does not;
                    // the two labelled runs route each outcome to its assignment.
                    var modifierBits = 0
                    run checked@{
                        run wasChanged@{
                            if ((if (mixed % 2 == 0) 26 else 30) != 26) {
                                if ((if (activeComposer.changed(modifier)) 0 else 1) == 0) {
                                    return@wasChanged
                                }
                            } else {
                                val isChanged = activeComposer.changed(modifier)
                                var unchanged = 0
                                try {
                                    val length = (null as Array<Any?>?)!!.size
                                    unchanged = if (isChanged) 0 else 1
                                } catch (e: Throwable) {
                                    throw e
                                }
                                if (unchanged == 0) {
                                    return@wasChanged
                                }
                            }
                            val unchangedStep = flowCounter + 111
                            flowKey = unchangedStep % 128
                            val unchangedParity = unchangedStep % 2
                            modifierBits = 2
                            return@checked
                        }
                        val changedState = flowKey
                        val changedFlipped = changedState xor 0x77
                        val changedCarry = (changedState and 0x77) shl 1
                        val changedStep = (changedFlipped xor changedCarry) + ((changedCarry and changedFlipped) shl 1)
                        flowCounter = changedStep % 128
                        val changedParity = changedStep % 2
                        modifierBits = 4
                    }
                    // Simplifies to modifierBits or changed; for example, changed 0 with an
                    // unchanged modifier gives dirty 2.
                    dirty = (modifierBits and changed) or ((changed.inv() and modifierBits) or (modifierBits.inv() and changed))
                    val tail = flowCounter
                    val tailLow = tail and 0x3b
                    val tailHigh = -(-(tail or 0x3b))
                    val tailSum = (tailLow xor tailHigh) + ((tailHigh and tailLow) shl 1)
                    flowKey = tailSum % 128
                    val tailParity = tailSum % 2
                }
            } else {
                val state = flowCounter
                val common = state and 0x17
                val doubled = ((state xor 0x17) or common) shl 1
                val negated = -((state or 0x17) and common.inv())
                val mixed = (doubled and negated) + (negated or doubled)
                flowKey = mixed % 128
                val parity = mixed % 2
                // Simplifies to changed or 6, so changed 0 gives dirty 6.
                dirty = ((changed and 6.inv()) or (changed.inv() and 6)) or (changed and 6)
                val nextState = flowCounter
                val nextMixed = (nextState xor 0x25) - ((nextState and 0x25) shl 1).inv() - 1
                flowKey = nextMixed % 128
                val nextParity = nextMixed % 2
            }
            // When bit 1 of defaults is set, 0x30 is ORed into dirty. Otherwise content bits are
            // computed, but only when changed has none in 0x70.
            if ((if ((defaults and 2) != 0) 11 else 27) != 11) {
                if ((if ((changed and 0x70) == 0) 33 else 97) == 33) {
                    val state = flowKey
                    val flipped = (state and 9.inv()) or (state.inv() and 9)
                    val carry = (state and 9) shl 1
                    val mixed = (flipped and carry) + (carry or flipped)
                    flowCounter = mixed % 128
                    val parity = mixed % 2
                    val contentBits: Int
                    // A false result from changedInstance yields 16 and a true one yields 32.
                    if ((if (activeComposer.changedInstance(content)) 0 else 1) != 0) {
                        val inner = flowCounter
                        val innerFlipped = (inner and 0x4b.inv()) or (inner.inv() and 0x4b)
                        val innerCarry = -(-((inner and 0x4b) shl 1))
                        val innerSum = (innerFlipped and innerCarry) + (innerFlipped or innerCarry)
                        flowKey = innerSum % 128
                        val innerParity = innerSum % 2
                        contentBits = 16
                    } else {
                        val inner = flowKey
                        val innerCommon = inner and 0x5d
                        val innerSum = innerCommon + ((inner xor 0x5d) or innerCommon)
                        flowCounter = innerSum % 128
                        val innerParity = innerSum % 2
                        contentBits = 32
                        val outer = flowKey
                        val outerCommon = outer and 0x61
                        val outerHigh = -(-((outer xor 0x61) or outerCommon))
                        val outerSum = (outerCommon xor outerHigh) + ((outerHigh and outerCommon) shl 1)
                        flowCounter = outerSum % 128
                        val outerParity = outerSum % 2
                    }
                    val differing = dirty xor contentBits
                    val shared = dirty and contentBits
                    // Simplifies to dirty or contentBits, e.g. 2 or 16 gives 18.
                    dirty = (shared and differing) or (differing xor shared)
                    val tail = flowCounter
                    val tailMix = ((tail or 0x52) shl 1) - (tail xor 0x52) - 0 - 1
                    flowKey = tailMix % 128
                    val tailParity = tailMix % 2
                }
            } else {
                val state = flowKey
                val common = state and 0x17
                val mixed = (((state xor 0x17) or common) shl 1) - (-((state or 0x17) and common.inv())).inv() - 1
                flowCounter = mixed % 128
                val parity = mixed % 2
                val differing = dirty xor 0x30
                val shared = dirty and 0x30
                // Simplifies to dirty or 0x30, so a dirty of 6 becomes 0x36.
                dirty = (shared and differing) or (differing xor shared)
                val tail = flowCounter
                val tailCommon = tail and 0x51
                val tailDoubled = ((tail xor 0x51) or tailCommon) shl 1
                val tailNegated = -((tail or 0x51) and tailCommon.inv())
                val tailSum = (tailDoubled xor tailNegated) + ((tailNegated and tailDoubled) shl 1)
                flowKey = tailSum % 128
                val tailParity = tailSum % 2
            }
            run body@{
                // The mask 0x5b tests bits 0, 1, 3, 4 and 6 and ignores bits 2 and 5, so modifier
                // values 2 or 6 and content values 16 or 0x30 pass while bit 0 must be clear. For
                // example, 18 and 0x36 pass, but 20 (modifier 4) does not.
                if ((if ((dirty and 0x5b) == 18) 12 else 73) != 73) {
                    val state = flowCounter
                    val common = state and 0x31
                    val either = state or 0x31
                    val mixed = (common xor either) + ((either and common) shl 1)
                    flowKey = mixed % 128
                    val parity = mixed % 2
                    // isSkipping is asked only once the dirty bits allow skipping; a false answer
                    // falls through to the full layout.
                    if ((if (activeComposer.isSkipping()) 96 else 17) == 96) {
                        val skipState = flowCounter
                        val skipMix = (skipState and 0x65) + (skipState or 0x65)
                        flowKey = skipMix % 128
                        val skipParity = skipMix % 2
                        // Leaves the node and its children as they were and jumps straight to
                        // endRestartGroup via return@body.
                        activeComposer.skipToGroupEnd()
                        val skipEnd = flowCounter
                        val skipEndMix = (((skipEnd xor 0x23) or (skipEnd and 0x23)) shl 1) -
                            ((skipEnd.inv() and 0x23) or (skipEnd and 0x23.inv()))
                        flowKey = skipEndMix % 128
                        val skipEndParity = skipEndMix % 2
                        return@body
                    }
                }
                if ((if (modifierDefault != 0) 80 else 59) == 80) {
                    // Equals flowKey + 65; its parity picks between two branches that both assign
                    // UiModifier.EMPTY.
                    val state = flowKey + 66 - 1
                    flowCounter = state % 128
                    if ((if (state % 2 == 0) 88 else 66) != 66) {
                        currentModifier = UiModifier.EMPTY as UiModifier
                        try {
                            val length = (null as Array<Any?>?)!!.size
                        } catch (e: Throwable) {
                            throw e
                        }
                    } else {
                        currentModifier = UiModifier.EMPTY as UiModifier
                    }
                    val after = flowKey
                    val afterMix = (after and 0x51) - (after or 0x51).inv() - 1
                    flowCounter = afterMix % 128
                    val afterParity = afterMix % 2
                }
                // Full width and height 40 are chained onto currentModifier first, then the
                // padding of 10 and 0 is chained onto that result.
                val sizedModifier = Sizing.height(Sizing.fillWidth(currentModifier), Dimensions.dp(40.0f))
                val sizeState = flowKey
                val sizeFlipped = sizeState xor 0x55
                val sizeMix = ((sizeFlipped or (sizeState and 0x55)) shl 1) - sizeFlipped
                flowCounter = sizeMix % 128
                val paddedModifier = Spacing.padding(sizedModifier, Dimensions.dp(10.0f), Dimensions.dp(0.0f))
                val arrangements = Arrangements
                // Start arrangement and top alignment are fixed, so only the modifier and the
                // content vary between calls.
                val horizontal = Arrangements.start() as Arrangements.Horizontal
                val presets = Alignments.PRESETS
                val presetState = flowCounter + 115 - 1 - 0 - 1
                flowKey = presetState % 128
                val presetParity = presetState % 2
                val vertical = Alignments.Presets.TOP
                // Moves the content bits from 4-6 to 10-12 and drops everything else. For example,
                // dirty 18 shifted is 0x480, and masking with 0x1c00 leaves 0x400.
                val shiftedDirty = (dirty shl 6) and 0x1c00
                val flippedDirty = (shiftedDirty.inv() and 0x1b0) or (shiftedDirty and 0x1b0.inv())
                val sharedDirty = shiftedDirty and 0x1b0
                // Simplifies to shiftedDirty or 0x1b0, so the 0x400 example becomes 0x5b0.
                val rowChanged = (sharedDirty and flippedDirty) or (flippedDirty xor sharedDirty)
                val policyState = flowCounter
                val policyCommon = policyState and 0x5b
                val policyRest = policyCommon.inv() and (policyState or 0x5b)
                val policyCarry = policyCommon shl 1
                val policyMix = (policyRest and policyCarry) + (policyRest or policyCarry)
                flowKey = policyMix % 128
                val policy: LayoutPolicy
                if ((if (policyMix % 2 != 0) 63 else 30) != 63) {
                    // Opened here and closed by the last endGroup of the body; the policy is built
                    // from the fixed arrangement and alignment.
                    activeComposer.startReplaceableGroup(693286680)
                    policy = RowPolicies.rowPolicy(horizontal, vertical, activeComposer)
                } else {
                    activeComposer.startReplaceableGroup(693286680)
                    policy = RowPolicies.rowPolicy(horizontal, vertical, activeComposer)
                    try {
                        (null as Any?)!!.hashCode()
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                val layoutState = flowCounter
                val layoutFlipped = layoutState xor 0x1f
                val layoutCarry = -(-((layoutState and 0x1f) shl 1))
                val layoutMix = (layoutFlipped and layoutCarry) + (layoutCarry or layoutFlipped)
                flowKey = layoutMix % 128
                val layoutParity = layoutMix % 2
                // Closed by the first endGroup of the closing pair near the end of the body.
                activeComposer.startReplaceableGroup(-1323940314)
                // Read before the node is started and written onto the node in the remember block
                // below.
                val keyHash = Composables.currentKeyHash(activeComposer)
                val hashState = flowKey
                val hashMix = (hashState and 0x2b) + (hashState or 0x2b)
                flowCounter = hashMix % 128
                val localMap: LocalValueMap
                val factory: Producer<UiNode>
                if ((if (hashMix % 2 == 0) 55 else 32) != 55) {
                    // The constructor captured here is used only when the composer is inserting;
                    // the local map is set on the node further down.
                    localMap = activeComposer.currentLocalMap()
                    val nodeOps = UiNode.OPS
                    factory = UiNode.Ops.CONSTRUCTOR
                } else {
                    localMap = activeComposer.currentLocalMap()
                    val nodeOps = UiNode.OPS
                    factory = UiNode.Ops.CONSTRUCTOR
                    try {
                        (null as Any?)!!.hashCode()
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                // Built from the padded modifier, and invoked only after the node's policy, locals
                // and key hash are set.
                val materializer = Layouts.materializerOf(paddedModifier)
                // Composables.invalidApplier is called only when the composer's applier is not a
                // NodeApplier.
                if ((if (activeComposer.applier() !is NodeApplier) 21 else 45) == 21) {
                    val state = flowCounter
                    val mixed = (state and 0x63) + (state or 0x63)
                    flowKey = mixed % 128
                    val parity = mixed % 2
                    Composables.invalidApplier()
                    val after = flowCounter
                    val afterCommon = after and 0x7b
                    val afterMix = (((after xor 0x7b) or afterCommon) shl 1) - (afterCommon.inv() and (after or 0x7b))
                    flowKey = afterMix % 128
                    val afterParity = afterMix % 2
                }
                // Between startReusableNode and endNode the composer works on one node. When
                // inserting, createNode builds it with the factory; otherwise useNode takes the
                // existing one.
                activeComposer.startReusableNode()
                if ((if (activeComposer.isInserting()) 1 else 0) != 1) {
                    activeComposer.useNode()
                    val state = flowCounter + 85
                    flowKey = state % 128
                    val parity = state % 2
                } else {
                    val state = flowKey
                    val flipped = state xor 0x63
                    val carry = -(-((state and 0x63) shl 1))
                    val mixed = (flipped xor carry) + ((carry and flipped) shl 1)
                    flowCounter = mixed % 128
                    val parity = mixed % 2
                    activeComposer.createNode(factory)
                    val after = flowKey
                    val afterFlipped = (after and 0x53.inv()) or (after.inv() and 0x53)
                    val afterCarry = (after and 0x53) shl 1
                    val afterMix = ((afterFlipped or afterCarry) shl 1) - (afterCarry xor afterFlipped)
                    flowCounter = afterMix % 128
                    val afterParity = afterMix % 2
                }
                Checks.checkValue(activeComposer, "")
                val updateState = flowCounter
                val updateMix = (updateState xor 0x19) + ((updateState and 0x19) shl 1)
                flowKey = updateMix % 128
                val updateParity = updateMix % 2
                val policyOps = UiNode.OPS
                val setPolicy: BiCallback<UiNode, LayoutPolicy, VoidResult> = UiNode.Ops.SET_POLICY
                val localsState = flowKey
                val localsMix = ((localsState or 0x17) shl 1) - (localsState xor 0x17)
                flowCounter = localsMix % 128
                val setLocals: BiCallback<UiNode, LocalValueMap, VoidResult>
                if ((if (localsMix % 2 == 0) 27 else 4) != 27) {
                    // Each Updaters.set call gets a value and a setter for the current node: the
                    // policy here, then the local map, then the key hash in the remember block.
                    Updaters.set(activeComposer, policy, setPolicy)
                    val localsOps = UiNode.OPS
                    setLocals = UiNode.Ops.setLocals()
                } else {
                    Updaters.set(activeComposer, policy, setPolicy)
                    val localsOps = UiNode.OPS
                    setLocals = UiNode.Ops.setLocals()
                    try {
                        (null as Any?)!!.hashCode()
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                // (h and 0.inv()) is h and (h or -1) is -1, so hashStepMix is hashStep - 1, i.e.
                // flowKey + 115.
                val hashStep = flowKey + 117 - 1
                val hashStepMix = (hashStep and 0.inv()) + (hashStep or 0xffffffff.toInt())
                flowCounter = hashStepMix % 128
                val setKeyHash: BiCallback<UiNode, Int, VoidResult>
                if ((if (hashStepMix % 2 == 0) 1 else 0) != 0) {
                    Updaters.set(activeComposer, localMap, setLocals)
                    val hashOps = UiNode.OPS
                    setKeyHash = UiNode.Ops.setKeyHash()
                    try {
                        val length = (null as Array<Any?>?)!!.size
                    } catch (e: Throwable) {
                        throw e
                    }
                } else {
                    Updaters.set(activeComposer, localMap, setLocals)
                    val hashOps = UiNode.OPS
                    setKeyHash = UiNode.Ops.setKeyHash()
                }
                // The key hash is written when inserting, or when the remembered value no longer
                // equals it. An equal remembered value skips both updateRememberedValue and
                // applyUpdate.
                run remember@{
                    if ((if (!activeComposer.isInserting()) 83 else 66) != 66) {
                        val state = flowKey
                        val common = state and 0x3f
                        val mixed = common - (-(-((state xor 0x3f) or common))).inv() - 1
                        flowCounter = mixed % 128
                        val remembered: Any?
                        val hashValue: Int
                        if ((if (mixed % 2 == 0) 55 else 95) != 95) {
                            remembered = activeComposer.rememberedValue()
                            hashValue = keyHash
                            try {
                                (null as Any?)!!.hashCode()
                            } catch (e: Throwable) {
                                throw e
                            }
                        } else {
                            remembered = activeComposer.rememberedValue()
                            hashValue = keyHash
                        }
                        val check = flowCounter
                        val checkCommon = check and 0x53
                        val checkRest = checkCommon.inv() and (check or 0x53)
                        val checkCarry = -(-(checkCommon shl 1))
                        val checkMix = (checkRest and checkCarry) + (checkRest or checkCarry)
                        flowKey = checkMix % 128
                        if ((if (checkMix % 2 != 0) 0 else 1) != 1) {
                            val same = Checks.areEqual(remembered, hashValue)
                            var differs = 0
                            try {
                                (null as Any?)!!.hashCode()
                                differs = if (!same) 1 else 0
                            } catch (e: Throwable) {
                                throw e
                            }
                            if (differs != 1) {
                                return@remember
                            }
                        } else if ((if (!Checks.areEqual(remembered, hashValue)) 89 else 21) != 89) {
                            return@remember
                        }
                    }
                    // The next composition compares its key hash against this stored value.
                    activeComposer.updateRememberedValue(keyHash)
                    val storeState = flowKey
                    val storeSum = (storeState and 0x72) + (storeState or 0x72)
                    // (storeSum or -1) is -1, so this works out to storeSum - 1, i.e. storeState +
                    // 0x71.
                    val storeMix = ((storeSum or 0xffffffff.toInt()) shl 1) - storeSum.inv()
                    flowCounter = storeMix % 128
                    val storeParity = storeMix % 2
                    activeComposer.applyUpdate(keyHash, setKeyHash)
                    val applyState = flowKey + 85
                    flowCounter = applyState % 128
                    val applyParity = applyState % 2
                }
                Checks.checkValue(activeComposer, "")
                // Wraps the composer for the materializer call that follows.
                val updates = SkippableUpdates<UiNode>(activeComposer)
                val wrapState = flowKey
                val wrapMix = ((wrapState and 0x59.inv()) or (wrapState.inv() and 0x59)) -
                    (-(-((wrapState and 0x59) shl 1))).inv() - 1
                flowCounter = wrapMix % 128
                val wrapParity = wrapMix % 2
                // rowChanged never has bits in 0xe, because neither 0x1b0 nor 0x1c00 does, so this
                // value and the argument derived from it are 0. For example, 0x5b0 shl 3 is
                // 0x2d80, and 0x2d80 and 0x70 is 0.
                val materializerChanged = (((rowChanged shl 3) and 0x70) shl 9) and 0x1c00
                val callState = flowKey
                val callSum = (callState and 4) + (callState or 4)
                val callMix = callSum.inv() + ((callSum and 0.inv()) shl 1)
                flowCounter = callMix % 128
                if ((if (callMix % 2 == 0) 86 else 17) != 17) {
                    materializer.invoke(updates, activeComposer, (materializerChanged shr 3) and 0x70)
                } else {
                    // Simplifies to materializerChanged or 6, which shifted right by 3 and masked
                    // with 0x70 is again 0, so both branches pass the same argument.
                    val flipped = (materializerChanged and 6.inv()) or (materializerChanged.inv() and 6)
                    val lowBits = materializerChanged and 6
                    materializer.invoke(updates, activeComposer, (((lowBits and flipped) or (flipped xor lowBits)) shr 3) and 0x70)
                }
                // The innermost group, around the content call; the endGroup right after the
                // content call closes it, before endNode.
                activeComposer.startReplaceableGroup(2058660585)
                val scope = DefaultRowScope
                val contentState = flowCounter
                val contentMix = ((contentState and 7.inv()) or (contentState.inv() and 7)) -
                    (-(-((contentState and 7) shl 1))).inv() - 1
                flowKey = contentMix % 128
                if ((if (contentMix % 2 != 0) 56 else 28) != 28) {
                    // Moves the content bits back from 10-12 to 4-6 and fixes bits 1-3 at 6. For
                    // example, rowChanged 0x5b0 shr 6 is 0x16, masking leaves 0x10, and or 6 gives
                    // 0x16.
                    content.invoke(scope, activeComposer, ((rowChanged shr 6) and 0x70) or 6)
                } else {
                    val shifted = (rowChanged shr 6) and 0x70
                    // Simplifies to shifted or 6, the same value the other branch passes.
                    content.invoke(scope, activeComposer, (shifted and 6) or (shifted xor 6))
                }
                val endState = flowCounter
                val endSum = (endState xor 2) + ((endState and 2) shl 1)
                val endMix = ((endSum or 0xffffffff.toInt()) shl 1) - endSum.inv()
                flowKey = endMix % 128
                val endParity = endMix % 2
                // Ends are paired with starts in reverse. This call closes the content group,
                // endNode closes the node, and the next two endGroup calls close the group opened
                // before the key hash, then the one opened before the policy.
                activeComposer.endGroup()
                activeComposer.endNode()
                val closeState = flowKey
                val closeMix = ((closeState and 0x1d.inv()) or (closeState.inv() and 0x1d)) + ((closeState and 0x1d) shl 1)
                flowCounter = closeMix % 128
                if ((if (closeMix % 2 == 0) 0 else 1) != 0) {
                    activeComposer.endGroup()
                    activeComposer.endGroup()
                } else {
                    activeComposer.endGroup()
                    activeComposer.endGroup()
                    try {
                        val length = (null as Array<Any?>?)!!.size
                    } catch (e: Throwable) {
                        throw e
                    }
                }
            }
            // When endRestartGroup returns null, no RestartBlock is created or registered.
            val restartScope = activeComposer.endRestartGroup()
            if (restartScope != null) {
                // Captures currentModifier, so after a defaulted call it holds UiModifier.EMPTY;
                // changed and defaults are stored as received and the flags are rebuilt in
                // restart.
                val block = RestartBlock(currentModifier, content, changed, defaults) as BiCallback<UiComposer, Int, VoidResult>
                val scopeState = flowKey
                val scopeMix = (scopeState and 0x30) + (scopeState or 0x30) - 0 - 1
                flowCounter = scopeMix % 128
                if ((if (scopeMix % 2 == 0) 5 else 63) != 5) {
                    restartScope.updateScope(block)
                } else {
                    restartScope.updateScope(block)
                    try {
                        val quotient = 72 / 0
                    } catch (e: Throwable) {
                        throw e
                    }
                }
            }
            val exitState = flowCounter
            val exitCommon = exitState and 0x21
            val exitEither = exitState or 0x21
            // exitCommon is a subset of exitEither, so this equals exitState + 0x21; for example,
            // 111 gives 144, and flowKey becomes 16.
            val exitMix = ((exitCommon or exitEither) shl 1) - (exitEither xor exitCommon)
            flowKey = exitMix % 128
            if ((if (exitMix % 2 != 0) 0 else returnMarker) != 0) {
                return
            }
            try {
                val quotient = 53 / 0
                return
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /** Calls [apply] again with the captured arguments when the restart scope is recomposed. */
    private class RestartBlock(
        modifier: UiModifier,
        content: TriFunction<in RowContentScope, in UiComposer, in Int, VoidResult>,
        changed: Int,
        defaults: Int
    ) : LambdaBase(2), BiCallback<Any?, Any?, Any?> {

        /**
         * Counters shared by every RestartBlock instance; init, restart and invoke rewrite them
         * modulo 128, and their parity picks between branches making the same calls.
         */
        companion object {
            private var serviceStartIndex = 0
            private var stepCounter = 1
        }

        /**
         * The arguments for the next apply call; they are assigned only in init and only read
         * afterwards.
         */
        private var modifier: UiModifier
        private var content: TriFunction<RowContentScope, UiComposer, Int, VoidResult>
        private var changed: Int
        private var defaults: Int

        init {
            this.modifier = modifier
            // An unchecked generic cast, which cannot fail at runtime because type arguments are
            // erased.
            this.content = content as TriFunction<RowContentScope, UiComposer, Int, VoidResult>
            val evenFlag = 1
            // Works out to stepCounter + 117; with the initial 1 that is 118, which is even, so
            // the first branch stores changed and defaults.
            val next = stepCounter + 119 - 1 - 1
            serviceStartIndex = next % 128
            val isEven = if (next % 2 != 0) 0 else evenFlag
            if (isEven != 0) {
                this.changed = changed
                this.defaults = defaults
            } else {
                this.changed = changed
                this.defaults = defaults
                try {
                    val length = (null as Array<Any?>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        // Rebuilds the changed flags for a forced recomposition and runs the row again.
        private fun restart(composer: UiComposer) {
            val state = serviceStartIndex
            // Uses (a or b) + (a and b) = a + b, so this is state + 0x55.
            val mixed = ((state or 0x56) shl 1) - (state xor 0x56) - 1
            stepCounter = mixed % 128
            val parity = mixed % 2
            val modifier = this.modifier
            val content = this.content
            val changed = this.changed
            val nextState = serviceStartIndex
            val nextMixed = (nextState and 0x1d) + (nextState or 0x1d)
            stepCounter = nextMixed % 128
            val forced: Int
            val lowGroup: Int
            val highGroup: Int
            // In either branch, forced is changed with bit 0 set, so 0x24 becomes 0x25.
            if ((if (nextMixed % 2 == 0) 1 else 0) != 0) {
                val lowBit = changed and 1
                forced = ((changed or 1) and lowBit.inv()) or lowBit
                lowGroup = forced and 0x12492492
                val highBits = forced and 0x24924924
                val highRest = (0x24924924 or forced) and highBits.inv()
                highGroup = (highRest and highBits) or (highRest xor highBits)
            } else {
                val flipped = (changed and 1.inv()) or (changed.inv() and 1)
                val lowBit = changed and 1
                forced = (lowBit and flipped) or (flipped xor lowBit)
                // lowGroup keeps the lowest bit of each three-bit slot, e.g. 0x13 and 0x12492492
                // is 0x12.
                lowGroup = forced and 0x12492492
                highGroup = 0x24924924 and forced
            }
            // flags is (forced and 0xc9249249) or lowGroup or (highGroup shr 1) or ((lowGroup shl
            // 1) and highGroup). With the masks of the second branch, changed 0x24 gives forced
            // 0x25, lowGroup 0, highGroup 0x24 (shifted 0x12) and flags 0x13, so slot values 4 and
            // 0x20 come out as 2 and 0x10. Changed 0x12 likewise gives 0x13.
            val otherGroup = forced and 0xc9249249.toInt()
            val shiftedHigh = highGroup shr 1
            val overlap = shiftedHigh and lowGroup
            val partial = (shiftedHigh or lowGroup) and overlap.inv()
            val merged = (partial and overlap) or (partial xor overlap)
            val combined = (otherGroup and merged) or ((merged.inv() and otherGroup) or (otherGroup.inv() and merged))
            val carried = (lowGroup shl 1) and highGroup
            val common = combined and carried
            val rest = (combined or carried) and common.inv()
            val flags = (rest and common) or (rest xor common)
            val callState = serviceStartIndex + 10 - 1
            stepCounter = callState % 128
            if ((if (callState % 2 == 0) 80 else 71) != 80) {
                // The rebuilt flags take the place of the stored changed, while the stored
                // modifier, content and defaults are passed as they are.
                RowComposables.apply(modifier, content, composer, flags, defaults)
            } else {
                RowComposables.apply(modifier, content, composer, flags, defaults)
                try {
                    val length = (null as Array<Any?>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        override fun invoke(composerValue: Any?, flagsValue: Any?): Any? {
            val state = serviceStartIndex + 3
            stepCounter = state % 128
            val parity = state % 2
            // composerValue must be a UiComposer and flagsValue a Number; otherwise these casts
            // throw before restart runs.
            val composer = composerValue as UiComposer
            val number = flagsValue as Number
            restart(composer)
            val result = VoidResult
            val current = stepCounter
            val nextState = current + 111
            serviceStartIndex = nextState % 128
            val isOdd = if (nextState % 2 != 0) 1 else 0
            if (isOdd != 0) {
                try {
                    val quotient = 22 / 0
                    return result
                } catch (e: Throwable) {
                    throw e
                }
            }
            return result
        }
    }
}
