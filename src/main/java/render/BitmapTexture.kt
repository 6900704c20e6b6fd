package render

import android.graphics.Bitmap
import android.opengl.GLES31

/**
 * Feeds one bitmap to a shader as a 2D texture: setup looks up the uniforms and does the first
 * upload, and bind re-uploads the bitmap only when it has changed.
 */
class BitmapTexture(
    @JvmField var width:Int,
    @JvmField var height:Int,
    @JvmField var flipVertical:Boolean = false,
    @JvmField var rotate:Boolean = false
):ShaderInput() {

    /**
     * -1 marks that no GL texture is held; loadTexture receives the current id and its result
     * replaces it.
     */
    private var textureId =  -1
    private var bitmap: Bitmap

    /**
     * Set by updateBitmap on the caller's thread and cleared by bind under the same lock, so the
     * upload itself runs where bind runs.
     */
    private var needsUpload:Boolean = false
    private var textureUnit:Int = 0
    private var bitmapTextureLocation:Int =0
    private var bitmapAlphaLocation:Int = 0

    private var rotateLocation:Int = 0
    private var verticalFlipLocation:Int = 0

    private var alpha = 0f

    init {

        // A blank bitmap of the texture size, so setup has something to upload before any
        // updateBitmap call.
        bitmap = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888)
        alpha = 1f
    }

    override val shaderCall: String
        get() = "\tpixel = bitmapLoader(pixel,coordinates);\r\n"

    override fun requiredTextures(): Int = 1

    fun resetAlpha(){
        alpha =1f
    }

    // Scales the bitmap to the texture size; it is uploaded on the next bind.
    @Synchronized
    fun updateBitmap(bitmap: Bitmap) {
        // Any source size is resampled with filtering to width by height, for example 1920x1080
        // down to 640x360.
        this.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        this.needsUpload = true
    }

    override fun shaderCode(): String = ShaderStrings.lookup(6) ?: ""

    override fun setup(programId:Int, vararg args:Int) {
        // Only args[0] is used as the texture unit; extra units are ignored, and none throws
        // IllegalArgumentException.
        val validationOfSamplersPassed = args.size >= requiredTextures()
        require(validationOfSamplersPassed) { "${requiredTextures()} textures are required." }

        bitmapAlphaLocation = GLES31.glGetUniformLocation(programId,"bitmapAlpha")
        bitmapTextureLocation = GLES31.glGetUniformLocation(programId,"bitmapTexture")

        verticalFlipLocation = GLES31.glGetUniformLocation(programId,"bitmap_verticalFlip")

        rotateLocation = GLES31.glGetUniformLocation(programId,"bitmap_rotate")
        textureUnit = args[0]


        // Units are indices from GL_TEXTURE0, so unit 2 selects GL_TEXTURE2.
        GLES31.glActiveTexture(textureUnit+ GLES31.GL_TEXTURE0)
        textureId = loadTexture(bitmap,textureId)
        checkGlError("Texture bind")

    }

    override fun bind() {

        synchronized(this) {
            if(needsUpload) {
                GLES31.glActiveTexture(textureUnit + GLES31.GL_TEXTURE0)
                textureId = loadTexture(bitmap, textureId)
                checkGlError("load2DTexture")
                needsUpload = false
            }
            GLES31.glUniform1f(bitmapAlphaLocation,alpha)
            GLES31.glUniform1i(bitmapTextureLocation,textureUnit)

            GLES31.glActiveTexture(textureUnit + GLES31.GL_TEXTURE0)
            GLES31.glBindTexture(GLES31.GL_TEXTURE_2D,textureId)

            // The flags reach the shader as float uniforms, 1 for true and 0 for false.
            GLES31.glUniform1f(verticalFlipLocation,if(flipVertical) 1f else 0f)
            GLES31.glUniform1f(rotateLocation,if(rotate) 1f else 0f)
        }

    }

    override fun release() {

        val tex = intArrayOf(textureId)
        GLES31.glDeleteTextures(1, tex, 0)
        textureId = -1
        // The next bind uploads the current bitmap again into a new texture.
        needsUpload = true
    }

    override fun update() {
    }
}
