/*
 * Converts PicoNetworkBaseUserInfo to and from JSON with Moshi, pairing each snake_case key with a
 * property and passing each value to a per-type adapter built once in init. fromJson matches each
 * key against a fixed Options table by index, keeps values in locals, and only after the object
 * closes checks that every required value was seen before calling the constructor. toJson writes
 * the same keys in the same order. The device-info key and its error names are not literals but
 * come from decodeString in the companion, which maps index arrays through an alphabet and a key
 * fetched by reflective calls cached in ClassLookup.methodCache.
 */
package com.dormevan.pico.domain.entities.network

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.ReflectionCache as ClassLookup
import o.DecodeState
import java.lang.reflect.Method

/**
 * Stateless after construction: the Options table and adapters are fixed in init and shared by
 * every fromJson and toJson call.
 */
class PicoNetworkBaseUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PicoNetworkBaseUserInfo>() {
    /**
     * The position of each name in this table is the index that selectName returns, so the when
     * branches in fromJson depend on this exact order.
     */
    private val listOfNullableOptionsOfStringAndNullableBooleanAnds: JsonReader.Options

    private val mapOfStringAndIntAdapter: JsonAdapter<Map<String, Int>>

    private val nullablePicoNetworkDeviceInfoAdapter: JsonAdapter<PicoNetworkDeviceInfo>

    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    private val picoNetworkTimezoneInfoAdapter: JsonAdapter<PicoNetworkTimezoneInfo>

    private val booleanAdapter: JsonAdapter<Boolean>

    private val stringAdapter: JsonAdapter<String>

    /**
     * The table is built before the adapters; the device-info entry sits at index 10 between
     * "timezone" and "experiment", so inserting a name anywhere shifts every later branch.
     */
    init {
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The sign expression yields -1, 0 or 1, so the offset handed to decodeString lies between
        // 126 and 128.
        val options = JsonReader.Options.of(
            "country", "language", "app_language", "locale", "app_version",
            "bundle_version", "installed_before_pico", "is_baseline", "is_free", "timezone",
            decodeString(
                byteArrayOf(),
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 127,
                null,
                null
            ).intern(),
            "experiment"
        )

        this.listOfNullableOptionsOfStringAndNullableBooleanAnds = options
        // The third argument is the field name Moshi puts into its error message if no adapter can
        // be found for the type.
        this.stringAdapter = moshi.adapter(
            String::class.java, emptySet(), "country"
        )

        // Boolean::class.java is the primitive type, used for the required installed_before_pico
        // value.
        this.booleanAdapter = moshi.adapter(
            Boolean::class.java, emptySet(),
            "installedBeforePico"
        )
        // javaObjectType asks for the boxed Boolean, whose Moshi adapter accepts JSON null, so
        // is_baseline and is_free can hold null.
        this.nullableBooleanAdapter = moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "isBaseline"
        )

        this.picoNetworkTimezoneInfoAdapter = moshi.adapter(
            PicoNetworkTimezoneInfo::class.java, emptySet(), "timezone"
        )

        this.nullablePicoNetworkDeviceInfoAdapter = moshi.adapter(
            PicoNetworkDeviceInfo::class.java, emptySet(),
            decodeString(byteArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 128, null, null).intern()
        )

        // Integer::class.java is the boxed java.lang.Integer, since a parameterized type needs
        // reference types; the result describes Map<String, Integer>.
        val experimentType = Types.newParameterizedType(
            MutableMap::class.java, String::class.java,
            Integer::class.java
        )

