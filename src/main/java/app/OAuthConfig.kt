/*
 * Holds the OAuth callback, authorization and token URIs, each parsed once per instance, and a key
 * string that is computed during construction by decodeString and then interned. Decoding makes
 * three passes over the encoded characters. First, the table characters and the grid width are
 * each passed through a reflectively loaded mapping. Next, character pairs are substituted through
 * a grid indexed by row and column. Last, every resulting character is XORed with a fixed
 * constant. Each reflective method is looked up once and stored in ReflectiveLoader.methodCache
 * under a fixed integer key, so later calls reuse it. When an invoked method fails, the cause of
 * the exception is rethrown.
 */
package app

import o.CipherState
import app.ReflectionCache as ReflectiveLoader
import android.graphics.ImageFormat
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign

class OAuthConfig {
    private val tag: String = ""
    private val callbackUri: Uri = Uri.parse("com.example.frameio:/callback")
    private val authUri: Uri = Uri.parse("https://applications.frame.io/oauth2/auth")
    private val tokenUri: Uri = Uri.parse("https://applications.frame.io/oauth2/token")
    /**
     * Runs once per instance, during construction. decodeString writes its output into the
     * one-slot array, and that slot is then cast to String. Interning makes equal keys share one
     * String instance.
     */
    private val key: String = run {
        val out = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf(),
            (ImageFormat.getBitsPerPixel(0) + 38).toByte(),
            35 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            out
        )
        (out[0] as String).intern()
    }
    
    /**
     * These accessors return the values fixed at construction and recompute nothing.
     */
    fun getTag() = this.tag
    fun getKey() = this.key
    fun getCallbackUri() = this.callbackUri
    fun getAuthUri() = this.authUri
    fun getTokenUri() = this.tokenUri
    
    companion object {
        const val keyLength = 60
        /**
         * decodeString maps every character of this table through invokeMapped on each call, so
         * the mapped copy is rebuilt for every decode rather than stored.
         */
        private var alphabet: CharArray = charArrayOf()
        /**
         * The mapped code of this character becomes the grid width, which splits flat table
         * indices into rows and columns.
         */
        private var separator = '\u502b'
        
        /**
         * Maps one character code to another through a static method that is resolved by
         * reflection. The resolved Method is cached, so only the first call pays for the class and
         * method lookup.
         */
        private fun invokeMapped(byteValue: Int): Char {
            val methodArgs = arrayOf<Any>(byteValue)
            try {
                // The cache is shared with decodeString's helpers, and each helper uses its own
                // integer key. A null entry means the method has not been resolved yet.
                var method = ReflectiveLoader.methodCache[-668560828] as Method?
                
                if (method == null) {
                    val elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
                    val cls: Class<*> = ReflectiveLoader.resolveClass(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 14,
                        (elapsedRealtimeNanos.sign - 1).toChar(),
                        1210 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>
                    
                    method = cls.getMethod("", Int::class.javaPrimitiveType)
                    ReflectiveLoader.methodCache[-668560828] = method
                }
                // The Int argument travels boxed in methodArgs. The result must be a Char, or the
                // cast throws ClassCastException.
                return (method!!.invoke(null, *methodArgs) as Char)
            } catch (t: Throwable) {
                // Reflection wraps anything the target throws in InvocationTargetException.
                // Rethrowing the cause surfaces the target's own exception, and the throwable
                // itself is rethrown when it has no cause.
                throw t.cause ?: t
            }
        }
        
        // Builds a method name from EMPTY_BYTES, starting at a seed value and adding successive bytes.
        private fun buildString(start: Short, lengthFactor: Byte, indexFactor: Short, out: Array<Any?>) {
            val bytes = EMPTY_BYTES
            // For example, lengthFactor 0 gives length 1 and lengthFactor -1 gives 4. Any positive
            // factor gives a negative size, and ByteArray then throws.
            val length = 1 - lengthFactor * 3
            var index = indexFactor * 3 + 4
            // The seed byte is start * 4 + 117. Each later byte adds the next array entry to the
            // running value, which is truncated to a byte when stored.
            var current = start * 4 + 117
            val dest = ByteArray(length)
            
            var i = 0
            while (true) {
                // The seed is written before the length check. With length 1, the loop returns
                // after that single byte and never reads the array.
                dest[i] = current.toByte()
                if (++i == length) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code, so the
                    // string length equals length.
                    out[0] = String(dest, Charsets.ISO_8859_1)
                    return
                }
                current += bytes[index]
                index++
            }
        }
        
        // Deciphers character pairs against a substitution table whose characters are mapped at runtime.
        private fun decodeString(cs: CharArray, offset: Byte, len: Int, result: Array<Any?>) {
            // The pair characters, index, rows and columns all live in this one state object. The
            // same object is handed to the reflective helpers, and later branches read fields from
            // it.
            val state = CipherState()
            var table = alphabet
            
            val signedChars = CharArray(table.size)
            // Each table character is replaced by its mapped counterpart. Grid lookups below
            // therefore read mapped characters, never the raw alphabet.
            for (i in table.indices) {
                signedChars[i] = invokeMapped(table[i].code)
            }
            table = signedChars
            
            // Every index below is computed as row * width + column, so width sets how many
            // entries make up each row.
            val width = invokeMapped(separator.code).code
            
            val decodeTable = CharArray(len)
            var strLen = len
            
            // For example, len 5 decodes the pairs at indices 0 and 2 and only shifts the
            // character at index 4. Subtracting offset turns code 100 with offset 3 into 97.
            if (len % 2 != 0) {
                // An odd trailing character is only shifted
                strLen = len - 1
                decodeTable[strLen] = (cs[strLen].code - offset).toChar()
            }
            
            if (strLen > 1) {
                state.index = 0
                // index advances by two per pass, so every pair starts at an even index and
                // cs[index + 1] stays below strLen.
                while (state.index < strLen) {
                    state.first = cs[state.index]
                    state.second = cs[state.index + 1]
                    
                    // A pair of identical characters skips the grid, and each character is shifted
                    // back by offset, like the odd trailing one.
                    if (state.first == state.second) {
                        decodeTable[state.index] = (state.first.code - offset).toChar()
                        decodeTable[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The helper's Int result decides which of three substitution rules
                        // applies to this pair.
                        val column = try {
                            var method = ReflectiveLoader.methodCache[-830348718] as Method?
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val cls = ReflectiveLoader.resolveClass(
                                    ImageFormat.getBitsPerPixel(0) + 4,
                                    (zoomControlsTimeout.sign - 1).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 1089
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                // Per the formula in buildString, start 1 with zero factors yields
                                // a one-byte name. The lookup happens only on the first uncached
                                // call.
                                buildString(1, 0, 0, nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectiveLoader.methodCache[-830348718] = method
                            }
                            // The state object fills every object slot and width fills every Int
                            // slot.
                            method!!.invoke(
                                null,
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            ) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        
                        // In this branch, the first output character comes from a second
                        // reflective helper's index. The second comes from secondRow and
                        // secondColumn as they stand in state after the helper calls, because this
                        // method never assigns them before reading them here.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectiveLoader.methodCache[-1362998200] as Method?
                                if (method == null) {
                                    val cls = ReflectiveLoader.resolveClass(
                                        13 - View.resolveSize(0, 0),
                                        (44269 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                        903 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                    ) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    buildString(0, 0, 0, nameOut)
                                    method = cls.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectiveLoader.methodCache[-1362998200] = method
                                }
                                method!!.invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            // For example, width 5, secondRow 2 and secondColumn 3 give index 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decodeTable[state.index] = table[firstIndex]
                            decodeTable[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both columns move one step left and wrap around. With width 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2, while
                            // the rows stay the same.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decodeTable[state.index] = table[firstIndex]
                            decodeTable[state.index + 1] = table[secondIndex]
                        } else {
                            // The two characters trade columns and keep their rows. With width 5,
                            // first at row 1, column 2 and second at row 3, column 0, this gives
                            // indices 1*5+0 = 5 and 3*5+2 = 17.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decodeTable[state.index] = table[firstIndex]
                            decodeTable[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            
            var i = 0
            while (i < len) {
                // The XOR runs over all len characters, including the odd trailing one and the
                // identical pairs. Applying the same XOR twice restores a value.
                decodeTable[i] = (decodeTable[i].code xor 0x359a).toChar()
                i++
            }
            
            // The result goes into the caller's single-slot array rather than being returned.
            result[0] = String(decodeTable)
        }
        
        /**
         * buildString reads successive bytes from this array only when it builds a name longer
         * than one byte.
         */
        @JvmField
        val EMPTY_BYTES: ByteArray = ByteArray(0)
    }
}
