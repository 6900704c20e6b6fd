/*
 * Wraps the OpenGL ES 3.1 calls the filters use: compiling and linking shader programs, packing
 * arrays into direct buffers for GL, and creating or updating 2D, 3D and external textures.
 * createProgram and the private probe isProgramLinkable both build shaders through compileShader.
 * GL errors surface as a RuntimeException from checkGlError, or as a FilterException from
 * checkGlErrorWithDetails. Most texture helpers treat a textureId of -1 as a request for a new
 * texture and any other id as one to bind and overwrite, and they return the id in use. Every call
 * acts on the GL context current on the calling thread, and supportsExternalOes caches its answer
 * in a file-level field.
 */
@file:JvmName("GlUtils")

package gl

import android.graphics.Bitmap
import android.opengl.GLES31
import android.opengl.GLUtils
import android.util.Size
import com.calmezo.filters.utils.FilterException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.ShortBuffer

/**
 * Returns the shared array itself, not a copy, so a caller writing into it changes it for every
 * later caller; it holds four x,y corners in the order (-1,-1), (1,-1), (-1,1), (1,1).
 */
fun fullQuadVertices(): FloatArray {
   return FULL_QUAD_VERTICES
}

/**
 * Lists the corners in the same order as fullQuadVertices, so (-1,-1) maps to (0,0) and (1,1) maps
 * to (1,1); the shared array is returned, not a copy.
 */
fun fullQuadTexCoords(): FloatArray {
   return FULL_QUAD_TEX_COORDS
}

/**
 * Returns a linked program id, or 0 if either shader fails to compile or the link fails. GL errors
 * during create, attach or link throw instead of returning 0. Both shaders are deleted after the
 * link attempt in either outcome; while they stay attached to a live program, GL only marks them
 * for deletion.
 */
fun createProgram(vertexSource: String, fragmentSource: String): Int {
   val vertexShader: Int = compileShader(35633, vertexSource)
   if (vertexShader == 0) {
      return 0
   }
   val fragmentShader: Int = compileShader(35632, fragmentSource)
   if (fragmentShader == 0) {
      // The vertex shader already exists at this point, so it is released before returning.
      GLES31.glDeleteShader(vertexShader)
      return 0
   } else {
      val program: Int = GLES31.glCreateProgram()
      checkGlError("glCreateProgram")
      GLES31.glAttachShader(program, vertexShader)
      checkGlError("glAttachShader")
      GLES31.glAttachShader(program, fragmentShader)
      checkGlError("glAttachShader")
      GLES31.glLinkProgram(program)
      checkGlError("glLinkProgram")
      var result = 0
      val linkStatus = IntArray(1)
      GLES31.glGetProgramiv(program, 35714, linkStatus, 0)
      checkGlError("glGetProgramiv")
      // On link failure the program is deleted and result stays 0.
      if (linkStatus[0] != 1) {
         GLES31.glGetProgramInfoLog(program)
         GLES31.glDeleteProgram(program)
      } else {
         result = program
      }
      GLES31.glDeleteShader(vertexShader)
      GLES31.glDeleteShader(fragmentShader)

      return result
   }
}

/**
 * Returns the compiled shader id, or 0 with the shader deleted when compilation fails; a compile
 * failure is reported only through that 0, not thrown. A GL error right after creation throws a
 * FilterException that carries the source in the slot matching the type.
 */
private fun compileShader(type: Int, source: String): Int {
   val shader: Int = GLES31.glCreateShader(type)
   val label: StringBuilder = StringBuilder().append("glCreateShader type=")
   // Only the source that matches the shader type is reported; the other one is "unknown"
   val vertexSource: String = if (type == 35633) source else "unknown"
   val fragmentSource: String = if (type == 35632) source else "unknown"
   checkGlErrorWithDetails(label.append(type).toString(), vertexSource, fragmentSource)

   GLES31.glShaderSource(shader, source)
   val compileStatus = IntArray(1)
   GLES31.glCompileShader(shader)
   GLES31.glGetShaderiv(shader, 35713, compileStatus, 0)
   val result: Int
   if (compileStatus[0] == 0) {
      GLES31.glDeleteShader(shader)
      result = 0
   } else {
      result = shader
   }

   return result
}

