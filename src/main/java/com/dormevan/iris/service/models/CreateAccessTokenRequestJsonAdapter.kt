/*
 * Converts a CreateAccessTokenRequest to and from a JSON object with four required fields, handing
 * each field's value to a Moshi adapter that is resolved once in the constructor. fromJson matches
 * each key against the options table by position, skips keys it does not know, and builds the
 * request only when all four fields were present with non-null values. toJson writes the same four
 * keys in a fixed order. Some field names are built at runtime by decodeString, which maps input
 * codes through a key array and a seed-derived value using reflectively resolved, cached methods.
 * Every method also updates counters in the companion modulo 128, so that state is shared by all
 * instances.
 */
package com.dormevan.iris.service.models

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dormevan.iris.metadata.models.DeviceIntegritySignals
import com.dormevan.iris.metadata.models.DeviceMetadata
import com.dormevan.iris.nonce.models.NonceList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Method

import o.DecodeCursor
import app.ReflectionCache

/**
 * An instance keeps only the options table and four field adapters, all set at construction; the
 * mutable counters and switches live in the companion.
 */
public class CreateAccessTokenRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateAccessTokenRequest>() {
    /**
     * The position of each name in this list is the index selectName returns, so the order must
     * match the when branches in fromJson: 0 is the device metadata, 1 the integrity signals, 2
     * play_integrity_token and 3 nonces.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            run {
                val out = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), 127 - ExpandableListView.getPackedPositionType(0L), null, null, out)
                (out[0] as String).intern()
            },
            run {
                val out = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), 127 - TextUtils.getTrimmedLength(""), null, null, out)
                (out[0] as String).intern()
            },
            "play_integrity_token", "nonces")

    /**
     * Each field adapter is looked up from moshi here with no qualifier annotations and then
     * reused for every read and write; the third argument names the field for Moshi's lookup
     * diagnostics.
     */
    private val androidDeviceMetadataAdapter: JsonAdapter<DeviceMetadata> =
        moshi.adapter(DeviceMetadata::class.java, emptySet(), "androidDeviceMetadata")

