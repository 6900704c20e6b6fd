@file:JvmName("AdaptiveTrackSelection")

package o

import android.content.Context
import com.calmezo.layout.remote.model.SatelliteCameraListModel

private fun settingsPanel(model: SatelliteCameraListModel, composer: getColor, changed: Int) {
    val groupComposer = composer.ServiceStartNotAllowedException(1680920859)
    var dirty = changed
    // When the low three bits are zero the caller gave no verdict on model, so one is filled in: 4
    // if the composer reports it changed, 2 otherwise.
    if ((changed and 0xe) == 0) {
        dirty = (if (groupComposer.SuppressLint(model)) 4 else 2) or changed
    }
    // Nothing changed and the composer may skip: reuse the previous output.
    if ((dirty and 0xb) == 2 && groupComposer.`Spatializer$OnSpatializerStateChangedListener`()) {
        groupComposer.OutcomeReceiver()
    } else {
        val settingsPanelVisible = model.isSettingsPanelVisible()
        val enterTransition = getInternalPopup.value(null, 3)
        val exitTransition = getInternalPopup.TargetApi(null, 3)
        val content = getReenterTransition.TargetApi(groupComposer, -625934861, true,
            { _: setSupportImageTintList, innerComposer: getColor, _: Int ->
                innerComposer.SuppressLint(-550968255)
                // Throws IllegalStateException with this message when no owner is found.
                val storeOwner = checkNotNull(setRepeatMode.TargetApi(innerComposer)) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factory = `lambda$updatePlaybackInfo$24`.SuppressLint(storeOwner, innerComposer)
                innerComposer.SuppressLint(564614654)
                val created = setTrackSelectionParameters.value(
                    `DefaultTrackSelector$$ExternalSyntheticLambda2`::class.java,
                    storeOwner, factory, innerComposer
                )
                innerComposer.createSpecializedTypeReference()
                innerComposer.createSpecializedTypeReference()
                // Throws ClassCastException if the created object is of another type.
                val viewModel = created as `DefaultTrackSelector$$ExternalSyntheticLambda2`
                innerComposer.SuppressLint(-492369756)
                var remembered = innerComposer.RemoteActionCompatParcelizer()
                // The slot holds the shared sentinel only before anything has been stored. The
                // flag is then created once with false and stored, so later recompositions read
                // the same flag instead of resetting it.
                if (remembered == getColor.value.SuppressLint) {
                    remembered = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false, null, 2, null)
                    innerComposer.ServiceStartNotAllowedException(remembered)
                }
                innerComposer.createSpecializedTypeReference()
                @Suppress("UNCHECKED_CAST")
                val visibleState = remembered as isRound<Boolean>

                val baseModifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                val fullModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(baseModifier)
                val dimmedModifier = setContentInsetStartWithNavigation.TargetApi(
                    fullModifier,
                    SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
                        SetTargetFragmentUsageViolation.TargetApi.value(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null
                    ),
                    upTo.ForegroundServiceStartNotAllowedException()
                )
                val interactionSource = ContainerBox_nbWgWpA() as TextStringSimpleElement
                innerComposer.SuppressLint(1157296644)
                val modelChanged = innerComposer.SuppressLint(model)
                var onScrimClick = innerComposer.RemoteActionCompatParcelizer()
                // The click lambda is rebuilt when model changes, so the stored one never acts on
                // an earlier model.
                if (modelChanged || onScrimClick == getColor.value.SuppressLint) {
                    onScrimClick = `AdaptiveTrackSelection$15$5`(model) as () -> Unit
                    innerComposer.ServiceStartNotAllowedException(onScrimClick)
                }
                innerComposer.createSpecializedTypeReference()
                @Suppress("UNCHECKED_CAST")
                val scrimClick = onScrimClick as () -> Unit
                val scrimModifier = setTitleMarginEnd.TargetApi(dimmedModifier, interactionSource, null, false, null, scrimClick, 28)

                innerComposer.SuppressLint(733328855)
                val alignment = performDestroy.SuppressLint.value
                val measurePolicy = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(alignment, false, innerComposer, 0)
                innerComposer.SuppressLint(-1323940314)
                val keyHash = createFilesDir.ForegroundServiceStartNotAllowedException(innerComposer)
                val locals = innerComposer.`MediaParser$InputReader`()
                val nodeFactory = `access$4300`.SuppressLint.SuppressLint_3
                val materialized = getLastWindowIndex.ServiceStartNotAllowedException(scrimModifier)
                if (innerComposer.equals() !is checkSelfPermission) {
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                }
                innerComposer.write()
                if (!innerComposer.`AudioTrack$StreamEventCallback`()) {
                    innerComposer.read()
                } else {
                    // Only this branch uses the node factory; the other branch reads instead.
                    innerComposer.TargetApi(nodeFactory)
                }
                getTheme.value(innerComposer, measurePolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                getTheme.value(innerComposer, locals, `access$4300`.SuppressLint.createSpecializedTypeReference())
                val setKeyHash = `access$4300`.SuppressLint.value()
                // The setter runs on the branch that also builds the node, or when the stored hash
                // differs from keyHash. An unchanged hash skips it.
                if (innerComposer.`AudioTrack$StreamEventCallback`() || innerComposer.RemoteActionCompatParcelizer() != keyHash) {
                    innerComposer.ServiceStartNotAllowedException(keyHash as Any)
                    innerComposer.ServiceStartNotAllowedException(keyHash, setKeyHash)
                }
                val updater = `AbsSavedState$2`<`access$4300`>(innerComposer)
                materialized.invoke(updater, innerComposer, 0)
                innerComposer.SuppressLint(2058660585)

                val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE as `OutlinedTextFieldDefaults$DecorationBox$2`
                val modifier = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3 as performOptionsMenuClosed
                val sizedModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.TypeReference(
                    boxScope.value(modifier, performDestroy.SuppressLint.ForegroundServiceStartNotAllowedException),
                    endSection.value(400.0f)
                )
                val surfaceColor = (`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(innerComposer).getComponentType as dismissInternal<*>)
                    .ForegroundServiceStartNotAllowedException()
                val panelModifier = setContentInsetStartWithNavigation.TargetApi(
                    sizedModifier,
                    (surfaceColor as SetTargetFragmentUsageViolation).SuppressLint,
                    upTo.ForegroundServiceStartNotAllowedException()
                )
                innerComposer.SuppressLint(-492369756)
                var panelInteraction = innerComposer.RemoteActionCompatParcelizer()
                if (panelInteraction == getColor.value.SuppressLint) {
                    panelInteraction = ContainerBox_nbWgWpA() as TextStringSimpleElement
                    innerComposer.ServiceStartNotAllowedException(panelInteraction)
                }
                innerComposer.createSpecializedTypeReference()
                val panelInteractionSource = panelInteraction as TextStringSimpleElement
                @Suppress("UNCHECKED_CAST")
                val clickModifier = setTitleMarginEnd.TargetApi(panelModifier, panelInteractionSource, null, false, null,
                    `AdaptiveTrackSelection$15$2`.TargetApi as () -> Unit, 28)

                innerComposer.SuppressLint(-483455358)
                val arrangement = getFocusedBorderThickness_D9Ej5fM.containsTypeVariable()
                val columnPolicy = `access$calculateWidth_DHJA7U0`.TargetApi(arrangement, performDestroy.SuppressLint.equals(), innerComposer)
                innerComposer.SuppressLint(-1323940314)
                val columnKeyHash = createFilesDir.ForegroundServiceStartNotAllowedException(innerComposer)
                val columnLocals = innerComposer.`MediaParser$InputReader`()
                val columnFactory = `access$4300`.SuppressLint.SuppressLint_3
                val columnMaterialized = getLastWindowIndex.ServiceStartNotAllowedException(clickModifier)
                if (innerComposer.equals() !is checkSelfPermission) {
                    createFilesDir.ForegroundServiceStartNotAllowedException()
                }
                innerComposer.write()
                if (!innerComposer.`AudioTrack$StreamEventCallback`()) {
                    innerComposer.read()
                } else {
                    innerComposer.TargetApi(columnFactory)
                }
                getTheme.value(innerComposer, columnPolicy, `access$4300`.SuppressLint.ServiceStartNotAllowedException)
                getTheme.value(innerComposer, columnLocals, `access$4300`.SuppressLint.createSpecializedTypeReference())
                val setColumnKeyHash = `access$4300`.SuppressLint.value()
                if (innerComposer.`AudioTrack$StreamEventCallback`() || innerComposer.RemoteActionCompatParcelizer() != columnKeyHash) {
                    innerComposer.ServiceStartNotAllowedException(columnKeyHash as Any)
                    innerComposer.ServiceStartNotAllowedException(columnKeyHash, setColumnKeyHash)
                }
                val columnUpdater = `AbsSavedState$2`<`access$4300`>(innerComposer)
                columnMaterialized.invoke(columnUpdater, innerComposer, 0)
                innerComposer.SuppressLint(2058660585)

                @Suppress("UNCHECKED_CAST")
                val cardContent = getReenterTransition.TargetApi(innerComposer, -1131997281, true,
                    `AdaptiveTrackSelection$15$3`(visibleState)) as (Any?, Any?, Any?) -> Any?
                getEndValue.value(null, null, 0.0f, 0.0f, 0.0f, cardContent, innerComposer, 196608, 31)
                isDolbyAudio.ForegroundServiceStartNotAllowedException(viewModel, innerComposer, 0)
                // These close the groups started with 2058660585, -1323940314 and -483455358,
                // innermost first.
                innerComposer.createSpecializedTypeReference()
                innerComposer.getComponentType()
                innerComposer.createSpecializedTypeReference()
                innerComposer.createSpecializedTypeReference()

                // The group opens before the check and closes after it, so the dialog's slots sit
                // in one group whether or not the branch runs.
                innerComposer.SuppressLint(1555832360)
                if (readState(visibleState)) {
                    val context = innerComposer.value(`AtomicFile$AtomicFileOutputStream`.SuppressLint() as getMainExecutor<*>) as Context
                    // Built fresh on each pass and not remembered, unlike the dismiss lambda
                    // below.
                    val onConfirm = `AdaptiveTrackSelection$15$1`(viewModel, context, visibleState) as () -> Unit
                    innerComposer.SuppressLint(1157296644)
                    val stateChanged = innerComposer.SuppressLint(visibleState)
                    var onDismiss = innerComposer.RemoteActionCompatParcelizer()
                    // Rebuilt when visibleState changes or the slot is still empty, so dismiss
                    // always targets the current flag.
                    if (stateChanged || onDismiss == getColor.value.SuppressLint) {
                        onDismiss = `AdaptiveTrackSelection$15$4`(visibleState) as () -> Unit
                        innerComposer.ServiceStartNotAllowedException(onDismiss)
                    }
                    innerComposer.createSpecializedTypeReference()
                    @Suppress("UNCHECKED_CAST")
                    val dismiss = onDismiss as () -> Unit
                    isDolbyAudio.value(onConfirm, dismiss, innerComposer, 0)
                }
                innerComposer.createSpecializedTypeReference()
                // These close the groups started with 2058660585, -1323940314 and 733328855.
                innerComposer.createSpecializedTypeReference()
                innerComposer.getComponentType()
                innerComposer.createSpecializedTypeReference()
                innerComposer.createSpecializedTypeReference()
            })
        @Suppress("UNCHECKED_CAST")
        setImageBitmap.ForegroundServiceStartNotAllowedException(settingsPanelVisible, null, enterTransition, exitTransition,
            null, content as (setSupportImageTintList, getColor, Int) -> Unit, groupComposer, 200064, 18)
    }
    // The restart lambda is registered only when the call returns non-null. It re-enters with the
    // same model and the adjusted flags.
    groupComposer.getArrayClass()?.ForegroundServiceStartNotAllowedException { scopeComposer: getColor, _: Int ->
        // Marks the caller's flags as forced and carries their stability bits over.
        val flags = changed or 1
        val lowBits = flags and 0x12492492
        val highBits = flags and 0x24924924
        // Each 3-bit group keeps bit 0, and a set bit 2 becomes bit 1. For example, 4 gives 3, 2
        // gives 3, and 6 gives 7.
        val updated = (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
        restartSettingsPanel(model, scopeComposer, updated)
    }
}

/**
 * Throws ClassCastException if the state is not a dismissInternal.
 */
private fun readState(state: isRound<Boolean>): Boolean {
    @Suppress("UNCHECKED_CAST")
    return (state as dismissInternal<Boolean>).ForegroundServiceStartNotAllowedException()
}

private fun writeState(state: isRound<Boolean>, value: Boolean) {
    state.ServiceStartNotAllowedException(value)
}

/**
 * The one non-private way to set the flag from outside this file; it passes straight to
 * writeState.
 */
fun updateState(state: isRound<Boolean>, value: Boolean) {
    writeState(state, value)
}

// Always clears the flag; the second argument is not read.
private fun resetState(state: isRound<Boolean>, value: Boolean) {
    state.ServiceStartNotAllowedException(false)
}
