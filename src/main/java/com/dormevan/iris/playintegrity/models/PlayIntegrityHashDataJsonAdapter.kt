/*
 * Converts PlayIntegrityHashData to and from a JSON object with fourteen keys. Some keys are plain
 * literals and the rest are produced at run time by the private decoders in the companion. Reading
 * runs fromJson → readHashData, which matches each key by its index in the options table, passes
 * the value to one of five converters taken from the mapper, and then builds the object either
 * directly or through a cached reflective constructor that takes a presence mask. Writing runs
 * toJson → writeHashData, which emits the same keys in the same order. The decoders return text
 * through a one-slot array and cache the helper methods they look up reflectively in a shared map
 * keyed by an int.
 */
package com.dormevan.iris.playintegrity.models

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dormevan.iris.metadata.models.DeviceMetadata
import com.dormevan.iris.nonce.models.NonceList
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import app.BlockCipherState
import app.CharCipherState
import app.ReflectionCache as CipherSupport
import shared.JsonConverter
import shared.JsonErrors
import shared.JsonInput
import shared.JsonMapper
import shared.JsonOutput

/**
 * JSON adapter for [PlayIntegrityHashData].
 */
class PlayIntegrityHashDataJsonAdapter(moshi: JsonMapper) : JsonConverter<PlayIntegrityHashData>() {
    @Volatile
    private var constructorRef: Constructor<PlayIntegrityHashData>? = null

