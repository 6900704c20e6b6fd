package o

import android.content.Context
import android.opengl.GLES31
import android.opengl.Matrix
import android.util.Size
import java.nio.FloatBuffer
import java.nio.ShortBuffer

open class OverlayShaderPeriod(context: Context, size: Size) : MaskingMediaPeriod(context, size) {
    /**
     * This stays 0 until initialize; GL never hands out 0 as a program name.
     */
    private var programId = 0

    private var positionLocation = 0
    private var viewportCoordinateLocation = 0

    /**
     * A location is -1 when the shader lacks the uniform or its compiler dropped it as unused. GL
     * ignores glUniform calls on -1, so these names must match the shader text.
     */
    private var wOffsetLocation = 0
    private var hOffsetLocation = 0
    private var resolutionLocation = 0
    private var aspectRatioLocation = 0

    private var mvpMatrixLocation = 0
    private var texMatrixLocation = 0

    private var vertexBufferId = 0
    private var textureBufferId = 0
    private var indexBufferId = 0

    /**
     * Nothing changes per frame; the size-dependent uniforms are set in useProgram.
     */
    override fun update() {}

    /**
     * Only the program is deleted here, and only after initialize has run.
     */
    override fun release() {
        // Delete the GL program once it has been created
        if (isInitialized()) {
            GLES31.glDeleteProgram(programId)
        }
    }

    override fun useProgram() {
        // Opaque black is the clear color for this program.
        GLES31.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
        GLES31.glUseProgram(programId)

        // Pass the size dependent uniforms, if a size is known
        val size = currentSize()
        // Without a size the uniforms keep the values the program last held, which are zero before
        // any size was set.
        if (size != null) {
            // This is the size of one texel in normalized coordinates; a width of 1920 gives about
            // 0.000521. A zero width or height produces Infinity instead of an exception.
            GLES31.glUniform1f(wOffsetLocation, (1.0 / size.width).toFloat())
            GLES31.glUniform1f(hOffsetLocation, (1.0 / size.height).toFloat())
            // Float division, so 1920 x 1080 gives about 1.778.
            GLES31.glUniform1f(aspectRatioLocation, size.width.toFloat() / size.height)
            GLES31.glUniform2f(resolutionLocation, size.width.toFloat(), size.height.toFloat())
        }
    }

    /**
     * Each attribute pointer is recorded against the buffer bound when it is set, so the array
     * buffer can be unbound before drawing. The element buffer must stay bound, because offset 0
     * in glDrawElements is read from it. Four indices drawn as a triangle strip make two triangles
     * covering one quad.
     */
    final override fun draw(texMatrix: FloatArray) {
        // Bind the vertex buffer
        GLES31.glBindBuffer(GLES31.GL_ARRAY_BUFFER, vertexBufferId)
        // Stride 0 and offset 0 read tightly packed pairs of floats from the buffer bound at this
        // moment. The shader declares the attribute as vec4, so GL fills z and w with 0 and 1.
        GLES31.glVertexAttribPointer(positionLocation, 2, GLES31.GL_FLOAT, false, 0, 0)
        GLES31.glEnableVertexAttribArray(positionLocation)
        // Bind the texture buffer
        GLES31.glBindBuffer(GLES31.GL_ARRAY_BUFFER, textureBufferId)
        GLES31.glVertexAttribPointer(viewportCoordinateLocation, 2, GLES31.GL_FLOAT, false, 0, 0)
        GLES31.glEnableVertexAttribArray(viewportCoordinateLocation)
        // Unbind the array buffer
        GLES31.glBindBuffer(GLES31.GL_ARRAY_BUFFER, 0)

        // The MVP matrix is always the identity matrix
        GLES31.glUniformMatrix4fv(mvpMatrixLocation, 1, false, identityMatrix, 0)
        GLES31.glUniformMatrix4fv(texMatrixLocation, 1, false, texMatrix, 0)

        // Bind the index buffer
        GLES31.glBindBuffer(GLES31.GL_ELEMENT_ARRAY_BUFFER, indexBufferId)
        // Draw the vertices as a triangle strip
        GLES31.glDrawElements(GLES31.GL_TRIANGLE_STRIP, 4, GLES31.GL_UNSIGNED_SHORT, 0)
        // Disable the vertex attribute arrays, as we are done with them.
        GLES31.glDisableVertexAttribArray(positionLocation)
        GLES31.glDisableVertexAttribArray(viewportCoordinateLocation)
    }

    // ---------------------------------------------------------------------------------------------
    // Overrides of MaskingMediaPeriod
    // ---------------------------------------------------------------------------------------------
    // region Overrides of MaskingMediaPeriod

