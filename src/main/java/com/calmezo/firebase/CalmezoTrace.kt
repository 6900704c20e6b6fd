/*
 * Times three app phases with Firebase Performance custom traces: app and camera initialization,
 * opening the camera, and session readiness. Each start method creates and starts a new named
 * trace and keeps it in its field; the matching stop method stops whatever trace that field holds,
 * so start must come first.
 */
package com.calmezo.firebase

import com.calmezo.camera.CameraManager
import com.calmezo.settings.VideoSettings
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

object CalmezoTrace {
    private const val APP_AND_CAMERA_INITIALIZATION_TRACE = "app_and_camera_initialization"
    private const val OPEN_CAMERA_TRACE = "open_camera"
    private const val SESSION_READY_TRACE = "session_ready"

    private var firebasePerformance: FirebasePerformance
    private var appAndCameraInitializationTrace: Trace? = null
    private var openCameraTrace: Trace? = null
    private var sessionReadyTrace: Trace? = null

    init {
        // Runs once, on first access to CalmezoTrace.
        firebasePerformance = FirebasePerformance.getInstance()
    }

    fun startInitialization() {
        appAndCameraInitializationTrace = firebasePerformance.newTrace(APP_AND_CAMERA_INITIALIZATION_TRACE)
            .apply { start() }
    }

    fun stopInitialization() {
        // A stop called before any start finds a null field and does nothing.
        appAndCameraInitializationTrace?.stop()
    }

    fun startOpenCamera() {
        // Attributes capture the recording resolution, camera facing and 10-bit setting as strings
        // at the moment the trace starts, so later changes are not reflected.
        openCameraTrace = firebasePerformance.newTrace(OPEN_CAMERA_TRACE).apply {
            start()
            putAttribute("recordingResolution", VideoSettings.recordingResolution().toString())
            val isFrontCamera = CameraManager.isFrontFacing().toString()
            putAttribute("isFrontCamera", isFrontCamera)
            val is10bits = VideoSettings.is10Bit().toString()
            putAttribute("is10bits", is10bits)
        }
    }

    fun stopOpenCamera() {
        openCameraTrace?.stop()
    }

    fun startSessionReady() {
        sessionReadyTrace = firebasePerformance.newTrace(SESSION_READY_TRACE)
            .apply { start() }
    }

    fun stopSessionReady() {
        sessionReadyTrace?.stop()
    }
}
