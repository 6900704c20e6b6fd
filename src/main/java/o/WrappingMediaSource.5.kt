package o

import androidx.compose.ui.graphics.BlockGraphicsLayerElement

object WrappingMediaSource {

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
        val resolvedModifier = if ((defaults and 8) != 0) {
            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
        } else {
            modifier
        }
        val arrowsShown = if ((defaults and 0x10) != 0) true else showArrows
        var flags: Int
        val background: Long
        if ((defaults and 0x20) != 0) {
            val colors = `setOnRequestDisallowInterceptTouchEvent$ui_release`.value(composer)
            background = ((colors.getArrayClass as dismissInternal<*>)
                .ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint
            // The changed bits for backgroundColor are cleared because the value no longer comes
            // from the caller.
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
            // The same applies to contentColor's changed bits, 0x380000.
            flags = flags and 0x380000.inv()
        } else {
            textColor = contentColor
        }
        val isEnabled = if ((defaults and 0x80) != 0) defaultEnabled else enabled

        // Disabled selectors are drawn almost transparent.
        val alpha = setTextFuture.value(if (isEnabled()) 1.0f else 0.1f, null, 0.0f, null, composer, 0, 30)
        val localTarget = composer.value(getLargestReadTimestampUs.SuppressLint() as getMainExecutor) as getReadIndex
        val arrangement = getFocusedBorderThickness_D9Ej5fM.SuppressLint()
        val alignment = performDestroy.SuppressLint.TargetApi
        val sizedModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(resolvedModifier)
        val backgroundShape = `TextFieldKt$TextField$3`.SuppressLint(endSection.value(5.0f)) as `LiveData$LifecycleBoundObserver`
        val backgroundModifier = setContentInsetStartWithNavigation.TargetApi(sizedModifier, background, backgroundShape)

        // Remembered layer block, rebuilt whenever the alpha state changes.
        composer.SuppressLint(1157296644)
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
        if (composer.equals() !is checkSelfPermission) {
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
        if (composer.`AudioTrack$StreamEventCallback`() || composer.RemoteActionCompatParcelizer() != compositeKeyHash) {
            composer.ServiceStartNotAllowedException(compositeKeyHash as Any)
            composer.ServiceStartNotAllowedException(compositeKeyHash, setKeyHash)
        }
        skippableContent(`AbsSavedState$2`(composer), composer, 0)
        composer.SuppressLint(2058660585)

        // The previous arrow is hidden on the first item.
        val showPrevious = index > 0 && arrowsShown
        val onPrevious: () -> Unit = {
            if (isEnabled()) {
                localTarget.ForegroundServiceStartNotAllowedException()
                // The new index never drops below 0.
                onIndexChange(if (index > 0) index - 1 else 0)
            }
        }
        // Bits 19 to 21 of flags (contentColor) move to bits 10 to 12, the textColor slot of
        // arrowButton. For example, 0x380000 shr 9 gives 0x1C00, which is 7168.
        val arrowFlags = 6 or ((flags shr 9) and 7168)
        arrowButton(true, showPrevious, null, textColor, onPrevious, composer, arrowFlags, 4)

        composer.SuppressLint(-1710883469)
        // An out-of-range index, including any index into an empty list, draws only the arrows and
        // no text.
        if (index >= 0 && index < items.size) {
            val transition = transitionSpec
            val pageContent = getReenterTransition.TargetApi(composer, 206023866, true,
                { _: setTextClassifier, page: Int, pageComposer: getColor, _: Int ->
                    if (page >= 0 && page < items.size) {
                        val text = items[page]
                        val textModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.value(
                            performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed,
                            0.0f, 0.0f, 3)
                        getEndValue.ForegroundServiceStartNotAllowedException(text, textModifier, textColor, null, null,
                            false, null, null, pageComposer, ((flags shr 12) and 0x380) or 0x30, 248)
                    }
                }) as (setTextClassifier, Int, getColor, Int) -> Unit
            getTextClassifier.ForegroundServiceStartNotAllowedException(index, null, transition, null, null, null,
                pageContent, composer, ((flags shr 3) and 0xe) or 0x180180, 58)
        }
        composer.createSpecializedTypeReference()

        // The next arrow is hidden on the last item, and always when items is empty, because size
        // - 1 is then -1.
        val showNext = index < items.size - 1 && arrowsShown
        val onNext: () -> Unit = {
            if (isEnabled()) {
                localTarget.ForegroundServiceStartNotAllowedException()
                // The new index never rises above the last index.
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
            // The restarted call gets the already resolved values but the same defaults mask, so
            // the same default branches run again.
            scope.ForegroundServiceStartNotAllowedException { restartComposer: getColor, _: Int ->
                // Changed flags of the restarted call, with bit 0 forced on.
                val restartFlags = changed or 1
                val lowBits = restartFlags and 0x12492492
                val highBits = restartFlags and 0x24924924
                // Each argument's bits 1 and 2 of its 3-bit group are rewritten: 0b10 becomes
                // 0b01, and 0b01 and 0b11 stay as they are. The third bit of each group and bit 0
                // are kept. For example, changed = 4 gives restartFlags 5, highBits 4 and lowBits
                // 0, so merged is 1 or 2, which is 3.
                val merged = (restartFlags and 0xc9249249.toInt()) or lowBits or (highBits shr 1)
                itemSelector(items, index, onIndexChange, resolvedModifier, arrowsShown, background, textColor,
                    isEnabled, restartComposer, merged or ((lowBits shl 1) and highBits), defaults)
            }
        }
    }
}
