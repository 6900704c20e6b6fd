/*
 * Emits one clickable list row for a processor detail: a horizontal row holding a padded text
 * column and a trailing arrow icon, driven by direct calls on the composer. The click lambda is
 * remembered and rebuilt only when onClick changes or no handler is stored yet. The column always
 * shows title and subtitle, and when isExpanded is true it adds status and compatibility lines for
 * whichever of those fields is non-null, using the two private label helpers. Every bracket and
 * node opened on the composer is closed in reverse order before the function hands the composer a
 * lambda that calls it again with adjusted change flags.
 */
package o

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Applier
import androidx.compose.ui.unit.LayoutDirection

fun ProcessorDetailRow(
    modifier: performOptionsMenuClosed?,
    processorDetail: ProcessorDetail,
    isExpanded: Boolean,
    onClick: Function0<Unit>,
    composer: getColor,
    changed: Int,
    defaults: Int
) {
    // Every later read, bracket and node call goes through this composer, so the number and order
    // of the closing calls near the end must match the opening ones.
    val activeComposer = composer.ServiceStartNotAllowedException(34301428)
    // Falls back to the default modifier when the caller left it out
    val rowModifier = if (defaults and 1 == 0) modifier else performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
    // rowModifier is still nullable at this point; the click behaviour is layered on the modifier
    // this call returns.
    val filledModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.SuppressLint(rowModifier)
    activeComposer.SuppressLint(1157296644)
    val clickChanged = activeComposer.SuppressLint(onClick)
    var clickHandler: Any? = activeComposer.RemoteActionCompatParcelizer()
    // A new wrapper is made when onClick differs from the stored one or when the slot still holds
    // the empty sentinel on first use; otherwise the wrapper from an earlier pass is reused, so
    // the clickable modifier receives the same instance.
    if (clickChanged || clickHandler === getColor.value.SuppressLint) {
        clickHandler = object : connectToServices(0), Function0<Unit> {
            override fun invoke(): Unit {
                onClick.invoke()
                return Unit
            }
        }
        // Storing the wrapper lets the next pass find it and skip this branch while onClick is
        // unchanged.
        activeComposer.ServiceStartNotAllowedException(clickHandler)
    }
    // Closes the bracket opened just before the onClick comparison.
    activeComposer.createSpecializedTypeReference()
    // The cast holds on both paths, because the slot holds either an earlier wrapper or the one
    // just created.
    val clickableModifier = setTitleMarginEnd.TargetApi(filledModifier, false, null, clickHandler as Function0<Unit>, 7)

    // Row layout
    val rowArrangement = getFocusedBorderThickness_D9Ej5fM.SuppressLint() as getFocusedBorderThickness_D9Ej5fM.ForegroundServiceStartNotAllowedException
    activeComposer.SuppressLint(693286680)
    val rowMeasurePolicy = `OutlinedTextFieldMeasurePolicy$maxIntrinsicHeight$1`.TargetApi(rowArrangement, performDestroy.SuppressLint.getRawType(), activeComposer)
    activeComposer.SuppressLint(-1323940314)
    // Density, layout direction and view configuration are read before the row node exists so they
    // can be written onto it right after it is made.
    val rowDensity = activeComposer.value(bundleToStringImmutableMap.ServiceStartNotAllowedException() as getMainExecutor) as UnknownNull
    val rowLayoutDirection = activeComposer.value(bundleToStringImmutableMap.TypeReference() as getMainExecutor) as LayoutDirection
    val rowViewConfiguration = activeComposer.value(bundleToStringImmutableMap.equals() as getMainExecutor) as createEGLContext
    val rowNodeFactory = `access$4300`.SuppressLint.SuppressLint_3
    val rowContent = getLastWindowIndex.SuppressLint(clickableModifier)
    // Nodes can only be inserted by an Applier. Any other type fails here
    // before a node is emitted.
    if (activeComposer.equals() !is Applier) {
        createFilesDir.ForegroundServiceStartNotAllowedException()
    }
    activeComposer.write()
    // The true branch builds the node from rowNodeFactory; the false branch creates no new node.
    if (activeComposer.`AudioTrack$StreamEventCallback`()) {
        activeComposer.TargetApi(rowNodeFactory)
    } else {
        activeComposer.read()
    }
    activeComposer.ForegroundServiceStartNotAllowedException()
    // The four values are written onto the node in a fixed order (measure policy, density, layout
    // direction, view configuration), and the column block repeats the same sequence.
    getTheme.value(activeComposer, rowMeasurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
    getTheme.value(activeComposer, rowDensity, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
    getTheme.value(activeComposer, rowLayoutDirection, `access$4300`.SuppressLint.TargetApi)
    getTheme.value(activeComposer, rowViewConfiguration, `access$4300`.SuppressLint.containsTypeVariable)
    activeComposer.SuppressLint()
    // The content derived from clickableModifier runs with the wrapped composer and a changed
    // value of 0 before any child of the row is emitted.
    rowContent.invoke(`AbsSavedState$2`(activeComposer), activeComposer, 0)
    activeComposer.SuppressLint(2058660585)
    // rowScope is used only for the icon modifier further down.
    val rowScope = `containerColor$lambda$3`.INSTANCE as measure_3p2s80s

    // Column layout
    val verticalPadding = endSection.value(8.0f)
    val horizontalPadding = endSection.value(16.0f)
    // The column starts from the default modifier rather than rowModifier, padded 16 horizontally
    // and 8 vertically, so the click handling stays on the row alone.
    val columnModifier = OutlinedTextFieldMeasurePolicy.value(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed, horizontalPadding, verticalPadding)
    activeComposer.SuppressLint(-483455358)
    val columnArrangement = getFocusedBorderThickness_D9Ej5fM.containsTypeVariable()
    val columnMeasurePolicy = `access$calculateWidth_DHJA7U0`.TargetApi(columnArrangement, performDestroy.SuppressLint.equals(), activeComposer)
    activeComposer.SuppressLint(-1323940314)
    val columnDensity = activeComposer.value(bundleToStringImmutableMap.ServiceStartNotAllowedException() as getMainExecutor) as UnknownNull
    val columnLayoutDirection = activeComposer.value(bundleToStringImmutableMap.TypeReference() as getMainExecutor) as LayoutDirection
    val columnViewConfiguration = activeComposer.value(bundleToStringImmutableMap.equals() as getMainExecutor) as createEGLContext
    val columnNodeFactory = `access$4300`.SuppressLint.SuppressLint_3
    val columnContent = getLastWindowIndex.SuppressLint(columnModifier)
    if (activeComposer.equals() !is Applier) {
        createFilesDir.ForegroundServiceStartNotAllowedException()
    }
    activeComposer.write()
    if (activeComposer.`AudioTrack$StreamEventCallback`()) {
        activeComposer.TargetApi(columnNodeFactory)
    } else {
        activeComposer.read()
    }
    activeComposer.ForegroundServiceStartNotAllowedException()
    getTheme.value(activeComposer, columnMeasurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
    getTheme.value(activeComposer, columnDensity, `access$4300`.SuppressLint.ForegroundServiceStartNotAllowedException)
    getTheme.value(activeComposer, columnLayoutDirection, `access$4300`.SuppressLint.TargetApi)
    getTheme.value(activeComposer, columnViewConfiguration, `access$4300`.SuppressLint.containsTypeVariable)
    activeComposer.SuppressLint()
    columnContent.invoke(`AbsSavedState$2`(activeComposer), activeComposer, 0)
    activeComposer.SuppressLint(2058660585)

    // Title and subtitle each get 2 of padding and are always shown; they read their styles from
    // the same composer value but take different fields of it.
    val titleModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed, endSection.value(2.0f))
    val titleText = processorDetail.title
    val titleStyle = (activeComposer.value(setOnConstraintsChanged.ForegroundServiceStartNotAllowedException() as getMainExecutor) as setOptimizationLevel).SuppressLint
    setMaxHeight.value(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        TextStyle.SuppressLint(titleStyle, 0L, 0L,
            `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.TargetApi(),
            null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null,
            null, 4194299, null), activeComposer, 48, 0, 65532)

    val subtitleModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed, endSection.value(2.0f))
    val subtitleText = processorDetail.subtitle
    val subtitleStyle = (activeComposer.value(setOnConstraintsChanged.ForegroundServiceStartNotAllowedException() as getMainExecutor) as setOptimizationLevel).getType
    setMaxHeight.value(subtitleText, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        TextStyle.SuppressLint(subtitleStyle, 0L, 0L, null,
            updateNetworkType.ForegroundServiceStartNotAllowedException(updateNetworkType.SuppressLint.ForegroundServiceStartNotAllowedException()),
            null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null,
            4194295, null), activeComposer, 48, 0, 65532)

    activeComposer.SuppressLint(-1763067730)
    // Collapsed rows show only title and subtitle; expanded rows add status and compatibility,
    // each skipped when its field is null, so an expanded row whose fields are both null looks the
    // same as a collapsed one.
    if (isExpanded) {
        val status = processorDetail.status
        // This bracket wraps only the status line, and its close below runs whether or not status
        // was null, which keeps the composer balanced.
        activeComposer.SuppressLint(-430835568)
        if (status != null) {
            val statusModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed, endSection.value(2.0f))
            // For example Experiment.Status.RUNNING gives the statusLabel text that starts with
            // "Running".
            val statusText = statusLabel(status)
            val statusStyle = (activeComposer.value(setOnConstraintsChanged.ForegroundServiceStartNotAllowedException() as getMainExecutor) as setOptimizationLevel).getType
            setMaxHeight.value(statusText, statusModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.SuppressLint(statusStyle, 0L, 0L, null,
                    updateNetworkType.ForegroundServiceStartNotAllowedException(updateNetworkType.SuppressLint.ForegroundServiceStartNotAllowedException()),
                    null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null,
                    4194295, null), activeComposer, 48, 0, 65532)
        }
        activeComposer.createSpecializedTypeReference()
        val compatible = processorDetail.compatible
        if (compatible != null) {
            val compatibleModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed, endSection.value(2.0f))
            // true or false picks one of two marks; a null value adds no line at all.
            val compatibleText = compatibilityLabel(compatible)
            val compatibleStyle = (activeComposer.value(setOnConstraintsChanged.ForegroundServiceStartNotAllowedException() as getMainExecutor) as setOptimizationLevel).getType
            setMaxHeight.value(compatibleText, compatibleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle.SuppressLint(compatibleStyle, 0L, 0L, null,
                    updateNetworkType.ForegroundServiceStartNotAllowedException(updateNetworkType.SuppressLint.ForegroundServiceStartNotAllowedException()),
                    null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null,
                    4194295, null), activeComposer, 48, 0, 65532)
        }
    }
    // Closes in reverse order of opening: the expanded-block bracket, the column's content
    // bracket, the column node (getComponentType), then the two brackets opened before the column
    // node was made.
    activeComposer.createSpecializedTypeReference()
    activeComposer.createSpecializedTypeReference()
    activeComposer.getComponentType()
    activeComposer.createSpecializedTypeReference()
    activeComposer.createSpecializedTypeReference()

    val paddedIconModifier = OutlinedTextFieldMeasurePolicy.SuppressLint(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed, endSection.value(4.0f))
    // The icon gets 4 of padding first, then a row-scoped modifier built from rowScope.
    val iconModifier = rowScope.SuppressLint(paddedIconModifier, performDestroy.SuppressLint.TargetApi)
    // Arrow icon is built once and cached
    var arrowIcon: stopLoading? = CLParsingException.value
    if (arrowIcon == null) {
        val iconWidth = endSection.value(24.0f)
        val iconHeight = endSection.value(24.0f)
        val iconBuilder = stopLoading.value("Filled.KeyboardArrowRight", iconWidth, iconHeight, 24.0f, 24.0f, 0L, 0, false, 224, null)
        val fillType = AudioAttributesImplBaseParcelizer.value()
        val fillColor = SetTargetFragmentUsageViolation.TargetApi.value()
        val fill = onActivityPostResumed(fillColor, null) as `FragmentManager$LaunchedFragmentInfo$1`
        val strokeCap = onActivityPostStarted.SuppressLint.SuppressLint()
        val strokeJoin = onActivityPreCreated.value.ServiceStartNotAllowedException()
        val path = startLoading()
        // Eight path commands are appended in sequence; the drawn shape depends on this order, so
        // inserting or reordering entries changes the icon.
        path.TargetApi.add(takeContentChanged.createSpecializedTypeReference(8.59f, 16.59f) as takeContentChanged)
        path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(13.17f, 12.0f) as takeContentChanged)
        path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(8.59f, 7.41f) as takeContentChanged)
        path.TargetApi.add(takeContentChanged.ServiceStartNotAllowedException(10.0f, 6.0f) as takeContentChanged)
        path.TargetApi.add(takeContentChanged.hashCode(6.0f, 6.0f) as takeContentChanged)
        path.TargetApi.add(takeContentChanged.hashCode(-6.0f, 6.0f) as takeContentChanged)
        path.TargetApi.add(takeContentChanged.hashCode(-1.41f, -1.41f) as takeContentChanged)
        path.TargetApi.add(takeContentChanged.ForegroundServiceStartNotAllowedException.INSTANCE as takeContentChanged)
        // The builder, the path list and the fill and stroke settings are combined, and the
        // finished icon is built in one call.
        arrowIcon = stopLoading.value.ServiceStartNotAllowedException(iconBuilder, path.TargetApi, fillType, "", fill, strokeCap, strokeJoin).value()
        // Storing the icon makes the null check above false on every later call.
        CLParsingException.value = arrowIcon
    }
    // The !! cannot throw, because the field was non-null when read or was assigned just above.
    setDpMargin.ForegroundServiceStartNotAllowedException(arrowIcon!!, null, iconModifier, 0L, activeComposer, 48, 8)
    // Closes the row's content bracket, ends the row node and then closes the two brackets opened
    // before it, the same closing sequence the column uses.
    activeComposer.createSpecializedTypeReference()
    activeComposer.getComponentType()
    activeComposer.createSpecializedTypeReference()
    activeComposer.createSpecializedTypeReference()

    // Restart scope re-invokes this function with refreshed change flags
    val updateScope = activeComposer.getArrayClass()
    // When the composer returns no scope, the lambda is never handed over and nothing calls this
    // function again from here.
    updateScope?.ForegroundServiceStartNotAllowedException(object : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
        override fun invoke(restartedComposer: getColor, ignored: Int): Unit {
            val flags = changed or 1
            val lowBits = 0x12492492 and flags
            val highBits = 0x24924924 and flags
            // Bit 0 of the new flags is always set, and defaults passes through unchanged. For
            // example, changed 0 gives flags 1, both masks 0, result 1. Changed 4 gives flags 5,
            // highBits 4, and shifting it right gives 2, so the result is 3. Changed 6 gives
            // lowBits 2 and highBits 4, so the result is 7.
            ProcessorDetailRow(rowModifier, processorDetail, isExpanded, onClick, restartedComposer,
                (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits), defaults)
            return Unit
        }
    })
}

/**
 * The when lists all four statuses and has no else branch, so adding an enum constant stops this
 * from compiling until a label is added for it.
 */
private fun statusLabel(status: Experiment.Status): String {
    return when (status) {
        Experiment.Status.DRAFT -> "Draft \uD83D\uDCDC"
        Experiment.Status.RUNNING -> "Running \u2699\uFE0F"
        Experiment.Status.OBSERVING -> "Observing \uD83D\uDC40"
        Experiment.Status.COMPLETED -> "Completed \u2611\uFE0F"
    }
}

/**
 * Returns "Compatible: " followed by one of two marks; false selects the second one.
 */
private fun compatibilityLabel(compatible: Boolean): String {
    val mark = if (compatible) "\u2705" else "\u274c"
    return "Compatible: " + mark
}
