/*
 * Turns each collected Boolean into a KeyHandler.handleKey call on the host: true passes the
 * literal key "subscriptions", false passes a key that decrypt builds at run time and that emit
 * interns. decrypt gets a length and a first character from static methods found by reflection and
 * cached in ReflectionCache.methodCache, then appends further characters read backwards from
 * byteTable or encodedShorts, and hands the string out through a one-slot array. The companion
 * counters are static, so all instances share them and advance them together.
 */
package o

import app.ReflectionCache
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * host must be a KeyHandler at run time: both branches of emit cast it, so any other
 * KeyHandlerBase fails with ClassCastException before handleKey runs.
 */
internal class SubscriptionKeyCollector<T>(private val host: KeyHandlerBase) : ValueCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val bridgeStep = stateB + 109
        stateA = bridgeStep % 128
        val bridgeCheck = bridgeStep % 2 != 0

        val step = stateA + 53
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (value) {
            val subscribeStep = stateB + 37
            stateA = subscribeStep % 128
            var flags = 6
            val target = host as KeyHandler
            // On the first emit, from stateA 0 and stateB 1, bridgeStep is 110, step is 163 so
            // stateB becomes 35, and subscribeStep is 72, which is even, so flags stays 6; an odd
            // step sends 102.
            if (subscribeStep % 2 != 0) {
                flags = 102
            }
            KeyHandler.handleKey(target, "subscriptions", null, flags)
        } else {
            val target = host as KeyHandler
            val result = arrayOfNulls<Any>(1)
            // decrypt returns nothing; it writes its string into result[0], which the next call
            // reads back and interns, so equal keys share one String instance.
            decrypt(
                (ExpandableListView.getPackedPositionType(0L) - 56).toShort(),
                -315792465 - TextUtils.indexOf("", '0'),
                View.combineMeasuredStates(0, 0) - 36,
                (Color.blue(0) + 116).toByte(),
                Color.red(0) + 1643260549,
                result,
            )
            KeyHandler.handleKey(target, (result[0] as String).intern(), null, 6)
        }
        val endStep = stateA + 57
        stateB = endStep % 128

        if (bridgeCheck) {
            throw NullPointerException()
        }
    }

    companion object {
        @JvmField
        val nameBytes: ByteArray? = byteArrayOf()
        const val kBase = 9
        /**
         * Table entries and the xorKey and seed values are XORed with MASK as Longs before being
         * narrowed to Int, Short or Byte, so only MASK's low bits reach each result.
         */
        private const val MASK = -0x37F2B758C8833E34L

        // Short table for decoding
        private var encodedShorts: ShortArray? = null

        /**
         * counterA and counterB are stepped by decrypt, stateA and stateB by emit; each new value
         * is kept modulo 128.
         */
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1

        // Obfuscation Keys
        private var xorKey = 632184220
        private var seed = 930922991
        private var seedB = -1452207071

        // Byte table for decoding
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * lengthSeed and seed fix the length, start places the table reads, key and xorByte alter
         * every character after the first, and charSeed and seedB go only to the first-character
         * call.
         */
        private fun decrypt(key: Short, start: Int, lengthSeed: Int, xorByte: Byte, charSeed: Int, pArray: Array<Any?>) {
            val state = DecoderState()
            val builder = StringBuilder()

            // Reflective lookups are cached in ReflectionCache.methodCache by key.
            var length: Int = try {
                var method = ReflectionCache.methodCache.get(149713837)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        2 - TextUtils.indexOf("", '0', 0, 0),
                        (18352 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        1082 - TextUtils.lastIndexOf("", '0'),
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    methodName(zero, minusOne, (minusOne + 1).toByte(), name)
                    // The position lookup further down reuses cache key 149713837 for a two-int
                    // method, so whichever lookup runs first fills the slot for both.
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(149713837, method)
                }
                (method as Method).invoke(null, lengthSeed, seed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original; a throwable without a cause is
                // rethrown as is. Each reflective call below does the same.
                throw e.cause ?: e
            }

            // A length of -1 means the count is read from the tables instead; needsLength also
            // moves the starting read index up by one.
            val needsLength = length == -1
            if (needsLength) {
                val tableStep = counterB + 119
                counterA = tableStep % 128
                var table: ByteArray? = byteTable
                if (tableStep % 2 != 0) {
                    throw NullPointerException()
                }
                if (table != null) {
                    // Each byte goes through a reflected one-int method into a fresh array held
                    // only in the local table; the byteTable field keeps its old contents.
                    val decoded = ByteArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        val decodedByte: Byte = try {
                            var method = ReflectionCache.methodCache.get(-99432766)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    12 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    590 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-99432766, method)
                            }
                            (method as Method).invoke(null, table[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                        index++
                    }
                    table = decoded
                }
                if (table != null) {
                    val indexStep = counterB + 77
                    counterA = indexStep % 128
                    val source = byteTable
                    val position: Int = try {
                        var method = ReflectionCache.methodCache.get(149713837)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 18353).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 1084,
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(zero, minusOne, (minusOne + 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(149713837, method)
                        }
                        (method as Method).invoke(null, start, xorKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![position].toLong() xor MASK).toInt().toByte() +
                        (seed.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![start + (xorKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                        (seed.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less appends nothing, so pArray[0] receives the builder's empty
            // contents.
            if (length > 0) {
                // Reads run backwards from here, one slot per character after the first; with a
                // length of 3 the loop reads two entries, at index and then index - 1.
                state.index = start + length - 2 + (xorKey.toLong() xor MASK).toInt() + (if (needsLength) 1 else 0)
                val first: Any? = try {
                    var method = ReflectionCache.methodCache.get(1821582122)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            12 - Color.argb(0, 0, 0, 0),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            KeyEvent.normalizeMetaState(0) + 504,
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache.put(1821582122, method)
                    }
                    (method as Method).invoke(null, state, charSeed, seedB, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.value)
                state.previous = state.value

                var decodedTable = byteTable
                if (decodedTable != null) {
                    val copy = ByteArray(decodedTable.size)
                    for (index in 0 until decodedTable.size) {
                        copy[index] = (decodedTable[index].toLong() xor MASK).toInt().toByte()
                    }
                    decodedTable = copy
                }
                // useBytes is true exactly when byteTable is non-null; otherwise the loop reads
                // encodedShorts.
                val useBytes: Boolean
                if (decodedTable != null) {
                    val stepA = counterA + 23
                    counterB = stepA % 128
                    val stepB = counterB + 83
                    counterA = stepB % 128
                    useBytes = true
                } else {
                    useBytes = false
                }

                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        val loopStep = counterB + 13
                        counterA = loopStep % 128
                        val b1 = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        // Each character is the previous one plus the wrapped sum of entry and key
                        // XORed with the sign-extended xorByte; with a masked entry of 5, key 2
                        // and xorByte 1 the step adds 7 xor 1 = 6.
                        state.value = state.previous + ((b1 + key).toByte().toInt() xor xorByte.toInt())
                    } else {
                        val s1 = (encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.value = state.previous + ((s1 + key).toShort().toInt() xor xorByte.toInt())
                    }
                    builder.append(state.value)
                    state.previous = state.value
                    state.count++
                }
            }

            val result = builder.toString()
            val endStep = counterB + 47
            counterA = endStep % 128
            pArray[0] = result
        }

        /**
         * Builds b × 4 + 1 bytes: the first is 98 - b2 × 4, plus b1 + 4 when nameBytes is null,
         * and each later byte adds nameBytes at an index starting from b1 + 5; the bytes become an
         * ISO-8859-1 string in out[0].
         */
        private fun methodName(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
            var index = b1 + 4
            val size = b * 4 + 1
            var current = 98 - b2 * 4
            val source = nameBytes
            val result = ByteArray(size)
            var pos = 0
            if (source == null) {
                current = index + current
            }
            while (true) {
                index++
                val next = pos + 1
                result[pos] = current.toByte()
                // Returns as soon as size bytes are written, so with b of 0, as both callers pass,
                // nameBytes is never indexed.
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val nextByte = source!![index]
                pos = next
                current = nextByte + current
            }
        }
    }
}