/**
 * Copies values into a direct buffer of 4 bytes per float in native byte order, the layout GL
 * reads; for example, 8 floats take 32 bytes. Position is reset to 0 so a reader starts at the
 * first value.
 */
fun createFloatBuffer(values: FloatArray): FloatBuffer {
   val bytes: ByteBuffer = ByteBuffer.allocateDirect(values.size shl 2)
   bytes.order(ByteOrder.nativeOrder())
   val buffer: FloatBuffer = bytes.asFloatBuffer()
   buffer.put(values)
   buffer.position(0)
   return buffer
}

/**
 * Same as createFloatBuffer at 2 bytes per short, so 6 values take 12 bytes.
 */
fun createShortBuffer(values: ShortArray): ShortBuffer {
   val bytes: ByteBuffer = ByteBuffer.allocateDirect(values.size shl 1)
   bytes.order(ByteOrder.nativeOrder())
   val buffer: ShortBuffer = bytes.asShortBuffer()
   buffer.put(values)
   buffer.position(0)
   return buffer
}

/**
 * With -1, a new texture is generated, given filter and wrap parameters, and sized from the
 * bitmap. Otherwise the given texture is bound and level 0 is overwritten from the origin, which
 * requires it to be at least as large as the bitmap.
 */
fun loadTexture(bitmap: Bitmap, textureId: Int): Int {
   val textures = IntArray(1)
   if (textureId == -1) {
      GLES31.glGenTextures(1, textures, 0)
      GLES31.glBindTexture(3553, textures[0])
      GLES31.glTexParameterf(3553, 10240, 9729.0F)
      GLES31.glTexParameterf(3553, 10241, 9729.0F)
      GLES31.glTexParameterf(3553, 10242, 33071.0F)
      GLES31.glTexParameterf(3553, 10243, 33071.0F)
      GLUtils.texImage2D(3553, 0, bitmap, 0)
   } else {
      GLES31.glBindTexture(3553, textureId)
      GLUtils.texSubImage2D(3553, 0, 0, 0, bitmap)
      textures[0] = textureId
   }

   return textures[0]
}

/**
 * Same create-or-update flow as loadTexture, but from raw bytes; data must hold a full size.width
 * by size.height image in the format passed to GL here.
 */
fun uploadTexture(data: ByteBuffer, textureId: Int, size: Size): Int {
   val textures = IntArray(1)
   if (textureId == -1) {
      GLES31.glGenTextures(1, textures, 0)
      GLES31.glBindTexture(3553, textures[0])
      GLES31.glTexParameterf(3553, 10240, 9729.0F)
      GLES31.glTexParameterf(3553, 10241, 9729.0F)
      GLES31.glTexParameterf(3553, 10242, 33071.0F)
      GLES31.glTexParameterf(3553, 10243, 33071.0F)
      GLES31.glTexImage2D(3553, 0, 32856, size.width, size.height, 0, 6408, 5121, data)
   } else {
      GLES31.glBindTexture(3553, textureId)
      GLES31.glTexSubImage2D(3553, 0, 0, 0, size.width, size.height, 6408, 5121, data)
      textures[0] = textureId
   }

   return textures[0]
}

/**
 * Delegates with linearFilter set to true.
 */
fun setupTexture(data: ByteBuffer, textureId: Int, size: Size): Int {
   return setupTexture(data, textureId, size, true)
}

/**
 * Same create-or-update flow, with a different pixel format. linearFilter chooses one value used
 * for both filter parameters, and it matters only when a texture is created; an update replaces
 * only the pixels.
 */
