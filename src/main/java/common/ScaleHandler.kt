package common

import android.opengl.EGLContext

/**
 * Scales the camera texture for the picture that is sent to the other phone: it keeps the texture
 * and the EGL context the frames are drawn in, and the texture matrix of the latest frame.
 */
class ScaleHandler private constructor() {

    var textureId = -1
        private set
    var eglContext: EGLContext? = null
        private set

    /** The texture matrix of the latest frame; null before the first one. */
    var textureMatrix: FloatArray? = null
        private set

    /** Whether the latest frame was drawn for a recording. */
    var recording = false
        private set

    fun init(textureId: Int, eglContext: EGLContext) {
        this.textureId = textureId
        this.eglContext = eglContext
    }

    /** A frame while recording: its matrix is kept for the recorded picture. */
    fun processTextureMatrix(matrix: FloatArray, recording: Boolean) {
        textureMatrix = matrix
        this.recording = recording
    }

    /** A preview frame: its matrix is kept as it is. */
    fun applyTextureMatrix(matrix: FloatArray) {
        processTextureMatrix(matrix, false)
    }

    companion object {
        private val instance = ScaleHandler()

        @JvmStatic
        fun getInstance(): ScaleHandler = instance
    }
}
