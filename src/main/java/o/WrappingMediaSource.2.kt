package o

object WrappingMediaSource {
    /**
     * Two shared step values used by every call; each step reads one and writes the other. They
     * are plain vars with no synchronization, and each write keeps the remainder by 128.
     */
    private var opaqueCounter = 0
    private var opaqueSeed = 1

    @JvmStatic
    fun DeferredSelectionList(
        modifier: performOptionsMenuClosed?,
        itemsProvider: navigateToDestination<out List<String>>,
        selectedIndexProvider: navigateToDestination<Int>,
        onSelect: onCameraSurfacesReleased<in Int, keyFor>,
        composer: getColor,
        changed: Int,
        defaults: Int
    ) {
        run {
            // The two lines below come to seed + 0x4a - 1. From 0 that gives 73, which is odd.
            val seed = opaqueCounter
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
            val high = -(-((seed xor 0x5d) or low))
            val next = (low xor high) + ((high and low) shl 1)
            opaqueCounter = next % 128
            val parity = next % 2
        }
        // Every later composer query and the restart registration go through this returned
        // instance rather than the composer that was passed in.
        val scopedComposer = composer.ServiceStartNotAllowedException(-617359854)
        val groupStep = run {
            val seed = opaqueCounter
            val next = ((seed or 0x16) shl 1) - (seed xor 0x16) + 0 - 1
            opaqueSeed = next % 128
            next
        }

        // Bit flags that tell the list call which arguments changed.
        val defaultedModifier: Int
        val modifierDefaulted: Boolean
        // The branch is chosen by the parity of groupStep. Only the first branch reads bit 0 of
        // defaults; the other always yields 0, so the modifier is never treated as defaulted.
        if ((if (groupStep % 2 == 0) 5 else 33) != 5) {
            defaultedModifier = defaults and 1
            modifierDefaulted = (if (defaultedModifier != 0) 1 else 64) == 1
        } else {
            defaultedModifier = defaults and 0
            modifierDefaulted = (if (defaultedModifier != 0) 74 else 13) == 74
        }
        var flags: Int
        var resolvedModifier: performOptionsMenuClosed?
        if (modifierDefaulted) {
            resolvedModifier = modifier
            val step = run {
                val seed = opaqueCounter
                val mixed = seed xor 0x31
                val doubled = ((seed and 0x31) or mixed) shl 1
                val negated = -mixed
                val next = (doubled and negated) + (doubled or negated)
                opaqueSeed = next % 128
                next
            }
            if ((if (step % 2 == 0) 90 else 28) != 28) {
                // This equals changed or 0x58.
                flags = (changed xor 0x58) or (changed and 0x58)
            } else {
                // These three lines come to changed or 6: (a and b) or (a xor b) is a or b.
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
                // 2 when scopedComposer.SuppressLint(modifier) is false, 4 when it is true. The
                // value lands in bits 1 to 3, one three-bit slot per argument.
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
            flags = changed
        }

        // Bit 1 of defaults forces 0x30 into the items slot, and itemsProvider is then not
        // queried.
        if ((if ((defaults and 2) != 0) 1 else 0) != 0) {
            run {
                val seed = opaqueCounter
                val next = (seed and 0x6c) + (seed or 0x6c) + 0 - 1
                opaqueSeed = next % 128
                val parity = next % 2
            }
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
            // The three lines merge to flags or itemsBits, with 16 or 32 placed in the slot at
            // bits 4 to 6.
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

        // The test is inverted: this branch runs when bit 2 of defaults is clear. The else branch
        // below ORs 0x180 into the index slot.
        if ((if ((defaults and 4) != 0) 55 else 30) != 55) {
            if ((if ((changed and 0x380) == 0) 1 else 0) != 0) {
                val step = run {
                    val seed = opaqueCounter
                    val either = seed or 0x23
                    val next = (either shl 1) - ((seed and 0x23).inv() and either)
                    opaqueSeed = next % 128
                    next
                }
                val indexChanged: Boolean
                if ((if (step % 2 == 0) 1 else 0) != 1) {
                    indexChanged = (if (scopedComposer.value(selectedIndexProvider)) 0 else 1) == 0
                } else {
                    val changedIndex = scopedComposer.value(selectedIndexProvider)
                    val quotient = 14 / 0
                    indexChanged = (if (changedIndex) 0 else 1) == 0
                }
                val indexBits: Int
                // 128 when the query returns false, 256 when it returns true. Bits 7 to 9 hold the
                // index slot.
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
                // This is flags or indexBits.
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
            // This is flags or 0x180.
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

        // This branch runs when bit 3 of defaults is set. With even parity it ORs in 0xc00 for the
        // onSelect slot; with odd parity it ORs in 0x2a8f.
        if ((if ((defaults and 8) != 0) 0 else 1) != 1) {
            val step = run {
                val seed = opaqueCounter
                val low = seed and 0x45
                val doubled = ((seed xor 0x45) or low) shl 1
                val negated = -((seed or 0x45) and low.inv())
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
                callbackChanged = (if (scopedComposer.value(onSelect)) 77 else 51) == 77
            }
            val callbackBits: Int
            // 2048 or 1024 goes into the onSelect slot at bits 10 to 12.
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
            // This is flags or callbackBits.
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
        // 0x16db covers bit 0 plus the low and high bit of each of the four slots. Equality with
        // 0x492 needs bit 0 clear and, in every slot, the low bit set and the high bit clear. Only
        // then is skipping considered.
        if ((if ((flags and 0x16db) == 1170) 83 else 48) == 83) {
            val step = run {
                val seed = opaqueCounter
                val low = seed and 0x51
                val next = (((seed xor 0x51) or low) shl 1) - ((seed or 0x51) and low.inv())
                opaqueSeed = next % 128
                next
            }
            val skipping: Boolean
            if ((if (step % 2 == 0) 86 else 93) != 86) {
                skipping = (if (scopedComposer.`Spatializer$OnSpatializerStateChangedListener`()) 64 else 62) == 64
            } else {
                val canSkip = scopedComposer.`Spatializer$OnSpatializerStateChangedListener`()
                val length = (null as Array<Any>?)!!.size
                skipping = (if (canSkip) 1 else 0) == 1
            }
            // When skipping, scopedComposer.OutcomeReceiver() stands in for the whole body, so the
            // providers are not invoked and no defaulted modifier is applied.
            if (skipping) {
                scopedComposer.OutcomeReceiver()
                run {
                    val sum = opaqueSeed + 118
                    val next = ((sum or -1) shl 1) - sum.inv()
                    opaqueCounter = next % 128
                    val parity = next % 2
                }
                skipped = true
            }
        }
        if (!skipped) {
            // A defaulted modifier is swapped for the shared constant only on the path that
            // actually emits the list.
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
            // Both providers are read here, during the body, so their values are taken at the time
            // of this call, not when the function was set up.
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
            // The flags are repacked for SelectionList. The onSelect slot (bits 10 to 12) moves
            // down to bits 7 to 9, the modifier slot (bits 1 to 3) moves up to bits 10 to 12, and
            // bit 3 is always set. The items and index slots are not carried over. Example: flags
            // 0x492 gives 0x80, 0x400 and 8, which together make 0x488.
            val shifted = (flags shr 3) and 0x380
            val withItemsBit = (shifted and 8) or (shifted xor 8)
            run {
                val seed = opaqueCounter
                val low = seed and 0x39
                val next = (((seed xor 0x39) or low) shl 1) - ((seed or 0x39) and low.inv())
                opaqueSeed = next % 128
                val parity = next % 2
            }
            // This holds the modifier slot shifted left by 9 and masked to bits 10 to 12.
            val moved = (flags shl 9) and 0x1c00
            val common = withItemsBit and moved
            val merged = (moved or withItemsBit) and common.inv()
            // The last argument is (merged xor common) or (merged and common), which equals moved
            // or withItemsBit.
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

        // A restart hook is registered only when getArrayClass() returns non-null. It captures the
        // resolved modifier, so a defaulted modifier is passed on as the constant.
        val arrayClass = scopedComposer.getArrayClass()
        if (arrayClass != null) {
            // The original changed and defaults are stored so that the restart can rebuild its
            // flags from them.
            val restart = RecomposeLambda(resolvedModifier, itemsProvider, selectedIndexProvider, onSelect,
                    changed, defaults)
            val sum = opaqueCounter + 96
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
        itemsProvider: navigateToDestination<out List<String>>,
        selectedIndexProvider: navigateToDestination<Int>,
        onSelect: onCameraSurfacesReleased<in Int, keyFor>,
        changed: Int,
        defaults: Int
    ) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, keyFor> {
        private val modifier: performOptionsMenuClosed? = modifier
        private val itemsProvider: navigateToDestination<out List<String>> = itemsProvider
        private val selectedIndexProvider: navigateToDestination<Int> = selectedIndexProvider

        init {
            val seed = lambdaCounter
            val next = (seed xor 0x4e) + ((seed and 0x4e) shl 1) - 1
            lambdaSeed = next % 128
            val parity = next % 2
        }

        private val onSelect: onCameraSurfacesReleased<in Int, keyFor> = onSelect
        private val changed: Int = changed
        private val defaults: Int = defaults

        private fun recompose(composer: getColor) {
            val step = run {
                val seed = lambdaCounter
                val next = (seed and 0x2a) + (seed or 0x2a) - 1
                lambdaSeed = next % 128
                next
            }
            val capturedModifier: performOptionsMenuClosed?
            val capturedItems: navigateToDestination<out List<String>>
            val capturedIndex: navigateToDestination<Int>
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
            // The three lines come to changed or 1, so bit 0 is always set on a restart. Example:
            // 0x492 becomes 0x493.
            val low = base and 1
            val rest = (base or 1) and low.inv()
            val updated = (rest and low) or (rest xor low)
            val maskStep = run {
                val seed = lambdaCounter
                val seedLow = seed and 0x39
                val next = (((seed xor 0x39) or seedLow) shl 1) - ((seed or 0x39) and seedLow.inv())
                lambdaSeed = next % 128
                next
            }
            val oddBits: Int
            val evenBits: Int
            if ((if (maskStep % 2 == 0) 45 else 53) != 45) {
                // Per three-bit slot, the first branch takes the low bits, the middle bits and the
                // remaining bits (bit 0 and each slot's top bit) separately. The else branch
                // derives oddBits and evenBits by other formulas.
                oddBits = updated and 0x12492492
                evenBits = updated and 0x24924924
            } else {
                val inverted = (updated and 0.inv()).inv() and (updated or -1) and 0x12492492
                val masked = 0xedb6db6d.toInt() and updated
                oddBits = (inverted and masked) or (inverted xor masked)
                evenBits = updated xor 0x24924924
            }
            // In the first branch, each slot maps as follows: 1 stays 1, 2 becomes 1 (its middle
            // bit shifts down), 3 stays 3 (through carry), and 4 stays 4. Example: 0x493 splits
            // into oddBits 0x492, evenBits 0 and stableBits 1, and the result is again 0x493.
            val stableBits = updated and 0xc9249249.toInt()
            val shiftedEven = evenBits shr 1
            val mixed = shiftedEven xor oddBits
            val shared = shiftedEven and oddBits
            val combined = (shared and mixed) or (mixed xor shared)
            val overlap = stableBits and combined
            val merged = (stableBits or combined) and overlap.inv()
            val result = (merged and overlap) or (merged xor overlap)
            // This sets a slot's middle bit again only when both of its lower bits were set, which
            // is what keeps 3 from turning into 1.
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
            val diff = result xor carry
            val both = result and carry
            // The flags passed here are result or carry, and defaults is passed through unchanged.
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
         * keyFor.INSTANCE.
         */
        override fun invoke(composer: getColor, ignored: Int): keyFor {
            run {
                val seed = lambdaCounter
                val sum = seed + 38
                val next = sum.inv() + ((sum and 0.inv()) shl 1)
                lambdaSeed = next % 128
                val parity = next % 2
            }
            recompose(composer)
            val result = keyFor.INSTANCE
            val seed = lambdaCounter
            val sum = ((seed or 0x66) shl 1) - (seed xor 0x66)
            val next = sum.inv() + ((sum and 0.inv()) shl 1)
            lambdaSeed = next % 128
            if ((if (next % 2 == 0) 56 else 51) != 51) {
                (null as Any?)!!.hashCode()
                return result
            }
            return result
        }

        /**
         * These step values are shared by all RecomposeLambda instances, apart from the ones in
         * WrappingMediaSource, and are updated the same way, modulo 128.
         */
        companion object {
            private var lambdaSeed = 1
            private var lambdaCounter = 0
        }
    }
}