        this.mapOfStringAndIntAdapter = moshi.adapter(experimentType, emptySet(), "experiment")
    }

    /**
     * Reads one JSON object; an absent or null required value throws, while the two nullable
     * booleans stay null when absent.
     */
    override fun fromJson(reader: JsonReader): PicoNetworkBaseUserInfo {
        reader.beginObject()
        var country: String? = null
        var language: String? = null
        var appLanguage: String? = null
        var locale: String? = null
        var appVersion: String? = null
        var bundleVersion: String? = null
        var installedBeforePico: Boolean? = null
        var isBaseline: Boolean? = null
        var isFree: Boolean? = null
        var timezone: PicoNetworkTimezoneInfo? = null
        var deviceInfo: PicoNetworkDeviceInfo? = null
        var experiment: Map<String, Int>? = null
        // A repeated key is read again and overwrites its local, so the last occurrence wins.
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in the Options table, or -1 when
            // the key is not listed there.
            when (reader.selectName(this.listOfNullableOptionsOfStringAndNullableBooleanAnds)) {
                -1 -> {
                    // Both the name and its value must be consumed, otherwise the reader would be
                    // left pointing at the value of the unknown key.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null here makes the adapter return null, which is turned into
                // unexpectedNull naming both the property and the JSON key.
                0 -> {
                    country = stringAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "country", "country", reader)
                }

                1 -> {
                    language = stringAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "language", "language", reader)
                }

                2 -> {
                    appLanguage = stringAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "appLanguage", "app_language", reader)
                }

                3 -> {
                    locale = stringAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "locale", "locale", reader)
                }

                4 -> {
                    appVersion = stringAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "appVersion", "app_version", reader)
                }

                5 -> {
                    bundleVersion = stringAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "bundleVersion", "bundle_version", reader)
                }

                6 -> {
                    installedBeforePico = booleanAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "installedBeforePico", "installed_before_pico", reader)
                }

                // No null check, so an explicit null leaves isBaseline null exactly as if the key
                // were missing.
                7 -> isBaseline = nullableBooleanAdapter
                    .fromJson(reader)

                8 -> isFree = nullableBooleanAdapter
                    .fromJson(reader)

                9 -> {
                    timezone = picoNetworkTimezoneInfoAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "timezone", "timezone", reader)
                }

                // The property and JSON names for this error come from decodeString, as does the
                // matching Options entry at index 10.
                10 -> {
                    deviceInfo = nullablePicoNetworkDeviceInfoAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        decodeString(byteArrayOf(), 127 - Drawable.resolveOpacity(0, 0), null, null).intern(),
                        decodeString(byteArrayOf(), 127 - Color.blue(0), null, null).intern(),
                        reader)
                }

                // The map adapter rejects nothing on its own, so a JSON null reaches the
                // unexpectedNull check.
                11 -> {
                    experiment =
                        mapOfStringAndIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "experiment", "experiment", reader)
                }
            }
        }

        // Required values are checked only after the object closes, so a missing key is reported
        // after the whole object has been read; for example {"country":"US"} fails on language.
        reader.endObject()
        if (country == null) {
            throw Util.missingProperty("country", "country", reader)
        }
        if (language == null) {
            throw Util.missingProperty("language", "language", reader)
        }
        if (appLanguage == null) {
            throw Util.missingProperty("appLanguage", "app_language", reader)
        }
        if (locale == null) {
            throw Util.missingProperty("locale", "locale", reader)
        }
        if (appVersion == null) {
            throw Util.missingProperty("appVersion", "app_version", reader)
        }
        if (bundleVersion == null) {
            throw Util.missingProperty("bundleVersion", "bundle_version", reader)
        }
        if (installedBeforePico == null) {
            throw Util.missingProperty("installedBeforePico", "installed_before_pico", reader)
        }
        if (timezone == null) {
            throw Util.missingProperty("timezone", "timezone", reader)
        }
        // Same missingProperty check as the others, with both names produced by decodeString.
        if (deviceInfo == null) {
            val propertyName = decodeString(byteArrayOf(), MotionEvent.axisFromString("") + 128, null, null).intern()
            val jsonName = decodeString(byteArrayOf(), 126 - TextUtils.lastIndexOf("", '0', 0, 0), null, null).intern()
            throw Util.missingProperty(propertyName, jsonName, reader)
        }
        if (experiment == null) {
            throw Util.missingProperty("experiment", "experiment", reader)
        }
        // isBaseline and isFree are passed as they are, possibly null; every other argument was
        // proved non-null above.
        return PicoNetworkBaseUserInfo(
            country, language, appLanguage, locale, appVersion,
            bundleVersion, installedBeforePico,
            isBaseline, isFree, timezone, deviceInfo, experiment
        )
    }

    /**
     * A null value is refused outright; callers that need to write null must wrap this adapter
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: PicoNetworkBaseUserInfo?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the Options table, and the nullable booleans are
        // handed to the boxed adapter even when null.
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("app_language")
        stringAdapter.toJson(writer, value.appLanguage)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("app_version")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("bundle_version")
        stringAdapter.toJson(writer, value.bundleVersion)
        writer.name("installed_before_pico")
        booleanAdapter.toJson(writer, value.installedBeforePico)
        writer.name("is_baseline")
        nullableBooleanAdapter.toJson(writer, value.isBaseline)
        writer.name("is_free")
        nullableBooleanAdapter.toJson(writer, value.isFree)
        writer.name("timezone")
        picoNetworkTimezoneInfoAdapter.toJson(writer, value.timezone)
        // The key for deviceInfo comes from decodeString rather than a literal, matching the name
        // fromJson expects at index 10.
        writer.name(decodeString(byteArrayOf(), ImageFormat.getBitsPerPixel(0) + 128, null, null).intern())
        nullablePicoNetworkDeviceInfoAdapter.toJson(writer, value.deviceInfo)
        writer.name("experiment")
        mapOfStringAndIntAdapter.toJson(writer, value.experiment)
        writer.endObject()
    }

    /**
     * The capacity 45 equals the length of the text: 21 for "GeneratedJsonAdapter(", 23 for the
     * class name, 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(45).append("GeneratedJsonAdapter(PicoNetworkBaseUserInfo)").toString()
    }

    companion object {
        /**
         * Source bytes that decodeName walks when building reflective method names.
         */
        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()

        const val ALPHABET_LENGTH = 26

        /**
         * Alphabet that decodeString maps through its reflective per-character call before using
         * it for lookups.
         */
        private var charBufferArray: CharArray? = charArrayOf()

        /**
         * Argument passed to the reflective call whose Int result becomes the key subtracted from
         * each decoded character.
         */
        private val keySeed = 1219306330

        /**
         * Together with readBytes, selects which index array decodeString reads from.
         */
        private val readChars = true

        private val readBytes = true

        // Builds a string from the index source (bytes, chars or ints) read back to front,
        // mapping each index through the shared alphabet and a key obtained by reflection.
        private fun decodeString(bytes: ByteArray?, offset: Int, chars: CharArray?, ints: IntArray?): String {
            // Shared cursor object: length and index live on it rather than in locals, and it is
            // the argument passed to the reflective call in the loops.
            val state = DecodeState()
            // When the alphabet is non-null, each of its characters is replaced by the result of a
            // reflective call on its code, and the mapped copy is used for all later lookups.
            var alphabet = charBufferArray
            if (alphabet != null) {
                val length = alphabet.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val character = alphabet[position]
                    val mappedChar: Char = try {
                        val args = arrayOf<Any?>(character.code)
                        // The Method is looked up under a fixed int key, so loadClass and
                        // getMethod run only on the first call and later calls reuse the cached
                        // entry.
                        var method = ClassLookup.methodCache.get(-213036589)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val owner = ClassLookup.loadClass(
                                3 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1089
                            ) as Class<*>
                            val seed: Byte = 1
                            val zero = (seed - 1).toByte()
                            method = owner.getMethod(decodeName(seed, zero.toInt(), zero), Int::class.java)
                            ClassLookup.methodCache.put(-213036589, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, and other failures are rethrown unchanged.
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
                alphabet = mapped
            }
            // The key is fetched the same way, through a cached reflective method called with
            // keySeed, and is subtracted from every output character.
            val key: Int = try {
                val args = arrayOf<Any?>(keySeed)
                var method = ClassLookup.methodCache.get(-1754715013)
                if (method == null) {
                    val owner = ClassLookup.loadClass(
                        23 - Color.argb(0, 0, 0, 0),
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        TextUtils.indexOf("", '0', 0) + 923
                    ) as Class<*>
                    val seed: Byte = 0
                    method = owner.getMethod(decodeName(seed, seed.toInt(), seed), Int::class.java)
                    ClassLookup.methodCache.put(-1754715013, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!readBytes) {
                if (readChars) {
                    state.length = chars!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        out[state.index] =
                            (alphabet!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ClassLookup.methodCache.get(-1625291487)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (ClassLookup.loadClass(
                                    View.getDefaultSize(0, 0) + 11,
                                    View.combineMeasuredStates(0, 0).toChar(),
                                    1142 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ClassLookup.methodCache.put(-1625291487, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return String(out)
                }
                state.length = ints!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] =
                        (alphabet!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                return String(out)
            }
            // Since readBytes is true, this loop over the byte array produces the result.
            state.length = bytes!!.size
            val out = CharArray(state.length)
            state.index = 0
            // Only the ints loop increments state.index in this method; here the index is left to
            // the reflective call on state.
            while (state.index < state.length) {
                // Indices are read back to front: with length 3, output position 0 takes bytes[2]
                // plus offset as the alphabet index, then subtracts key from that character's
                // code.
                out[state.index] =
                    (alphabet!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Uses the same cache key as the chars loop, so whichever loop resolves the
                    // method first fills the entry for both.
                    var method = ClassLookup.methodCache.get(-1625291487)
                    if (method == null) {
                        method = (ClassLookup.loadClass(
                            11 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            View.getDefaultSize(0, 0) + 1141
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassLookup.methodCache.put(-1625291487, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out)
        }

        // Builds a reflective method name by walking NAME_BYTES as successive differences.
        private fun decodeName(seed: Byte, lengthFactor: Int, positionFactor: Byte): String {
            // With positionFactor 0 the walk through the source starts at index 4.
            var position = 4 - positionFactor * 2
            var current = seed + 104
            val source: ByteArray? = NAME_BYTES
            // The output length is 1 - 4 * lengthFactor; with lengthFactor 0 it is 1, so the loop
            // returns after writing the first byte and never indexes source.
            val size = 1 - lengthFactor * 4
            val out = ByteArray(size)
            var count = 0
            if (source == null) {
                position++
                current = -current + size
            }
            // Each pass stores the current value, then subtracts the next source byte from it; for
            // example current 110 and step 3 give 107 for the next position.
            while (true) {
                out[count] = current.toByte()
                if (++count == size) {
                    // Latin-1 maps every byte to the char of the same unsigned value
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = source!![position]
                position++
                current = -step + current
            }
        }
    }
}
