package o

public class SilenceMediaSource {
    public companion object {

        @JvmStatic
        public fun SuppressLint(
            strings: Array<Int>,
            onDismissRequest: performOptionsMenuClosed,
            areFieldsEqual: Long,
            iconColor: Int?,
            inc: getColor,
            i: Int,
            i2: Int
        ) {
            clearConnections.SuppressLint(strings, "")
            val composer = inc.ServiceStartNotAllowedException(-260348911)
            // bits 1, 2 and 3 of i2 select the default values of the optional parameters
            val modifier = if (i2 and 2 != 0) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed else onDismissRequest
            val color = if (i2 and 4 != 0) isCompatibleForAdaptationWith.write() else areFieldsEqual
            // A null label makes every item below get a null text.
            val label = if (i2 and 8 != 0) null else iconColor
            val content = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(modifier)
            val arrangement = performDestroy.SuppressLint.TargetApi
            val alignment = getFocusedBorderThickness_D9Ej5fM.value()
            // Every SuppressLint(key) opened here and in the loop must be closed by a
            // createSpecializedTypeReference call. The four calls after the loop close them in
            // reverse order, so keep the opens and closes paired.
            composer.SuppressLint(693286680)
            val measurePolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(alignment as getFocusedBorderThickness_D9Ej5fM.ForegroundServiceStartNotAllowedException, arrangement, composer)
            composer.SuppressLint(-1323940314)
            val compoundKey = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
            val localMap = composer.`MediaParser$InputReader`()
            val destination = `access$4300`.SuppressLint.SuppressLint_3
            val files = getLastWindowIndex.ServiceStartNotAllowedException(content)
            if (composer.equals() !is checkSelfPermission) {
                createFilesDir.ForegroundServiceStartNotAllowedException()
            }
            composer.write()
            if (!composer.`AudioTrack$StreamEventCallback`()) {
                composer.read()
            } else {
                composer.TargetApi(destination)
            }
            clearConnections.SuppressLint(composer, "")
            getTheme.value(composer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
            getTheme.value(composer, localMap, `access$4300`.SuppressLint.createSpecializedTypeReference())
            val stopped = `access$4300`.SuppressLint.value()
            // stopped is written under compoundKey when the check is true or when the stored key
            // does not match.
            if (composer.`AudioTrack$StreamEventCallback`() || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), compoundKey)) {
                composer.ServiceStartNotAllowedException(compoundKey as Any)
                composer.ServiceStartNotAllowedException(compoundKey, stopped)
            }
            clearConnections.SuppressLint(composer, "")
            files.invoke(`AbsSavedState$2`<`access$4300`>(composer), composer, 0)
            composer.SuppressLint(2058660585)
            composer.SuppressLint(-468726504)
            // One item is emitted per element of strings. An empty array emits no items but still
            // closes all groups.
            val length = strings.size
            var aInt = 0
            while (aInt < length) {
                val actionRequest = setBuffer.ServiceStartNotAllowedException(strings[aInt], composer, 0)
                // This group is closed within the same iteration, so each item's group stays
                // balanced.
                composer.SuppressLint(-516948677)
                val text = if (label == null) null else setSamplerTexId.ServiceStartNotAllowedException(label, composer)
                composer.createSpecializedTypeReference()
                val destroy = performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException
                // Each item gets the default performOptionsMenuClosed constant, so the caller's
                // modifier reaches only the outer content.
                getContentPaddingBottom.ServiceStartNotAllowedException(
                    actionRequest,
                    text,
                    performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                    destroy,
                    null,
                    0.0f,
                    RetainInstanceUsageViolation.TargetApi.ServiceStartNotAllowedException(color),
                    composer,
                    3464,
                    48
                )
                aInt++
            }
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()
            composer.getComponentType()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()
            val scope = composer.getArrayClass()
            if (scope != null) {
                // re-runs this function with the same arguments when the scope is invalidated
                class RestartLambda(
                    private val strings: Array<Int>,
                    private val modifier: performOptionsMenuClosed,
                    private val color: Long,
                    private val label: Int?,
                    private val changed: Int,
                    private val defaults: Int
                ) : connectToServices(2), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

                    private fun recompose(composer: getColor) {
                        // force the lowest changed bit and move the "same" bits into the "changed" slots
                        val flags = changed or 1
                        val lowBits = flags and 0x12492492
                        val highBits = flags and 0x24924924
                        // Per 3-bit group above bit 0, the middle bit becomes low OR high and the
                        // high bit becomes low AND high. Example: changed 4 gives flags 5 and
                        // updated 3.
                        val updated = (flags and 0xc9249249.toInt()) or lowBits or (highBits shr 1) or ((lowBits shl 1) and highBits)
                        SilenceMediaSource.SuppressLint(strings, modifier, color, label, composer, updated, defaults)
                    }

                    override fun invoke(composer: Any?, changed: Any?): Any? {
                        recompose(composer as getColor)
                        return keyFor.INSTANCE
                    }
                }
                // The restart keeps the caller's original i and i2, so the same defaults are
                // chosen again on each rerun.
                scope.ForegroundServiceStartNotAllowedException(RestartLambda(strings, modifier, color, label, i, i2))
            }
        }
    }
}