    final override fun initialize(vertexSource: String, fragmentSource: String): Int {
        // ---------------------------------------------------------------------------------------------
        // Program
        // ---------------------------------------------------------------------------------------------
        // region Program
        // The program handle is important as it defines the shader program
        programId = MediaSource.loadProgram(vertexSource, fragmentSource)
        MediaSource.checkShaderError("loadProgram", vertexSource, fragmentSource)

        // Associate the position variable with the defined vec4 position in the vertex code
        positionLocation = GLES31.glGetAttribLocation(programId, "position")
        MediaSource.checkShaderError("mGLPositionLocation", vertexSource, fragmentSource)

        viewportCoordinateLocation = GLES31.glGetAttribLocation(programId, "viewportCoordinate")
        MediaSource.checkGlError("mGLCameraTextureCoordinateLocation")

        // ---------------------------------------------------------------------------------------------
        // Uniform
        // ---------------------------------------------------------------------------------------------
        // region Uniform

        wOffsetLocation = GLES31.glGetUniformLocation(programId, "wOffset")
        MediaSource.checkGlError("wOffsetLocation")

        hOffsetLocation = GLES31.glGetUniformLocation(programId, "hOffset")
        MediaSource.checkGlError("hOffsetLocation")

        aspectRatioLocation = GLES31.glGetUniformLocation(programId, "aspectRatio")
        MediaSource.checkGlError("aspectRatioLocation")

        resolutionLocation = GLES31.glGetUniformLocation(programId, "resolution")
        MediaSource.checkGlError("resolutionLocation")

        // Find the MVP matrix in the shader
        mvpMatrixLocation = GLES31.glGetUniformLocation(programId, "uMVPMatrix")
        MediaSource.checkGlError("muMVPMatrixLoc")

        // Find the texture matrix in the shader
        texMatrixLocation = GLES31.glGetUniformLocation(programId, "uTexMatrix")
        MediaSource.checkGlError("muTexMatrixLoc")
        MediaSource.checkGlError("glGetUniformLocation")
        // endregion Uniform

        // endregion Program

        // ---------------------------------------------------------------------------------------------
        // Vertices
        // ---------------------------------------------------------------------------------------------
        // region Vertices

        // Obtain the short buffer indexRaw
        indexBuffer = MediaSource.createShortBuffer(indices)
        // Create the float buffer vertexRaw
        vertexBuffer = MediaSource.createFloatBuffer(MediaSource.vertexCoordinates())
        // Create the float buffer textureRaw
        textureBuffer = MediaSource.createFloatBuffer(MediaSource.textureCoordinates())

        // Define a buffer object name array buffer of 3 buffers
        val bufferIndexArray = IntArray(3)
        // Three buffer names are generated at once: slot 0 holds vertex positions, slot 1 texture
        // coordinates and slot 2 indices. The byte sizes below are element count times element
        // width, so a float counts 32 / 8 = 4 bytes and a short 16 / 8 = 2 bytes; the four indices
        // take 8 bytes.
        GLES31.glGenBuffers(3, bufferIndexArray, 0)
        // Take the name of a generated buffer
        vertexBufferId = bufferIndexArray[0]
        // Bind the current buffer to the data of the vertexRaw
        GLES31.glBindBuffer(GLES31.GL_ARRAY_BUFFER, vertexBufferId)
        // Create the storage for the buffer
        GLES31.glBufferData(GLES31.GL_ARRAY_BUFFER, vertexBuffer!!.capacity() * 32 / 8, vertexBuffer, GLES31.GL_STATIC_DRAW)
        // Unbind the current buffer
        GLES31.glBindBuffer(GLES31.GL_ARRAY_BUFFER, 0)

        // Take the name of a generated buffer
        textureBufferId = bufferIndexArray[1]
        // Bind the current buffer to the data of the textureRaw
        GLES31.glBindBuffer(GLES31.GL_ARRAY_BUFFER, textureBufferId)
        // Create the storage for the buffer
        GLES31.glBufferData(GLES31.GL_ARRAY_BUFFER, textureBuffer!!.capacity() * 32 / 8, textureBuffer, GLES31.GL_STATIC_DRAW)
        // Unbind the current buffer
        GLES31.glBindBuffer(GLES31.GL_ARRAY_BUFFER, 0)

        // Take the name of a generated buffer
        indexBufferId = bufferIndexArray[2]
        // Bind the current buffer to the data of the indexRaw
        GLES31.glBindBuffer(GLES31.GL_ELEMENT_ARRAY_BUFFER, indexBufferId)
        // Create the storage for the buffer
        GLES31.glBufferData(GLES31.GL_ELEMENT_ARRAY_BUFFER, indexBuffer!!.capacity() * 16 / 8, indexBuffer, GLES31.GL_STATIC_DRAW)
        // Unbind the current buffer
        GLES31.glBindBuffer(GLES31.GL_ELEMENT_ARRAY_BUFFER, 0)
        // endregion Vertices

        MediaSource.checkGlError("initialize")
        // Return the program handle
        return programId
    }

