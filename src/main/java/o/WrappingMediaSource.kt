/*
 * Draws Jetpack Compose UI: a deferred selection list, a panel of two option pickers with a
 * divider between them, an item selector row with arrows, and an animated box. It also holds a few
 * forwarding and value-reading helpers. Each of the top-level composable functions takes a
 * composer for the call from the one passed in and builds per-parameter change bits from `changed`
 * and `defaults`. It then either skips or emits its content. Last, it registers a restart object
 * with the scope it gets back, and that object stores the resolved arguments, sets bit 0 of the
 * flags, normalizes them and calls a composable again. The private counter pairs (nextState and
 * currentState, opaqueCounter and opaqueSeed, lambdaCounter and lambdaSeed) keep their values
 * across calls, so the branch a call takes depends on the calls made before it.
 */
package o


import o.`AbsSavedState$2`
import o.`LiveData$LifecycleBoundObserver`
import o.`NestedScrollView$SavedState$1`
import o.OutlinedTextField
import o.`OutlinedTextFieldDefaults$DecorationBox$2`
import o.OutlinedTextFieldKt
import o.OutlinedTextFieldMeasurePolicy
import o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`
import o.SetTargetFragmentUsageViolation
import o.`TextFieldKt$TextField$3`
import o.`access$4300`
import o.`access$calculateWidth_DHJA7U0`
import o.`access$getOutlinedTextFieldInnerPadding$p`
import androidx.compose.runtime.Applier
import o.clearConnections
import o.connectToServices
import o.createFilesDir
import o.dismissInternal
import o.endSection
import o.getColor
import o.getContainer
import o.getEndValue
import o.getExternalFilesDirs
import o.getFocusedBorderThickness_D9Ej5fM
import o.getLastWindowIndex
import o.getReenterTransition
import o.getTheme
import o.getWindow
import o.onRecordingToFileDescriptorStopped
import o.performDestroy
import o.performOptionsMenuClosed
import o.requireHost
import o.setContentInsetStartWithNavigation
import o.setInt
import o.`setOnRequestDisallowInterceptTouchEvent$ui_release`
import o.setTextFuture
import androidx.compose.ui.graphics.BlockGraphicsLayerElement
object WrappingMediaSource {
    // Flow-control counters; their parity decides whether a deliberate trap is hit.
    private var nextState: Int = 0
    private var currentState: Int = 1

    /**
     * Reads a Float through value and returns it, rewriting the shared counters around the read.
     * currentState becomes (nextState + 23) % 128 before the read and nextState becomes
     * (currentState + 35) % 128 after it; from the initial nextState of 0 these are 23 and then
     * 58.
     */
    @JvmStatic
    fun readValue(source: Source?): Float {
        val seed = nextState + 25 - 1
        // The inverse of seed plus twice seed equals seed - 1, so mixed is nextState + 24 - 1 - 1
        // + 1, that is nextState + 23.
        val mixed = seed.inv() + ((seed and 0.inv()) shl 1)
        currentState = mixed % 128
        val result: Float = value(source)
        val state = currentState
        // low is state xor 0x23 and carry is the shared bits doubled; since (a and b) + (a or b)
        // equals a + b, sum works out to state + 0x23.
        val low = (state and 0x23.inv()) or (state.inv() and 0x23)
        val carry = -(-((state and 0x23) shl 1))
        val sum = (low and carry) + (carry or low)
        nextState = sum % 128
        // With state 23 the sum is 58, which is even, and the value read is returned.
        if ((if (sum % 2 != 0) 1 else 0) != 1) {
            return result
        }
        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        val trap = 9 / 0
        return result
    }

    /**
     * Forwards all eleven arguments unchanged to updateInternal, with counter updates before and
     * after. sum is currentState + 99 by the (a and b) + (a or b) identity; with currentState at
     * its initial 1 that gives 100, which is even, so updateInternal is reached and nextState
     * becomes 100.
     */
    @JvmStatic
    fun update(list: List<*>?, index: Int, release: Release?, listener: Listener?, flag: Boolean, start: Long, end: Long, destination: Destination<*>?, tint: Tint?, first: Int, last: Int) {
        val state = currentState
        val one = 1
        val sum = (state and 0x64) + (state or 0x64) - 1
        nextState = sum % 128
        val parity = if (sum % 2 != 0) 0 else 1
        if (parity != 1) {
            (null as Any?)!!.hashCode()
        }
        updateInternal(list, index, release, listener, flag, start, end, destination, tint, first, last)
        val after = currentState
        // Minus the inverse of x is x + 1, so total is after + 0x69; with currentState still 1 it
        // is 106, which is even, so check is 0 and the method returns without the branch below.
        val total = (after xor 0x69) - ((after and 0x69) shl 1).inv() - 1
        nextState = total % 128
        val check = if (total % 2 == 0) 0 else one
        if (check != 0) {
            @Suppress("UNUSED_VARIABLE")
            val length = (null as Array<Any?>?)!!.size
            return
        }
    }

    /**
     * Forwards the arguments to valueInternal after the cast below. sum is currentState + 41; an
     * initial currentState of 1 gives 42, which is even and takes the first branch.
     */
    @JvmStatic
    fun value(enabled: Boolean, visible: Boolean, listener: Listener?, timeout: Long, destination: Destination<*>?, tint: Tint?, count: Int, offset: Int) {
        val state = currentState
        val one = 1
        val sum = (state xor 0x2a) + ((state and 0x2a) shl 1) - 1
        nextState = sum % 128
        // The cast to Destination<DestinationKey>? is unchecked: type arguments are erased, so
        // nothing is verified here, and a mismatch can only show up later where a value is used as
        // a DestinationKey.
        @Suppress("UNCHECKED_CAST")
        val typedDestination = destination as Destination<DestinationKey>?
        if ((if (sum % 2 != 0) 74 else one) != 74) {
            valueInternal(enabled, visible, listener, timeout, typedDestination, tint, count, offset)
        } else {
            valueInternal(enabled, visible, listener, timeout, typedDestination, tint, count, offset)
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Counter pair rewritten throughout DeferredSelectionList. Each step stores one from the other
     * modulo 128, and the values carry over from one call to the next.
     */
    private var opaqueCounter = 0
    private var opaqueSeed = 1

    /**
     * Composable entry that obtains scopedComposer and works out a change group for each of its
     * four parameters from changed and defaults. It then either skips, or invokes both providers
     * and calls SelectionList with the current items and selected index. The providers are read
     * only on the non-skipped path, so each emitted list reflects their values at that call. At
     * the end, a RecomposeLambda with the resolved modifier and the original changed and defaults
     * is handed to the scope from getArrayClass, when there is one.
     */
    @JvmStatic
    fun DeferredSelectionList(
        modifier: performOptionsMenuClosed?,
        itemsProvider: Function0<out List<String>>,
        selectedIndexProvider: Function0<Int>,
        onSelect: Function1<in Int, Unit>,
        composer: getColor,
        changed: Int,
        defaults: Int
    ) {
        // Each run block uses a bitwise identity that comes down to adding a constant to one
        // counter, and stores the result modulo 128 in the other.
        run {
            val seed = opaqueCounter
            // (a or b) * 2 - (a xor b) equals a + b, so sum is seed + 74; adding sum or -1, which
            // is -1, gives seed + 73. From opaqueCounter 0, opaqueSeed becomes 73.
            val sum = ((seed or 0x4a) shl 1) - (seed xor 0x4a)
            val next = (sum and 0.inv()) + (sum or -1)
            opaqueSeed = next % 128
            if ((if (next % 2 == 0) 1 else 0) != 0) {
                val quotient = 39 / 0
            }
        }
        run {
            val seed = opaqueSeed
            val low = seed and 0x5d
            // high equals seed or 0x5d, and (low xor high) plus twice (low and high) is low +
            // high, that is seed + 93; 73 gives 166 % 128 = 38.
            val high = -(-((seed xor 0x5d) or low))
            val next = (low xor high) + ((high and low) shl 1)
            opaqueCounter = next % 128
            val parity = next % 2
        }
        // Every composer call after this line goes to scopedComposer, the instance returned here,
        // and not to the composer argument.
        val scopedComposer = composer.ServiceStartNotAllowedException(-617359854)
        val groupStep = run {
            val seed = opaqueCounter
            // groupStep is opaqueCounter + 21; continuing the example, 38 gives 59, which is odd,
            // so the first branch below reads bit 0 of defaults.
            val next = ((seed or 0x16) shl 1) - (seed xor 0x16) + 0 - 1
            opaqueSeed = next % 128
            next
        }

        // Bit flags that tell the list call which arguments changed.
        val defaultedModifier: Int
        val modifierDefaulted: Boolean
        // On the odd branch, defaultedModifier keeps bit 0 of defaults and modifierDefaulted is
        // true only when that bit is set. defaultedModifier is read again when the modifier is
        // swapped for the default instance.
        if ((if (groupStep % 2 == 0) 5 else 33) != 5) {
            defaultedModifier = defaults and 1
            modifierDefaulted = (if (defaultedModifier != 0) 1 else 64) == 1
        } else {
            defaultedModifier = defaults and 0
            modifierDefaulted = (if (defaultedModifier != 0) 74 else 13) == 74
        }
        // flags collects the change bits built from changed. resolvedModifier starts as the
        // modifier argument on every branch and is replaced only on the non-skipped path.
        var flags: Int
        var resolvedModifier: performOptionsMenuClosed?
        if (modifierDefaulted) {
            resolvedModifier = modifier
            val step = run {
                val seed = opaqueCounter
                val mixed = seed xor 0x31
                val doubled = ((seed and 0x31) or mixed) shl 1
                val negated = -mixed
                // doubled is (seed or 0x31) * 2 and negated is -(seed xor 0x31), and their (and)
                // plus (or) is their sum, so step is opaqueCounter + 0x31.
                val next = (doubled and negated) + (doubled or negated)
                opaqueSeed = next % 128
                next
            }
            if ((if (step % 2 == 0) 90 else 28) != 28) {
                flags = (changed xor 0x58) or (changed and 0x58)
            } else {
                // On an odd step, toggled and common rebuild changed or 6, marking bits 1 and 2 of
                // the modifier group.
                val toggled = (changed and 6.inv()) or (changed.inv() and 6)
                val common = changed and 6
                flags = (toggled and common) or (toggled xor common)
            }
            run {
                val seed = opaqueSeed
                val next = (seed xor 5) + ((5 and seed) shl 1)
                opaqueCounter = next % 128
                val parity = next % 2
            }
        } else if ((if ((changed and 0xe) == 0) 1 else 0) != 0) {
            // Reached when the caller supplied none of bits 1 to 3. The composer is asked about
            // modifier, and 4 is ORed into changed when scopedComposer.SuppressLint(modifier)
            // returns true, 2 when it returns false.
            run {
                val seed = opaqueCounter
                val next = ((seed or 0x2b) shl 1) - (seed xor 0x2b)
                opaqueSeed = next % 128
                val parity = next % 2
            }
            resolvedModifier = modifier
            val modifierBits: Int
            if ((if (scopedComposer.SuppressLint(modifier)) 1 else 0) != 1) {
                run {
                    val seed = opaqueSeed
                    val doubled = (seed or 0x37) shl 1
                    val negated = -(seed xor 0x37)
                    val next = ((doubled or negated) shl 1) - (negated xor doubled)
                    opaqueCounter = next % 128
                    val parity = next % 2
                }
                modifierBits = 2
            } else {
                run {
                    val seed = opaqueSeed
                    val next = ((((seed xor 0x31) or (seed and 0x31)) shl 1)
                            - ((seed.inv() and 0x31) or (seed and 0x31.inv())))
                    opaqueCounter = next % 128
                    val parity = next % 2
                }
                modifierBits = 4
            }
            flags = modifierBits or changed
            run {
                val seed = opaqueCounter
                val next = (seed xor 0x5d) + ((seed and 0x5d) shl 1)
                opaqueSeed = next % 128
                val parity = next % 2
            }
        } else {
            resolvedModifier = modifier
            run {
                val next = opaqueSeed + 40 - 1
                opaqueCounter = next % 128
                val parity = next % 2
            }
            // The caller already set bits in the modifier group, so they are kept as given.
            flags = changed
        }

        // Items group, bits 4 to 6 (0x70). A defaulted items argument sets 0x30. Otherwise, when
        // the caller gave none of these bits, 32 or 16 is chosen by whether
        // scopedComposer.value(itemsProvider) returns true.
        if ((if ((defaults and 2) != 0) 1 else 0) != 0) {
            run {
                val seed = opaqueCounter
                val next = (seed and 0x6c) + (seed or 0x6c) + 0 - 1
                opaqueSeed = next % 128
                val parity = next % 2
            }
            // (flags and 0x30) or (flags xor 0x30) equals flags or 0x30.
            flags = (flags and 0x30) or (flags xor 0x30)
        } else if ((if ((changed and 0x70) == 0) 1 else 0) == 1) {
            run {
                val seed = opaqueSeed
                val next = (seed xor 0x5d) + ((seed and 0x5d) shl 1)
                opaqueCounter = next % 128
                val parity = next % 2
            }
            val itemsBits: Int
            if ((if (scopedComposer.value(itemsProvider)) 1 else 0) != 1) {
                run {
                    val seed = opaqueCounter
                    val sum = (seed xor 0x36) + ((seed and 0x36) shl 1)
                    val next = sum.inv() + ((sum and 0.inv()) shl 1)
                    opaqueSeed = next % 128
                    val parity = next % 2
                }
                itemsBits = 16
            } else {
                run {
                    val seed = opaqueSeed
                    val next = (seed xor 0x52) + ((seed and 0x52) shl 1) - 1
                    opaqueCounter = next % 128
                    val parity = next % 2
                }
                run {
                    val seed = opaqueSeed
                    val next = (seed xor 0x4b) + ((seed and 0x4b) shl 1)
                    opaqueCounter = next % 128
                    val parity = next % 2
                }
                itemsBits = 32
            }
            // common and merged split flags or itemsBits into shared and unshared bits and rejoin
            // them, so flags ends as flags or itemsBits.
            val common = flags and itemsBits
            val merged = (flags or itemsBits) and common.inv()
            flags = (merged and common) or (merged xor common)
            run {
                val seed = opaqueCounter
                val low = seed and 9
                val next = ((seed or 9) and low.inv()) + (low shl 1)
                opaqueSeed = next % 128
                val parity = next % 2
            }
        }

        // Index group, bits 7 to 9 (0x380). With bit 2 of defaults clear and none of these bits
        // from the caller, 256 or 128 is added by what scopedComposer.value(selectedIndexProvider)
        // returns. With bit 2 of defaults set, the else branch adds 0x180.
        if ((if ((defaults and 4) != 0) 55 else 30) != 55) {
            if ((if ((changed and 0x380) == 0) 1 else 0) != 0) {
                val step = run {
                    val seed = opaqueCounter
                    val either = seed or 0x23
                    // The inverse of the shared bits, masked by either, is seed xor 0x23, so step
                    // is opaqueCounter + 0x23.
                    val next = (either shl 1) - ((seed and 0x23).inv() and either)
                    opaqueSeed = next % 128
                    next
                }
                val indexChanged: Boolean
                // An odd step takes this first branch, where indexChanged is simply what
                // scopedComposer.value returns for selectedIndexProvider.
                if ((if (step % 2 == 0) 1 else 0) != 1) {
                    indexChanged = (if (scopedComposer.value(selectedIndexProvider)) 0 else 1) == 0
                } else {
                    val changedIndex = scopedComposer.value(selectedIndexProvider)
                    val quotient = 14 / 0
                    indexChanged = (if (changedIndex) 0 else 1) == 0
                }
                val indexBits: Int
                if (!indexChanged) {
                    run {
                        val seed = opaqueCounter
                        val either = seed or 0x51
                        val doubled = either shl 1
                        val negated = -((seed and 0x51).inv() and either)
                        val next = (doubled xor negated) + ((negated and doubled) shl 1)
                        opaqueSeed = next % 128
                        val parity = next % 2
                    }
                    indexBits = 128
                } else {
                    indexBits = 256
                    run {
                        val seed = opaqueSeed
                        val next = (seed xor 0x27) + ((seed and 0x27) shl 1)
                        opaqueCounter = next % 128
                        val parity = next % 2
                    }
                }
                // Equals flags or indexBits.
                flags = (flags and indexBits) or (flags xor indexBits)
                run {
                    val seed = opaqueCounter
                    val doubled = ((seed xor 0x49) or (seed and 0x49)) shl 1
                    val negated = -((seed.inv() and 0x49) or (seed and 0x49.inv()))
                    val next = ((doubled or negated) shl 1) - (negated xor doubled)
                    opaqueSeed = next % 128
                    val parity = next % 2
                }
            }
        } else {
            run {
                val seed = opaqueCounter
                val next = ((seed or 0x23) shl 1) - (seed xor 0x23)
                opaqueSeed = next % 128
                val parity = next % 2
            }
            // toggled and common rebuild flags or 0x180.
            val toggled = (flags and 0x180.inv()) or (flags.inv() and 0x180)
            val common = flags and 0x180
            flags = (common and toggled) or (toggled xor common)
            run {
                val seed = opaqueSeed
                val next = ((seed and 0x5b.inv()) or (seed.inv() and 0x5b)) + ((seed and 0x5b) shl 1)
                opaqueCounter = next % 128
                val parity = next % 2
            }
        }

        // Callback group, bits 10 to 12 (0x1c00). When bit 3 of defaults is set, this first branch
        // is taken.
        if ((if ((defaults and 8) != 0) 0 else 1) != 1) {
            val step = run {
                val seed = opaqueCounter
                val low = seed and 0x45
                val doubled = ((seed xor 0x45) or low) shl 1
                val negated = -((seed or 0x45) and low.inv())
                // By the same (a or b) * 2 - (a xor b) identity, step is opaqueCounter + 0x45; an
                // odd step ORs 0xc00 into flags.
                val next = ((doubled or negated) shl 1) - (negated xor doubled)
                opaqueSeed = next % 128
                next
            }
            val toggled: Int
            val common: Int
            if ((if (step % 2 == 0) 1 else 0) != 1) {
                toggled = (flags and 0xc00.inv()) or (flags.inv() and 0xc00)
                common = flags and 0xc00
            } else {
                toggled = flags xor 0x2a8f
                common = flags and 0x2a8f
            }
            flags = common or toggled
        } else if ((if ((changed and 0x1c00) == 0) 36 else 21) == 36) {
            val step = run {
                val next = opaqueCounter + 93 - 1 + 0 - 1
                opaqueSeed = next % 128
                next
            }
            val callbackChanged: Boolean
            if ((if (step % 2 == 0) 45 else 99) != 99) {
                val changedCallback = scopedComposer.value(onSelect)
                val quotient = 79 / 0
                callbackChanged = (if (changedCallback) 62 else 45) == 62
            } else {
                // An odd step (opaqueCounter + 91) reaches this branch.
                callbackChanged = (if (scopedComposer.value(onSelect)) 77 else 51) == 77
            }
            val callbackBits: Int
            if (callbackChanged) {
                callbackBits = 2048
            } else {
                callbackBits = 1024
                run {
                    val seed = opaqueCounter
                    val next = (seed xor 0xc) + ((seed and 0xc) shl 1) + 0 - 1
                    opaqueSeed = next % 128
                    val parity = next % 2
                }
            }
            // toggled and common together OR callbackBits into flags.
            val toggled = (callbackBits.inv() and flags) or (flags.inv() and callbackBits)
            val common = flags and callbackBits
            flags = (common and toggled) or (toggled xor common)
            run {
                val seed = opaqueCounter
                val low = seed and 0x43
                val high = -(-((seed xor 0x43) or low))
                val next = ((low or high) shl 1) - (high xor low)
                opaqueSeed = next % 128
                val parity = next % 2
            }
        }

        var skipped = false
        // 0x16db covers bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, and 1170 is bits 1, 4, 7 and 10. The
        // test passes when bit 0 is clear and each of the four groups has its lowest bit set and
        // its highest clear; the middle bits (4, 32, 256, 2048) are not tested.
        if ((if ((flags and 0x16db) == 1170) 83 else 48) == 83) {
            val step = run {
                val seed = opaqueCounter
                val low = seed and 0x51
                // step is opaqueCounter + 0x51 by the same identity.
                val next = (((seed xor 0x51) or low) shl 1) - ((seed or 0x51) and low.inv())
                opaqueSeed = next % 128
                next
            }
            val skipping: Boolean
            // An odd step (93) takes this branch, where skipping is what
            // scopedComposer.Spatializer$OnSpatializerStateChangedListener() returns.
            if ((if (step % 2 == 0) 86 else 93) != 86) {
                skipping = (if (scopedComposer.`Spatializer$OnSpatializerStateChangedListener`()) 64 else 62) == 64
            } else {
                val canSkip = scopedComposer.`Spatializer$OnSpatializerStateChangedListener`()
                val length = (null as Array<Any>?)!!.size
                skipping = (if (canSkip) 1 else 0) == 1
            }
            // When skipping, OutcomeReceiver() is called, neither provider is invoked, and
            // SelectionList is not called.
            if (skipping) {
                scopedComposer.OutcomeReceiver()
                run {
                    val sum = opaqueSeed + 118
                    // (sum or -1) is -1, so the expression is -2 + sum + 1 and opaqueCounter
                    // becomes (opaqueSeed + 117) % 128.
                    val next = ((sum or -1) shl 1) - sum.inv()
                    opaqueCounter = next % 128
                    val parity = next % 2
                }
                skipped = true
            }
        }
        if (!skipped) {
            // A defaulted modifier is replaced by the default instance here, and that replaced
            // value, not the argument, is what RecomposeLambda stores below.
            if ((if (defaultedModifier != 0) 1 else 0) == 1) {
                run {
                    val seed = opaqueSeed
                    val next = ((seed or 0x55) shl 1) - (seed xor 0x55)
                    opaqueCounter = next % 128
                    val parity = next % 2
                }
                resolvedModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3
                run {
                    val seed = opaqueCounter
                    val toggled = (seed and 0x6d.inv()) or (seed.inv() and 0x6d)
                    val carry = (seed and 0x6d) shl 1
                    val next = (toggled and carry) + (carry or toggled)
                    opaqueSeed = next % 128
                    val parity = next % 2
                }
            }
            // Both providers are invoked once on each non-skipped call, so SelectionList receives
            // their values at this moment.
            val items: List<String> = itemsProvider.invoke()
            val selected = selectedIndexProvider.invoke()
            val step = run {
                val seed = opaqueSeed
                val low = seed and 0x55
                val next = ((seed or 0x55) and low.inv()) - (low shl 1).inv() - 1
                opaqueCounter = next % 128
                next
            }
            val selectedIndex: Int
            if ((if (step % 2 != 0) 0 else 1) != 1) {
                selectedIndex = selected
                val length = (null as Array<Any>?)!!.size
            } else {
                selectedIndex = selected
            }
            run {
                val seed = opaqueSeed
                val next = ((((seed xor 0x6b) or (seed and 0x6b)) shl 1)
                        - ((seed.inv() and 0x6b) or (seed and 0x6b.inv())))
                opaqueCounter = next % 128
                val parity = next % 2
            }
            // SelectionList's flags are rebuilt from this call's groups. The callback bits 10 to
            // 12 move down to 7 to 9, bit 3 is set, and the modifier bits 1 to 3 move up to 10 to
            // 12; the items and index bits are not carried over. For flags 0x402, shifted is 0x80,
            // withItemsBit is 0x88 and moved is 0x400, so the call receives 0x488.
            val shifted = (flags shr 3) and 0x380
            val withItemsBit = (shifted and 8) or (shifted xor 8)
            run {
                val seed = opaqueCounter
                val low = seed and 0x39
                val next = (((seed xor 0x39) or low) shl 1) - ((seed or 0x39) and low.inv())
                opaqueSeed = next % 128
                val parity = next % 2
            }
            val moved = (flags shl 9) and 0x1c00
            // merged and common rejoin into withItemsBit or moved, which becomes the flags
            // argument.
            val common = withItemsBit and moved
            val merged = (moved or withItemsBit) and common.inv()
            SelectionList(items, selectedIndex, onSelect, resolvedModifier, scopedComposer,
                    (merged xor common) or (merged and common), 0)
            run {
                val seed = opaqueSeed
                val doubled = ((seed xor 0x71) or (seed and 0x71)) shl 1
                val negated = -((seed.inv() and 0x71) or (seed and 0x71.inv()))
                val next = (doubled xor negated) + ((negated and doubled) shl 1)
                opaqueCounter = next % 128
                val parity = next % 2
            }
            run {
                val seed = opaqueCounter
                val mixed = seed xor 0x3d
                val doubled = ((seed and 0x3d) or mixed) shl 1
                val negated = -mixed
                val next = (doubled and negated) + (doubled or negated)
                opaqueSeed = next % 128
                val parity = next % 2
            }
        }

        val arrayClass = scopedComposer.getArrayClass()
        if (arrayClass != null) {
            // The restart object stores resolvedModifier together with the original changed and
            // defaults, so a replay starts from this call's inputs.
            val restart = RecomposeLambda(resolvedModifier, itemsProvider, selectedIndexProvider, onSelect,
                    changed, defaults)
            val sum = opaqueCounter + 96
            // ((sum or -1) shl 1) - sum.inv() is sum - 1, so next is opaqueCounter + 95; both
            // branches register restart.
            val next = ((sum or -1) shl 1) - sum.inv()
            opaqueSeed = next % 128
            if ((if (next % 2 == 0) 1 else 0) != 0) {
                arrayClass.ForegroundServiceStartNotAllowedException(restart)
                val length = (null as Array<Any>?)!!.size
            } else {
                arrayClass.ForegroundServiceStartNotAllowedException(restart)
            }
        }
        val seed = opaqueCounter
        // next is opaqueCounter + 3, and an odd value returns here.
        val next = ((seed or 4) shl 1) - (seed xor 4) + 0 - 1
        opaqueSeed = next % 128
        if ((if (next % 2 == 0) 9 else 0) != 9) {
            return
        }
        val quotient = 12 / 0
    }

    /** Restarts [DeferredSelectionList] with the arguments of the first call. */
    private class RecomposeLambda(
        modifier: performOptionsMenuClosed?,
        itemsProvider: Function0<out List<String>>,
        selectedIndexProvider: Function0<Int>,
        onSelect: Function1<in Int, Unit>,
        changed: Int,
        defaults: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
        /**
         * These fields hold the arguments for the replay. modifier is the value
         * DeferredSelectionList had already resolved, not necessarily what its caller passed.
         */
        private val modifier: performOptionsMenuClosed? = modifier
        private val itemsProvider: Function0<out List<String>> = itemsProvider
        private val selectedIndexProvider: Function0<Int> = selectedIndexProvider

        /**
         * init sets lambdaSeed to (lambdaCounter + 77) % 128, so from the initial lambdaCounter of
         * 0 it is 77.
         */
        init {
            val seed = lambdaCounter
            val next = (seed xor 0x4e) + ((seed and 0x4e) shl 1) - 1
            lambdaSeed = next % 128
            val parity = next % 2
        }

        private val onSelect: Function1<in Int, Unit> = onSelect
        private val changed: Int = changed
        private val defaults: Int = defaults

        /**
         * Rebuilds the flags from changed and calls DeferredSelectionList with the stored
         * arguments and the composer it is given. defaults is passed on unchanged.
         */
        private fun recompose(composer: getColor) {
            val step = run {
                val seed = lambdaCounter
                // (a and b) + (a or b) - 1 is seed + 41. An odd step takes the second branch,
                // which copies the stored fields.
                val next = (seed and 0x2a) + (seed or 0x2a) - 1
                lambdaSeed = next % 128
                next
            }
            val capturedModifier: performOptionsMenuClosed?
            val capturedItems: Function0<out List<String>>
            val capturedIndex: Function0<Int>
            if ((if (step % 2 == 0) 58 else 3) != 3) {
                capturedModifier = modifier
                capturedItems = itemsProvider
                capturedIndex = selectedIndexProvider
                val length = (null as Array<Any>?)!!.size
            } else {
                capturedModifier = modifier
                capturedItems = itemsProvider
                capturedIndex = selectedIndexProvider
            }
            val callback = onSelect
            // Recomputes the changed flags for the restarted call.
            val base = changed
            // low, rest and updated recombine so that updated equals changed or 1.
            val low = base and 1
            val rest = (base or 1) and low.inv()
            val updated = (rest and low) or (rest xor low)
            val maskStep = run {
                val seed = lambdaCounter
                val seedLow = seed and 0x39
                // maskStep is lambdaCounter + 0x39, and an odd value takes the first branch.
                // There, 0x12492492 keeps the lowest bit of each three-bit group from bit 1 (1, 4,
                // 7 and up), 0x24924924 keeps the middle bits (2, 5, 8 and up), and 0xc9249249
                // keeps bit 0, the highest bits 3, 6, 9 up to 30, and bit 31.
                val next = (((seed xor 0x39) or seedLow) shl 1) - ((seed or 0x39) and seedLow.inv())
                lambdaSeed = next % 128
                next
            }
            val oddBits: Int
            val evenBits: Int
            if ((if (maskStep % 2 == 0) 45 else 53) != 45) {
                oddBits = updated and 0x12492492
                evenBits = updated and 0x24924924
            } else {
                val inverted = (updated and 0.inv()).inv() and (updated or -1) and 0x12492492
                val masked = 0xedb6db6d.toInt() and updated
                oddBits = (inverted and masked) or (inverted xor masked)
                evenBits = updated xor 0x24924924
            }
            // The combining steps reduce to stableBits or (evenBits shr 1) or oddBits: shared and
            // mixed rebuild a or b, and overlap and merged rebuild stableBits or combined.
            val stableBits = updated and 0xc9249249.toInt()
            val shiftedEven = evenBits shr 1
            val mixed = shiftedEven xor oddBits
            val shared = shiftedEven and oddBits
            val combined = (shared and mixed) or (mixed xor shared)
            val overlap = stableBits and combined
            val merged = (stableBits or combined) and overlap.inv()
            val result = (merged and overlap) or (merged xor overlap)
            // carry keeps a middle bit only where the lowest bit of its group was also set. Per
            // group, a lone middle bit moves to the lowest position, while a lone lowest bit or
            // both bits stay. Changed 4 becomes 5 and the call receives 3; changed 6 becomes 7 and
            // stays 7.
            val carry = (oddBits shl 1) and evenBits
            run {
                val seed = lambdaCounter
                val seedLow = seed and 0x29
                val doubled = ((seed xor 0x29) or seedLow) shl 1
                val negated = -((seed or 0x29) and seedLow.inv())
                val next = (doubled and negated) + (negated or doubled)
                lambdaSeed = next % 128
                val parity = next % 2
            }
            // diff and both rejoin into result or carry, which becomes the changed argument.
            val diff = result xor carry
            val both = result and carry
            DeferredSelectionList(capturedModifier, capturedItems, capturedIndex, callback, composer,
                    (diff xor both) or (both and diff), defaults)
            val seed = lambdaCounter
            val next = (seed xor 0x47) + ((seed and 0x47) shl 1)
            lambdaSeed = next % 128
            if ((if (next % 2 == 0) 93 else 86) != 86) {
                val length = (null as Array<Any>?)!!.size
                return
            }
        }

        /**
         * The Int argument is not read. Every call restarts through recompose and returns
         * Unit.
         */
        override fun invoke(composer: getColor, ignored: Int): Unit {
            // The inverse of sum plus twice sum is sum - 1, so lambdaSeed becomes (lambdaCounter +
            // 37) % 128.
            run {
                val seed = lambdaCounter
                val sum = seed + 38
                val next = sum.inv() + ((sum and 0.inv()) shl 1)
                lambdaSeed = next % 128
                val parity = next % 2
            }
            recompose(composer)
            val result = Unit
            val seed = lambdaCounter
            val sum = ((seed or 0x66) shl 1) - (seed xor 0x66)
            // sum is lambdaCounter + 0x66, and next is sum - 1, so lambdaCounter + 101.
            val next = sum.inv() + ((sum and 0.inv()) shl 1)
            lambdaSeed = next % 128
            if ((if (next % 2 == 0) 56 else 51) != 51) {
                (null as Any?)!!.hashCode()
                return result
            }
            return result
        }

        /**
         * A companion object belongs to the class, so every RecomposeLambda instance shares these
         * two counters.
         */
        companion object {
            private var lambdaSeed = 1
            private var lambdaCounter = 0
        }
    }

    /**
     * Obtains overlayComposition from notificationContent and wraps pageLoader through
     * getReenterTransition.TargetApi. It then passes the wrapped block to getEndValue.value, and
     * when that block runs it calls ServiceStartNotAllowedException with the keys, page size,
     * callback and chosen scope. distanceFromEdgeDp is used as a bit mask of change groups and
     * maxSize as a mask of defaulted arguments. A restart lambda that calls this method again is
     * registered when getArrayClass returns a scope.
     */
    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(
        initialKeys: List<String>,
        pageSize: Int,
        dataSourceFactory: Function1<in Int, Unit>,
        coroutineScope: performOptionsMenuClosed,
        notificationContent: getColor,
        distanceFromEdgeDp: Int,
        maxSize: Int
    ) {
        // overlayComposition is the composer used for every later call in this method, including
        // the restart registration.
        val overlayComposition = notificationContent.ServiceStartNotAllowedException(592222722)
        // Bit 8 of the mask selects the default instance
        val scope = if ((maxSize and 8) != 0) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 else coroutineScope
        // pageLoader ignores its first argument. When changed and 0x51 equals 16 and
        // Spatializer$OnSpatializerStateChangedListener() returns true, only OutcomeReceiver() is
        // called. Otherwise the call receives bits 4 to 12 of distanceFromEdgeDp with 8 added; for
        // 0x92 that is 0x98.
        val pageLoader: (`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int) -> Unit = { _, composer, changed ->
            if ((changed and 0x51) == 16 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                composer.OutcomeReceiver()
            } else {
                // Passes on the relevant changed bits of the outer call, with a fixed mask for the rest
                ServiceStartNotAllowedException(
                    initialKeys, pageSize, dataSourceFactory, scope, false, 0L, 0L, null, composer,
                    (distanceFromEdgeDp and 0x70) or 8 or (distanceFromEdgeDp and 0x380) or (distanceFromEdgeDp and 0x1c00),
                    240
                )
            }
            Unit
        }
        // The cast throws ClassCastException if the result is not a Function3.
        val wrappingPanel = getReenterTransition.TargetApi(overlayComposition, 2035938386, true, pageLoader) as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
        // OptionPickerPair makes the same call, but it passes its elevation value as the fifth
        // argument and 15 as the last; here they are 0f and 31.
        getEndValue.value(null, null, 0.0f, 0.0f, 0f, wrappingPanel, overlayComposition, 196608, 31)
        // The restart lambda passes the already chosen scope back as coroutineScope while maxSize
        // keeps its bit 3, so a replay resolves to the same instance. The flag rule sets bit 0 and
        // moves each lone middle bit to the lowest position; for 0x24 it gives 0x13.
        overlayComposition.getArrayClass()?.let { targetHolder ->
            val valueHolder: (getColor, Int) -> Unit = { composer, _ ->
                // Calls itself again with the low bit set and each bit pair of the changed flags normalized
                val changed = distanceFromEdgeDp or 1
                val lowBits = changed and 0x12492492
                val highBits = changed and 0x24924924
                ForegroundServiceStartNotAllowedException(
                    initialKeys, pageSize, dataSourceFactory, scope, composer,
                    (changed and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits),
                    maxSize
                )
                Unit
            }
            targetHolder.ForegroundServiceStartNotAllowedException(valueHolder as onRecordingToFileDescriptorStopped<getColor, Int, Unit>)
        }
    }

    /**
     * Stores both pickers' arguments, the modifiers already resolved by OptionPickerPair, and the
     * original changed and defaults, so OptionPickerPair can be called again. The Int passed to
     * invoke is not read.
     */
    private class EventHolder(
        private val firstItems: List<String>,
        private val firstIndex: Int,
        private val onFirstSelected: Function1<in Int, Unit>,
        private val firstModifier: performOptionsMenuClosed?,
        private val firstEnabled: Boolean,
        private val secondItems: List<String>,
        private val secondIndex: Int,
        private val onSecondSelected: Function1<in Int, Unit>,
        private val secondModifier: performOptionsMenuClosed?,
        private val secondEnabled: Boolean,
        private val changed: Int,
        private val defaults: Int
    ) : connectToServices(2),
        onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
        override fun invoke(composer: getColor, passedFlags: Int): Unit {
            recompose(composer)
            return Unit
        }

        private fun recompose(composer: getColor) {
            // Recomputes the per-parameter change flags for the restarted call
            val flags = changed or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            // A lone middle bit in a group moves down one place, while a lone lowest bit or both
            // bits stay. For changed 0x24, flags is 0x25, highBits is 0x24, and the call receives
            // 0x13.
            val updatedFlags = (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
            // defaults is passed unchanged, so the default bits are tested again even though the
            // modifiers are already resolved.
            WrappingMediaSource.OptionPickerPair(firstItems, firstIndex, onFirstSelected, firstModifier, firstEnabled, secondItems, secondIndex, onSecondSelected, secondModifier, secondEnabled, composer, updatedFlags, defaults)
        }
    }

    /**
     * Content block for OptionPickerPair. render builds a column holding the first picker box, a
     * divider and the second picker box, and the alpha of each box is animated toward 1.0 when its
     * picker is enabled and 0.5 when not.
     */
    private class ValueHolder(
        private val firstEnabled: Boolean,
        private val secondEnabled: Boolean,
        private val firstItems: List<String>,
        private val firstIndex: Int,
        private val onFirstSelected: Function1<in Int, Unit>,
        private val firstModifier: performOptionsMenuClosed?,
        private val changed: Int,
        private val secondItems: List<String>,
        private val secondIndex: Int,
        private val onSecondSelected: Function1<in Int, Unit>,
        private val secondModifier: performOptionsMenuClosed?
    ) : connectToServices(3),
        Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {
        /**
         * Forwards to render and returns Unit. Its changed argument comes from whoever runs the
         * wrapped content, not from the constructor.
         */
        override fun invoke(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int): Unit {
            render(scope, composer, changed)
            return Unit
        }

        /**
         * Inside this method, changed is the parameter and shadows the constructor field of the
         * same name. The child flags read the field through this.changed.
         */
        fun render(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int) {
            // When changed and 0x51 equals 16 and Spatializer$OnSpatializerStateChangedListener()
            // returns true, only OutcomeReceiver() runs and no layout calls are made.
            if ((changed and 0x51) == 16 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                composer.OutcomeReceiver()
                return
            }
            // paddedModifier is OutlinedTextFieldMeasurePolicy.value applied to the default
            // modifier with 0f and 8f. backgroundModifier then adds backgroundColor and the shape
            // made from 5f through setContentInsetStartWithNavigation.TargetApi.
            val paddedModifier: performOptionsMenuClosed = OutlinedTextFieldMeasurePolicy.value(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed, endSection.value(0.0f), endSection.value(8.0f))
            // The color comes from the getArrayClass entry of the object returned for the
            // composer; each cast throws ClassCastException if the entry has another type.
            val backgroundColor: Long = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer).getArrayClass as dismissInternal<*>).ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
            val backgroundModifier: performOptionsMenuClosed = setContentInsetStartWithNavigation.TargetApi(paddedModifier, backgroundColor, `TextFieldKt$TextField$3`.SuppressLint(endSection.value(5.0f)) as `LiveData$LifecycleBoundObserver`)

            // Column holding both pickers
            composer.SuppressLint(-483455358)
            val arrangement = getFocusedBorderThickness_D9Ej5fM.containsTypeVariable()
            val columnPolicy: getWindow = `access$calculateWidth_DHJA7U0`.TargetApi(arrangement, performDestroy.SuppressLint.equals(), composer)
            composer.SuppressLint(-1323940314)
            val columnKeyHash: Int = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
            val columnLocals: getExternalFilesDirs = composer.`MediaParser$InputReader`()
            val columnFactory: Function0<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
            val columnMaterializer = getLastWindowIndex.ServiceStartNotAllowedException(backgroundModifier)
            // These node steps follow the same order as applyFlags: applier check, start of the
            // node, create or reuse, then policy, locals and key hash, and last the modifier's
            // materializer.
            if (composer.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            composer.write()
            if (composer.`AudioTrack$StreamEventCallback`()) {
                composer.TargetApi(columnFactory)
            } else {
                composer.read()
            }
            getTheme.value(composer, columnPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(composer, columnLocals, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val columnSetKeyHash = `access$4300`.SuppressLint.value()
            // The key hash is stored and applied again when the composer reports inserting, or
            // when clearConnections.ServiceStartNotAllowedException returns false for the
            // remembered value and columnKeyHash.
            if (composer.`AudioTrack$StreamEventCallback`() || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), columnKeyHash as Any)) {
                composer.ServiceStartNotAllowedException(columnKeyHash as Any)
                composer.ServiceStartNotAllowedException(columnKeyHash as Any, columnSetKeyHash)
            }
            columnMaterializer.invoke(`AbsSavedState$2`(composer), composer, 0)
            composer.SuppressLint(2058660585)
            val columnScope = OutlinedTextField.INSTANCE as `access$getOutlinedTextFieldInnerPadding$p`

            // First picker, dimmed while disabled
            val firstAlphaState: dismissInternal<Float> = setTextFuture.value(if (firstEnabled) 1.0f else 0.5f, null, 0.0f, null, composer, 0, 30)
            // Both boxes apply columnScope.SuppressLint with 0.5f and true to the default
            // modifier, so they get the same value from it.
            val firstBoxModifier: performOptionsMenuClosed = requireHost.TargetApi(columnScope.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed, 0.5f, true), firstAlpha(firstAlphaState))
            composer.SuppressLint(733328855)
            val firstAlignment: performDestroy = performDestroy.SuppressLint.value
            val firstBoxPolicy: getWindow = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(firstAlignment, false, composer, 0)
            composer.SuppressLint(-1323940314)
            val firstBoxKeyHash: Int = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
            val firstBoxLocals: getExternalFilesDirs = composer.`MediaParser$InputReader`()
            val firstBoxFactory: Function0<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
            val firstBoxMaterializer = getLastWindowIndex.ServiceStartNotAllowedException(firstBoxModifier)
            if (composer.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            composer.write()
            if (composer.`AudioTrack$StreamEventCallback`()) {
                composer.TargetApi(firstBoxFactory)
            } else {
                composer.read()
            }
            getTheme.value(composer, firstBoxPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(composer, firstBoxLocals, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val firstBoxSetKeyHash = `access$4300`.SuppressLint.value()
            if (composer.`AudioTrack$StreamEventCallback`() || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), firstBoxKeyHash as Any)) {
                composer.ServiceStartNotAllowedException(firstBoxKeyHash as Any)
                composer.ServiceStartNotAllowedException(firstBoxKeyHash as Any, firstBoxSetKeyHash)
            }
            firstBoxMaterializer.invoke(`AbsSavedState$2`(composer), composer, 0)
            composer.SuppressLint(2058660585)
            // The first picker's flags are 8 plus bits 4 to 15 of the stored changed, so bits 0 to
            // 3 of the outer flags are not passed on. For this.changed 0x12 the picker receives
            // 0x18.
            val firstFlags = 8 or (this.changed and 0x70) or (this.changed and 0x380) or (this.changed and 0x1c00) or (0xe000 and this.changed)
            // The first picker passes 224 as its defaults mask, while the second passes 240, which
            // also sets bit 4.
            WrappingMediaSource.OptionPicker(firstItems, firstIndex, onFirstSelected, firstModifier, firstEnabled, 0L, 0L, null, composer, firstFlags, 224)
            // These four calls close the box in the same order that endGroup, endNode, endGroup
            // and endGroup close the box in applyFlags.
            composer.createSpecializedTypeReference()
            composer.getComponentType()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()

            // Divider between the pickers
            val dividerModifier: performOptionsMenuClosed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed)
            val dividerColor: Long = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer).getComponentType as dismissInternal<*>).ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
            // The divider's color comes from the getComponentType entry, while the background
            // color above comes from getArrayClass.
            getContainer.SuppressLint(dividerModifier, dividerColor, 0.0f, 0.0f, composer, 6, 12)

            // Second picker, dimmed while disabled
            val secondAlphaState: dismissInternal<Float> = setTextFuture.value(if (secondEnabled) 1.0f else 0.5f, null, 0.0f, null, composer, 0, 30)
            val secondBoxModifier: performOptionsMenuClosed = requireHost.TargetApi(columnScope.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed, 0.5f, true), secondAlpha(secondAlphaState))
            composer.SuppressLint(733328855)
            val secondAlignment: performDestroy = performDestroy.SuppressLint.value
            val secondBoxPolicy: getWindow = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(secondAlignment, false, composer, 0)
            composer.SuppressLint(-1323940314)
            val secondBoxKeyHash: Int = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
            val secondBoxLocals: getExternalFilesDirs = composer.`MediaParser$InputReader`()
            val secondBoxFactory: Function0<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
            val secondBoxMaterializer = getLastWindowIndex.ServiceStartNotAllowedException(secondBoxModifier)
            if (composer.equals() !is Applier) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            composer.write()
            if (composer.`AudioTrack$StreamEventCallback`()) {
                composer.TargetApi(secondBoxFactory)
            } else {
                composer.read()
            }
            getTheme.value(composer, secondBoxPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(composer, secondBoxLocals, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val secondBoxSetKeyHash = `access$4300`.SuppressLint.value()
            if (composer.`AudioTrack$StreamEventCallback`() || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), secondBoxKeyHash as Any)) {
                composer.ServiceStartNotAllowedException(secondBoxKeyHash as Any)
                composer.ServiceStartNotAllowedException(secondBoxKeyHash as Any, secondBoxSetKeyHash)
            }
            secondBoxMaterializer.invoke(`AbsSavedState$2`(composer), composer, 0)
            composer.SuppressLint(2058660585)
            // The second picker's groups sit 15 bits higher in the stored changed, and the shift
            // lines them up with bits 4 to 12 again. For this.changed 0x80000 the picker receives
            // 0x18; bits from 0xe000 are not passed to it.
            val shiftedChanged = this.changed shr 15
            val secondFlags = 8 or (shiftedChanged and 0x70) or (shiftedChanged and 0x380) or (shiftedChanged and 0x1c00)
            WrappingMediaSource.OptionPicker(secondItems, secondIndex, onSecondSelected, secondModifier, false, 0L, 0L, null, composer, secondFlags, 240)
            composer.createSpecializedTypeReference()
            composer.getComponentType()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()

            // These four calls close the column opened at the top of render, after both boxes have
            // closed and the divider has been emitted.
            composer.createSpecializedTypeReference()
            composer.getComponentType()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()
        }

        /**
         * Reads the animated state's current value; the cast throws ClassCastException when it is
         * not a Number.
         */
        private fun firstAlpha(state: dismissInternal<Float>): Float {
            return (state.ForegroundServiceStartNotAllowedException() as Number).toFloat()
        }

        /**
         * Same read as firstAlpha, applied to the second box's state.
         */
        private fun secondAlpha(state: dismissInternal<Float>): Float {
            return (state.ForegroundServiceStartNotAllowedException() as Number).toFloat()
        }
    }

    private var branchState: Int = 0
    private var branchStateMirror: Int = 1

    /**
     * Obtains restartComposer and resolves each picker's modifier to the default instance, the
     * first by bit 3 of defaults (8) and the second by bit 8 (256). It then passes a ValueHolder
     * holding both pickers to getEndValue.value as wrapped content, with the elevation value from
     * setInt.ForegroundServiceStartNotAllowedException. If getArrayClass returns a scope, an
     * EventHolder with the resolved modifiers and the original changed and defaults is registered
     * so the call can be replayed.
     */
    @JvmStatic
    fun OptionPickerPair(
        firstItems: List<String>,
        firstIndex: Int,
        onFirstSelected: Function1<in Int, Unit>,
        firstModifier: performOptionsMenuClosed?,
        firstEnabled: Boolean,
        secondItems: List<String>,
        secondIndex: Int,
        onSecondSelected: Function1<in Int, Unit>,
        secondModifier: performOptionsMenuClosed?,
        secondEnabled: Boolean,
        composer: getColor,
        changed: Int,
        defaults: Int
    ) {
        // restartComposer, not composer, is used for every later call, including the registration
        // at the end.
        val restartComposer: getColor = composer.ServiceStartNotAllowedException(1666864618)
        var resolvedFirstModifier: performOptionsMenuClosed? = firstModifier
        if ((defaults and 8) != 0) {
            resolvedFirstModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
        }
        var resolvedSecondModifier: performOptionsMenuClosed? = secondModifier
        if ((defaults and 256) != 0) {
            resolvedSecondModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
        }
        val elevation: Float = setInt.ForegroundServiceStartNotAllowedException(2131165988, restartComposer)
        val content = ValueHolder(firstEnabled, secondEnabled, firstItems, firstIndex, onFirstSelected, resolvedFirstModifier, changed, secondItems, secondIndex, onSecondSelected, resolvedSecondModifier)
        val wrappedContent = getReenterTransition.TargetApi(restartComposer, 1887795258, true, content) as Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit>
        getEndValue.value(null, null, 0.0f, 0.0f, elevation, wrappedContent, restartComposer, 196608, 15)
        val scope: `NestedScrollView$SavedState$1`? = restartComposer.getArrayClass()
        if (scope != null) {
            scope.ForegroundServiceStartNotAllowedException(EventHolder(firstItems, firstIndex, onFirstSelected, resolvedFirstModifier, firstEnabled, secondItems, secondIndex, onSecondSelected, resolvedSecondModifier, secondEnabled, changed, defaults))
        }
    }

    // Lays out a row with a "previous" arrow, the animated text of the item at [index]
    // and a "next" arrow. Bits of [defaults] mark the arguments that take their default.
    private fun itemSelectorLayout(
        items: List<String>,
        index: Int,
        onIndexChange: (Int) -> Unit,
        modifier: performOptionsMenuClosed,
        showArrows: Boolean,
        backgroundColor: Long,
        contentColor: Long,
        enabled: () -> Boolean,
        parentComposer: getColor,
        changed: Int,
        defaults: Int,
    ) {
        val composer = parentComposer.ServiceStartNotAllowedException(-1704499407)
        // Defaults bits: 8 for modifier, 0x10 for showArrows (forced to true), 0x20 and 0x40 for
        // the two colors, and 0x80 for enabled.
        val resolvedModifier = if ((defaults and 8) != 0) {
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
        } else {
            modifier
        }
        val arrowsShown = if ((defaults and 0x10) != 0) true else showArrows
        var flags: Int
        val background: Long
        // A defaulted background clears bits 16 to 18 of flags, and a defaulted content color
        // clears bits 19 to 21. The flags later derived from those bits then carry nothing from
        // the caller.
        if ((defaults and 0x20) != 0) {
            val colors = `setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer)
            background = ((colors.getArrayClass as dismissInternal<*>)
                .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
            flags = changed and 0x70000.inv()
        } else {
            background = backgroundColor
            flags = changed
        }
        val textColor: Long
        if ((defaults and 0x40) != 0) {
            val colors = `setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer)
            textColor = ((colors.toString as dismissInternal<*>)
                .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
            flags = flags and 0x380000.inv()
        } else {
            textColor = contentColor
        }
        // isEnabled is called for the alpha target here and again inside each arrow's handler at
        // click time.
        val isEnabled = if ((defaults and 0x80) != 0) defaultEnabled else enabled

        // Disabled selectors are drawn almost transparent.
        val alpha = setTextFuture.value(if (isEnabled()) 1.0f else 0.1f, null, 0.0f, null, composer, 0, 30)
        // localTarget is read once per call, and its ForegroundServiceStartNotAllowedException()
        // runs before every index change.
        val localTarget = composer.value(getLargestReadTimestampUs.SuppressLint() as getMainExecutor) as getReadIndex
        val arrangement = getFocusedBorderThickness_D9Ej5fM.SuppressLint()
        val alignment = performDestroy.SuppressLint.TargetApi
        val sizedModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(resolvedModifier)
        val backgroundShape = `TextFieldKt$TextField$3`.SuppressLint(endSection.value(5.0f)) as `LiveData$LifecycleBoundObserver`
        val backgroundModifier = setContentInsetStartWithNavigation.TargetApi(sizedModifier, background, backgroundShape)

        // Remembered layer block, rebuilt whenever the alpha state changes.
        composer.SuppressLint(1157296644)
        // The block is rebuilt when SuppressLint(alpha) returns true or the remembered slot still
        // holds getColor.value.SuppressLint; otherwise the stored block is reused. It reads the
        // alpha state each time it runs, not when it is built.
        val alphaChanged = composer.SuppressLint(alpha)
        var layerBlock = composer.RemoteActionCompatParcelizer()
        if (alphaChanged || layerBlock === getColor.value.SuppressLint) {
            layerBlock = { layer: startWakefulService ->
                layer.getComponentType(floatStateValue(alpha))
            }
            composer.ServiceStartNotAllowedException(layerBlock)
        }
        composer.createSpecializedTypeReference()
        @Suppress("UNCHECKED_CAST")
        val applyAlpha = layerBlock as (startWakefulService) -> Unit
        val layerModifier = backgroundModifier.SuppressLint(BlockGraphicsLayerElement(applyAlpha) as performOptionsMenuClosed)

        composer.SuppressLint(693286680)
        val measurePolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(
            arrangement as getFocusedBorderThickness_D9Ej5fM.ForegroundServiceStartNotAllowedException,
            alignment,
            composer,
        )
        composer.SuppressLint(-1323940314)
        val compositeKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
        val localMap = composer.`MediaParser$InputReader`()
        val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
        val skippableContent = getLastWindowIndex.ServiceStartNotAllowedException(layerModifier)
        if (composer.equals() !is Applier) {
            createFilesDir.ForegroundServiceStartNotAllowedException()
        }
        composer.write()
        if (composer.`AudioTrack$StreamEventCallback`()) {
            composer.TargetApi(nodeFactory)
        } else {
            composer.read()
        }
        getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
        getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
        val setKeyHash = `access$4300`.SuppressLint.value()
        // Unlike the other node setups in this file, the remembered value is compared with
        // compositeKeyHash by != directly.
        if (composer.`AudioTrack$StreamEventCallback`() || composer.RemoteActionCompatParcelizer() != compositeKeyHash) {
            composer.ServiceStartNotAllowedException(compositeKeyHash as Any)
            composer.ServiceStartNotAllowedException(compositeKeyHash, setKeyHash)
        }
        skippableContent(`AbsSavedState$2`(composer), composer, 0)
        composer.SuppressLint(2058660585)

        // The previous arrow shows only past the first item, so index 0 hides it; onPrevious also
        // clamps to 0.
        val showPrevious = index > 0 && arrowsShown
        val onPrevious: () -> Unit = {
            if (isEnabled()) {
                localTarget.ForegroundServiceStartNotAllowedException()
                onIndexChange(if (index > 0) index - 1 else 0)
            }
        }
        // Bits 19 to 21 of flags, the content color group, move down to bits 10 to 12, and 6 is
        // added. A defaulted content color leaves those bits 0.
        val arrowFlags = 6 or ((flags shr 9) and 7168)
        // Both arrow calls use the same arrowFlags and 4; only the first argument, the visibility
        // and the handler differ.
        arrowButton(true, showPrevious, null, textColor, onPrevious, composer, arrowFlags, 4)

        composer.SuppressLint(-1710883469)
        // Text is emitted only for an index inside items. With an empty list and index 0, both
        // showPrevious and showNext are false as well.
        if (index >= 0 && index < items.size) {
            val transition = transitionSpec
            val pageContent = getReenterTransition.TargetApi(composer, 206023866, true,
                { _: setTextClassifier, page: Int, pageComposer: getColor, _: Int ->
                    if (page >= 0 && page < items.size) {
                        // page is checked again because the content receives it as its own
                        // argument, separate from index.
                        val text = items[page]
                        val textModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.value(
                            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                            0.0f, 0.0f, 3)
                        // ((flags shr 12) and 0x380) moves the content color bits 19 to 21 down to
                        // 7 to 9 for the text call, and 0x30 is added.
                        getEndValue.ForegroundServiceStartNotAllowedException(text, textModifier, textColor, null, null,
                            false, null, null, pageComposer, ((flags shr 12) and 0x380) or 0x30, 248)
                    }
                }) as (setTextClassifier, Int, getColor, Int) -> Unit
            // ((flags shr 3) and 0xe) moves the index bits 4 to 6 down to 1 to 3, and 0x180180 is
            // added.
            getTextClassifier.ForegroundServiceStartNotAllowedException(index, null, transition, null, null, null,
                pageContent, composer, ((flags shr 3) and 0xe) or 0x180180, 58)
        }
        composer.createSpecializedTypeReference()

        // showNext needs index below items.size - 1. With 3 items, index 2 hides it, and onNext
        // clamps to 2.
        val showNext = index < items.size - 1 && arrowsShown
        val onNext: () -> Unit = {
            if (isEnabled()) {
                localTarget.ForegroundServiceStartNotAllowedException()
                onIndexChange(if (index < items.size - 1) index + 1 else items.size - 1)
            }
        }
        arrowButton(false, showNext, null, textColor, onNext, composer, arrowFlags, 4)
        composer.createSpecializedTypeReference()
        composer.getComponentType()
        composer.createSpecializedTypeReference()
        composer.createSpecializedTypeReference()

        val scope = composer.getArrayClass()
        if (scope != null) {
            // The restart calls itemSelector with the resolved modifier, arrowsShown, background,
            // textColor and isEnabled plus the original defaults, so a replay sees the values
            // resolved here.
            scope.ForegroundServiceStartNotAllowedException { restartComposer: getColor, _: Int ->
                // Changed flags of the restarted call, with bit 0 forced on.
                val restartFlags = changed or 1
                val lowBits = restartFlags and 0x12492492
                val highBits = restartFlags and 0x24924924
                // changed 0x10 becomes 0x11 and stays 0x11, while changed 0x20 becomes 0x21 and
                // its lone middle bit moves down, giving 0x11.
                val merged = (restartFlags and 0xc9249249.toInt()) or lowBits or (highBits shr 1)
                itemSelector(items, index, onIndexChange, resolvedModifier, arrowsShown, background, textColor,
                    isEnabled, restartComposer, merged or ((lowBits shl 1) and highBits), defaults)
            }
        }
    }

    /**
     * Builds five change groups from i and defaults, then either skips or resolves the defaulted
     * modifier and color. On the emit path it lays out a box from the modifier through
     * ModifierSizes.fill, ModifierRatios.withRatio with 1.0f and ModifierPaddings.withPadding with
     * 7, and shows ResultLoader content through AnimatedVisibilityHost.show with flag2 as the
     * first argument. When endRestartGroup returns a scope, it receives a ContentLambda with the
     * resolved modifier and color and the original i and defaults.
     */
    @JvmStatic
    private fun applyFlags(
        flag: Boolean,
        flag2: Boolean,
        closed: UiModifier,
        longValue: Long,
        destination: Producer<UnitValue>,
        parentComposer: UiComposer,
        i: Int,
        defaults: Int
    ) {
        val composer = parentComposer.beginRestartGroup(530587547)
        // First group, bits 1 to 3: 6 or i when bit 0 of defaults is set. Otherwise, when i has
        // none of these bits, hasChangedFlag(flag) picks 4 or 2; if i already has some, i is kept.
        var flags = if (defaults and 1 != 0) {
            i or 6
        } else if (i and 14 == 0) {
            (if (composer.hasChangedFlag(flag)) 4 else 2) or i
        } else {
            i
        }
        // flag2 group, bits 4 to 6: 48 when defaulted, otherwise 32 or 16 from
        // hasChangedFlag(flag2).
        if (defaults and 2 != 0) {
            flags = flags or 48
        } else if (i and 112 == 0) {
            flags = flags or (if (composer.hasChangedFlag(flag2)) 32 else 16)
        }
        var modifier = closed
        // Modifier group, bits 7 to 9: 384 when defaulted, otherwise 256 or 128 from
        // hasChanged(closed).
        if (defaults and 4 != 0) {
            flags = flags or 384
        } else if (i and 896 == 0) {
            flags = flags or (if (composer.hasChanged(closed)) 256 else 128)
        }
        // Color group, bits 10 to 12: 2048 only when the color is not defaulted and hasChangedLong
        // reports true, otherwise 1024. Nothing is added when i already has bits in this group.
        if (i and 7168 == 0) {
            flags = flags or (if (defaults and 8 == 0 && composer.hasChangedLong(longValue)) 2048 else 1024)
        }
        // destination group, bits 13 to 15: 24576 when defaulted, otherwise 16384 or 8192 from
        // hasChangedInstance.
        if (defaults and 16 != 0) {
            flags = flags or 24576
        } else if (i and 57344 == 0) {
            flags = flags or (if (composer.hasChangedInstance(destination)) 16384 else 8192)
        }
        // color starts as the argument and is replaced by the theme color only on the defaults
        // path below.
        var color = longValue
        // Nothing changed and the composer allows skipping: reuse the previous result
        if (flags and 46811 == 9362 && composer.isSkipping()) {
            // 46811 covers bit 0 and the lowest and highest bit of each of the five groups, and
            // 9362 is bits 1, 4, 7, 10 and 13. The skip therefore needs bit 0 clear and every
            // group with its lowest bit set and its highest clear.
            composer.skipToGroupEnd()
        } else {
            composer.beginDefaults()
            // Defaults are applied when bit 0 of i is clear or defaultsInvalid() returns true.
            // Otherwise skipToGroupEnd runs inside the defaults block and only the color bits are
            // cleared, so modifier and color keep their argument values.
            if (i and 1 == 0 || composer.defaultsInvalid()) {
                if (defaults and 4 != 0) {
                    modifier = UiModifier.DEFAULT
                }
                if (defaults and 8 != 0) {
                    // The casts throw ClassCastException unless the holder yields a ColorSet. Bits
                    // 10 to 12 are then cleared, so later flags carry no color change bits.
                    color = ((ThemeLocals.current(composer).holder as StateHolder).currentValue() as ColorSet).mainColor
                    flags = flags and 7168.inv()
                }
            } else {
                composer.skipToGroupEnd()
                if (defaults and 8 != 0) {
                    flags = flags and 7168.inv()
                }
            }
            composer.endDefaults()
            val filled = ModifierSizes.fill(modifier)
            val padded = ModifierPaddings.withPadding(
                ModifierRatios.withRatio(filled, 1.0f, false),
                DimensionUnits.of(7.0f)
            )
            composer.beginGroup(733328855)
            val policy = LayoutPolicies.forPlacement(Placement.Presets.START, false, composer, 0)
            composer.beginGroup(-1323940314)
            val keyHash = ComposerChecks.keyHash(composer)
            val locals = composer.currentLocalValues()
            val factory = UiNode.Setters.FACTORY
            val content = ModifierContent.contentOf(padded)
            // Node setup order: applier check, startReusableNode, createNode when inserting or
            // reuseNode otherwise, then policy, locals and key hash, and last the modifier
            // content.
            if (composer.applier() !is NodeApplier) {
                ComposerChecks.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(factory)
            } else {
                composer.reuseNode()
            }
            NodeUpdates.set(composer, policy, UiNode.Setters.SET_POLICY)
            NodeUpdates.set(composer, locals, UiNode.Setters.setLocals())
            val setKeyHash = UiNode.Setters.setKeyHash()
            // The key hash is stored and applied when inserting or when the remembered value
            // differs from keyHash.
            if (composer.isInserting() || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            content.invoke(NodeUpdaterScope<UiNode>(composer), composer, 0)
            composer.beginGroup(2058660585)
            val enter = VisibilityTransitions.enter(null, 3)
            val exit = VisibilityTransitions.exit(null, 3)
            // ResultLoader receives the resolved color and the full flags, and it later forwards
            // them to EmptyDecoration.
            val visibilityContent = ComposableBlocks.create(
                composer,
                2139308921,
                true,
                ResultLoader(flag, color, flags, destination)
            ) as Callback3<VisibilityScope, UiComposer, Int, UnitValue>
            // ((flags shr 3) and 14) moves the flag2 bits 4 to 6 down to 1 to 3, and 0x30d80 is
            // added; flags 0x20 gives 0x30d84.
            AnimatedVisibilityHost.show(
                flag2,
                null,
                enter,
                exit,
                null,
                visibilityContent,
                composer,
                ((flags shr 3) and 14) or 0x30d80,
                18
            )
            // These close the 2058660585 group, the node, and then the -1323940314 and 733328855
            // groups, in reverse order of opening.
            composer.endGroup()
            composer.endNode()
            composer.endGroup()
            composer.endGroup()
        }
        // endRestartGroup runs on both the skip and the emit paths, so a non-null scope gets the
        // ContentLambda either way.
        val restartScope = composer.endRestartGroup()
        restartScope?.let { it.updateScope(ContentLambda(flag, flag2, modifier, color, destination, i, defaults)) }
    }


    /**
     * Animated content for applyFlags. It provides one local entry and runs EmptyDecoration with
     * the stored flag, color, flags and destination.
     */
    private class ResultLoader(
        private val flag: Boolean,
        private val longValue: Long,
        private val intValue: Int,
        private val destination: Producer<UnitValue>
    ) : ArityLambda(3), Callback3<Any?, Any?, Any?, Any?> {

        /**
         * p1, p2 and p3 are cast to VisibilityScope, UiComposer and Number, and any other type
         * throws ClassCastException.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val scope = p1 as VisibilityScope
            val composer = p2 as UiComposer
            val intValue: Int
            intValue = (p3 as Number).toInt()
            render(scope, composer, intValue)
            return UnitValue.INSTANCE
        }

        /**
         * The intValue parameter shadows the field. EmptyDecoration receives this.intValue, the
         * flags from applyFlags, not the value passed to invoke.
         */
        fun render(scope: VisibilityScope, composer: UiComposer, intValue: Int) {
            val providerValues = arrayOf<ProvidedValueEntry<*>>(
                ProvidedValueEntry(
                    ContentLocals.contentLocal() as LocalKey,
                    DefaultLocalValue.INSTANCE,
                    true
                )
            )
            val decoration =
                ComposableBlocks.create(
                    composer,
                    -1529853895,
                    true,
                    EmptyDecoration(flag, longValue, this.intValue, destination)
                ) as Callback2<UiComposer, Int, UnitValue>
            LocalProviders.provide(providerValues, decoration, composer, 56)
        }
    }

    /**
     * Replays applyFlags with the resolved modifier and color, the original i stored as intValue,
     * and defaults stored as intValue2.
     */
    private class ContentLambda(
        private val flag: Boolean,
        private val flag2: Boolean,
        private val closed: UiModifier,
        private val longValue: Long,
        private val destination: Producer<UnitValue>,
        private val intValue: Int,
        private val intValue2: Int
    ) : ArityLambda(2), Callback2<Any?, Any?, Any?> {

        override fun invoke(p1: Any?, p2: Any?): Any? {
            val composer = p1 as UiComposer
            // p2 is only cast to Number; its value is not used.
            p2 as Number
            applyTo(composer)
            return UnitValue.INSTANCE
        }

        private fun applyTo(composer: UiComposer) {
            // Recomputes the change flags passed to the restarted call
            val flags = intValue or 1
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            // The same normalization as the other restarts: i 0x20, a lone middle bit in the flag2
            // group, gives flags 0x21, and the replay receives 0x11.
            val updated = (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or
                ((lowBits shl 1) and highBits)
            WrappingMediaSource.applyFlags(
                flag,
                flag2,
                closed,
                longValue,
                destination,
                composer,
                updated,
                intValue2
            )
        }
    }

    private var stateSeed = 0
    private var stateIndex = 1

    /**
     * Reads the source once and converts the result with toFloat; the cast throws
     * ClassCastException when get() returns a non-Number. step is stateSeed + 0x49, so with
     * stateSeed at 0 it is 73, which is odd, and the value is returned after stateIndex is set to
     * 31.
     */
    private fun value(
        valueSource: ValueSource<Float>,
    ): Float {
        val step = stateSeed + 0x49
        stateIndex = step % 128
        val floatValue = (valueSource.get() as Number).toFloat()
        if (step % 2 == 0) {
            // Even steps fail after reading the value
            throw NullPointerException()
        }
        stateIndex = (stateSeed + 0x1f) % 128
        return floatValue
    }

    /**
     * Throws thrown unchanged. T is erased, so the cast to T is not checked at runtime and any
     * Throwable passes through. The RuntimeException return type lets a caller write throw
     * rethrow(e), though the function never returns.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Throwable> rethrow(
        thrown: Throwable
    ): RuntimeException = throw thrown as T
}
