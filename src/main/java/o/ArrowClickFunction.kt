/*
 * Binds a no-argument call to an ArrowHandler receiver. invoke advances two companion counters,
 * calls callStreamEvent to run the receiver's onAction, and then returns VoidResult.INSTANCE. The
 * name and signature given to the superclass constructor are not literals; decodeString rebuilds
 * them from a character table and a key char, which it first maps through reflectively loaded
 * methods. It then decodes its input in pairs and XORs every char with a constant. Reflected
 * Method objects are cached in ReflectionCache.methods, and the counters counter and guard are
 * shared by every decodeString call.
 */
package o

import app.ReflectionCache
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * decodeFirstName and decodeSecondName run as superclass constructor arguments, so each new
 * instance decodes both strings again. They fill the same constructor slots that
 * ArrowClickFunctionAlt fills with a literal name and signature.
 */
internal class ArrowClickFunction(o: Any?) :
    BoundFunctionReference(0, o, ArrowHandler::class.java, decodeFirstName(), decodeSecondName(), 0),
    NoArgFunction<Any?> {

    /**
     * step is taken from stateB before onAction runs. A receiver that is not an ArrowHandler fails
     * with ClassCastException before the handler is reached.
     */
    fun callStreamEvent() {
        val step = stateB + 87
        stateA = step % 128
        val shouldThrow = step % 2 != 0

        val receiverObj = receiver as ArrowHandler
        receiverObj.onAction()
        // The counters always keep stateB odd, so neither throw below is reached.
        if (shouldThrow) {
            throw NullPointerException()
        }

        val check = stateB + 77
        stateA = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The parity of the counters decides the branches. stateA starts at 0, so counter is 55 and
     * stateB becomes 55. callStreamEvent then leaves stateA at (55+77)%128 = 4, check is 33, which
     * is odd, and stateB becomes 33. Because 128 is even, the modulo keeps parity, so stateA stays
     * even after every call and the ArithmeticException branch is not taken.
     */
    override operator fun invoke(): Any {
        val counter = (stateA + 55)
        stateB = counter % 128
        callStreamEvent()
        val result = VoidResult.INSTANCE

        val check = stateA + 29
        stateB = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    companion object {
        @JvmField val encodedBytes: ByteArray = byteArrayOf()
        const val seed: Int = 33

        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * counter starts even and guard odd. guard is only ever set to counter plus an odd number,
         * and counter only to guard plus an odd number, so counter stays even and guard stays odd
         * across calls.
         */
        private var counter: Int = 0
        private var guard: Int = 1
        private var charTable: CharArray = CharArray(0)
        private var singleChar: Char = 20522.toChar()

        /**
         * The key and length come from framework calls combined with constants. intern returns the
         * pooled instance of the decoded string.
         */
        private fun decodeFirstName(): String {
            val dummy = CharArray(0)
            val key = (View.resolveSize(0, 0) + 73).toByte()
            val length = (0 + KeyEvent.normalizeMetaState(0)) + 32
            return decodeString(dummy, key, length).intern()
        }

        /**
         * This works like decodeFirstName, except that the framework results are shifted right
         * before they are combined with the constants.
         */
        private fun decodeSecondName(): String {
            val dummy = CharArray(0)
            val key = (87 - (KeyEvent.getMaxKeyCode() shr 16)).toByte()
            val length = 35 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            return decodeString(dummy, key, length).intern()
        }

        // Pair-wise table cipher: the table and the key char are first mapped through a reflected method.
        private fun decodeString(cs: CharArray, b: Byte, i: Int): String {
            // Steps run in this order: map the table, map the key char, handle an odd trailing
            // char, decode the pairs, then XOR every output char.
            val state = DecodeState()
            val srcTable = charTable
            // An empty charTable is used as it is. Otherwise each char is replaced by the result
            // of a reflected static method that takes the char code, and the results go into a new
            // array so charTable itself is left unchanged.
            val table: CharArray = if (srcTable.isNotEmpty()) {
                val newArr = CharArray(srcTable.size)
                for (idx in srcTable.indices) {
                    newArr[idx] = try {
                        // This cache key is also used for the key char below, so whichever lookup
                        // runs first stores the Method that both then reuse.
                        var method: Any? = ReflectionCache.methods.get(-668560828)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val classId = 15 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            val classChar = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(classId, classChar,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1210) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-668560828, method)
                        }
                        (method as Method).invoke(null, srcTable[idx].code) as Char
                    } catch (t: Throwable) {
                        // Method.invoke wraps any exception from the callee in
                        // InvocationTargetException, so rethrowing the cause lets the callee's own
                        // exception surface.
                        throw t.cause ?: t
                    }
                }
                newArr
            } else {
                srcTable
            }

            // The mapped key char's code serves as the table width: every lookup uses row *
            // key.code + col.
            val key: Char = try {
                var method: Any? = ReflectionCache.methods.get(-668560828)
                if (method == null) {
                    method = (ReflectionCache.loadClass(14 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (TextUtils.indexOf("", '0') + 1).toChar(),
                        1210 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-668560828, method)
                }
                (method as Method).invoke(null, singleChar.code) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val out = CharArray(i)

            // An odd length decodes its last char on its own.
            val limit: Int
            // counter is always even here, so step is odd and the i - 1 branch runs. That decodes
            // the last char as cs[i-1] minus b, and pairing then stops before it. For example,
            // with i = 35, limit is 34, pairs start at 0 through 32, and out[34] is cs[34] - b.
            if (i % 2 != 0) {
                val step = counter + 21
                guard = step % 128
                if (step % 2 == 0) {
                    limit = i + 49
                    out[limit] = (cs[limit].code shl b.toInt()).toChar()
                } else {
                    limit = i - 1
                    out[limit] = (cs[limit].code - b).toChar()
                }
            } else {
                limit = i
            }

            if (limit > 1) {
                val step = counter + 117
                guard = step % 128
                state.index = 0
                // Each pass decodes cs[index] and cs[index+1] into the same two output slots, and
                // index then advances by 2.
                while (state.index < limit) {
                    state.first = cs[state.index]
                    state.second = cs[state.index + 1]
                    if (state.first != state.second) {
                        // The reflected method receives state and the key code. Its result is
                        // compared with state.secondCol, and the branches below then read the row
                        // and column fields of state.
                        val column: Int = try {
                            val args = arrayOf<Any?>(state, state, key.code, state, state, key.code, state, state,
                                key.code, state, state, key.code, state)
                            var method: Any? = ReflectionCache.methods.get(-830348718)
                            // The method name is produced by decodeChunk(0, 0, 0). The found
                            // Method is then cached under its own key.
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val classId = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3
                                val classChar = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val owner = ReflectionCache.loadClass(classId, classChar,
                                    1090 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)) as Class<*>
                                val name = decodeChunk(0, 0, 0)
                                method = owner.getMethod(name, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods.put(-830348718, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        // When the columns match, the first output char comes from a table index
                        // returned by a second reflected call, and the second output char comes
                        // from secondRow * width + secondCol.
                        if (column == state.secondCol) {
                            val sameColumnStep = guard + 121
                            counter = sameColumnStep % 128
                            val tableIdx: Int = try {
                                val args = arrayOf<Any?>(state, state, key.code, key.code, state, state, key.code,
                                    key.code, state, key.code, state)
                                var method: Any? = ReflectionCache.methods.get(-1362998200)
                                if (method == null) {
                                    val classId = (ViewConfiguration.getFadingEdgeLength() shr 16) + 13
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val owner = ReflectionCache.loadClass(classId,
                                        (44269 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                        903 - (if (degrees1 > 0.0) 1 else if (degrees1 == 0.0) 0 else -1)) as Class<*>
                                    // The name comes from decodeChunk(0, 1, 0), so its start value
                                    // differs from the first lookup's by 4.
                                    val name = decodeChunk(0, 1, 0)
                                    method = owner.getMethod(name, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(-1362998200, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val secondIdx = state.secondRow * key.code + state.secondCol
                            out[state.index] = table[tableIdx]
                            out[state.index + 1] = table[secondIdx]
                            val afterStep = guard + 81
                            counter = afterStep % 128
                        } else if (state.firstRow == state.secondRow) {
                            val sameRowStep = counter + 73
                            guard = sameRowStep % 128
                            state.firstCol = (state.firstCol + key.code - 1) % key.code
                            state.secondCol = (state.secondCol + key.code - 1) % key.code
                            val firstIdx = state.firstRow * key.code + state.firstCol
                            val secondIdx = state.secondRow * key.code + state.secondCol
                            out[state.index] = table[firstIdx]
                            out[state.index + 1] = table[secondIdx]
                        } else {
                            val firstIdx = state.firstRow * key.code + state.secondCol
                            val secondIdx = state.secondRow * key.code + state.firstCol
                            out[state.index] = table[firstIdx]
                            out[state.index + 1] = table[secondIdx]
                        }
                    } else {
                        // Since counter is even, equalStep is odd, so a pair of equal chars is
                        // decoded by subtracting b from each.
                        val equalStep = counter + 19
                        guard = equalStep % 128
                        if (equalStep % 2 == 0) {
                            out[state.index] = (state.first.code / b).toChar()
                            out[state.index shl 1] = (state.second.code / b).toChar()
                        } else {
                            out[state.index] = (state.first.code - b).toChar()
                            out[state.index + 1] = (state.second.code - b).toChar()
                        }
                    }
                    state.index += 2
                }
            }

            // This pass covers all i chars, including an odd trailing one, and XORs each with the
            // same 16-bit constant.
            var i2 = 0
            while (i2 < i) {
                out[i2] = (out[i2].code xor 13722).toChar()
                i2++
            }
            val decoded = String(out)
            val endStep = counter + 35
            guard = endStep % 128
            // endStep is odd because counter is even, so the decoded string is returned.
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
            return decoded
        }

        /**
         * This builds outLen = b1*3+1 bytes: the first byte is pos2, and each later byte adds
         * pool[pos1] to a running sum. Both calls pass b1 = 0, so outLen is 1 and the loop returns
         * after the first byte without indexing pool. An empty encodedBytes is therefore never
         * read.
         */
        private fun decodeChunk(b1: Byte, b2: Byte, i: Int): String {
            var pos1 = i * 2 + 4
            val pool = encodedBytes
            var pos2 = 121 - b2 * 4
            val outLen = b1 * 3 + 1
            val arr = ByteArray(outLen)
            val endIdx = outLen - 1
            var idx = 0
            if (pool == null) {
                pos2 = pos1 + endIdx
                pos1++
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running sum.
                arr[idx] = pos2.toByte()
                if (idx == endIdx) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(arr.size) { (arr[it].toInt() and 0xff).toChar() })
                }
                val next = pool[pos1]
                idx++
                pos2 += next
                pos1++
            }
        }
    }

}
