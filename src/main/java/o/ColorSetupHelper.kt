/*
 * Builds a selection dialog over fontArray through the composer passed as modifier. Defaults from
 * defaultMask are applied first. Then it reads a theme value and the Configuration from the
 * composer and derives a size from the smaller screen side. It hands constrainValue.value a
 * dismissal callback and a content lambda that builds ColorSetupDialogContent. Last, if the
 * composer returns a non-null object, a handler is registered there that calls selectionDialog
 * again with the same arguments.
 */
package o

import android.content.res.Configuration

object ColorSetupHelper {

    @JvmStatic
    fun selectionDialog(
        captionString2: String,
        captionString1: String?,
        fontArray: Array<String>,
        captionString3: String?,
        fontIndex: Int,
        onColorSelected: Function0<Unit>?,
        onDismissRequest: Function1<in Int, Unit>,
        modifier: getColor,
        fixedHeight: Int,
        defaultMask: Int
    ) {
        val modifier2 = modifier.ServiceStartNotAllowedException(-1527919153)
        // Each set bit of defaultMask makes the matching parameter fall back to its default
        val captionString1 = if ((defaultMask and 2) != 0) "" else captionString1
        val captionString3 = if ((defaultMask and 8) != 0) "" else captionString3
        val fontIndex = if ((defaultMask and 16) != 0) -1 else fontIndex
        // When bit 32 is clear the caller's callback is kept as given; handleDismiss dereferences
        // it with !!, so a null value throws there.
        val onColorSelected = if ((defaultMask and 32) != 0) ColorSetupHelperDefaults.emptyCallback as Function0<Unit> else onColorSelected
        val outerWrapperLayoutId = (`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(modifier2).TypeReference as dismissInternal<*>)
            .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation
        // themeColor is read once here in the outer scope and captured by the content lambda,
        // rather than read again inside it.
        val themeColor = outerWrapperLayoutId.SuppressLint
        val configuration = modifier2.value(`AtomicFile$AtomicFileOutputStream`.TargetApi()) as Configuration
        // The size is the smaller of screenWidthDp and screenHeightDp less 4.0f; a 360 by 640
        // configuration gives 356.
        val colorSetupHelper = endSection.value(kotlin.math.min(configuration.screenWidthDp, configuration.screenHeightDp).toFloat())
        val colorSetupHelper2 = endSection.value(4.0f)
        val packageVolumesByVolumeId = endSection.value(colorSetupHelper - colorSetupHelper2)
        // mutex is shared: the dismissal callback calls it, and it is passed into
        // ColorSetupDialogContent.
        val mutex = modifier2.value(getLargestReadTimestampUs.SuppressLint()) as getReadIndex
        val holeVerticalOffset = object : connectToServices(0), Function0<Unit> {
            override fun invoke(): Unit {
                handleDismiss()
                return Unit
            }

            // The mutex call always runs before onColorSelected, so the callback sees the state
            // that call leaves behind.
            fun handleDismiss() {
                mutex.ForegroundServiceStartNotAllowedException()
                onColorSelected!!.invoke()
            }
        }
        val accentColor = createHandlerForCurrentLooper(false, false, null, false, false, 23, null)
        val accentColor2 = object : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
            override fun invoke(composer: getColor, changed: Int): Unit {
                value(composer, changed)
                return Unit
            }

            fun value(composer: getColor, changed: Int) {
                // Building is skipped only when changed and 11 equals 2 and the composer check
                // returns true; changed 2 gives 2 and can skip, while changed 3 gives 3 and always
                // builds.
                if ((changed and 11) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                    composer.OutcomeReceiver()
                    return
                }
                val closed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TypeReference(
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3,
                    packageVolumesByVolumeId
                )
                // This reads the same theme source as themeColor but takes the getComponentType
                // member and uses it as the surface value.
                val surfaceColor = (`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer).getComponentType as dismissInternal<*>)
                    .ForegroundServiceStartNotAllowedException()
                val closed1 = setContentInsetStartWithNavigation.TargetApi(
                    closed,
                    (surfaceColor as SetTargetFragmentUsageViolation).SuppressLint,
                    `TextFieldKt$TextField$3`.SuppressLint(endSection.value(4.0f)) as `LiveData$LifecycleBoundObserver`
                )
                val content = ColorSetupDialogContent(
                    captionString2, themeColor, fixedHeight, captionString1,
                    fontIndex, fontArray, captionString3, mutex, onDismissRequest
                )
                // The content lambda is wrapped with its own key and then drawn inside closed1,
                // which combines the size bound, the surface value and a 4.0f value.
                val stopped = getReenterTransition.TargetApi(composer, -690572395, true, content) as onRecordingToFileDescriptorStopped<getColor, Int, Unit>
                getViewConfiguration.ServiceStartNotAllowedException(closed1, null, 0L, 0L, 0.0f, stopped, composer, 1572864, 62)
            }
        }
        // This call receives the dismissal callback, accentColor, the wrapped content lambda and
        // the composer, with the flags 432 and 0.
        constrainValue.value(
            holeVerticalOffset,
            accentColor,
            getReenterTransition.TargetApi(modifier2, -1041429992, true, accentColor2) as onRecordingToFileDescriptorStopped<getColor, Int, Unit>,
            modifier2,
            432,
            0
        )
        val onClear = modifier2.getArrayClass()
        if (onClear != null) {
            // Re-runs this function with the same arguments when it is recomposed
            val recompositionHandler = object : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
                override fun invoke(composer: getColor, changed: Int): Unit {
                    restart(composer)
                    return Unit
                }

                private fun restart(composer: getColor) {
                    // Bit 0 is always set before the bit shuffle; for fixedHeight 0, flags is 1,
                    // both masks select nothing and updatedFlags stays 1.
                    val flags = fixedHeight or 1
                    val lowBits = flags and 0x12492492
                    val highBits = flags and 0x24924924
                    val updatedFlags = (flags and 0xc9249249.toInt()) or (highBits shr 1) or lowBits or ((lowBits shl 1) and highBits)
                    selectionDialog(
                        captionString2, captionString1, fontArray, captionString3, fontIndex,
                        onColorSelected, onDismissRequest, composer, updatedFlags, defaultMask
                    )
                }
            }
            // The handler is given to the object that getArrayClass returned, so later calls to it
            // can run selectionDialog again.
            onClear.ForegroundServiceStartNotAllowedException(recompositionHandler)
        }
    }

}
