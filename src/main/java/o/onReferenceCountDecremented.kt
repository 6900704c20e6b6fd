/*
 * Packs a change state for each of three arguments into dirty, then either skips its body or calls
 * setAllowsGoneWidget.value with a lambda that calls setDpMargin.TargetApi. Each argument owns a
 * three-bit group in modifier and dirty, and a set bit in flags selects that argument's default.
 * Either way, it then registers a callback that reruns it.
 */
package o

object onReferenceCountDecremented {

    @JvmStatic
    public fun SuppressLint(
        destProgress: Function0<Unit>,
        sourceProgress: Long,
        from: performOptionsMenuClosed,
        state: getColor,
        modifier: Int,
        flags: Int
    ) {
        val mainViewModel = state.ServiceStartNotAllowedException(-1199507230)
        var dirty = modifier
        // destProgress group, mask 14: 6 when flags bit 1 is set; else, if the caller's group is
        // 0, 4 when value(destProgress) is true and 2 when it is false; a nonzero caller group is
        // kept.
        dirty = dirty or if ((flags and 1) != 0)
            6
        else if ((modifier and 14) == 0) if (mainViewModel.value(destProgress)
        ) 4 else 2 else 0
        // Same rule for sourceProgress three bits higher: mask 112, values 48, 32 or 16.
        dirty = dirty or if ((flags and 2) != 0)
            48
        else if ((modifier and 112) == 0) if (mainViewModel.value(sourceProgress)
        ) 32 else 16 else 0

        var resolvedFrom: performOptionsMenuClosed = from
        // For from the default gives 384; the comparison gives 256 or 128, within mask 896.
        if ((flags and 4) != 0) {
            dirty = dirty or 384
        } else if ((modifier and 896) == 0) {
            dirty = dirty or if (mainViewModel.SuppressLint(from)) 256 else 128
        }
        // Skips the content when no argument changed.
        if ((dirty and 731) == 146 && mainViewModel.`Spatializer$OnSpatializerStateChangedListener`()) {
            // Reached when dirty has bits 1, 4 and 7 set and bits 0, 3, 6 and 9 clear, and the
            // check call returns true. For example, flags 0, modifier 0 and three false checks
            // give 2|16|128 = 146.
            mainViewModel.OutcomeReceiver()
        } else {
            if ((flags and 4) != 0) {
                // The default is applied only on this path, so after a skip resolvedFrom still
                // holds the given from.
                resolvedFrom = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException
            }
            // The last-but-one argument keeps destProgress's group and moves from's group down
            // three bits: dirty 146 gives 0x30000|2|16 = 0x30012.
            setAllowsGoneWidget.value(
                destProgress,
                resolvedFrom,
                false,
                null,
                null,
                getReenterTransition.TargetApi(
                    mainViewModel,
                    -1921432603,
                    true,
                    object : onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
                        override fun invoke(p1: getColor, p2: Int): Unit {
                            // (p2 and 11) == 2 requires bit 1 set and bits 0 and 3 clear before
                            // the check can allow a skip.
                            if (p2 and 11 == 2 && p1.`Spatializer$OnSpatializerStateChangedListener`()) {
                                p1.OutcomeReceiver()
                            } else {
                                // The flags argument moves sourceProgress's group from bits 4–6 to
                                // bits 10–12 and adds 0x1b8: dirty 146 gives 1024|440 = 1464.
                                setDpMargin.TargetApi(
                                    setBuffer.ServiceStartNotAllowedException(
                                        2131230961,
                                        p1,
                                        0
                                    ),
                                    "",
                                    `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException),
                                    sourceProgress,
                                    p1,
                                    ((dirty shl 6) and 0x1c00) or 0x1b8,
                                    0
                                )
                            }
                            return Unit
                        }
                    }
                ) as onRecordingToFileDescriptorStopped<getColor, Int, Unit>,
                mainViewModel,
                0x30000 or (dirty and 14) or (dirty shr 3 and 112),
                28
            )
        }
        // Re-runs this function with the same arguments when its scope restarts.
        mainViewModel.getArrayClass()?.let {
            it.ForegroundServiceStartNotAllowedException(object : onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
                override fun invoke(composerValue: getColor, changed: Int): Unit {
                    // Bit 0 is always set for the rerun.
                    val changed1 = modifier or 1
                    val low = 0x12492492 and changed1
                    val high = 0x24924924 and changed1
                    // In each three-bit group the low bit becomes low OR high and the high bit
                    // becomes low AND high; other bits are kept. For example, modifier 4 gives
                    // changed1 5, which passes on as 1|2 = 3.
                    onReferenceCountDecremented.SuppressLint(
                        destProgress,
                        sourceProgress,
                        resolvedFrom,
                        composerValue,
                        (changed1 and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high),
                        flags
                    )
                    return Unit
                }
            })
        }
    }
}
