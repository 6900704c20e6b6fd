package o

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.util.Size
import com.calmezo.camera.CameraManager
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Draws the camera preview on the fragment's GL surface (a plain stand-in for the GPU pipeline):
 * it makes the texture the camera draws into, tells [frameListener] of each new camera frame, and
 * hands a copy of the next drawn frame to the listener set through [setListener].
 */
class PreviewRenderer(
    private var transforms: FloatArray,
    private val frameListener: SurfaceTexture.OnFrameAvailableListener,
    private val renderValue: RenderValue?,
    private val resolution: Size,
) : GLSurfaceView.Renderer, FrameSource {

    /** A value the renderer draws with; the fragment hands none. */
    class RenderValue

    private var surfaceTexture: SurfaceTexture? = null
    private var width = 0
    private var height = 0

    @Volatile
    private var extractListener: FrameSource.Listener? = null

    /** New transforms for the next frames. */
    fun value(transforms: FloatArray) {
        this.transforms = transforms
    }

    override fun setListener(listener: FrameSource.Listener?) {
        extractListener = listener
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0])
        val texture = SurfaceTexture(textures[0])
        texture.setDefaultBufferSize(resolution.width, resolution.height)
        texture.setOnFrameAvailableListener(frameListener)
        val previous = surfaceTexture
        surfaceTexture = texture
        CameraManager.setPreviewSurfaces(texture, resolution)
        previous?.release()
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        this.width = width
        this.height = height
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        surfaceTexture?.updateTexImage()
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        val listener = extractListener
        if (listener != null && width > 0 && height > 0) {
            extractListener = null
            val pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder())
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsFromBuffer(pixels)
            listener.onFrame(bitmap)
        }
    }
}
