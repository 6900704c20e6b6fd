/*
 * Mirrors shared app, video and focus settings into the InterfaceModel's properties and writes
 * user changes back to those settings. Each property has one Observer field; the init block
 * subscribes them all with observeForever and onCleared unsubscribes the same instances. UI
 * handlers call the AppSettings or FocusFeature setters, most of them also log to
 * CalmezoAnalytics, and they never assign the mirrored model properties themselves. Only the
 * observers write those properties, except zoomFactorValue, which the base class's
 * onZoomFactorSelected may also touch. The observers must stay registered only until onCleared,
 * because the settings objects outlive this model.
 */
package com.calmezo.remote.ui.settings.viewmodels

import androidx.lifecycle.Observer
import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.layout.settings.data.Colors as ColorOption
import com.calmezo.layout.settings.model.FramingGuide
import com.calmezo.layout.settings.model.InterfaceModel
import com.calmezo.layout.settings.model.TouchSize
import com.calmezo.remote.core.AppSettings
import com.calmezo.remote.features.FocusFeature
import com.calmezo.remote.settings.VideoSettings
import o.V8ValueWeakSet

/**
 * Subclasses InterfaceModel and overrides its change handlers, so the UI bound to the base model
 * sees the settings values.
 */
class InterfaceViewModel @V8ValueWeakSet constructor() : InterfaceModel() {

    /**
     * Each observer is held in a field rather than passed as a lambda so the identical instance
     * can be handed to removeObserver in onCleared; a new lambda there would not match and would
     * stay registered.
     */
    private val previewActiveObserver             = Observer<Boolean> { isPreviewActive = it }
    private val tapToHideInterfaceObserver        = Observer<Boolean> { isTapToHideInterface = it }
    private val tapToHideReticleObserver          = Observer<Boolean> { hideReticlesWithInterface = it }
    private val hideZoomRockerObserver            = Observer<Boolean> { isHideZoomRocker = it }
    private val framingGuideVisibilityObserver    = Observer<Boolean> { isFramingGuideVisible = it }
    private val framingGuideObserver              = Observer<FramingGuide> { framingGuide = it }
    private val framingGuideColorObserver         = Observer<ColorOption> { framingGuideColor = it }
    private val touchesVisibilityObserver         = Observer<Boolean> { isTouchesVisible = it }
    private val touchesColorObserver              = Observer<ColorOption> { touchesColor = it }
    private val touchesSizeObserver               = Observer<TouchSize> { touchSize = it }
    private val aspectRatioObserver               = Observer<Float> { aspectRatio = it }
    private val anamorphicObserver                = Observer<Float> { anamorphicRatio = it }
    private val isSourceCroppedObserver           = Observer<Boolean> { isSourceCropped = it }
    private val isFocusAssistObserver             = Observer<Boolean> { isFocusAssist = it }
    private val focusZoomFactorObserver           = Observer<Int> { zoomFactorValue = it }
    private val isSwipeForManualControlsObserver  = Observer<Boolean> { isSwipeForManualControlsEnabled = it }

    /**
     * observeForever needs no LifecycleOwner and delivers the current value at once if one is set,
     * so the model is filled on creation. Nothing removes these subscriptions automatically;
     * onCleared must mirror this list one for one.
     */
    init {
        AppSettings.previewActive.observeForever(previewActiveObserver)
        AppSettings.tapToHideInterface.observeForever(tapToHideInterfaceObserver)
        AppSettings.tapToHideReticle.observeForever(tapToHideReticleObserver)
        AppSettings.hideZoomRocker.observeForever(hideZoomRockerObserver)
        AppSettings.framingGuideVisibility.observeForever(framingGuideVisibilityObserver)
        AppSettings.framingGuideColor.observeForever(framingGuideColorObserver)
        AppSettings.framingGuide.observeForever(framingGuideObserver)
        AppSettings.touchesVisibility.observeForever(touchesVisibilityObserver)
        AppSettings.touchesColor.observeForever(touchesColorObserver)
        AppSettings.touchesSize.observeForever(touchesSizeObserver)
        AppSettings.swipeForManualControls.observeForever(isSwipeForManualControlsObserver)
        VideoSettings.getAspectRatioLd().observeForever(aspectRatioObserver)
        VideoSettings.anamorphic.observeForever(anamorphicObserver)
        VideoSettings.sourceCropped.observeForever(isSourceCroppedObserver)
        FocusFeature.isFocusAssistOn.observeForever(isFocusAssistObserver)
        FocusFeature.zoomFactor.observeForever(focusZoomFactorObserver)
    }

    /**
     * Stores the new swipe setting, then logs the same flag; the model's
     * isSwipeForManualControlsEnabled changes only when swipeForManualControls notifies its
     * observer.
     */
    override fun onSwipeForManualControlsCheckedChanged(isChecked: Boolean) {
        AppSettings.setSwipeForManualControls(isChecked)
        CalmezoAnalytics.logOnSwipeForManualControls(isChecked)
    }

