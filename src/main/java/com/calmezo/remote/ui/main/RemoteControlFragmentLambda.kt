/*
 * Builds the remote control screen inside one reusable container node, with a panel and an overlay
 * drawn in that container. The typed invoke opens nested composer groups and the node, then sets
 * the node's measure rule, local values and key hash. It then shows either a monitor-only screen
 * or the full control screen, depending on two view model flags. The view models it reads are
 * fetched from the fragment on every pass. All groups and the node are closed in reverse order
 * before invoke returns.
 */
package com.calmezo.remote.ui.main

import androidx.compose.ui.ZIndexElement
import com.calmezo.remote.RemoteData
import com.calmezo.remote.ui.main.viewmodels.AudioMeterViewModel
import com.calmezo.remote.ui.main.viewmodels.MedallionViewModel
import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel
import com.calmezo.viewmodel.HudViewModel
import o.`AbsSavedState$2`
import o.`OutlinedTextFieldDefaults$DecorationBox$1`
import o.OutlinedTextFieldKt
import o.`OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`
import o.`SilenceMediaSource$Factory`
import shared.ArityLambda
import shared.Callback2
import shared.CompositionSupport
import shared.LambdaFactory
import shared.ModifierMaterializer
import shared.MonitorOnlyScreen
import shared.MultiSliderContract
import shared.NodeApplier
import shared.NodeUpdater
import shared.NullChecks
import shared.OverlayLayer
import shared.Placement
import shared.RemoteControlScreen
import shared.UiComposer
import shared.UiModifier
import shared.UiNode
import shared.UnitValue

/**
 * Wraps one fragment so it can be passed where a two-argument callback is expected; each call
 * rebuilds content from that fragment's current view models.
 */
internal class RemoteControlFragmentLambda(private val fragment: RemoteControlFragment) : ArityLambda(2), Callback2<Any?, Any?, Any?> {

