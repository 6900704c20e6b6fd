/*
 * Defines a sealed event type whose single Default object holds a char array and a byte table and
 * builds strings from them at runtime. The init block calls value(), which fills chars, and
 * decodeChars then reads that array. decodeChars takes a window of chars and runs it through
 * optional reflective per-character calls, a rotation, a reversal and a subtraction, in that
 * order. decodeName builds the method names it looks up. Looked-up methods are kept in
 * ReflectionCache.members under fixed integer keys, so each reflective lookup runs only on first
 * use.
 */
package app

import o.IndexHolder
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

sealed class EventState {
    object Default : EventState() {
        @JvmField
        val byteTable: ByteArray = byteArrayOf()
        const val seed = 157
        private var chars: CharArray? = null

        /**
         * Runs once, when the object is first accessed. Without it chars stays null and
         * decodeChars skips its first per-character pass.
         */
        init {
            value()
        }

        internal fun value() {
            chars = charArrayOf()
        }

        /**
         * Accepts any Default instance, not only this exact reference, and pairs with a fixed
         * hashCode so equal objects hash alike.
         */
        override fun equals(other: Any?): Boolean = this === other || other is EventState.Default
        override fun hashCode(): Int = -1748801235
        override fun toString(): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(intArrayOf(), false, byteArrayOf(), out)
            // Interning makes equal results share one pooled String instance.
            return (out[0] as String).intern()
        }

        /** Builds a string from [byteTable] and stores it in out[0]. */
        private fun decodeName(indexSeed: Short, lengthSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            val byteTable = this.byteTable
            val v = lengthSeed.toInt()
            var value = 67 - valueSeed * 2
            var tableIndex = 3 - indexSeed * 4
            // The array holds 2*lengthSeed+1 bytes. The first is 67 - 2*valueSeed, and each later
            // byte adds the next byteTable entry, starting at index 4 - 4*indexSeed. For
            // lengthSeed 1 and indexSeed 0 the loop reads entries 4 and 5 and writes three bytes.
            val bytes = ByteArray(v * 2 + 1)
            var index = 0
            while (true) {
                // The byte is written before the end check, so the last running sum is stored and
                // no entry after it is read.
                bytes[index] = value.toByte()
                if (index == v * 2) {
                    break
                }
                ++index
                ++tableIndex
                value += byteTable[tableIndex]
            }
            // ISO_8859_1 maps each byte to one char, so signed bytes below zero become codes 128
            // to 255.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        /** Decodes a string from [chars] as described by spec and flags and stores it in out[0]. */
        private fun decodeChars(spec: IntArray, reverse: Boolean, flags: ByteArray?, out: Array<Any?>) {
            // ref carries the loop index so that a reflective call inside the flags loop can
            // advance it.
            val ref = IndexHolder()
            // spec layout: [0] start offset into chars, [1] output length, [2] amount subtracted
            // from each char when positive, [3] rotation step when positive.
            val xorKey = spec[0]
            val size = spec[1]
            val modOffset = spec[2]
            val step = spec[3]
            var chars = this.chars
            // Maps every char through a one-int reflective method into a fresh array, so
            // this.chars itself is never changed.
            if (chars != null) {
                val tempCharArray = CharArray(chars.size)
                for (index in chars.indices) {
                    val charToDecode: Char = chars[index]
                    val decoded: Char = try {
                        val args = arrayOf<Any?>(charToDecode.code)
                        // The cached Method is reused. Only on a miss are the class and name
                        // resolved and the result stored under the same key.
                        var method = ReflectionCache.members.get(-214168647)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0') + 4,
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 1089
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero, zero, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.members.put(-214168647, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the target's
                        // own exception. Failures with no cause are rethrown unchanged.
                        throw e.cause ?: e
                    }
                    tempCharArray[index] = decoded
                }
                chars = tempCharArray
            }
            val finalCharArray = CharArray(size)
            // Copies size chars starting at spec[0]. System.arraycopy throws if spec[0] + size
            // runs past the end of chars.
            System.arraycopy(chars, xorKey, finalCharArray, 0, size)
            var firstCharArray = finalCharArray
            // Chaining pass: each char is combined with the previously produced char, which starts
            // as the zero char. A flag of 1 selects one two-int method, and any other value
            // selects another.
            if (flags != null) {
                val decodedCharArray = CharArray(size)
                ref.index = 0
                var temp = '\u0000'
                while (ref.index < size) {
                    if (flags[ref.index] == 1.toByte()) {
                        val index = ref.index
                        val current = firstCharArray[ref.index]
                        val decoded: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = temp.code
                            args[0] = current.code
                            var method = ReflectionCache.members.get(1606921806)
                            if (method == null) {
                                val keyRepeat = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    keyRepeat,
                                    (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                    1086 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zero, (zero + 1).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.members.put(1606921806, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedCharArray[index] = decoded
                    } else {
                        val index = ref.index
                        val current = firstCharArray[ref.index]
                        val decoded: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = temp.code
                            args[0] = current.code
                            var method = ReflectionCache.members.get(-934518742)
                            if (method == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.loadClass(
                                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 12,
                                    Color.red(0).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 505
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.members.put(-934518742, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedCharArray[index] = decoded
                    }
                    // Feeding the just-produced char forward makes each position depend on every
                    // earlier one.
                    temp = decodedCharArray[ref.index]
                    // Advances ref.index
                    try {
                        // ref is passed as both arguments. The while loop has no other increment,
                        // so it ends only when this call changes ref.index.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = ref
                        args[0] = ref
                        var method = ReflectionCache.members.get(-901175230)
                        if (method == null) {
                            val axis = MotionEvent.axisFromString("") + 13
                            val blue = Color.blue(0).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                axis,
                                blue,
                                590 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.members.put(-901175230, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                firstCharArray = decodedCharArray
            }
            // Rotates left by step. For size 5 and step 2, the copy turns abcde into cdeab:
            // positions 2 to 4 move to the front and 0 to 1 to the end.
            if (step > 0) {
                val secondCharArray = CharArray(size)
                System.arraycopy(firstCharArray, 0, secondCharArray, 0, size)
                val xorKey2 = size - step
                System.arraycopy(secondCharArray, 0, firstCharArray, xorKey2, step)
                System.arraycopy(secondCharArray, step, firstCharArray, 0, xorKey2)
            }
            // Reverses the window, so abc becomes cba. It runs after the rotation, and that order
            // changes the result.
            if (reverse) {
                val secondCharArray = CharArray(size)
                ref.index = 0
                while (ref.index < size) {
                    secondCharArray[ref.index] = firstCharArray[size - ref.index - 1]
                    ref.index++
                }
                firstCharArray = secondCharArray
            }
            // Subtracts spec[2] from every char code, for example code 100 becomes 97 when spec[2]
            // is 3. The step is skipped when the value is zero or negative.
            if (modOffset > 0) {
                ref.index = 0
                while (ref.index < size) {
                    firstCharArray[ref.index] = (firstCharArray[ref.index].code - spec[2]).toChar()
                    ref.index++
                }
            }
            // Results go back through out[0] rather than a return value. Callers cast it to
            // String.
            out[0] = String(firstCharArray)
        }
    }
}
