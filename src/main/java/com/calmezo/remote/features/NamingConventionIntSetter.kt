/*
 * Formats an incoming number as text, stores it in NamingConvention, rebuilds the derived name and
 * records the number in the target object. invoke hands off to update, which picks a format by
 * size: values below 10 get a literal "00" prefix, values below 100 get a prefix produced at run
 * time by decode, and larger values use plain toString. decode turns pairs of ints into chars by
 * running each pair through sixteen Feistel rounds. Its round keys and per-round function come
 * from methods found by reflection and cached in ReflectionCache.methods, and decodeName supplies
 * one of those method names. The counters in the companion object are shared by every instance.
 */
package com.calmezo.remote.features

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.ColorTransforms
import o.connectToServices
import o.CipherState
import app.ReflectionCache
import java.lang.reflect.Method

/**
 * Stores a new number in [NamingConvention] as zero-padded text, refreshes the derived name
 * and remembers the number in [target].
 */
internal class NamingConventionIntSetter(private val target: ColorTransforms.value) : connectToServices(1), Function1<Int?, Unit> {

    override fun invoke(p1: Int?): Unit {
        val step = callToggle + 47
        callCounter = step % 128
        update(p1)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }

    companion object {
        @JvmField
        val nameTable = byteArrayOf()
        const val MARKER = 195

        // Branch counters; an unexpected parity makes the call fail.
        private var keyCounter = 0
        private var keyToggle = 1
        private var callCounter = 0
        private var callToggle = 1
        private var keySchedule: IntArray? = intArrayOf()

        /**
         * Decrypts [data] block by block with a 16-round Feistel cipher and puts the first
         * [length] chars into [out].
         */
        private fun decode(length: Int, data: IntArray, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            // Each int carries two 16-bit chars, so the buffer holds twice as many chars as data
            // has ints; length may keep fewer.
            val chars = CharArray(data.size * 2)
            var keys = keySchedule
            if (keys != null) {
                val step = keyCounter + 61
                keyToggle = step % 128
                val count = keys.size
                val converted = IntArray(count)
                var index = 0
                while (index < count) {
                    val key = keys[index]
                    converted[index] = try {
                        // The reflected converter is looked up once and stored in
                        // ReflectionCache.methods, so later keys and later calls skip the class
                        // lookup.
                        var method: Any? = ReflectionCache.methods.get(-1027902053)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(10
                                    - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    TextUtils.getCapsMode("", 0, 0).toChar(), (android.os.Process.myTid() shr 22) + 1141) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1027902053, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause lets callers see the converter's own exception.
                        throw e.cause ?: e
                    }
                    index++
                    val next = keyToggle + 89
                    keyCounter = next % 128
                }
                keys = converted
            }
            // The rounds read roundKeys[0] through roundKeys[17], so the schedule must hold at
            // least 18 entries.
            val count = keys!!.size
            val roundKeys = IntArray(count)
            // The schedule is converted a second time under the same cache key, and this second
            // copy is what fills roundKeys.
            var source = keySchedule
            if (source != null) {
                val sourceCount = source.size
                val converted = IntArray(sourceCount)
                var index = 0
                while (index < sourceCount) {
                    val key = source[index]
                    converted[index] = try {
                        var method: Any? = ReflectionCache.methods.get(-1027902053)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0)
                                    + 11, Color.blue(0).toChar(), 1140 - TextUtils.indexOf("", '0', 0)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1027902053, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                source = converted
            }
            // source and keys have the same size because both are converted from keySchedule, so
            // copying count entries fills roundKeys exactly.
            System.arraycopy(source, 0, roundKeys, 0, count)
            state.index = 0
            // Blocks are read two ints at a time, so data.size must be even; an odd size reads
            // past the end at state.index + 1.
            while (state.index < data.size) {
                // Each int splits into its high and low 16 bits, and left and right are rebuilt
                // from those halves, e.g. 0x00410042 gives chars 0x41 and 0x42 and left becomes
                // 0x00410042 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // permute runs on roundKeys before the rounds and again after the output
                // whitening, once each per block.
                CipherState.permute(roundKeys)
                var round = 0
                while (true) {
                    // After 16 rounds the halves are swapped back and whitened with keys 16 and 17
                    // before being split into four chars.
                    if (round >= 16) {
                        val swap = state.left
                        state.left = state.right
                        state.right = swap
                        state.right = state.right xor roundKeys[16]
                        state.left = state.left xor roundKeys[17]
                        block[0] = (state.left ushr 16).toChar()
                        block[1] = state.left.toChar()
                        block[2] = (state.right ushr 16).toChar()
                        block[3] = state.right.toChar()
                        CipherState.permute(roundKeys)
                        // The block at int offset i fills chars 2i to 2i+3, e.g. the block at
                        // offset 2 fills chars 4 to 7.
                        chars[state.index * 2] = block[0]
                        chars[state.index * 2 + 1] = block[1]
                        chars[state.index * 2 + 2] = block[2]
                        chars[state.index * 2 + 3] = block[3]
                        // Moves the state on to the next block.
                        try {
                            // Nothing else in the loop changes state.index, so the outer loop ends
                            // only through this call's effect on it; the method name is built by
                            // decodeName and state fills both arguments.
                            var method: Any? = ReflectionCache.methods.get(-1372709921)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(Color.red(0)
                                        + 14, (7348 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                        (ViewConfiguration.getTapTimeout() shr 16) + 632) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1372709921, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Leaves the round loop so the outer loop can take the next block.
                        break
                    }
                    // Each round XORs left with its round key, runs it through CipherState.mix and
                    // a reflected four-argument function, then moves the old right into left and
                    // the function's result into right.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        var method: Any? = ReflectionCache.methods.get(-1624467228)
                        if (method == null) {
                            val size = TextUtils.indexOf("", '0', 0) + 13
                            val flag = KeyEvent.normalizeMetaState(0).toChar()
                            val complex = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(size, flag,
                                    590 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1624467228, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
            }
            // Only the first length chars are kept, e.g. with length 1 and two ints four chars are
            // decoded and one is returned.
            out[0] = String(chars, 0, length)
        }

        /** Builds a method name from [nameTable] and puts it into [out]. */
        private fun decodeName(seed: Int, offset: Int, count: Int, out: Array<Any?>) {
            // The first byte is seed * 3 + 116, and each later byte is the previous byte minus the
            // next nameTable entry.
            var current = seed * 3 + 116
            val table = nameTable
            // Table reads start one past this value, at 4 - offset * 2, because position is
            // incremented before each read.
            var position = 3 - offset * 2
            // The output length is 1 - count * 4, e.g. count -1 gives 5 bytes; any positive count
            // gives a negative size, which ByteArray rejects.
            val size = 1 - count * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                current = -position + last
                index = 0
            } else {
                index = 0
            }
            // With decodeName(0, 0, 0, name) the size is 1, so the loop stores one byte and
            // returns before it reads nameTable.
            while (true) {
                bytes[index] = current.toByte()
                val nextIndex = index + 1
                position++
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // string has exactly one char per byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val value = table[position]
                index = nextIndex
                // The difference is truncated to a byte when stored, so it wraps instead of
                // overflowing.
                current = -value + current
            }
        }
    }

    fun update(number: Int?) {
        // A null number throws NullPointerException here, before NamingConvention or target
        // changes.
        number!!
        val text: String
        // Examples: 7 gives "007", 42 gives the decoded prefix followed by "42", 123 gives "123";
        // negative numbers are all below 10, so -5 gives "00-5".
        if (number < 10) {
            text = "00$number"
        } else if (number < 100) {
            // makeMeasureSpec(0, 0) yields 0, so length is 1 and only the first decoded char
            // becomes the prefix.
            val length = 1 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val encoded = intArrayOf(622269635, -820189498)
            val decoded = arrayOfNulls<Any>(1)
            decode(length, encoded, decoded)
            val prefix = (decoded[0] as String).intern()
            text = prefix + number
            val step = callToggle + 35
            callCounter = step % 128
        } else {
            text = number.toString()
        }
        // The number text is stored before buildName runs, and buildName's result is then passed
        // to the name data through TargetApi.
        NamingConvention.setNumberText(text)
        val data = NamingConvention.getNameData()
        data.TargetApi(NamingConvention.buildName())
        // -1 in SuppressLint is treated as unset: the first number is recorded without calling
        // setContentManagement, and later numbers call setContentManagement(1) only when they
        // differ from the recorded one, so a repeated number changes nothing.
        if (this.target.SuppressLint == -1) {
            val step = callCounter + 87
            callToggle = step % 128
            this.target.SuppressLint = number
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        if (this.target.SuppressLint != number) {
            this.target.SuppressLint = number
            NamingConvention.setContentManagement(1)
        }
    }
}