    /**
     * Order matters because GLSL requires declaration before use. Declarations come before
     * getPixel, setup code runs before pixel is declared, and pixelCode runs after so it can
     * update pixel.
     */
    override fun fragmentShader(): String {
        // Create the builder with the version and the header declarations
        val builder = StringBuilder(
            "#version 310 es\r\n" +
                "#define luminanceVec vec3(0.2126, 0.7152, 0.0722)\r\n" +
                "\r\n" +
                "precision highp float;\r\n" +
                "uniform float wOffset;\r\n" +
                "uniform float hOffset;\r\n" +
                "uniform float aspectRatio;\r\n" +
                "in vec2 centerCoordinate;\r\n" +
                "uniform vec2 resolution;\r\n" +
                "out vec4 fragColor;\r\n"
        )

        for (strategy in getStrategies()) {
            if (strategy is LoopingMediaSource.InfinitelyLoopingTimeline) {
                builder.append(strategy.declarations())
            }
        }

        for (strategy in getStrategies()) {
            if (strategy is LoopingMediaSource) {
                builder.append(strategy.declarations())
            }
        }

        // Define the getPixel function
        builder.append("\r\nvec4 getPixel(vec2 coordinates) {\r\n")

        for (strategy in getStrategies()) {
            if (strategy is LoopingMediaSource.InfinitelyLoopingTimeline) {
                builder.append(strategy.pixelSetupCode())
            }
        }

        builder.append("\tvec4 pixel = vec4(0.0);\r\n")

        // Apply strategies for the function
        for (strategy in getStrategies()) {
            if (strategy is LoopingMediaSource) {
                builder.append(strategy.pixelCode())
            }
        }

        // End function
        builder.append("\treturn pixel;\r\n}\r\n")

        // These declarations are appended after getPixel, so the code in them can call it.
        for (strategy in getStrategies()) {
            if (strategy is LoopingMediaSource.LoopingTimeline) {
                builder.append(strategy.declarations())
            }
        }

        // Define the main function
        builder.append("\r\nvoid main() {\r\n\tvec4 centerSample = getPixel(centerCoordinate);\r\n")

        // mainCode runs between the centerSample lookup and the final write, so it can change the
        // color that reaches fragColor.
        for (strategy in getStrategies()) {
            if (strategy is LoopingMediaSource.LoopingTimeline) {
                builder.append(strategy.mainCode())
            }
        }

        builder.append("\tfragColor = centerSample;\r\n}\r\n")

        // Convert the builder to a string and load to a variable
        val shader = builder.toString()

        // Return the shader
        return shader
    }

    final override fun vertexShader(): String {
        return VERTEX_SHADER
    }

    // endregion Overrides of MaskingMediaPeriod

    companion object Constants {
        /**
         * The centerCoordinate output must match the fragment shader's in variable by name and
         * type. The uniform and attribute names must match the strings looked up in initialize.
         */
        private const val VERTEX_SHADER: String = "#version 310 es\r\n" +
            "uniform mat4 uMVPMatrix;\r\n" +
            "uniform mat4 uTexMatrix;\r\n" +
            "in vec4 position;\r\n" +
            "in vec4 viewportCoordinate;\r\n" +
            "\r\n" +
            "out vec2 centerCoordinate;\r\n" +
            "\r\n" +
            "void main() {\r\n" +
            "\tgl_Position = uMVPMatrix * position;\r\n" +
            "\tcenterCoordinate = (uTexMatrix * viewportCoordinate).xy;\r\n" +
            "}\r\n"

        // Will be used as an identity matrix
        private val identityMatrix = FloatArray(16).apply { Matrix.setIdentityM(this, 0) }
    }

    // Indices defining the plane the camera texture is displayed on
    private val indices = shortArrayOf(0, 1, 2, 3)

    // Float buffer object holding the vertexRaw data
    private var vertexBuffer: FloatBuffer? = null
    // Float buffer object holding the textureRaw data (Texture coordinates)
    private var textureBuffer: FloatBuffer? = null
    // Short buffer object holding the index data
    private var indexBuffer: ShortBuffer? = null

}