    private val deviceIntegritySignalsAdapter: JsonAdapter<DeviceIntegritySignals> =
        moshi.adapter(DeviceIntegritySignals::class.java, emptySet(), run {
            val out = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(), Color.red(0) + 127, null, null, out)
            (out[0] as String).intern()
        })

    private val playIntegrityTokenAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "playIntegrityToken")

    private val noncesAdapter: JsonAdapter<NonceList> =
        moshi.adapter(NonceList::class.java, emptySet(), "nonces")

    override fun fromJson(reader: JsonReader): CreateAccessTokenRequest {
        // The counters move forward modulo 128; for example, with fourthCounter at 1, entryStep is
        // 126 and thirdCounter becomes 126.
        val entryStep = fourthCounter + 125
        thirdCounter = entryStep % 128
        val failAfterRead = entryStep % 2 != 0
        val readStep = fourthCounter + 35
        thirdCounter = readStep % 128
        // All four start as null so that, after the loop, null means the key never appeared.
        var androidDeviceMetadata: DeviceMetadata? = null
        var deviceIntegritySignals: DeviceIntegritySignals? = null
        var playIntegrityToken: String? = null
        var nonces: NonceList? = null
        // beginObject requires the next token to open an object, so an array or primitive here
        // fails before any field is read.
        reader.beginObject()
        if (readStep % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        // A repeated key is read again and overwrites the earlier value, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value are consumed so that the reader lands on the
                    // next key; skipping only the value would leave it out of step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    androidDeviceMetadata = this.androidDeviceMetadataAdapter.fromJson(reader)
                    // An explicit JSON null for a key that is present is rejected here through
                    // unexpectedNull. This is separate from the absent-key case, which is checked
                    // after the loop.
                    if (androidDeviceMetadata == null) {
                        val step = thirdCounter + 45
                        fourthCounter = step % 128
                        val jsonOut = arrayOfNulls<Any>(1)
                        decodeString(byteArrayOf(), 127 - View.combineMeasuredStates(0, 0), null, null, jsonOut)
                        throw Util.unexpectedNull("androidDeviceMetadata",
                            (jsonOut[0] as String).intern(), reader)
                    }
                }
                1 -> {
                    deviceIntegritySignals = this.deviceIntegritySignalsAdapter.fromJson(reader)
                    if (deviceIntegritySignals == null) {
                        val propertyOut = arrayOfNulls<Any>(1)
                        decodeString(byteArrayOf(), Color.blue(0) + 127, null, null, propertyOut)
                        val propertyName = (propertyOut[0] as String).intern()
                        val jsonOut = arrayOfNulls<Any>(1)
                        decodeString(byteArrayOf(), ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 126,
                            null, null, jsonOut)
                        throw Util.unexpectedNull(propertyName, (jsonOut[0] as String).intern(),
                            reader)
                    }
                }
                2 -> {
                    val step = thirdCounter + 73
                    fourthCounter = step % 128
                    // The token goes through the String adapter, so a non-string JSON value fails
                    // inside that adapter rather than here.
                    playIntegrityToken = this.playIntegrityTokenAdapter.fromJson(reader)
                    if (playIntegrityToken == null) {
                        throw Util.unexpectedNull("playIntegrityToken",
                            "play_integrity_token", reader)
                    }
                }
                3 -> {
                    val step = thirdCounter + 73
                    fourthCounter = step % 128
                    val nonceStep = fourthCounter + 95
                    thirdCounter = nonceStep % 128
                    // The whole nonces value is handed to the NonceList adapter, which consumes it
                    // entirely before the loop asks hasNext again.
                    nonces = this.noncesAdapter.fromJson(reader)
                    if (nonces == null) {
                        throw Util.unexpectedNull("nonces", "nonces", reader)
                    }
                }
                else -> {
                    val step = thirdCounter + 73
                    fourthCounter = step % 128
                }
            }
        }
        // endObject consumes the closing brace and must come only after hasNext reports no more
        // keys.
        reader.endObject()
        // Absent fields are checked in the order metadata, signals, token, nonces, so when several
        // are missing the exception names the first in that order. For example, an object holding
        // only nonces reports the device metadata as missing.
        val request = if (androidDeviceMetadata != null) {
            val checkStep = thirdCounter + 111
            fourthCounter = checkStep % 128
            if (checkStep % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            if (deviceIntegritySignals != null) {
                if (playIntegrityToken != null) {
                    val nonceStep = fourthCounter + 87
                    thirdCounter = nonceStep % 128
                    if (nonces != null) {
                        // The request is built only on this path, where all four locals were
                        // checked as non-null.
                        CreateAccessTokenRequest(androidDeviceMetadata, deviceIntegritySignals,
                            playIntegrityToken, nonces)
                    } else {
                        throw Util.missingProperty("nonces", "nonces",
                            reader)
                    }
                } else {
                    throw Util.missingProperty("playIntegrityToken",
                        "play_integrity_token", reader)
                }
            } else {
                val propertyOut = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 127, null, null,
                    propertyOut)
                val propertyName = (propertyOut[0] as String).intern()
                val jsonOut = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), 127 - (ViewConfiguration.getLongPressTimeout() shr 16), null, null,
                    jsonOut)
                throw Util.missingProperty(propertyName,
                    (jsonOut[0] as String).intern(), reader)
            }
        } else {
            val jsonOut = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(), 128 - SystemClock.elapsedRealtimeNanos().compareTo(0L), null, null, jsonOut)
            throw Util.missingProperty("androidDeviceMetadata",
                (jsonOut[0] as String).intern(), reader)
        }
        if (failAfterRead) {
            val quotient = 84 / 0
        }
        val exitStep = fourthCounter + 9
        thirdCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return request
    }

    /**
     * Writes the four keys in the same order the options table lists them and hands each value to
     * its field adapter.
     */
    override fun toJson(writer: JsonWriter, value: CreateAccessTokenRequest?) {
        val entryStep = fourthCounter + 21
        thirdCounter = entryStep % 128
        val failAfterWrite = entryStep % 2 != 0
        val writeStep = fourthCounter + 25
        thirdCounter = writeStep % 128
        if (writeStep % 2 != 0) {
            val quotient = 70 / 0
        }
        // A null request is rejected rather than written as JSON null; callers that need nulls
        // wrap this adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The first two key names are built by decodeString, and the last two are literals that
        // match the options table.
        writer.beginObject()
        val metadataNameOut = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 126, null, null,
            metadataNameOut)
        writer.name((metadataNameOut[0] as String).intern())
        // Each field adapter writes its value nested under the name just written, so every name
        // call must come directly before its matching value call.
        this.androidDeviceMetadataAdapter.toJson(writer, value.androidDeviceMetadata)
        val signalsNameOut = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), null, null,
            signalsNameOut)
        writer.name((signalsNameOut[0] as String).intern())
        this.deviceIntegritySignalsAdapter.toJson(writer, value.deviceIntegritySignals)
        writer.name("play_integrity_token")
        this.playIntegrityTokenAdapter.toJson(writer, value.playIntegrityToken)
        writer.name("nonces")
        this.noncesAdapter.toJson(writer, value.nonces)
        writer.endObject()
        val exitStep = fourthCounter + 73
        thirdCounter = exitStep % 128
        if (failAfterWrite) {
            (null as Any?)!!.hashCode()
        }
    }

    public override fun toString(): String {
        // The builder is presized to 46 characters, and the text follows Moshi's naming pattern
        // for generated adapters.
        val text = buildString(46) {
            append("GeneratedJsonAdapter(")
            append("CreateAccessTokenRequest")
            append(')')
        }
        val step = thirdCounter + 113
        fourthCounter = step % 128
        return text
    }

    /**
     * Everything here is static, so the counters, the switches and the key are shared by every
     * adapter instance and every thread.
     */
    companion object {
        @JvmField
        public val emptyBytes: ByteArray = byteArrayOf()

        public const val keyLength: Int = 239

        // Counters and switches used by the string decoder and the control-flow checks.
        private var firstCounter: Int = 0

        private var secondCounter: Int = 1

        private var thirdCounter: Int = 0

        private var fourthCounter: Int = 1

        /**
         * decodeString tries the byte path first while useBytesPath is true; only when it is false
         * does useCharsPath choose between the char path and the int path.
         */
        private var useCharsPath: Boolean = true

        private var useBytesPath: Boolean = true

        /**
         * Passed to a reflectively resolved method whose Int result is subtracted from every
         * decoded character.
         */
        private var seedValue: Int = 1219306254

        /**
         * When non-null, each character is mapped through a reflective method into a new array on
         * every call. The result is not stored back, so the mapping is repeated for each decoded
         * string.
         */
        private var keyChars: CharArray? = charArrayOf()

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(bytes: ByteArray, offset: Int, chars: CharArray?, ints: IntArray?, out: Array<Any?>) {
            // The cursor holds the read index and the input length, and it is also passed to the
            // reflective step method in the byte and char paths.
            val cursor = DecodeCursor()
            var key = keyChars
            if (key != null) {
                val length = key.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val c = key[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Resolved methods are cached in ReflectionCache.methods under a fixed
                        // integer key, so loadClass and getMethod run only on the first call and
                        // later calls reuse the stored Method.
                        var method = ReflectionCache.methods.get(-213036589)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                TextUtils.getTrimmedLength("").toChar(),
                                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 1088) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-213036589, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = charValue
                }
                key = decoded
            }
            val seed = seedValue
            val intValue: Int
            try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.methods.get(-1754715013)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 23,
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                        922 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 1, 0, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1754715013, method)
                }
                // Computed once per call and reused for every character, whichever path follows.
                intValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            if (useBytesPath) {
                // The input is read from the end: with length 3, result index 0 takes bytes[2]. A
                // byte b selects key[b + offset], and intValue is subtracted from that character's
                // code.
                cursor.length = bytes.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                val step = secondCounter + 33
                firstCounter = step % 128
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (key!![bytes[cursor.length - 1 - cursor.index] + offset].code - intValue).toChar()
                    // Nothing in this loop increments cursor.index itself; the loop relies on the
                    // invoked method, which receives the cursor in both argument slots, to move it
                    // forward.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1625291487)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.getOffsetAfter("", 0) + 11,
                                TextUtils.getTrimmedLength("").toChar(),
                                1142 - android.os.Process.getElapsedCpuTime().compareTo(0L)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1625291487, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                out[0] = String(result)
                return
            }
            if (!useCharsPath) {
                // The int path subtracts offset instead of adding it, and advances cursor.index
                // directly after each character.
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] = String(result)
                        return
                    }
                    result[cursor.index] =
                        (key!![ints[cursor.length - 1 - cursor.index] - offset].code - intValue).toChar()
                    cursor.index++
                    val step = secondCounter + 53
                    firstCounter = step % 128
                }
            } else {
                // The char path uses each char's code minus offset as the key index, and it
                // advances through the same reflective step as the byte path.
                val step = firstCounter + 103
                secondCounter = step % 128
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] = String(result)
                        return
                    }
                    result[cursor.index] =
                        (key!![chars[cursor.length - 1 - cursor.index].code - offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1625291487)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                11 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                Drawable.resolveOpacity(0, 0).toChar(),
                                1140 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1625291487, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
        }

        // Builds a reflective method name from emptyBytes and stores it in out[0].
        private fun decodeMethodName(count: Int, shift: Byte, start: Byte, out: Array<Any?>) {
            // The output length is count * 3 + 1. With count 0 the length is 1, so one byte is
            // written and the method returns before source is read.
            val source: ByteArray? = emptyBytes
            val length = count * 3 + 1
            var position = 3 - start * 2
            // The first byte is 105 minus shift, so shift 0 and shift 1 give first bytes that
            // differ by one.
            var value = 105 - shift
            val result = ByteArray(length)
            var index = 0
            if (source == null) {
                value += -position
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                position++
                if (next == length) {
                    // ISO_8859_1 maps each byte to the character with the same code from 0 to 255,
                    // so the bytes become characters one for one.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // For longer outputs, each next byte is the previous value minus a source byte at
                // a position that keeps advancing. With start 0, position begins at 3 and is
                // already 4 at the first subtraction.
                value += -source!![position]
                index = next
            }
        }
    }
}
