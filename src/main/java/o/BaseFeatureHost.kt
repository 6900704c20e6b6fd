/*
 * Maps numbered controller buttons onto camera arc and reticle controls according to a shared mode
 * value held in osmoModeLiveData and accessed through the delegated osmoMode. Construction sets
 * the mode to 1, then, on the main looper, forwards mode changes to the host, re-checks the mode
 * whenever reticle state changes, and registers this object as the host's listener. Each accepted
 * press dispatches on the current mode, may flip a toggle flag, and is stored in lastButton.
 */
package o

import android.os.Handler
import android.os.Looper
import com.calmezo.features.ExposureArcFeature
import com.calmezo.features.ExposureFeature
import com.calmezo.features.FocusFeature
import com.calmezo.features.Record
import com.calmezo.features.ReticlesFeature

abstract class BaseFeatureHost(host: ServiceHost) : ControllerHandler(host) {
    /**
     * Backs osmoMode; its first access, from init, creates it holding 0 just before the value is
     * set to 1.
     */
    val osmoModeLiveData: LiveProperty<Int> by lazy { LiveProperty(0) }

    protected var osmoMode: Int by osmoModeLiveData

    // While true, the next exposure toggle activates the exposure arc.
    protected var exposureToggleState = true

    // While true, the next focus toggle deactivates the focus arc.
    protected var focusToggleState = true

    val lastButton = LiveProperty(0)

    init {
        osmoMode = 1
        Handler(Looper.getMainLooper()).post {
            // Starts at 1 to match the value set above, so only a later move away from mode 1
            // reaches host.onOsmoModeChanged, and repeated values are filtered.
            var previousMode = 1
            osmoModeLiveData.value { mode ->
                if (mode != previousMode) {
                    previousMode = mode
                    host.onOsmoModeChanged(mode)
                }
            }
            ReticlesFeature.type.value { updateOsmoMode() }
            ReticlesFeature.focusReticle.value().value { updateOsmoMode() }
            ReticlesFeature.exposureReticle.value().value { updateOsmoMode() }
            // The cast requires the concrete subclass to implement ControllerListener, otherwise a
            // ClassCastException is thrown when the posted block runs.
            host.addListener(this as ControllerListener)
        }
    }

    override fun onRecordStart(host: ServiceHost) {
        Record.setRecording(true)
    }

    override fun onRecordStop(host: ServiceHost) {
        // Stopping clears the recording flag only while a session is active, whereas starting sets
        // it unconditionally.
        if (CameraSession.isActive()) {
            Record.setRecording(false)
        }
    }

    override fun onButtonPressed(host: ServiceHost, button: Int) {
        // Buttons are only handled while the camera session is active.
        if (!CameraSession.isActive()) {
            return
        }
        // Modes other than 2 to 4, including the initial 1, change nothing, but the press is still
        // stored in lastButton.
        when (osmoMode) {
            2 -> when (button) {
                1 -> if (ExposureFeature.currentMode() == ExposureFeature.Mode.OFF) {
                    if (exposureToggleState) {
                        ExposureArcFeature.control.activate()
                    } else {
                        ExposureArcFeature.control.deactivate()
                    }
                    // Flipping after each use makes successive presses alternate: activate,
                    // deactivate, activate.
                    exposureToggleState = !exposureToggleState
                } else {
                    ReticlesFeature.setExposureReticleEnabled(true)
                }
                2 -> if (FocusFeature.currentMode() == FocusFeature.Mode.OFF) {
                    if (ArcSelection.isSecondaryArcSelected()) {
                        if (!focusToggleState) {
                            SecondaryArc.activate()
                        } else {
                            SecondaryArc.deactivate()
                        }
                    } else {
                        if (!focusToggleState) {
                            FocusArc.control.activate()
                        } else {
                            FocusArc.control.deactivate()
                        }
                    }
                    // One flag serves both arcs, so changing the arc selection between presses
                    // carries the pending toggle over to the other arc.
                    focusToggleState = !focusToggleState
                } else {
                    ReticlesFeature.setFocusReticleEnabled(true)
                }
                3 -> FocusArc.control.stepUp()
                4 -> FocusArc.control.stepDown()
                else -> FocusArc.control.reset()
            }
            // Behaves the same as mode 2; button 2's condition is written inverted but chooses the
            // same branches.
            3 -> when (button) {
                1 -> if (ExposureFeature.currentMode() == ExposureFeature.Mode.OFF) {
                    if (exposureToggleState) {
                        ExposureArcFeature.control.activate()
                    } else {
                        ExposureArcFeature.control.deactivate()
                    }
                    exposureToggleState = !exposureToggleState
                } else {
                    ReticlesFeature.setExposureReticleEnabled(true)
                }
                2 -> if (FocusFeature.currentMode() != FocusFeature.Mode.OFF) {
                    ReticlesFeature.setFocusReticleEnabled(true)
                } else {
                    if (ArcSelection.isSecondaryArcSelected()) {
                        if (!focusToggleState) {
                            SecondaryArc.activate()
                        } else {
                            SecondaryArc.deactivate()
                        }
                    } else {
                        if (!focusToggleState) {
                            FocusArc.control.activate()
                        } else {
                            FocusArc.control.deactivate()
                        }
                    }
                    focusToggleState = !focusToggleState
                }
                3 -> FocusArc.control.stepUp()
                4 -> FocusArc.control.stepDown()
                else -> FocusArc.control.reset()
            }
            4 -> when (button) {
                1 -> ExposureArcFeature.control.stepUp()
                2 -> ExposureArcFeature.control.stepDown()
                // Here button 3 steps down and button 4 steps up, the reverse of the focus arc
                // steps in modes 2 and 3.
                3 -> if (ArcSelection.isSecondaryArcSelected()) {
                    SecondaryArc.stepDown()
                } else {
                    FocusArc.control.stepDown()
                }
                4 -> if (ArcSelection.isSecondaryArcSelected()) {
                    SecondaryArc.stepUp()
                } else {
                    FocusArc.control.stepUp()
                }
                else -> {
                    // Any other button number resets all three arcs together.
                    FocusArc.control.reset()
                    SecondaryArc.reset()
                    ExposureArcFeature.control.reset()
                }
            }
        }
        // Reached only after the active-session check, so ignored presses leave lastButton
        // unchanged.
        lastButton.update(button)
    }

    /**
     * This can only move mode 4 down to 2, never into 4: mode 4 with the focus reticle disabled
     * becomes 2, while mode 3 stays 3.
     */
    fun updateOsmoMode() {
        // Mode 4 needs both reticles enabled; otherwise it falls back to mode 2.
        val newMode = if (ReticlesFeature.isFocusReticleEnabled() && ReticlesFeature.isExposureReticleEnabled()) {
            osmoMode
        } else if (osmoMode == 4) {
            2
        } else {
            osmoMode
        }
        // Writes only on a real change, so the delegated setter is not called with the same value.
        if (newMode != osmoMode) {
            osmoMode = newMode
        }
    }

    companion object
}