    /**
     * Throws ClassCastException if composer is not a UiComposer or changed is not a Number. The
     * result is always UnitValue.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as UiComposer, (changed as Number).toInt())
        return UnitValue
    }

    /**
     * Rebuilds the container's content; changed carries flags from the caller, and only the bits
     * selected by mask 11 decide whether skipping is allowed.
     */
    fun invoke(composer: UiComposer, changed: Int) {
        // Nothing changed since the last composition: keep the previous content.
        if ((changed and 11) == 2 && composer.isSkipping()) {
            // Example: changed = 6 gives 6 and 11 = 2, so a skipping composer returns here without
            // opening any group; changed = 3 gives 3 and always recomposes.
            composer.skipToGroupEnd()
            return
        }
        // The same chain on UiModifier.EMPTY is built again for the overlay below, so the
        // container and overlay start from equal modifiers.
        val containerModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(UiModifier.EMPTY)
        composer.startGroup(733328855)
        val measureRule = OutlinedTextFieldKt.ForegroundServiceStartNotAllowedException(Placement.Options.DEFAULT, false, composer, 0)
        composer.startGroup(-1323940314)
        // The key hash, local values, constructor and materializer are all captured before the
        // node is opened, because the setters and materializer below apply them to that node.
        val keyHash = CompositionSupport.currentKeyHash(composer)
        val localValues = composer.currentLocalValues()
        val nodeConstructor = UiNode.Setters.CONSTRUCTOR
        val materializer = ModifierMaterializer.materializerOf(containerModifier)
        // The applier is checked before any node is created or reused, so a composer with a
        // different applier reaches invalidApplier before the node is touched.
        if (composer.applier() !is NodeApplier) {
            CompositionSupport.invalidApplier()
        }
        // Create the container node on first composition, reuse it afterwards.
        composer.startReusableNode()
        if (composer.isInserting()) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        // The measure rule and local values go through NodeUpdater on every pass, whether the node
        // is new or reused.
        NodeUpdater.set(composer, measureRule, UiNode.Setters.SET_MEASURE_RULE)
        NodeUpdater.set(composer, localValues, UiNode.Setters.setLocalValues())
        val setKeyHash = UiNode.Setters.setKeyHash()
        // The key hash is pushed to the node only when the node is new or the remembered hash
        // differs; a recomposition with the same hash skips both the remember and the node update.
        if (composer.isInserting() || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash)
            composer.applyToNode(keyHash, setKeyHash)
        }
        // The modifier materializer runs after the node's setters are applied and while the node
        // is still open.
        materializer.invoke(`AbsSavedState$2`(composer), composer, 0)
        composer.startGroup(2058660585)
        val boxScope = `OutlinedTextFieldDefaults$DecorationBox$1`.INSTANCE
        composer.startGroup(1389719728)
        // The view model is read once here; the slider actions below fetch it again through the
        // fragment accessor.
        val viewModel: RemoteControlFragmentViewModel = RemoteControlFragment.`access$getViewModel`(fragment)
        val controlsHidden = RemoteData.controlsHiddenState()
        // When controls are hidden, neither screen is composed. The function panel and overlay
        // after this block are still added.
        if (!controlsHidden.value) {
            // The flag's value must be a non-null Boolean, or the cast throws. Each branch has its
            // own group key, so switching modes replaces the content rather than reusing it.
            if (viewModel.isMonitorOnlyFromSc.value as Boolean) {
                composer.startGroup(2046362596)
                val screenLayout = RemoteControlFragment.`access$getRemoteActivity`(fragment).screenLayout(composer)
                val displayCutouts = RemoteControlFragment.`access$getRemoteActivityViewModel`(fragment).remoteDisplayCutoutList
                MonitorOnlyScreen.content(boxScope, screenLayout, displayCutouts, `RemoteControlFragment$30$2$4`(viewModel), composer, 6)
                composer.endGroup()
            } else {
                composer.startGroup(2046363097)
                val screenLayout = RemoteControlFragment.`access$getRemoteActivity`(fragment).screenLayout(composer)
                val displayCutouts = RemoteControlFragment.`access$getRemoteActivityViewModel`(fragment).remoteDisplayCutoutList
                val uiVisible = viewModel.isUiVisible
                val leftMultiSliderAction = `RemoteControlFragment$30$2$LeftMultiSliderAction`(RemoteControlFragment.`access$getViewModel`(fragment).leftMultiSliderModel)
                val focusSliderFirstAction = `RemoteControlFragment$30$2$FocusSliderFirstAction`(RemoteControlFragment.`access$getViewModel`(fragment).focusManualSliderModel)
                val focusSliderSecondAction = `RemoteControlFragment$30$2$FocusSliderSecondAction`(RemoteControlFragment.`access$getViewModel`(fragment).focusManualSliderModel)
                val modeButtonState = viewModel.modeButtonState
                val micButtonState = viewModel.micButtonState
                val proButtonState = viewModel.proButtonState
                val mainPanelPreviewGroupVisible = viewModel.isMainPanelPreviewGroupVisible
                val recordButtonState = viewModel.recordButtonState
                val leftMultiSliderModel = viewModel.leftMultiSliderModel
                val focusManualSliderModel = viewModel.focusManualSliderModel
                val zoomRockerVisible = viewModel.isZoomRockerVisible
                val zoom = viewModel.zoom
                val zoomFirstReference = `RemoteControlFragment$30$2$ZoomFirstReference`(viewModel)
                val zoomSecondReference = `RemoteControlFragment$30$2$ZoomSecondReference`(viewModel)
                val zoomChangeReference = `RemoteControlFragment$30$2$ZoomChangeReference`(viewModel)
                val audioMeterViewModel: AudioMeterViewModel? = RemoteControlFragment.`access$getAudioMeterViewModel$p`(fragment)
                // The audio meter view model must already be set. A null goes to
                // NullChecks.throwUninitialized, and if that call returns, the !! on the next line
                // throws NullPointerException.
                if (audioMeterViewModel == null) {
                    NullChecks.throwUninitialized("")
                }
                val audioMeterModel = audioMeterViewModel!!.model
                var medallionViewModel: MedallionViewModel? = RemoteControlFragment.`access$getMedallionViewModel$p`(fragment)
                if (medallionViewModel == null) {
                    NullChecks.throwUninitialized("")
                }
                val medallionState = medallionViewModel!!.medallionState
                // The medallion view model is fetched from the fragment again before each
                // property. That gives six separate reads, each with its own null check, for five
                // properties and one reference.
                medallionViewModel = RemoteControlFragment.`access$getMedallionViewModel$p`(fragment)
                if (medallionViewModel == null) {
                    NullChecks.throwUninitialized("")
                }
                // Storage is read before battery, but RemoteControlScreen.content receives
                // batteryPercentage ahead of storagePercentage.
                val storagePercentage = medallionViewModel!!.storagePercentage
                medallionViewModel = RemoteControlFragment.`access$getMedallionViewModel$p`(fragment)
                if (medallionViewModel == null) {
                    NullChecks.throwUninitialized("")
                }
                val batteryPercentage = medallionViewModel!!.batteryPercentage
                medallionViewModel = RemoteControlFragment.`access$getMedallionViewModel$p`(fragment)
                if (medallionViewModel == null) {
                    NullChecks.throwUninitialized("")
                }
                val timeCode = medallionViewModel!!.timeCode
                medallionViewModel = RemoteControlFragment.`access$getMedallionViewModel$p`(fragment)
                if (medallionViewModel == null) {
                    NullChecks.throwUninitialized("")
                }
                val videoConfiguration = medallionViewModel!!.videoConfiguration
                medallionViewModel = RemoteControlFragment.`access$getMedallionViewModel$p`(fragment)
                if (medallionViewModel == null) {
                    NullChecks.throwUninitialized("")
                }
                // The reference is bound to the instance from the last read, not the one that
                // supplied medallionState.
                val medallionReference = `RemoteControlFragment$30$2$MedallionReference`(medallionViewModel!!)
                val actionSliderExpanded = viewModel.isActionSliderExpanded
                val isoValueState = viewModel.isoValueState
                val isoValueLockedState = viewModel.isIsoValueLockedState
                val shutterSpeedFractionState = viewModel.shutterSpeedFractionState
                val shutterSpeedLockedState = viewModel.isShutterSpeedLockedState
                val currentWbTempState = viewModel.currentWbTempState
                val wbTempLockedState = viewModel.isWbTempLockedState
                val currentResolutionState = viewModel.currentResolutionState
                val currentBitRateState = viewModel.currentBitRateState
                val currentGammaCurveState = viewModel.currentGammaCurveState
                val remainingRecordButtonsState = viewModel.remainingRecordButtonsState
                // Both reticles come from the same reticlesModel, read during this pass.
                val firstReticle = viewModel.reticlesModel.firstReticle()
                val secondReticle = viewModel.reticlesModel.secondReticle()
                val hudViewModel: HudViewModel? = RemoteControlFragment.`access$getHudViewModel$p`(fragment)
                if (hudViewModel == null) {
                    NullChecks.throwUninitialized("")
                }
                // The HUD view model has the same null check as the others. Only its messageQueue
                // is passed on.
                val messageQueue = hudViewModel!!.messageQueue
                val labsEnabled = viewModel.isLabsEnabled
                // Arguments are positional, so their order must match the screen's parameter list.
                // The action objects are newly created on each pass, except the shared INSTANCE.
                // The two slider models are cast and throw ClassCastException if they are not of
                // those types. The two composable lambdas are created with fixed keys through
                // LambdaFactory. The trailing integers follow the composer and are passed
                // unchanged.
                RemoteControlScreen.content(
                    screenLayout, displayCutouts, uiVisible,
                    `RemoteControlFragment$30$2$14`(fragment), `RemoteControlFragment$30$2$5`(fragment),
                    leftMultiSliderAction, focusSliderFirstAction, focusSliderSecondAction,
                    `RemoteControlFragment$30$2$2`(viewModel),
                    modeButtonState, micButtonState, proButtonState, mainPanelPreviewGroupVisible,
                    `RemoteControlFragment$30$2$1`(fragment), `RemoteControlFragment$30$2$3`(fragment),
                    `RemoteControlFragment$30$2$7`(fragment),
                    recordButtonState,
                    `RemoteControlFragment$30$2$10`(fragment), `RemoteControlFragment$30$2$8`(fragment),
                    `RemoteControlFragment$30$2$9`.INSTANCE,
                    leftMultiSliderModel as MultiSliderContract, focusManualSliderModel as `SilenceMediaSource$Factory`,
                    zoomRockerVisible, zoom, zoomFirstReference, zoomSecondReference, zoomChangeReference,
                    audioMeterModel, `RemoteControlFragment$30$2$6`(fragment),
                    medallionState, batteryPercentage, storagePercentage, timeCode, videoConfiguration,
                    LambdaFactory.composableLambda(composer, -1685776330, true, `RemoteControlFragment$30$2$12`(fragment)),
                    LambdaFactory.composableLambda(composer, -1981819115, true, `RemoteControlFragment$30$2$11`(fragment)),
                    medallionReference, `RemoteControlFragment$30$2$15`(viewModel),
                    isoValueState, isoValueLockedState, shutterSpeedFractionState, shutterSpeedLockedState,
                    currentWbTempState, wbTempLockedState, currentResolutionState, currentBitRateState,
                    currentGammaCurveState, remainingRecordButtonsState, actionSliderExpanded,
                    `RemoteControlFragment$30$2$13`(viewModel, fragment),
                    firstReticle, secondReticle, messageQueue, labsEnabled,
                    false, composer, 0, 805306368, 16777288, 221184, 0, 24648, 0, 0
                )
                // This closes the group opened at the top of the full-screen branch, so each
                // branch opens and closes exactly one group.
                composer.endGroup()
            }
        }
        // This closes the group opened just before the view model reads. The panel and overlay
        // below sit outside it but still inside the container node.
        composer.endGroup()
        // The function panel is composed on every non-skipped pass, using the same box scope as
        // the screens.
        fragment.FunctionPanel(boxScope, composer, 70)
        // The overlay gets a z-index of 200 chained onto its modifier and is added after the
        // panel, so it is placed last in the container.
        val overlayModifier = `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(UiModifier.EMPTY)
        // The overlay is drawn above the controls.
        OverlayLayer.content(overlayModifier.chain(ZIndexElement(200.0f) as UiModifier), null, composer, 6, 2)
        // The closing steps run in reverse order of opening. First the inner group is closed, then
        // the node, then the two outer groups. Leaving any one out would leave the composer's
        // group structure unbalanced.
        composer.endGroup()
        composer.endNode()
        composer.endGroup()
        composer.endGroup()
    }
}