fun setupTexture(data: ByteBuffer, textureId: Int, size: Size, linearFilter: Boolean): Int {
   val textures = IntArray(1)

   if (textureId != -1) {
      GLES31.glBindTexture(3553, textureId)
      GLES31.glTexSubImage2D(3553, 0, 0, 0, size.width, size.height, 6403, 5121, data)
      textures[0] = textureId
   } else {
      GLES31.glGenTextures(1, textures, 0)
      GLES31.glBindTexture(3553, textures[0])
      var filter: Float
      if (linearFilter) {
         filter = 9729.0F
      } else {
         filter = 9728.0F
      }

      GLES31.glTexParameterf(3553, 10240, filter)
      if (linearFilter) {
         filter = 9729.0F
      } else {
         filter = 9728.0F
      }

      GLES31.glTexParameterf(3553, 10241, filter)
      GLES31.glTexParameterf(3553, 10242, 33071.0F)
      GLES31.glTexParameterf(3553, 10243, 33071.0F)
      GLES31.glTexImage2D(3553, 0, 33321, size.width, size.height, 0, 6403, 5121, data)
   }

   return textures[0]
}

/**
 * Generates and binds a 3D texture and sets its parameters but allocates no storage, so its first
 * uploadTexture3D call needs update false. The texture is left bound.
 */
fun create3DTexture(): Int {
   val textures = IntArray(1)
   GLES31.glGenTextures(1, textures, 0)
   val textureId: Int = textures[0]
   GLES31.glBindTexture(32879, textureId)
   GLES31.glTexParameteri(32879, 10241, 9729)
   GLES31.glTexParameteri(32879, 10240, 9729)
   GLES31.glTexParameteri(32879, 10242, 33071)
   GLES31.glTexParameteri(32879, 10243, 33071)
   GLES31.glTexParameteri(32879, 32882, 33071)
   GLES31.glTexParameteri(32879, 33084, 0)
   GLES31.glTexParameteri(32879, 33085, 0)
   checkGlError("create3DTexture")
   return textureId
}

/**
 * With update false, storage is allocated at the given size from data. With update true, the
 * existing storage is overwritten from the origin and must already be at least that size.
 */
fun uploadTexture3D(
   data: ByteBuffer,
   textureId: Int,
   size: Size3D,
   update: Boolean
) {
   if (textureId != -1) {
      GLES31.glBindTexture(32879, textureId)
      if (!update) {
         GLES31.glTexImage3D(
            32879,
            0,
            32856,
            size.width,
            size.height,
            size.depth,
            0,
            6408,
            5121,
            data
         )
      } else {
         GLES31.glTexSubImage3D(
            32879,
            0,
            0,
            0,
            0,
            size.width,
            size.height,
            size.depth,
            6408,
            5121,
            data
         )
      }

   } else {
      // -1, the value other helpers take as "create a new texture", is rejected here because this
      // function only uploads into an existing one.
      throw IllegalArgumentException("Texture ID has to be grater or equal to 0.")
   }
}

/**
 * The first call needs a current GL context; the result is then reused for every later call, so
 * the check runs once per process.
 */
fun supportsExternalOes(): Boolean {
   val cached: Boolean? = externalOesSupported
   if (cached != null) {
      return cached
   } else {
      // When the extension is not listed, check whether a shader requiring it still links
      val supported: Boolean = if (GLES31.glGetString(7939).contains("GL_OES_EGL_image_external_essl3", false)) {
         true
      } else {
         // The probe fragment shader declares the extension as required and samples a
         // samplerExternalOES, so the probe links only if the driver accepts both.
         isProgramLinkable(
            "#version 310 es\nin vec4 position;\nin vec4 camTextureCoordinate;\nout vec2 centerCoordinate;\nvoid main() {\n    gl_Position = position;\n    centerCoordinate = camTextureCoordinate.xy;\n}",
            "#version 310 es\n#extension GL_OES_EGL_image_external_essl3 : require\nprecision highp float;\nuniform highp samplerExternalOES camTexture;\nin vec2 centerCoordinate;\nout vec4 fragColor;\nvoid main () {\n    fragColor = texture(camTexture, centerCoordinate);\n}"
         )
      }
      // Also cached when false, so a failed probe is not repeated.
      externalOesSupported = supported
      return supported
   }
}

