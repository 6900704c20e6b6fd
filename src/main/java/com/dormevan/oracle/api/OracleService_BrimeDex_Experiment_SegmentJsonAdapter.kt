/*
 * Converts a Segment to and from a JSON object with a string "name" and a number "weight", using
 * Moshi's streaming reader and writer. toJson hands the work to writeSegment and fromJson to
 * readSegment, and both use the String and Double adapters that the constructor gets from the
 * Moshi instance. The companion's counters, sequence and state, are shared by every instance: each
 * call reads them and writes them back, and their parity picks branches. toString builds its label
 * from a string that decode rebuilds out of the companion's byte table.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.dormevan.oracle.api.OracleService.BrimeDex.Experiment.Segment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.math.sign

/**
 * The Moshi instance has to supply adapters for String and Double, and both are looked up once,
 * when the object is built.
 */
class OracleService_BrimeDex_Experiment_SegmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<Segment>() {

    /**
     * The order of the keys sets the index that selectName returns: 0 for "name", 1 for "weight",
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "weight")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "weight"
    )

    /**
     * Appends the string that decode rebuilds to a builder sized for 65 characters and closes it
     * with a parenthesis. The inputs passed to decode come from platform calls, not from this
     * adapter's state.
     */
    override fun toString(): String {
        val builder = StringBuilder(65).append("GeneratedJsonAdapter(")
        val xorKey = (KeyEvent.getMaxKeyCode() shr 16).toByte()
        val addend = (-13 - TextUtils.indexOf("", "")).toShort()
        val offset = 1017281422 - View.resolveSizeAndState(0, 0, 0)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val charSeed = 171785907 - elapsedCpuTime.sign
        val lengthDelta = Color.argb(0, 0, 0, 0) - 61
        // decode has no return value and gives back its text in slot 0, so a one-slot array is
        // passed and then cast to String.
        val result = arrayOfNulls<Any>(1)
        decode(xorKey, addend, offset, charSeed, lengthDelta, result)
        val text = builder.append((result[0] as String).intern()).append(')').toString()
        val i = sequence + 113
        state = i % 128
        return text
    }

    /**
     * A null value makes writeSegment throw a NullPointerException before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: Segment?) {
        val i = sequence + 53
        state = i % 128
        val z = i % 2 == 0
        writeSegment(writer, value)
        // Opaque check: fails with a NullPointerException when taken
        if (!z) {
            (null as Any?)!!.hashCode()
        }
        val i2 = sequence + 117
        state = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun fromJson(reader: JsonReader): Segment? {
        val i = sequence + 13
        state = i % 128
        val segment: Segment
        if (i % 2 != 0) {
            segment = readSegment(reader)
            // Opaque check: fails with a NullPointerException when taken
            (null as Array<Any>?)!!.size
        } else {
            segment = readSegment(reader)
        }
        return segment
    }

    companion object {
        /**
         * Every write stores the value modulo 128, so both counters stay within 0 to 127.
         */
        private var sequence = 1

        private var state: Int = 0

        private var charBase: Int = -171785827

        /**
         * decode reads this table when it is non-null and falls back to encodedNameShorts
         * otherwise.
         */
        private var encodedName: ByteArray? = byteArrayOf(
            -17, 19, 22, 5, 19, 15, 31, 50, -57, 19, 22, 5, 17, 4, 26, 2, 5, 64, 36, -58,
            20, 22, 37, -26, 28, 0, 28, 11, 31, 50, -42, 15, 7, 0, 17, 26, 31, -5, 6, 22, 15, -4, 48
        )

        private var encodedNameShorts: ShortArray? = null

        private var indexBase: Int = -1017281422

        private var lengthBias: Int = 60

        // Rebuilds an encoded string from the table, walking it backwards; the result goes to result[0]
        private fun decode(
            xorKey: Byte,
            addend: Short,
            offset: Int,
            charSeed: Int,
            lengthDelta: Int,
            result: Array<Any?>
        ) {
            // Builds the string one character at a time, and each character depends on the one
            // before it. For example, if the previous code is 100 and the transformed entry is 3,
            // the next character has code 103. A length of zero or less gives an empty string.
            val stringBuilder = StringBuilder()
            var length = lengthDelta + lengthBias
            // A sum of -1 means the real length is stored in the table at slot indexBase + offset.
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val bytes = encodedName
                length = if (bytes != null) {
                    (bytes[indexBase + offset] + lengthBias).toByte().toInt()
                } else {
                    (encodedNameShorts!![indexBase + offset] + lengthBias).toShort().toInt()
                }
            }
            if (length > 0) {
                // The first character comes from charSeed and not from the table, so only length -
                // 1 entries are read, from this position downward. When the length came from the
                // table, the shift by one skips the length slot.
                var position = offset + length - 2 + indexBase + (if (lengthFromTable) 1 else 0)
                var current = (charSeed + charBase).toChar()
                stringBuilder.append(current)
                var previous = current
                var index = 1
                while (index < length) {
                    val bytes = encodedName
                    current = if (bytes != null) {
                        val b = bytes[position--]
                        (previous.code + ((b + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val shortA = encodedNameShorts!![position--]
                        (previous.code + ((shortA + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    stringBuilder.append(current)
                    previous = current
                    index++
                }
            }
            result[0] = stringBuilder.toString()
        }
    }

    /**
     * Writes "name" first and "weight" second, each through its own adapter, inside a single JSON
     * object.
     */
    private fun writeSegment(writer: JsonWriter, value: Segment?) {
        val i = state + 93
        sequence = i % 128
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("weight")
        doubleAdapter.toJson(writer, value.weight)
        writer.endObject()
        val i2 = state + 119
        sequence = i2 % 128
    }

    /**
     * Reads keys in any order and skips unknown keys together with their values. If a key appears
     * twice, the later value replaces the earlier one. An explicit JSON null for either field
     * throws unexpectedNull right away.
     */
    private fun readSegment(reader: JsonReader): Segment {
        reader.beginObject()
        var name: String? = null
        var weight: Double? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            if (index != 0) {
                val i = state + 69
                sequence = i % 128
                val readWeight = if (i % 2 == 0) index == 0 else index == 1
                if (!readWeight) {
                    continue
                }
                val i2 = state + 5
                sequence = i2 % 128
                weight = doubleAdapter.fromJson(reader)
                if (weight == null) {
                    throw Util.unexpectedNull("weight", "weight", reader)
                }
                continue
            }
            name = stringAdapter.fromJson(reader)
            if (name == null) {
                val i = sequence + 3
                state = i % 128
                throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        // Both fields are required. Because name is checked first, an object that lacks both
        // fields is reported as missing "name".
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (weight == null) {
            throw Util.missingProperty("weight", "weight", reader)
        }
        // Reaching this line guarantees that name and weight are both non-null.
        return Segment(name, weight)
    }
}
