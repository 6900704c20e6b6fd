// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.ui.imagingpanel.viewmodel

import com.calmezo.R
import com.calmezo.features.TonemapFeature
import com.calmezo.layout.imaging.model.ToneMapModel
import adjust.VideoManager
import adjust.GammaCurve
import adjust.ImagingManager
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import o.`FREventOuterClass$FREvent$EventType$EventTypeVerifier` as EventTypeVerifier
import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion
import o.setSelectionOverride
import o.TargetApi
import common.FlowSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the tone-map panel's state in step with the imaging and video managers, and turns the
 * panel's actions back into manager calls. The init block starts seven collectors on
 * viewModelScope. Emissions from the shadows, midtones and highlights point flows go to
 * refreshPoints, which then calls checkTonemapDefaults; gamma-curve emissions call
 * checkTonemapDefaults alone; tonemap state, bit depth and recording mode call updateBanners.
 * Click and slider callbacks write only to imagingManager and leave the panel fields alone. Their
 * effects come back through those collectors. ToneMapSuspendLambda is a hand-built coroutine state
 * machine that collects a FlowSource's flow with a handler bound to this model.
 */
class ToneMapViewModel @Inject constructor(
    private val imagingManager: ImagingManager,
    private val videoManager: VideoManager
) : ToneMapModel() {


    init {
        // Each of the three point flows leads to a full refresh that reads all three current
        // values, so one emission from any of them updates the whole triple.
        viewModelScope.launch { imagingManager.shadowsPoint().collect { refreshPoints() } }
        viewModelScope.launch { imagingManager.midtonesPoint().collect { refreshPoints() } }
        viewModelScope.launch { imagingManager.highlightsPoint().collect { refreshPoints() } }
        // A gamma-curve change leaves the point positions alone and only rechecks the default flag
        // and the pending apply.
        viewModelScope.launch { imagingManager.gammaCurve().collect { checkTonemapDefaults() } }
        viewModelScope.launch { imagingManager.tonemapState().collect { updateBanners() } }
        viewModelScope.launch { videoManager.bitDepth().collect { updateBanners() } }
        viewModelScope.launch { videoManager.recordingMode().collect { updateBanners() } }
    }

    override fun onGammaCurveClicked(pos: Int) {
        val type: GammaCurve
        // Read once and used for positions 2 and up. For example, pos 3 with enabled true gives
        // fourthGammaCurveTenBit, while pos 7 or -1 falls to the fifth-curve branch.
        val enabled = videoManager.isEnabled()
        when{
            pos == 0 -> type = TonemapFeature.firstGammaCurve()
            pos == 1 -> type = TonemapFeature.secondGammaCurve()
            pos == 2 -> type = if (enabled) TonemapFeature.thirdGammaCurveTenBit() else TonemapFeature.thirdGammaCurve()
            pos == 3 -> type = if (enabled) TonemapFeature.fourthGammaCurveTenBit() else TonemapFeature.fourthGammaCurve()
            else -> type = if (enabled) TonemapFeature.fifthGammaCurveTenBit() else TonemapFeature.fifthGammaCurve()
        }
        // The new curve comes back through the gammaCurve collector, which calls
        // checkTonemapDefaults.
        imagingManager.setGammaCurve(type)

    }



    override fun onPointsChanged(points: Triple<Float, Float, Float>) {
        val shadows = points.first
        val midtones = points.second
        val highlights = points.third
        // All three points are set in one call, and the flow emissions that follow reach
        // refreshPoints.
        imagingManager.setTonePoints(shadows, midtones, highlights)
    }
    internal fun refreshPoints() {
        val shadows = imagingManager.shadowsPoint().value
        val midtones = imagingManager.midtonesPoint().value
        val highlights = imagingManager.highlightsPoint().value

        // The triple is built from each flow's current value rather than from the value that
        // caused the call.
        pointPositions = Triple(shadows, midtones, highlights)
        checkTonemapDefaults()
    }

    override fun onHighlightChanged(highlight: Float) {
        // Maps 0..1 onto -1..1: 0 gives -1, 0.5 gives 0 and 0.75 gives 0.5. Values outside that
        // range are not clamped here.
        val normalizedHighlight = (highlight* 2f) - 1f
        imagingManager.setHighlight(normalizedHighlight)
    }

    override fun onShadowChanged(shadow: Float) {
        // Uses the same 0..1 to -1..1 mapping as highlights, so 0.25 becomes -0.5.
        val normalizedShadow = (shadow * 2f) - 1f
        imagingManager.setShadow(normalizedShadow)
    }



    override fun onResetClicked() {
        // The reset reaches the panel only through the manager's flows.
        imagingManager.resetTonemap()
    }

    override fun onBannerClicked() {
        // Only the banner that offers an action reacts to a click
        when{
            bannerTextId != R.string.tone_banner_action -> return
            else -> {
                imagingManager.applyBannerAction()
                // Called directly, so the banner state updates without waiting for a flow
                // emission.
                updateBanners()
            }
        }
    }

    internal fun checkTonemapDefaults() {
        val allDefaults = imagingManager.isTonemapDefault()
        isDefault = allDefaults

        // applyTonemap runs only when the tonemap is neither applied nor pending, so repeated
        // emissions during a pending apply don't request it again.
        if (!imagingManager.isTonemapApplied()) {
            if (!imagingManager.isTonemapPending()){
                imagingManager.applyTonemap()
            }
        }
    }

    internal fun updateBanners() {
        val videoOptionsSupported = imagingManager.isGammaCurveSupported()
        isGammaCurveSupported = videoOptionsSupported

        val multicamProMode = videoManager.isMulticamProMode()
        val simpleModeEnabled = imagingManager.isGammaCurveSupported()
        // -1 hides the banner
        val bannerTextId = if (!multicamProMode && !simpleModeEnabled) {
            R.string.tone_banner_action
        } else {
            -1
        }
        this.bannerTextId = bannerTextId
        // False only when not in multicam pro mode, the gamma curve is supported and the tonemap
        // is restricted. Every other combination gives true.
        isTonemapToolsSupported = !(!multicamProMode && simpleModeEnabled && imagingManager.isTonemapRestricted())

        val is10BitVideo = videoManager.isEnabled()
        // The panel is supported when video isn't 10-bit or when the manager supports 10-bit.
        val isPanelSupportedInLog = !is10BitVideo || imagingManager.isTenBitSupported()

        isPanelSupportedInTenBit = isPanelSupportedInLog


        // The label is empty whenever bit depth isn't selectable.
        val bitDepthLabel = when {
            videoManager.isBitDepthSelectable() && videoManager.isEnabled() -> "10-bit"
            videoManager.isBitDepthSelectable() && !videoManager.isEnabled() -> "8-bit"
            else -> ""
        }
        this.bitDepthLabel = bitDepthLabel

    }

    /**
     * Holds no state. Its one member returns a suspend block that runs nothing until invoked within a
     * CoroutineScope.
     */
    // Coroutine body: passes the override's stream through both operators, then collects it to completion.
    fun collectSelectionOverride(override: setSelectionOverride): suspend CoroutineScope.() -> Unit = {
        clearRemoteLibraryVersion.value(
            setRemoteProtobufVersion.value(override.RatingCompat() as EventTypeVerifier<Any?>) {
            }
        ).TargetApi(setDeviceSingleCmd)
    }

    
    // Collects the source's flow, handing each value to a handler bound to the model.
    private class ToneMapSuspendLambda(
        private val override: FlowSource,
        private val model: ToneMapViewModel,
        completion: Continuation<Any?>?
    ) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
        
        /**
         * State-machine position: 0 before collection starts and 1 once it has started. Any other
         * value makes invokeSuspend throw.
         */
        private var label: Int = 0
        
        override fun invokeSuspend(result: Result<Any?>): Any? {
            when (label) {
                0 -> {
                    // Rethrows a failure handed to the first resume before any work starts.
                    result.getOrThrow()
                    val source = override.flow() as Flow<Any?>
                    val handler = ToneMapValueHandler(model, null)
                    val flow = clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(source, handler)) as Flow<Any?>
                    // Set before collection starts, so a resume after suspension goes to branch 1
                    // and not back into setup.
                    label = 1
                    val collector = setDeviceSingleCmd.INSTANCE as FlowCollector<Any?>
                    // Collection runs with this object as its continuation. If it suspends, the
                    // marker is returned, and a later resume re-enters invokeSuspend.
                    val outcome = suspend { flow.collect(collector) }
                        .startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    // Reached on resume after collection ends. It rethrows a collection failure,
                    // and otherwise the lambda completes with Unit.
                    result.getOrThrow()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }
        
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            // A fresh instance shares override and model but starts at label 0. The scope value is
            // not used.
            return ToneMapSuspendLambda(override, model, completion as Continuation<Any?>)
        }
        
        override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
            // Each invocation gets its own instance, so separate runs never share a label, and the
            // first step runs with a success result.
            return create(scope, completion).let {
                it as ToneMapSuspendLambda
            }.invokeSuspend(Result.success(Unit))
        }
    }
}