/**
 * Builds a program the way createProgram does but only reports whether the link succeeds; a
 * RuntimeException from the error checks yields false. Once created, the program is deleted in
 * finally whether the probe returns or throws.
 */
private fun isProgramLinkable(vertexSource: String, fragmentSource: String): Boolean {
   var program = -1
   try {
      val vertexShader: Int = compileShader(35633, vertexSource)
      if (vertexShader == 0) {
         return false
      }
      val fragmentShader: Int = compileShader(35632, fragmentSource)
      if (fragmentShader == 0) {
         GLES31.glDeleteShader(vertexShader)
         return false
      }
      program = GLES31.glCreateProgram()
      checkGlError("glCreateProgram")
      GLES31.glAttachShader(program, vertexShader)
      checkGlError("glAttachShader")
      GLES31.glAttachShader(program, fragmentShader)
      checkGlError("glAttachShader")
      GLES31.glLinkProgram(program)
      checkGlError("glLinkProgram")
      val linkStatus = IntArray(1)
      GLES31.glGetProgramiv(program, 35714, linkStatus, 0)
      checkGlError("glGetProgramiv")
      GLES31.glDeleteShader(vertexShader)
      GLES31.glDeleteShader(fragmentShader)
      val linked: Boolean
      if (linkStatus[0] == 1) {
         linked = true
      } else {
         linked = false
      }

      return linked
   } catch (e: RuntimeException) {
      // Any GL failure while probing means the program is not usable
      return false
   } finally {
      // program stays -1 when a shader fails or an exception is thrown before glCreateProgram, so
      // there is nothing to delete then.
      if (program >= 0) {
         GLES31.glDeleteProgram(program)
      }
   }
}

/**
 * Uses one filter value for both filter parameters and the same wrap value as the other helpers,
 * and leaves the texture bound. Each step is checked and throws on a GL error.
 */
fun createExternalTexture(): Int {
   val textures = IntArray(1)
   GLES31.glGenTextures(1, textures, 0)
   checkGlError("glGenTextures")
   val textureId: Int = textures[0]
   GLES31.glBindTexture(36197, textureId)
   checkGlError("glBindTexture $textureId")
   GLES31.glTexParameterf(36197, 10241, 9728.0F)
   GLES31.glTexParameterf(36197, 10240, 9728.0F)
   GLES31.glTexParameteri(36197, 10242, 33071)
   GLES31.glTexParameteri(36197, 10243, 33071)
   checkGlError("glTexParameter")
   return textureId
}

/**
 * Reads one pending error code, which also clears it. For example, code 1280 gives the message
 * "label: glError 0x500".
 */
fun checkGlError(label: String) {
   val error: Int = GLES31.glGetError()
   if (error != 0) {
      val hex: String = Integer.toHexString(error)
      val message: StringBuilder = StringBuilder()
      throw RuntimeException(message.append(label).append(": glError 0x").append(hex).toString())
   }
}

/**
 * Builds the same message as checkGlError but throws a FilterException carrying both shader
 * sources.
 */
fun checkGlErrorWithDetails(label: String, vertexSource: String, fragmentSource: String) {
   val error: Int = GLES31.glGetError()
   if (error != 0) {
      val hex: String = Integer.toHexString(error)
      val message: StringBuilder = StringBuilder()
      throw FilterException(
         message.append(label).append(": glError 0x").append(hex).toString(), vertexSource, fragmentSource
      )
   }
}

private val FULL_QUAD_VERTICES: FloatArray = floatArrayOf(-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F)

private val FULL_QUAD_TEX_COORDS: FloatArray = floatArrayOf(0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F)

// Cached result of supportsExternalOes()
private var externalOesSupported: Boolean? = null