    /**
     * The order of these fourteen names sets the index that selectName returns. readHashData's
     * when relies on it (0 = advertising_id … 13 = nonces), and writeHashData writes keys in the
     * same order, so a reorder here must be mirrored in both places.
     */
    private val options: JsonInput.Names = run {
        // PointF.length(0, 0) is zero, so the sign expression below adds 0 and decodeBlocks
        // receives 23 as its length.
        val length = PointF.length(0.0f, 0.0f)
        JsonInput.Names.of(
            "advertising_id",
            (arrayOfNulls<Any>(1).also { decodeBlocks((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 23, intArrayOf(), it) }[0] as String).intern(),
            "android_id",
            (arrayOfNulls<Any>(1).also { decodeChars(null, android.os.Process.getGidForName("") + 128, byteArrayOf(), null, it) }[0] as String).intern(),
            "bundle_id",
            "bundle_version",
            "challenge",
            (arrayOfNulls<Any>(1).also { decodeChars(null, (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127, byteArrayOf(), null, it) }[0] as String).intern(),
            "firebase_id",
            (arrayOfNulls<Any>(1).also { decodeBlocks((ViewConfiguration.getDoubleTapTimeout() shr 16) + 17, intArrayOf(), it) }[0] as String).intern(),
            "oracle_user_id",
            (arrayOfNulls<Any>(1).also { decodeBlocks(View.combineMeasuredStates(0, 0) + 14, intArrayOf(), it) }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also { decodeChars(null, View.getDefaultSize(0, 0) + 127, byteArrayOf(), null, it) }[0] as String).intern(),
            "nonces"
        )
    }

    /**
     * Used for the keys whose JSON null or absence is kept as null: indices 0, 8, 9, 10 and 12.
     */
    private val nullableStringAdapter: JsonConverter<String?> = moshi.converter(
        String::class.java,
        emptySet(),
        "advertisingId"
    )
    /**
     * Reads and writes the value at index 1. readHashData rejects a null result.
     */
    private val deviceMetadataAdapter: JsonConverter<DeviceMetadata> = moshi.converter(
        DeviceMetadata::class.java,
        emptySet(),
        "androidMetadata"
    )
    /**
     * Shared by every required string key (indices 2 to 6 and 11). The read path turns a null it
     * returns into JsonErrors.unexpectedNull.
     */
    private val stringAdapter: JsonConverter<String> = moshi.converter(
        String::class.java,
        emptySet(),
        "androidId"
    )
    /**
     * TypedValue.complexToFloat(0) is 0, so the sign term adds nothing to the 127 passed to
     * decodeChars.
     */
    private val deviceIntegritySignalsAdapter: JsonConverter<DeviceIntegritySignals> = run {
        val complexToFloat = TypedValue.complexToFloat(0)
        moshi.converter(
            DeviceIntegritySignals::class.java,
            emptySet(),
            (arrayOfNulls<Any>(1).also { decodeChars(null, (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 127, byteArrayOf(), null, it) }[0] as String).intern()
        )
    }
    /**
     * Reads the nonces array as a NonceList. readHashData rejects both a null value and an absent
     * key.
     */
    private val nonceListAdapter: JsonConverter<NonceList> = moshi.converter(
        NonceList::class.java,
        emptySet(),
        "nonces"
    )

    /**
     * Delegates so that all read logic, including the constructor choice, lives in readHashData.
     */
    override fun fromJson(reader: JsonInput): PlayIntegrityHashData {
        return readHashData(reader)
    }

    /**
     * Delegates to writeHashData, which throws on a null value instead of writing JSON null.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, value_: PlayIntegrityHashData?) {
        writeHashData(writer, value_)
    }

    override fun toString(): String {
        // The capacity equals the 43 in the length argument below, so the decoded name fits
        // without growing the buffer.
        val builder = StringBuilder(43)
        return builder.append(
            (arrayOfNulls<Any>(1).also { decodeBlocks((ViewConfiguration.getLongPressTimeout() shr 16) + 43, intArrayOf(), it) }[0] as String).intern()
        ).toString()
    }

    /**
     * Reads one JSON object in a single pass, keeping every field as a nullable local. Missing
     * required values are detected only after endObject, so an object with an unknown or repeated
     * key still parses, and a later duplicate overwrites the earlier value.
     */
    private fun readHashData(reader: JsonInput): PlayIntegrityHashData {
        reader.beginObject()
        // Starts with all bits set. Bit n stands for constructor parameter n, and only bit 7
        // (deviceIntegritySignals) is ever cleared, because that is the one parameter that may be
        // omitted.
        var mask = -1
        var advertisingId: String? = null
        var androidMetadata: DeviceMetadata? = null
        var androidId: String? = null
        var secondaryValue: String? = null
        var bundleId: String? = null
        var bundleVersion: String? = null
        var challenge: String? = null
        var deviceIntegritySignals: DeviceIntegritySignals? = null
        var firebaseId: String? = null
        var optionalValue: String? = null
        var oracleUserId: String? = null
        var requiredValue: String? = null
        var trailingValue: String? = null
        var nonces: NonceList? = null

        while (reader.hasNext()) {
            // Returns the index of the current name in options, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // name. Without it the loop would try to read the value as a name.
                    reader.skipValue()
                }
                // An optional field: an explicit JSON null and an absent key both leave null.
                0 -> advertisingId = nullableStringAdapter.fromJson(reader)
                // A present but null value fails here with unexpectedNull. An absent key fails
                // later with missingProperty, so the two cases give different errors.
                1 -> androidMetadata = deviceMetadataAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull(
                        "androidMetadata",
                        (arrayOfNulls<Any>(1).also { decodeBlocks((ViewConfiguration.getTapTimeout() shr 16) + 23, intArrayOf(), it) }[0] as String).intern(),
                        reader
                    )
                2 -> androidId = stringAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("androidId", "android_id", reader)
                3 -> secondaryValue = stringAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull(
                        (arrayOfNulls<Any>(1).also { decodeBlocks(10 - KeyEvent.normalizeMetaState(0), intArrayOf(), it) }[0] as String).intern(),
                        (arrayOfNulls<Any>(1).also { decodeChars(null, 127 - Drawable.resolveOpacity(0, 0), byteArrayOf(), null, it) }[0] as String).intern(),
                        reader
                    )
                4 -> bundleId = stringAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("bundleId", "bundle_id", reader)
                5 -> bundleVersion = stringAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("bundleVersion", "bundle_version", reader)
                6 -> challenge = stringAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("challenge", "challenge", reader)
                7 -> {
                    deviceIntegritySignals = deviceIntegritySignalsAdapter.fromJson(reader)
                        ?: throw JsonErrors.unexpectedNull(
                            (arrayOfNulls<Any>(1).also { decodeChars(null, 127 - (ViewConfiguration.getDoubleTapTimeout() shr 16), byteArrayOf(), null, it) }[0] as String).intern(),
                            (arrayOfNulls<Any>(1).also { decodeChars(null, TextUtils.indexOf("", '0', 0, 0) + 128, byteArrayOf(), null, it) }[0] as String).intern(),
                            reader
                        )
                    // Marks that the value was supplied. For example, -1 and 0x80.inv() gives
                    // 0xFFFFFF7F, which is -129, the value the fast path below tests for.
                    mask = mask and 0x80.inv()
                }
                8 -> firebaseId = nullableStringAdapter.fromJson(reader)
                9 -> optionalValue = nullableStringAdapter.fromJson(reader)
                10 -> oracleUserId = nullableStringAdapter.fromJson(reader)
                // Same rule as the other required strings: a JSON null throws at once with both
                // the property name and the JSON name.
                11 -> {
                    requiredValue = stringAdapter.fromJson(reader)
                    if (requiredValue == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        throw JsonErrors.unexpectedNull(
                            (arrayOfNulls<Any>(1).also { decodeChars(null, (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 126, byteArrayOf(), null, it) }[0] as String).intern(),
                            (arrayOfNulls<Any>(1).also { decodeBlocks(14 - TextUtils.indexOf("", "", 0, 0), intArrayOf(), it) }[0] as String).intern(),
                            reader
                        )
                    }
                }
                12 -> trailingValue = nullableStringAdapter.fromJson(reader)
                13 -> nonces = nonceListAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("nonces", "nonces", reader)
            }
        }
        // Consumes the closing brace. This must run before construction so the reader is left
        // after the object even when a missingProperty error follows.
        reader.endObject()

        // Only the deviceIntegritySignals bit is cleared: every value is present, so the primary constructor is used.
        if (mask == -129) {
            // Reached only when key 7 was read. Its branch throws on null, so the !! on
            // deviceIntegritySignals cannot fail here. Every other required field is still
            // checked, because its key may simply have been absent.
            return PlayIntegrityHashData(
                advertisingId,
                androidMetadata ?: throw JsonErrors.missingProperty(
                    "androidMetadata",
                    (arrayOfNulls<Any>(1).also { decodeBlocks(23 - Gravity.getAbsoluteGravity(0, 0), intArrayOf(), it) }[0] as String).intern(),
                    reader
                ),
                androidId ?: throw JsonErrors.missingProperty("androidId", "android_id", reader),
                secondaryValue ?: throw JsonErrors.missingProperty(
                    (arrayOfNulls<Any>(1).also { decodeBlocks(10 - Color.alpha(0), intArrayOf(), it) }[0] as String).intern(),
                    (arrayOfNulls<Any>(1).also { decodeChars(null, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127, byteArrayOf(), null, it) }[0] as String).intern(),
                    reader
                ),
                bundleId ?: throw JsonErrors.missingProperty("bundleId", "bundle_id", reader),
                bundleVersion ?: throw JsonErrors.missingProperty("bundleVersion", "bundle_version", reader),
                challenge ?: throw JsonErrors.missingProperty("challenge", "challenge", reader),
                deviceIntegritySignals!!,
                firebaseId,
                optionalValue,
                oracleUserId,
                requiredValue ?: throw JsonErrors.missingProperty(
                    (arrayOfNulls<Any>(1).also { decodeChars(null, (ViewConfiguration.getTapTimeout() shr 16) + 127, byteArrayOf(), null, it) }[0] as String).intern(),
                    (arrayOfNulls<Any>(1).also { decodeBlocks(14 - (ViewConfiguration.getPressedStateDuration() shr 16), intArrayOf(), it) }[0] as String).intern(),
                    reader
                ),
                trailingValue,
                nonces ?: throw JsonErrors.missingProperty("nonces", "nonces", reader)
            )
        } else {
            // The looked-up signature lists the fourteen field types followed by an int mask and
            // the marker type. Kotlin gives this form to constructors with default arguments, so
            // the class must declare a default for at least one parameter.
            val constructor = this.constructorRef ?: PlayIntegrityHashData::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    DeviceMetadata::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    DeviceIntegritySignals::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    NonceList::class.java,
                    Integer.TYPE,
                    JsonErrors.CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passes deviceIntegritySignals even when it is null. Bit 7 is still set in mask, so
            // under Kotlin's default-argument convention the constructor uses its default instead.
            // The final null fills the marker parameter.
            return constructor.newInstance(
                advertisingId,
                androidMetadata ?: throw JsonErrors.missingProperty(
                    "androidMetadata",
                    (arrayOfNulls<Any>(1).also { decodeBlocks(23 - View.combineMeasuredStates(0, 0), intArrayOf(), it) }[0] as String).intern(),
                    reader
                ),
                androidId ?: throw JsonErrors.missingProperty("androidId", "android_id", reader),
                secondaryValue ?: throw JsonErrors.missingProperty(
                    (arrayOfNulls<Any>(1).also { decodeBlocks(9 - ExpandableListView.getPackedPositionChild(0L), intArrayOf(), it) }[0] as String).intern(),
                    (arrayOfNulls<Any>(1).also { decodeChars(null, Color.rgb(0, 0, 0) + 16777343, byteArrayOf(), null, it) }[0] as String).intern(),
                    reader
                ),
                bundleId ?: throw JsonErrors.missingProperty(
                    "bundleId",
                    "bundle_id",
                    reader
                ),
                bundleVersion ?: throw JsonErrors.missingProperty(
                    "bundleVersion",
                    "bundle_version",
                    reader
                ),
                challenge ?: throw JsonErrors.missingProperty(
                    "challenge",
                    "challenge",
                    reader
                ),
                deviceIntegritySignals,
                firebaseId,
                optionalValue,
                oracleUserId,
                requiredValue ?: throw JsonErrors.missingProperty(
                    (arrayOfNulls<Any>(1).also { decodeChars(null, android.os.Process.getGidForName("") + 128, byteArrayOf(), null, it) }[0] as String).intern(),
                    (arrayOfNulls<Any>(1).also { decodeBlocks(14 - View.combineMeasuredStates(0, 0), intArrayOf(), it) }[0] as String).intern(),
                    reader
                ),
                trailingValue,
                nonces ?: throw JsonErrors.missingProperty("nonces", "nonces", reader),
                mask,
                null
            )
        }
    }

    /**
     * Writes every field, nulls included, under the same keys and in the same order as options. A
     * value written here can therefore be read back by readHashData.
     */
    private fun writeHashData(writer: JsonOutput, value: PlayIntegrityHashData?) {
        if (value == null) {
            // Rejects a null root value. Callers that need JSON null must wrap the adapter, as the
            // message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("advertising_id")
        nullableStringAdapter.toJson(writer, value.advertisingId)
        // TextUtils.getCapsMode on an empty string with no flags yields 0, so the decoder receives
        // 23, the same length used for this name when reading.
        writer.name((arrayOfNulls<Any>(1).also { decodeBlocks(23 - TextUtils.getCapsMode("", 0, 0), intArrayOf(), it) }[0] as String).intern())
        deviceMetadataAdapter.toJson(writer, value.androidMetadata)
        writer.name("android_id")
        stringAdapter.toJson(writer, value.androidId)
        // The zero-length vector makes the sign term 0, so decodeChars gets a shift of 127.
        val length = PointF.length(0.0f, 0.0f)
        writer.name((arrayOfNulls<Any>(1).also { decodeChars(null, 127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1), byteArrayOf(), null, it) }[0] as String).intern())
        stringAdapter.toJson(writer, value.secondaryValue)
        writer.name("bundle_id")
        stringAdapter.toJson(writer, value.bundleId)
        writer.name("bundle_version")
        stringAdapter.toJson(writer, value.bundleVersion)
        writer.name("challenge")
        stringAdapter.toJson(writer, value.challenge)
        writer.name((arrayOfNulls<Any>(1).also { decodeChars(null, TextUtils.getCapsMode("", 0, 0) + 127, byteArrayOf(), null, it) }[0] as String).intern())
        deviceIntegritySignalsAdapter.toJson(writer, value.deviceIntegritySignals)
        writer.name("firebase_id")
        nullableStringAdapter.toJson(writer, value.firebaseId)
        // This is the index 9 name. It is paired with the nullable adapter because optionalValue
        // may be null.
        writer.name((arrayOfNulls<Any>(1).also { decodeBlocks(KeyEvent.keyCodeFromString("") + 17, intArrayOf(), it) }[0] as String).intern())
        nullableStringAdapter.toJson(writer, value.optionalValue)
        writer.name("oracle_user_id")
        nullableStringAdapter.toJson(writer, value.oracleUserId)
        // complexToFloat(0) is 0, so the length passed below stays 14, as in readHashData's index
        // 11 errors.
        val complexToFloat = TypedValue.complexToFloat(0)
        writer.name((arrayOfNulls<Any>(1).also { decodeBlocks(14 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), intArrayOf(), it) }[0] as String).intern())
        stringAdapter.toJson(writer, value.requiredValue)
        writer.name((arrayOfNulls<Any>(1).also { decodeChars(null, (ViewConfiguration.getFadingEdgeLength() shr 16) + 127, byteArrayOf(), null, it) }[0] as String).intern())
        nullableStringAdapter.toJson(writer, value.trailingValue)
        writer.name("nonces")
        nonceListAdapter.toJson(writer, value.nonces)
        // Closes the object. A converter that threw earlier would leave it open in the writer.
        writer.endObject()
    }

    /**
     * Holds the mutable state that all three decoders share. The fields are plain private vars
     * with no locking, so concurrent decodes read the same arrays and seed.
     */
    companion object {
        /**
         * The byte table that decodeName reads backward-subtracted offsets from. The calls in this
         * file only ever ask decodeName for names that do not touch it.
         */
        @JvmField
        val nameTable: ByteArray = byteArrayOf()
        const val NAME_TABLE_SEED = 71

        /**
         * Each entry goes through a reflective method before use. decodeBlocks indexes roundKeys
         * up to 17, so after unmasking this needs at least 18 entries.
         */
        private var cipherKeys: IntArray? = intArrayOf()
        /**
         * Selects decodeChars's source. The byte path is checked first, so this flag matters only
         * when decodeFromBytes is false.
         */
        private var decodeFromChars = true
        private var decodeFromBytes = true
        /**
         * Passed through a reflective method to obtain charOffset, which decodeChars subtracts
         * from every table character.
         */
        private var charOffsetSeed = 1219306484
        /**
         * Each character is unmasked reflectively before use. The decoded copy is indexed by input
         * values plus or minus shift.
         */
        private var charTable: CharArray? = charArrayOf()

        // Decodes an obfuscated string from 32-bit blocks into out[0].
        private fun decodeBlocks(length: Int, data: IntArray, out: Array<Any?>) {
            // Treats data as pairs of ints. Each pair is split into four 16-bit chars and
            // reassembled into two 32-bit halves, which then pass through 16 keyed rounds. The
            // four output chars go to chars, and the first length of them become out[0]. data.size
            // must be even, since each step reads data[index + 1].
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val maskedKeys = cipherKeys
            var keys: IntArray? = maskedKeys
            // Unmasks each key through the reflective method cached under -1027902053. The first
            // call loads and caches it, and later calls reuse it.
            if (maskedKeys != null) {
                val keyCount = maskedKeys.size
                val unmaskedKeys = IntArray(keyCount)
                var index = 0
                while (index < keyCount) {
                    val key = maskedKeys[index]
                    val unmasked = try {
                        var method = CipherSupport.methodCache[-1027902053]
                        if (method == null) {
                            method = (CipherSupport.loadClass(
                                10 - TextUtils.indexOf("", '0', 0),
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                TextUtils.lastIndexOf("", '0') + 1142
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            CipherSupport.methodCache[-1027902053] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflective invoke wraps the method's exception. Rethrowing the cause
                        // makes the caller see the original exception type.
                        throw e.cause ?: e
                    }
                    unmaskedKeys[index] = unmasked
                    index++
                }
                keys = unmaskedKeys
            }
            // keys supplies only the count. The second loop below repeats the unmasking to produce
            // copiedKeys, which are what get copied into roundKeys.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            val sourceKeys = cipherKeys
            var copiedKeys: IntArray? = sourceKeys
            if (sourceKeys != null) {
                val count = sourceKeys.size
                val unmaskedKeys = IntArray(count)
                var index = 0
                while (index < count) {
                    val key = sourceKeys[index]
                    val unmasked = try {
                        var method = CipherSupport.methodCache[-1027902053]
                        if (method == null) {
                            method = (CipherSupport.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 12,
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                1141 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            CipherSupport.methodCache[-1027902053] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    unmaskedKeys[index] = unmasked
                    index++
                }
                copiedKeys = unmaskedKeys
            }
            // Copies keyCount entries. This relies on copiedKeys and keys having the same length,
            // as both come from the same cipherKeys array.
            System.arraycopy(copiedKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // state.index is never advanced in this loop. The reflective call at the end of each
            // block, which is given state, is the only code here that can move it forward.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilds the two 32-bit halves from the 16-bit pieces. Each piece is below
                // 65536, so the addition acts as a bitwise or.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // roundKeys is mixed before and after each block. It therefore changes as decoding
                // goes on, so blocks must be processed in order and from a fresh copy of the keys.
                BlockCipherState.mixKeys(roundKeys)
                var round = 0
                // Each round xors left with that round's key, derives mixed from it, and shifts
                // the halves. Left takes the old right, and right takes the value returned by the
                // method cached under -1624467228.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundValue(state.left)
                    val result = try {
                        var method = CipherSupport.methodCache[-1624467228]
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (CipherSupport.loadClass(
                                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 12,
                                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                590 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            CipherSupport.methodCache[-1624467228] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round++
                }
                // Undoes the exchange made by the sixteenth round before the closing xors.
                val swap = state.left
                state.left = state.right
                state.right = swap
                // The closing xors use keys 16 and 17, past the 16 round keys.
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr takes the high 16 bits without sign extension, and toChar keeps the low 16
                // bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.mixKeys(roundKeys)
                // Block output lands at index*2 through index*2+3. If index steps by 2 per block,
                // these slots fill chars, of size data.size*2, exactly.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = CipherSupport.methodCache[-1372709921]
                    if (method == null) {
                        val owner = CipherSupport.loadClass(
                            14 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (TextUtils.lastIndexOf("", '0') + 7349).toChar(),
                            631 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val nameOffset: Byte = -1
                        val nameCount = (nameOffset + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // With offset -1 and count 0, decodeName builds a one-byte name from its
                        // base alone and never reads nameTable.
                        decodeName(nameOffset.toShort(), nameCount.toShort(), (nameCount.toInt() or 0xc).toByte().toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        CipherSupport.methodCache[-1372709921] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so any padding in the last block is dropped.
            out[0] = String(chars, 0, length)
        }

        // Decodes an obfuscated string through the character table into out[0].
        private fun decodeChars(source: CharArray?, shift: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
            // Unmasks charTable, then computes charOffset and decodes one of three inputs (bytes,
            // source or ints), chosen by the two flags. Every path fills the result in reverse:
            // position p takes the input at length - 1 - p.
            val state = CharCipherState()
            val maskedTable = charTable
            var table: CharArray? = maskedTable
            if (maskedTable != null) {
                val size = maskedTable.size
                val decoded = CharArray(size)
                var index = 0
                while (index < size) {
                    val masked = maskedTable[index]
                    val unmasked = try {
                        var method = CipherSupport.methodCache[-213036589]
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so classId
                            // works out to 3.
                            val classId = -16777213 - Color.rgb(0, 0, 0)
                            val classChar = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = CipherSupport.loadClass(
                                classId,
                                classChar,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1088
                            ) as Class<*>
                            val nameOffset: Byte = -1
                            val nameCount = (nameOffset + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameOffset.toShort(), nameCount.toShort(), (nameCount + 1).toByte().toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Integer.TYPE)
                            CipherSupport.methodCache[-213036589] = method
                        }
                        (method as Method).invoke(null, masked.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = unmasked
                    index++
                }
                table = decoded
            }
            // charOffset is computed once per call and applied to every output char.
            val seed = charOffsetSeed
            val charOffset = try {
                var method = CipherSupport.methodCache[-1754715013]
                if (method == null) {
                    val owner = CipherSupport.loadClass(
                        23 - TextUtils.indexOf("", "", 0),
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        View.MeasureSpec.getMode(0) + 922
                    ) as Class<*>
                    val nameOffset: Byte = -1
                    val nameCount = (nameOffset + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameOffset.toShort(), nameCount.toShort(), nameCount.toInt(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Integer.TYPE)
                    CipherSupport.methodCache[-1754715013] = method
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Bytes take priority. When decodeFromBytes is true, source and ints are ignored even
            // if they are non-null.
            if (decodeFromBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    // The byte path adds shift to the input before indexing the table. The char
                    // and int paths subtract it.
                    result[state.position] = (table!![bytes[state.length - 1 - state.position] + shift].code - charOffset).toChar()
                    // As in decodeBlocks, the loop never advances state.position itself. The
                    // cached method that receives state must move it forward.
                    try {
                        var method = CipherSupport.methodCache[-1625291487]
                        if (method == null) {
                            method = (CipherSupport.loadClass(
                                11 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                Color.argb(0, 0, 0, 0) + 1141
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            CipherSupport.methodCache[-1625291487] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (decodeFromChars) {
                state.length = source!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    // A char input is used by its code, minus shift, as the table index.
                    result[state.position] = (table!![source[state.length - 1 - state.position].code - shift].code - charOffset).toChar()
                    try {
                        var method = CipherSupport.methodCache[-1625291487]
                        if (method == null) {
                            method = (CipherSupport.loadClass(
                                11 - View.resolveSize(0, 0),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 1141
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            CipherSupport.methodCache[-1625291487] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int path advances its position explicitly through next, without a reflective
            // call.
            var next = 0
            state.length = ints!!.size
            val result = CharArray(state.length)
            while (true) {
                state.position = next
                if (state.position >= state.length) {
                    out[0] = String(result)
                    return
                }
                // The char at table[input - shift] minus charOffset becomes the output char.
                result[state.position] = (table!![ints[state.length - 1 - state.position] - shift].code - charOffset).toChar()
                next = state.position + 1
            }
        }

        // Decodes a short obfuscated name from the name table into out[0].
        private fun decodeName(offset: Short, count: Short, base: Int, out: Array<Any?>) {
            // Builds count*3 + 1 bytes. The first is base + 104, and each later byte subtracts the
            // next nameTable entry from the running value, starting at offset + 5. For example,
            // count 0 gives size 1 and last 0, so the loop stores one byte and returns before
            // reading the table.
            val table: ByteArray? = nameTable
            val size = count * 3 + 1
            var position = offset + 4
            var value = base + 104
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                value = last + -position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // Only the low 8 bits of the running value are kept, so a value that goes below
                // zero wraps.
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // One char per byte, with a zero high byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // position was incremented just above, so the first table read is at offset + 5,
                // not offset + 4.
                val next = table!![position]
                index++
                value += -next
            }
        }
    }
}
