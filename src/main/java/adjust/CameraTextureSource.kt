package adjust

import android.opengl.GLES11Ext
import android.opengl.GLES31

open class CameraTextureSource : ShaderDecorator {
    /**
     * -1 means no camera texture yet; onPreDraw then sets only alpha and binds nothing.
     */
    private var textureId = -1

    /**
     * Alpha to apply to camera texture.
     */
    @JvmField
    var alpha = 1f

    /**
     * Uniform variable locations.
     */
    private var textureLocation = 0
    private var alphaLocation = 0

    /**
     * Texture index used for rendering.
     */
    private var textureUnit = 0

    /**
     * Whether extra header code and range correction are added to the shader.
     */
    private val isExternal: Boolean

    /*
     * Constructs a new decorator for rendering a simple camera feed.
     */ constructor() : this(false)

    /**
     * Constructs a new decorator for rendering a simple camera feed.
     * @param isExternal Whether extra header code and range correction are added to the shader.
     */
    constructor(
        isExternal: Boolean
    ) {
        // Assigned before initialize() so anything it reads sees the final value.
        this.isExternal = isExternal
        initialize()
    }

    final override fun getTextureCount(): Int {
        return 1
    }

    final override fun getShaderHeader(): String {
        val shader = StringBuilder()
        shader.append(GlUtils.ShaderSnippets.snippet(7))
        shader.append("\r\n")
        if (isExternal) {
            shader.append(GlUtils.ShaderSnippets.snippet(22))
        }
        return shader.toString()
    }

    final override fun getShaderBody(): String {
        // rangeCorrection is called only when isExternal is true, the same condition that adds the
        // extra header snippet.
        return if (isExternal) {
            "\tpixel = cameraView(pixel,coordinates);\r\n" +
                    "\tpixel = rangeCorrection(pixel);\r\n"
        } else "\tpixel = cameraView(pixel,coordinates);\r\n"
    }

    final override fun bindTextures(programId: Int, vararg textureIds: Int) {
        // Throws when no texture index is passed.
        if (textureIds.size < getTextureCount()) {
            throw IllegalArgumentException("${getTextureCount()} textures are required.")
        }
        // Retrieve the uniform locations
        alphaLocation = GLES31.glGetUniformLocation(programId, "cameraAlpha")
        textureLocation = GLES31.glGetUniformLocation(programId, "cameraTexture")
        // The first index is a texture unit offset, e.g. 2 selects GL_TEXTURE2.
        textureUnit = textureIds[0]
        GLES31.glActiveTexture(GLES31.GL_TEXTURE0 + textureUnit)
        GlUtils.checkGlError("Texture bind")
    }

    final override fun onPreDraw() {
        synchronized(this) {

            // Pass alpha to shader
            GLES31.glUniform1f(alphaLocation, alpha)

            // Bind the camera texture
            if (textureId != -1) {
                GLES31.glUniform1i(textureLocation, textureUnit)
                GLES31.glActiveTexture(GLES31.GL_TEXTURE0 + textureUnit)
                GLES31.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
            }
        }
    }

    final override fun onPostDraw() {
        // Unbinds from whichever unit is still active after the draw.
        GLES31.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
    }

    /**
     * The camera texture comes from setTextureId, so nothing is deleted here.
     */
    final override fun releaseTextures() {}
    fun setTextureId(textureId: Int) {
        this.textureId = textureId
    }
}
