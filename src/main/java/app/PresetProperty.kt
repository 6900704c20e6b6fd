/*
 * Holds a preset's id, key and optional value for Firebase Realtime Database mapping, and computes
 * the default presetId at construction by running a character decoder in the companion object.
 * decryptString reads one of three input arrays from its last element to its first. It maps each
 * element through charTable, after that table has been transformed by a reflectively resolved
 * method, then subtracts an integer that is also computed reflectively. getChar, getInt and
 * advance resolve their Method objects once and keep them in ClassResolver.methodCache under fixed
 * keys; decodeChunk supplies two of the method names. The step counters and flags in the companion
 * are shared mutable state that every decode reads and updates.
 */
package app

import o.DecodeCursor
import o.ClassResolver
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.firebase.database.IgnoreExtraProperties

import java.lang.reflect.Method

/**
 * Lets snapshot mapping skip stored keys that have no matching property here, instead of warning
 * about them.
 */
@IgnoreExtraProperties
data class PresetProperty(
    var presetId : String = run {
        /**
         * The decoder returns its string through this one-slot array. With a tap timeout below
         * 65536, shifting right by 16 gives 0, so input1 is 127 and the single byte -127 becomes
         * charset index 0.
         */
        val array = arrayOfNulls<Any>(1)
        decryptString(byteArrayOf(-127), (ViewConfiguration.getTapTimeout() shr 16) + 127, null, null, array)
        (array[0] as String).intern()
    },
    var key : String = "",
    var value : String? = null
) {
    // Replaces only the generated toString; equals, hashCode and copy still come from all three
    // constructor properties.
    override fun toString(): String = "getPathName(presetId=$presetId, key=$key, value=$value)"

    companion object {
        @JvmField
        val decodeTable = ByteArray(0)

        @JvmField
        val decodeTableSeed = 46

        /**
         * decodeStepA and decodeStepB feed each other and stay within 0..127 through % 128; the
         * parity of each step chooses a branch in decryptString.
         */
        private var decodeStepA = 0

        private var decodeStepB = 1

        /**
         * These flags choose decryptString's source: bytes when useByteKeys is set, otherwise the
         * char array when useCharKeys is set, otherwise the int array.
         */
        private var useCharKeys = true

        private var useByteKeys = true

        /**
         * Argument to getInt; the returned value is subtracted from every decoded char.
         */
        private var seed = 1219306048

        /**
         * With one entry, every computed index into the converted table has to come out as 0.
         */
        private val charTable = charArrayOf('\u2270')

        // 메소드명 복원
        private fun decodeChunk(startIdx: Short,
                                count: Byte,
                                offset: Short,
                                judgeCount: Array<Any?>){
            var current = count + 104
            // Output length depends only on offset; both callers pass 0, so length is 1, and the
            // loop stores one byte and returns before it reads decodeTable.
            val length = 1 - offset * 2
            var offsetInt = startIdx + 4
            val arr = ByteArray(length)
            var idx = 0
            while (true) {
                val next = idx + 1
                arr[idx] = current.toByte()
                if (next == length) {
                    // 상위 바이트 0으로 각 바이트를 문자로 변환
                    judgeCount[0] = String(CharArray(arr.size) { (arr[it].toInt() and 0xff).toChar() })
                    return
                }
                offsetInt += 1
                current += -decodeTable[offsetInt]
                idx = next
            }
        }

        private fun decryptString(
            bytes : ByteArray?,
            input1: Int,
            dwtCharset: CharArray?,
            secondDwtCharset : IntArray?,
            judgeArr : Array<Any?>
        ){
            // The cursor carries the loop position and length; advance receives it to step the
            // loops below.
            val cursor = DecodeCursor()
            var charset = charTable

            // 문자 테이블 변환
            val converted = CharArray(charset.size)
            var idx = 0
            while (idx < charset.size) {
                val step = decodeStepB + 109
                decodeStepA = step % 128
                // Both branches call getChar and differ only in the lambda. That lambda runs only
                // when the Method is missing from the cache, so after the first call its
                // descriptor arguments are never evaluated.
                if (step % 2 != 0) {
                    converted[idx] = getChar(charset[idx].code) {
                        val length = PointF.length(0f, 0f)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        ClassResolver.loadClass(
                            (if (length > 0f) 1 else if (length == 0f) 0 else -1) + 3,
                            (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1089
                        )
                    }
                    idx %= 1
                    continue
                }
                converted[idx] = getChar(charset[idx].code) {
                    ClassResolver.loadClass(
                        3 - (ViewConfiguration.getEdgeSlop() shr 16),
                        Color.alpha(0).toChar(),
                        1089 - Color.blue(0)
                    )
                }
                idx++
            }
            // Updates decodeStepB from decodeStepA before the next branch uses its parity.
            val done = decodeStepA + 103
            decodeStepB = done % 128
            charset = converted

            // Computed once for each decode and applied to every output char.
            val seedNumbers = getInt(seed) {
                ClassResolver.loadClass(
                    TextUtils.getCapsMode("", 0, 0) + 23,
                    View.MeasureSpec.getSize(0).toChar(),
                    922 - TextUtils.indexOf("", "", 0)
                )
            }

            if (!useByteKeys) {
                if (useCharKeys) {
                    // 문자 키를 역순으로 복원
                    cursor.length = dwtCharset!!.size
                    val dwtCharArr = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        // Output slot i takes source element length-1-i, which reverses the input.
                        // input1 is subtracted to form the charset index, and seedNumbers is then
                        // subtracted from the looked-up char.
                        dwtCharArr[cursor.position] =
                            (charset[dwtCharset[cursor.length - 1 - cursor.position].code - input1].code - seedNumbers).toChar()
                        // The position changes only through this reflective call, which gets the
                        // cursor as both arguments.
                        advance(cursor) {
                            ClassResolver.loadClass(
                                11 - KeyEvent.keyCodeFromString(""),
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 1142
                            )
                        }
                    }
                    judgeArr[0] = String(dwtCharArr)
                    return
                }
                // 정수 키를 역순으로 복원
                cursor.length = secondDwtCharset!!.size
                val dwtCharArr = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    val step = decodeStepB + 73
                    decodeStepA = step % 128
                    if (step % 2 != 0) {
                        dwtCharArr[cursor.position] =
                            (charset[secondDwtCharset[cursor.length + cursor.position] * input1].code - seedNumbers).toChar()
                    } else {
                        dwtCharArr[cursor.position] =
                            (charset[secondDwtCharset[cursor.length - 1 - cursor.position] - input1].code - seedNumbers).toChar()
                        cursor.position = cursor.position + 1
                    }
                }
                val result = String(dwtCharArr)
                val step = decodeStepB + 107
                decodeStepA = step % 128
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                judgeArr[0] = result
                return
            }

            // 바이트 키를 역순으로 복원
            cursor.length = bytes!!.size
            val dwtCharArr = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                dwtCharArr[cursor.position] =
                    (charset[bytes[cursor.length - 1 - cursor.position] + input1].code - seedNumbers).toChar()
                // Steps the cursor in the same way as the char-key branch.
                advance(cursor) {
                    ClassResolver.loadClass(
                        11 - TextUtils.getOffsetAfter("", 0),
                        Color.red(0).toChar(),
                        Color.rgb(0, 0, 0) + 16778357
                    )
                }
            }
            judgeArr[0] = String(dwtCharArr)
        }

        /**
         * 대체 문자 불러오기
         */
        private fun getChar(charToConvert: Int, loadType: () -> Any?): Char {
            try {
                // The fixed key means only the first call resolves the class, decodes the name and
                // looks up the method; later calls reuse the cached Method.
                var method = ClassResolver.methodCache[-213036589]
                if (method == null) {
                    val type = loadType() as Class<*>
                    val high: Byte = -1
                    val low = (-high).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // Passes offset (1 - 1) = 0, so decodeChunk yields a one-character name.
                    decodeChunk(high.toShort(), low, (low - 1).toByte().toShort(), name)
                    // Looks up a public single-int-parameter method; invoke with a null receiver
                    // below requires it to be static.
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[-213036589] = method
                }
                return (method as Method).invoke(null, charToConvert) as Char
            } catch (e: Throwable) {
                // Throws the underlying cause of a failed reflective call, such as the exception
                // wrapped by InvocationTargetException, so callers see the method's own exception.
                throw e.cause ?: e
            }
        }

        /**
         * 인트 값 불러오기
         */
        private fun getInt(judgeInt: Int, loadType: () -> Any?): Int {
            try {
                // Uses the same caching scheme as getChar under a separate key, so each lookup
                // resolves its class independently.
                var method = ClassResolver.methodCache[-1754715013]
                if (method == null) {
                    val type = loadType() as Class<*>
                    val high: Byte = -1
                    val low = (high + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // low is 0 here, so decodeChunk again produces a single character.
                    decodeChunk(high.toShort(), low, low.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[-1754715013] = method
                }
                return (method as Method).invoke(null, judgeInt) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // 커서 위치 이동
        private fun advance(cursor: DecodeCursor, loadType: () -> Any?) {
            try {
                var method = ClassResolver.methodCache[-1625291487]
                if (method == null) {
                    // Looks up a method by the literal name with two Object parameters and caches
                    // it under its own key.
                    method = (loadType() as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache[-1625291487] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