    /**
     * Preview and zoom-rocker changes go through AppSettings properties rather than setters and
     * send no analytics event.
     */
    override fun onPreviewActiveCheckedChanged(isChecked: Boolean) { AppSettings.isPreviewActive = isChecked }
    override fun onTapToHideInterfaceCheckedChanged(isChecked: Boolean) { AppSettings.setTapToHideInterface(isChecked) }

    /**
     * When the guard is false the change is dropped, and hideReticlesWithInterface keeps the last
     * value tapToHideReticle delivered.
     */
    override fun onHideReticlesWithInterfaceCheckedChanged(isChecked: Boolean) {
        // Stored only while AppSettings allows hiding reticles with the interface
        if (AppSettings.canHideReticlesWithInterface()) {
            AppSettings.setHideReticlesWithInterface(isChecked)
        }
    }

    override fun onHideZoomRockerCheckedChanged(isChecked: Boolean) { AppSettings.isHideZoomRocker = isChecked }

    override fun onFramingGuideVisibilityCheckedChanged(isChecked: Boolean) {
        AppSettings.setFramingGuideVisibility(isChecked)
        CalmezoAnalytics.logFramingGuideVisibility(isChecked)
    }

    /**
     * Analytics receives the enum constant's name string rather than the enum itself; the same
     * holds for the framing guide type and touches color.
     */
    override fun onFramingGuideColorChanged(color: ColorOption) {
        AppSettings.setFramingGuideColor(color)
        CalmezoAnalytics.logFramingGuideColor(color.name)
    }

    override fun onFramingGuideChanged(framingGuide: FramingGuide) {
        AppSettings.setFramingGuide(framingGuide)
        CalmezoAnalytics.logFramingGuideType(framingGuide.name)
    }

    override fun onTouchesVisibilityCheckedChanged(isChecked: Boolean) {
        AppSettings.setTouchesVisibility(isChecked)
        CalmezoAnalytics.logOnTouchesVisibility(isChecked)
    }

    override fun onTouchesColorChanged(color: ColorOption) {
        AppSettings.setTouchesColor(color)
        CalmezoAnalytics.logOnTouchesColor(color.name)
    }

    /**
     * Stores and logs the model's current touchSize once dragging stops, so the value written is
     * whatever the model holds at that moment.
     */
    override fun onTouchesSliderDraggingStopped() {
        AppSettings.setTouchesSize(touchSize)
        CalmezoAnalytics.logOnTouchesSliderSize(touchSize)
    }

    override fun onFocusAssistCheckedChanged(isChecked: Boolean) {
        FocusFeature.setFocusAssistOn(isChecked)
        CalmezoAnalytics.logOnFocusAssistChanged(isChecked)
    }

    /**
     * super runs first, so any change it makes to zoomFactorValue is what gets stored and logged;
     * calling it after would write the previous factor.
     */
    override fun onZoomFactorSelected(index: Int) {
        super.onZoomFactorSelected(index)
        FocusFeature.setZoomFactor(zoomFactorValue)
        CalmezoAnalytics.logOnFocusAssistZoomFactorChanged(zoomFactorValue)
    }

    /**
     * Removes every observer added in init, matching each LiveData to its own observer field; a
     * missed pair would leave that singleton holding this cleared model.
     */
    override fun onCleared() {
        AppSettings.previewActive.removeObserver(previewActiveObserver)
        AppSettings.tapToHideInterface.removeObserver(tapToHideInterfaceObserver)
        AppSettings.tapToHideReticle.removeObserver(tapToHideReticleObserver)
        AppSettings.hideZoomRocker.removeObserver(hideZoomRockerObserver)
        AppSettings.framingGuideVisibility.removeObserver(framingGuideVisibilityObserver)
        AppSettings.framingGuideColor.removeObserver(framingGuideColorObserver)
        AppSettings.framingGuide.removeObserver(framingGuideObserver)
        AppSettings.touchesVisibility.removeObserver(touchesVisibilityObserver)
        AppSettings.touchesColor.removeObserver(touchesColorObserver)
        AppSettings.touchesSize.removeObserver(touchesSizeObserver)
        AppSettings.swipeForManualControls.removeObserver(isSwipeForManualControlsObserver)
        VideoSettings.getAspectRatioLd().removeObserver(aspectRatioObserver)
        VideoSettings.anamorphic.removeObserver(anamorphicObserver)
        VideoSettings.sourceCropped.removeObserver(isSourceCroppedObserver)
        FocusFeature.isFocusAssistOn.removeObserver(isFocusAssistObserver)
        FocusFeature.zoomFactor.removeObserver(focusZoomFactorObserver)
        // The base class cleanup runs last, after all subscriptions are gone.
        super.onCleared()
    }
}
