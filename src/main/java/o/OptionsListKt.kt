/*
 * Records a change state for each of the 24 inputs in three flag words (dirty, dirty1, dirty2),
 * three bits per input. If every input reads as unchanged and the composer allows it, all work is
 * skipped. Otherwise it builds a list state and modifier, looks up or rebuilds a stored content
 * object, and passes them to `leadingIconColor$material3_release`.TargetApi. Last, it registers a
 * callback on the scope from getArrayClass that calls OptionsList again with the same arguments
 * and converted flags.
 */
package o

public object OptionsListKt {

    /**
     * Bit n of defaults marks input n as defaulted, counting in declaration order from bit 0
     * (firstOptions) to bit 23 (onLabelClick). changed, changed1 and changed2 carry the caller's
     * slot states for inputs 1–10, 11–20 and 21–24.
     */
    @JvmStatic
    public fun OptionsList(
        firstOptions: isRound<List<String>>,
        firstSelectedIndex: isRound<Int>,
        onFirstSelected: Function1<in Int, Unit>,
        secondOptions: isRound<List<String>>,
        secondSelectedIndex: isRound<Int>,
        onSecondSelected: Function1<in Int, Unit>,
        firstChecked: isRound<Boolean>,
        onFirstCheckedChange: Function1<in Boolean, Unit>,
        secondChecked: isRound<Boolean>,
        onSecondCheckedChange: Function1<in Boolean, Unit>,
        thirdChecked: isRound<Boolean>,
        onThirdCheckedChange: Function1<in Boolean, Unit>,
        fourthChecked: isRound<Boolean>,
        onFourthCheckedChange: Function1<in Boolean, Unit>,
        header: Function3<in `access$getOutlinedTextFieldInnerPadding$p`, in getColor, in Int, Unit>?,
        firstEnabled: dismissInternal<Boolean>,
        secondEnabled: dismissInternal<Boolean>,
        thirdEnabled: dismissInternal<Boolean>,
        fourthEnabled: dismissInternal<Boolean>,
        firstLabel: String,
        secondLabel: String,
        thirdLabel: String,
        fourthLabel: String,
        onLabelClick: Function1<in String, Unit>,
        composer: getColor,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int
    ) {
        // Every change check, the skip test, the stored-content lookup and the restart
        // registration go through the object returned here.
        val restartComposer = composer.ServiceStartNotAllowedException(890616126)

        // Change flags for the first group of parameters.
        var dirty = changed
        // Each input owns a three-bit slot, starting at bit 1 and moving up three bits per input.
        // A defaulted input gets 0b011 in its slot (0x6 here). An empty caller slot is filled by
        // SuppressLint: true writes 0b010 (4) and false writes 0b001 (2). A slot the caller
        // already filled is kept.
        if ((defaults and 0x1) != 0) {
            dirty = dirty or 0x6
        } else if ((changed and 0xe) == 0) {
            dirty = dirty or if (restartComposer.SuppressLint(firstOptions)) 4 else 2
        }
        // The defaults test is written the other way round but gives the same result. Slot 2
        // covers bits 4–6, so true gives 32 and false gives 16.
        if ((defaults and 0x2) == 0) {
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (restartComposer.SuppressLint(firstSelectedIndex)) 32 else 16
            }
        } else {
            dirty = dirty or 0x30
        }
        if ((defaults and 0x4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            // Function inputs are checked with value instead of SuppressLint, but they use the
            // same slot encoding.
            dirty = dirty or if (restartComposer.value(onFirstSelected)) 256 else 128
        }
        if ((defaults and 0x8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (restartComposer.SuppressLint(secondOptions)) 2048 else 1024
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or if (restartComposer.SuppressLint(secondSelectedIndex)) 16384 else 8192
        }
        if ((defaults and 0x20) != 0) {
            // 196608 is 0x30000, the 0b011 pattern shifted into slot 6 (bits 16–18).
            dirty = dirty or 196608
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or if (restartComposer.value(onSecondSelected)) 131072 else 65536
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((changed and 0x380000) == 0) {
            dirty = dirty or if (restartComposer.SuppressLint(firstChecked)) 1048576 else 524288
        }
        if ((defaults and 0x80) != 0) {
            dirty = dirty or 12582912
        } else if ((changed and 0x1c00000) == 0) {
            dirty = dirty or if (restartComposer.value(onFirstCheckedChange)) 8388608 else 4194304
        }
        if ((defaults and 0x100) != 0) {
            dirty = dirty or 100663296
        } else if ((changed and 0xe000000) == 0) {
            dirty = dirty or if (restartComposer.SuppressLint(secondChecked)) 67108864 else 33554432
        }
        if ((defaults and 0x200) != 0) {
            dirty = dirty or 805306368
        } else if ((changed and 0x70000000) == 0) {
            // Tenth and last slot of dirty, at bits 28–30. Bit 31 is left unused, so the eleventh
            // input starts in dirty1.
            dirty = dirty or if (restartComposer.value(onSecondCheckedChange)) 536870912 else 268435456
        }

        // Change flags for the second group of parameters.
        var dirty1: Int
        // dirty1 always starts from changed1, so slots the caller already filled survive whichever
        // branch runs.
        if ((defaults and 0x400) != 0) {
            dirty1 = changed1 or 0x6
        } else if ((changed1 and 0xe) == 0) {
            dirty1 = changed1 or if (restartComposer.SuppressLint(thirdChecked)) 4 else 2
        } else {
            dirty1 = changed1
        }
        if ((defaults and 0x800) != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or if (restartComposer.value(onThirdCheckedChange)) 32 else 16
        }
        if ((defaults and 0x1000) != 0) {
            dirty1 = dirty1 or 0x180
        } else if ((changed1 and 0x380) == 0) {
            dirty1 = dirty1 or if (restartComposer.SuppressLint(fourthChecked)) 256 else 128
        }
        if ((defaults and 0x2000) != 0) {
            dirty1 = dirty1 or 0xc00
        } else if ((changed1 and 0x1c00) == 0) {
            dirty1 = dirty1 or if (restartComposer.value(onFourthCheckedChange)) 2048 else 1024
        }
        if ((defaults and 0x4000) != 0) {
            dirty1 = dirty1 or 0x6000
        } else if ((changed1 and 0xe000) == 0) {
            // The header is optional and may be null, and it is checked through value like the
            // other function inputs.
            dirty1 = dirty1 or if (restartComposer.value(header)) 16384 else 8192
        }
        if ((defaults and 0x8000) != 0) {
            dirty1 = dirty1 or 0x30000
        } else if ((changed1 and 0x70000) == 0) {
            dirty1 = dirty1 or if (restartComposer.SuppressLint(firstEnabled)) 131072 else 65536
        }
        if ((defaults and 0x10000) != 0) {
            dirty1 = dirty1 or 1572864
        } else if ((changed1 and 0x380000) == 0) {
            dirty1 = dirty1 or if (restartComposer.SuppressLint(secondEnabled)) 1048576 else 524288
        }
        if ((defaults and 0x20000) != 0) {
            dirty1 = dirty1 or 0xc00000
        } else if ((changed1 and 0x1c00000) == 0) {
            dirty1 = dirty1 or if (restartComposer.SuppressLint(thirdEnabled)) 8388608 else 4194304
        }
        if ((defaults and 0x40000) != 0) {
            dirty1 = dirty1 or 100663296
        } else if ((changed1 and 0xe000000) == 0) {
            dirty1 = dirty1 or if (restartComposer.SuppressLint(fourthEnabled)) 67108864 else 33554432
        }
        if ((defaults and 0x80000) != 0) {
            dirty1 = dirty1 or 0x30000000
        } else if ((changed1 and 0x70000000) == 0) {
            dirty1 = dirty1 or if (restartComposer.SuppressLint(firstLabel)) 536870912 else 268435456
        }

        // Change flags for the third group of parameters.
        var dirty2: Int
        // dirty2 follows the same scheme but holds only four slots, at bits 1–12.
        if ((defaults and 0x100000) != 0) {
            dirty2 = changed2 or 0x6
        } else if ((changed2 and 0xe) == 0) {
            dirty2 = changed2 or if (restartComposer.SuppressLint(secondLabel)) 4 else 2
        } else {
            dirty2 = changed2
        }
        if ((defaults and 0x200000) != 0) {
            dirty2 = dirty2 or 0x30
        } else if ((changed2 and 0x70) == 0) {
            dirty2 = dirty2 or if (restartComposer.SuppressLint(thirdLabel)) 32 else 16
        }
        if ((defaults and 0x400000) != 0) {
            dirty2 = dirty2 or 0x180
        } else if ((changed2 and 0x380) == 0) {
            dirty2 = dirty2 or if (restartComposer.SuppressLint(fourthLabel)) 256 else 128
        }
        if ((defaults and 0x800000) != 0) {
            dirty2 = dirty2 or 0xc00
        } else if ((changed2 and 0x1c00) == 0) {
            dirty2 = dirty2 or if (restartComposer.value(onLabelClick)) 2048 else 1024
        }

        // Assigned on both paths because the restart callback below reads it.
        val headerContent: Function3<in `access$getOutlinedTextFieldInnerPadding$p`, in getColor, in Int, Unit>?
        // Skip when no parameter changed and the composer allows skipping.
        if ((dirty and 0x5b6db6db) == 306783378
            && (dirty1 and 0x5b6db6db) == 306783378
            && (dirty2 and 0x16db) == 1170
            && restartComposer.`Spatializer$OnSpatializerStateChangedListener`()
        ) {
            // Reached only when bit 0 is clear and every slot reads 0b001 or 0b011. The mask
            // 0x5b6db6db keeps bit 0 plus the low and high bit of each slot, and 306783378
            // (0x12492492) needs each low bit set and each high bit clear. A slot holding 4
            // (changed) therefore fails the test. Nothing is built on this path.
            restartComposer.OutcomeReceiver()
            // The header is passed on as received here. The build path instead replaces it with
            // null when its defaults bit is set.
            headerContent = header
        } else {
            // Bit 14 of defaults belongs to header, so a defaulted header becomes null.
            headerContent = if ((defaults and 0x4000) != 0) null else header
            // A new state is created on each build and shared by the list modifier and the
            // TargetApi call.
            val listState = contentPaddingWithLabel_a9UjIt4.SuppressLint(0, restartComposer, 3)
            val baseModifier: performOptionsMenuClosed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(
                performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            )
            val shape: `LiveData$LifecycleBoundObserver` = upTo.ForegroundServiceStartNotAllowedException()
            // The shape from upTo and listState are the only non-literal arguments here, apart
            // from the base modifier.
            val listModifier = `ChunkExtractor$Factory`.SuppressLint(
                getApplication.SuppressLint(
                    baseModifier, 0f, 0f, 0f, 0f, 0f, 0L, shape, true, 0L, 0L, 0, 124927
                ),
                listState, false, 0f, null, 0f, 0f, 0L, 0L, 0f, 0f, 0f, 0, 0, 0, 32766
            )
            // Holds all 24 inputs, with headerContent standing for header. Any change to one of
            // them rebuilds the content.
            val dependencies = arrayOf<Any?>(
                headerContent, firstChecked, firstOptions, firstSelectedIndex, onFirstSelected, secondOptions,
                secondSelectedIndex, onSecondSelected, onFirstCheckedChange, firstEnabled, onLabelClick, firstLabel,
                secondChecked, onSecondCheckedChange, secondEnabled, secondLabel, thirdChecked,
                onThirdCheckedChange, thirdEnabled, thirdLabel, fourthChecked, onFourthCheckedChange,
                fourthEnabled, fourthLabel
            )
            // This call and createSpecializedTypeReference below bracket the dependency checks and
            // the stored-content read and write.
            restartComposer.SuppressLint(-568225417)
            var invalid = false
            for (dependency in dependencies) {
                // Uses a bitwise or, so every dependency is passed to SuppressLint even after one
                // has already reported a change.
                invalid = invalid or restartComposer.SuppressLint(dependency)
            }
            var content = restartComposer.RemoteActionCompatParcelizer()
            // Rebuild the list content when a dependency changed or nothing is remembered yet.
            if (invalid || content === getColor.value.SuppressLint) {
                // Receives every input plus all three flag words. Its argument order differs from
                // the dependencies array, so a new input has to be added to both.
                val created = `OptionsListKt$1`(
                    headerContent, firstChecked, firstOptions, dirty, firstSelectedIndex, onFirstSelected,
                    secondOptions, secondSelectedIndex, onSecondSelected, onFirstCheckedChange, firstEnabled,
                    onLabelClick, firstLabel, dirty2, dirty1, secondChecked, onSecondCheckedChange, secondEnabled,
                    secondLabel, thirdChecked, onThirdCheckedChange, thirdEnabled, thirdLabel, fourthChecked,
                    onFourthCheckedChange, fourthEnabled, fourthLabel
                )
                // Stores the new object so that a later build with unchanged dependencies gets it
                // back from RemoteActionCompatParcelizer.
                restartComposer.ServiceStartNotAllowedException(created)
                content = created
            }
            restartComposer.createSpecializedTypeReference()
            // The stored content is cast to a function of ContainerBox. It must have been created
            // as `OptionsListKt$1` for this call to work.
            `leadingIconColor$material3_release`.TargetApi(
                listModifier, listState, null, false, null, null, null, false,
                content as Function1<ContainerBox, Unit>?, restartComposer, 0, 252
            )
        }

        // A null scope means no restart callback is registered.
        val scope = restartComposer.getArrayClass()
        if (scope != null) {
            // Recompose with the same arguments when invalidated.
            scope.ForegroundServiceStartNotAllowedException(object : connectToServices(2),
                onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
                override fun invoke(nextComposer: getColor, changedArg: Int): Unit {
                    fun updatedFlags(flags: Int): Int {
                        // Converts every slot set to 0b010 into 0b001 and leaves the other
                        // patterns alone. For example, slot 1 holding 4 becomes 2, while 2 stays 2
                        // and 6 stays 6. Bit 0, each slot's top bit and bit 31 are copied through
                        // by the 0xc9249249 mask.
                        val lowBits = flags and 0x12492492
                        val highBits = flags and 0x24924924
                        return (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or
                            ((lowBits shl 1) and highBits)
                    }
                    // changed or 1 sets bit 0 of dirty, which the first skip test requires to be
                    // clear, so a restarted call always takes the build path. headerContent and
                    // the original defaults are passed through unchanged.
                    OptionsList(
                        firstOptions, firstSelectedIndex, onFirstSelected, secondOptions, secondSelectedIndex,
                        onSecondSelected, firstChecked, onFirstCheckedChange, secondChecked, onSecondCheckedChange,
                        thirdChecked, onThirdCheckedChange, fourthChecked, onFourthCheckedChange, headerContent,
                        firstEnabled, secondEnabled, thirdEnabled, fourthEnabled, firstLabel, secondLabel,
                        thirdLabel, fourthLabel, onLabelClick, nextComposer,
                        updatedFlags(changed or 1), updatedFlags(changed1), updatedFlags(changed2), defaults
                    )
                    return Unit
                }
            })
        }
    }
}
