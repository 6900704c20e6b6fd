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
import o.checkSelfPermission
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
import o.keyFor
import o.navigateToDestination
import o.onCameraSurfacesReleased
import o.onRecordingToFileDescriptorStopped
import o.performDestroy
import o.performOptionsMenuClosed
import o.recoverTempDocFiles
import o.requireHost
import o.setContentInsetStartWithNavigation
import o.setInt
import o.`setOnRequestDisallowInterceptTouchEvent$ui_release`
import o.setTextFuture

/**
 * Shows two OptionPicker instances stacked in one column with a divider between them. The column
 * sits inside a container whose elevation comes from OptionPickerPair.
 */
class WrappingMediaSource {

    /**
     * Stores every OptionPickerPair argument so the same call can be run again with identical
     * inputs. The 2 given to connectToServices matches the two parameters of invoke.
     */
    private class EventHolder(
        private val firstItems: List<String>,
        private val firstIndex: Int,
        private val onFirstSelected: onCameraSurfacesReleased<in Int, keyFor>,
        private val firstModifier: performOptionsMenuClosed?,
        private val firstEnabled: Boolean,
        private val secondItems: List<String>,
        private val secondIndex: Int,
        private val onSecondSelected: onCameraSurfacesReleased<in Int, keyFor>,
        private val secondModifier: performOptionsMenuClosed?,
        private val secondEnabled: Boolean,
        private val changed: Int,
        private val defaults: Int
    ) : connectToServices(2),
        onRecordingToFileDescriptorStopped<getColor, Int, keyFor> {
        /**
         * passedFlags is ignored; the flags always come from the stored changed value.
         */
        override fun invoke(composer: getColor, passedFlags: Int): keyFor {
            recompose(composer)
            return keyFor.INSTANCE
        }

        private fun recompose(composer: getColor) {
            // Recomputes the per-parameter change flags for the restarted call
            val flags = changed or 1
            // Per three-bit group, bit 0 is kept, the middle bit ends up set if either upper bit
            // was set, and the top bit stays only when both were set. For example, changed = 4
            // gives flags = 5 (0b101), which becomes 3 (0b011).
            val lowBits = flags and 0x12492492
            val highBits = flags and 0x24924924
            val updatedFlags = (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
            // defaults goes through unchanged, so the modifier default bits are applied again on
            // every rerun.
            WrappingMediaSource.OptionPickerPair(firstItems, firstIndex, onFirstSelected, firstModifier, firstEnabled, secondItems, secondIndex, onSecondSelected, secondModifier, secondEnabled, composer, updatedFlags, defaults)
        }
    }

    /**
     * Content lambda for the elevated container. It holds the pickers' arguments with the
     * modifiers already resolved. The 3 given to connectToServices matches the three parameters of
     * invoke.
     */
    private class ValueHolder(
        private val firstEnabled: Boolean,
        private val secondEnabled: Boolean,
        private val firstItems: List<String>,
        private val firstIndex: Int,
        private val onFirstSelected: onCameraSurfacesReleased<in Int, keyFor>,
        private val firstModifier: performOptionsMenuClosed?,
        private val changed: Int,
        private val secondItems: List<String>,
        private val secondIndex: Int,
        private val onSecondSelected: onCameraSurfacesReleased<in Int, keyFor>,
        private val secondModifier: performOptionsMenuClosed?
    ) : connectToServices(3),
        recoverTempDocFiles<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, keyFor> {
        override fun invoke(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int): keyFor {
            render(scope, composer, changed)
            return keyFor.INSTANCE
        }

        /**
         * Inside this method, changed is the parameter and shadows the constructor field of the
         * same name. The field is never read here.
         */
        fun render(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int) {
            // 0x51 tests bits 0, 4 and 6. Drawing is skipped only when bit 4 alone of those three
            // is set and the composer also reports it may skip.
            if ((changed and 0x51) == 16 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                composer.OutcomeReceiver()
                return
            }
            val paddedModifier: performOptionsMenuClosed = OutlinedTextFieldMeasurePolicy.value(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed, endSection.value(0.0f), endSection.value(8.0f))
            val backgroundColor: Long = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer).getArrayClass as dismissInternal<*>).ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
            val backgroundModifier: performOptionsMenuClosed = setContentInsetStartWithNavigation.TargetApi(paddedModifier, backgroundColor, `TextFieldKt$TextField$3`.SuppressLint(endSection.value(5.0f)) as `LiveData$LifecycleBoundObserver`)

            // Column holding both pickers
            composer.SuppressLint(-483455358)
            val arrangement = getFocusedBorderThickness_D9Ej5fM.containsTypeVariable()
            val columnPolicy: getWindow = `access$calculateWidth_DHJA7U0`.TargetApi(arrangement, performDestroy.SuppressLint.equals(), composer)
            composer.SuppressLint(-1323940314)
            val columnKeyHash: Int = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
            val columnLocals: getExternalFilesDirs = composer.`MediaParser$InputReader`()
            val columnFactory: navigateToDestination<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
            val columnMaterializer = getLastWindowIndex.ServiceStartNotAllowedException(backgroundModifier)
            // Each layout block repeats the same sequence: keyed start, hash, locals, node
            // creation or reuse, policy and locals writes, then the hash. The closing calls
            // further down depend on this order.
            if (composer.equals() !is checkSelfPermission) {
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
            // The key hash is written only on the AudioTrack$StreamEventCallback() branch or when
            // the stored value no longer matches columnKeyHash. Unchanged hashes therefore skip
            // both writes.
            if (composer.`AudioTrack$StreamEventCallback`() || !clearConnections.ServiceStartNotAllowedException(composer.RemoteActionCompatParcelizer(), columnKeyHash as Any)) {
                composer.ServiceStartNotAllowedException(columnKeyHash as Any)
                composer.ServiceStartNotAllowedException(columnKeyHash as Any, columnSetKeyHash)
            }
            columnMaterializer.invoke(`AbsSavedState$2`(composer), composer, 0)
            composer.SuppressLint(2058660585)
            // Both picker boxes below use this one scope instance.
            val columnScope = OutlinedTextField.INSTANCE as `access$getOutlinedTextFieldInnerPadding$p`

            // First picker, dimmed while disabled
            val firstAlphaState: dismissInternal<Float> = setTextFuture.value(if (firstEnabled) 1.0f else 0.5f, null, 0.0f, null, composer, 0, 30)
            // Both boxes pass the same 0.5f and true to columnScope; changing one alone makes the
            // halves differ.
            val firstBoxModifier: performOptionsMenuClosed = requireHost.TargetApi(columnScope.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed, 0.5f, true), firstAlpha(firstAlphaState))
            composer.SuppressLint(733328855)
            val firstAlignment: performDestroy = performDestroy.SuppressLint.value
            val firstBoxPolicy: getWindow = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(firstAlignment, false, composer, 0)
            composer.SuppressLint(-1323940314)
            val firstBoxKeyHash: Int = createFilesDir.ForegroundServiceStartNotAllowedException(composer)
            val firstBoxLocals: getExternalFilesDirs = composer.`MediaParser$InputReader`()
            val firstBoxFactory: navigateToDestination<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
            val firstBoxMaterializer = getLastWindowIndex.ServiceStartNotAllowedException(firstBoxModifier)
            if (composer.equals() !is checkSelfPermission) {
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
            // Copies bits 4–15 of changed into the same positions, drops bits 0–2 and forces bit
            // 3. For example, changed = 0x1234 gives 0x1238.
            val firstFlags = 8 or (changed and 0x70) or (changed and 0x380) or (changed and 0x1c00) or (0xe000 and changed)
            // The last argument, 224, sets bits 5–7.
            WrappingMediaSource.OptionPicker(firstItems, firstIndex, onFirstSelected, firstModifier, firstEnabled, 0L, 0L, null, composer, firstFlags, 224)
            // These four calls close, in reverse, the three keyed SuppressLint calls and the
            // write() that opened the first box. They must stay paired with them.
            composer.createSpecializedTypeReference()
            composer.getComponentType()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()

            // Divider between the pickers
            val dividerModifier: performOptionsMenuClosed = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed)
            val dividerColor: Long = ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer).getComponentType as dismissInternal<*>).ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
            // The divider color is read through the composer on every render, so it follows the
            // current value each time.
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
            val secondBoxFactory: navigateToDestination<`access$4300`> = `access$4300`.SuppressLint.SuppressLint_3
            val secondBoxMaterializer = getLastWindowIndex.ServiceStartNotAllowedException(secondBoxModifier)
            if (composer.equals() !is checkSelfPermission) {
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
            // Bits 19–27 of changed move down to positions 4–12. For example, a group at bits
            // 19–21 lands at bits 4–6. Bits 28–30 are dropped because the 0xe000 group is not
            // copied here.
            val shiftedChanged = changed shr 15
            val secondFlags = 8 or (shiftedChanged and 0x70) or (shiftedChanged and 0x380) or (shiftedChanged and 0x1c00)
            // The last argument, 240, sets bits 4–7, one more than the first picker's 224.
            WrappingMediaSource.OptionPicker(secondItems, secondIndex, onSecondSelected, secondModifier, false, 0L, 0L, null, composer, secondFlags, 240)
            // These close the second box, matching its start calls above.
            composer.createSpecializedTypeReference()
            composer.getComponentType()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()

            // These close the column opened before the first picker, so they must come after both
            // boxes.
            composer.createSpecializedTypeReference()
            composer.getComponentType()
            composer.createSpecializedTypeReference()
            composer.createSpecializedTypeReference()
        }

        /**
         * The state value is read on every call. A value that is not a Number throws
         * ClassCastException.
         */
        private fun firstAlpha(state: dismissInternal<Float>): Float {
            return (state.ForegroundServiceStartNotAllowedException() as Number).toFloat()
        }

        private fun secondAlpha(state: dismissInternal<Float>): Float {
            return (state.ForegroundServiceStartNotAllowedException() as Number).toFloat()
        }
    }

    companion object {
        private var branchState: Int = 0
        private var branchStateMirror: Int = 1

        /**
         * Places two pickers in an elevated container and registers itself to be run again when
         * the composer returns a scope.
         */
        @JvmStatic
        fun OptionPickerPair(
            firstItems: List<String>,
            firstIndex: Int,
            onFirstSelected: onCameraSurfacesReleased<in Int, keyFor>,
            firstModifier: performOptionsMenuClosed?,
            firstEnabled: Boolean,
            secondItems: List<String>,
            secondIndex: Int,
            onSecondSelected: onCameraSurfacesReleased<in Int, keyFor>,
            secondModifier: performOptionsMenuClosed?,
            secondEnabled: Boolean,
            composer: getColor,
            changed: Int,
            defaults: Int
        ) {
            // Every later call uses restartComposer, the value returned by this start call.
            val restartComposer: getColor = composer.ServiceStartNotAllowedException(1666864618)
            var resolvedFirstModifier: performOptionsMenuClosed? = firstModifier
            // Bit 3 of defaults (8) replaces firstModifier and bit 8 (256) replaces
            // secondModifier. For example, defaults = 264 replaces both. A null modifier whose bit
            // is clear stays null.
            if ((defaults and 8) != 0) {
                resolvedFirstModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            }
            var resolvedSecondModifier: performOptionsMenuClosed? = secondModifier
            if ((defaults and 256) != 0) {
                resolvedSecondModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
            }
            val elevation: Float = setInt.ForegroundServiceStartNotAllowedException(2131165988, restartComposer)
            // The resolved modifiers, not the raw arguments, go into the content and into the
            // rerun holder.
            val content = ValueHolder(firstEnabled, secondEnabled, firstItems, firstIndex, onFirstSelected, resolvedFirstModifier, changed, secondItems, secondIndex, onSecondSelected, resolvedSecondModifier)
            val wrappedContent = getReenterTransition.TargetApi(restartComposer, 1887795258, true, content) as recoverTempDocFiles<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, keyFor>
            getEndValue.value(null, null, 0.0f, 0.0f, elevation, wrappedContent, restartComposer, 196608, 15)
            // When no scope is returned, nothing is registered and this call is not replayed on
            // its own.
            val scope: `NestedScrollView$SavedState$1`? = restartComposer.getArrayClass()
            if (scope != null) {
                scope.ForegroundServiceStartNotAllowedException(EventHolder(firstItems, firstIndex, onFirstSelected, resolvedFirstModifier, firstEnabled, secondItems, secondIndex, onSecondSelected, resolvedSecondModifier, secondEnabled, changed, defaults))
            }
        }
    }
}
