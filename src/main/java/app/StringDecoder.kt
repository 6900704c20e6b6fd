/*
 * Turns a paywall JSON object into one of four config types, chosen by its "__type" string; if the
 * type is unrecognised or a required field is absent, it returns null instead. The four types are
 * BundlePaywall, CheckboxPaywall, ComparisonPaywall and ProFeatures. For the bundle paywall, the
 * key of one numeric field is not a literal. It is produced at runtime by invoke, which runs each
 * character of encodedChars through methods looked up reflectively and cached by integer id in
 * ReflectionCache. Those methods are named by strings that decodeChunk builds from decodeTable.
 * The object's init calls initDecoderData first, so encodedChars and decodeKey are set before any
 * parse can reach invoke.
 */
package app

import o.DecoderState
import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object StringDecoder : PaywallConfigParser {

    @JvmField
    val decodeTable: ByteArray = byteArrayOf()

    @JvmField
    val decodeVersion: Int = 26

    /**
     * Source characters for invoke, read as a slice starting at the caller's offset; lateinit, so
     * reading it before initDecoderData has run throws.
     */
    private lateinit var encodedChars: CharArray

    /**
     * Passed unchanged as the key argument of the per-character combining method in invoke;
     * assigned in initDecoderData.
     */
    private var decodeKey: Long = 0L

    /**
     * Runs once when the object is first touched, so the lateinit array is assigned before parse
     * or invoke can read it.
     */
    init {
        initDecoderData()
    }

    /**
     * Each branch reads its fields in order and returns null as soon as a required one comes back
     * null. A type string with no matching branch leaves tracker null, so the result is null as
     * well.
     */
    override fun parse(json: JSONObject): PaywallConfig? {
        var tracker: PaywallConfig? = null
        when (JsonFields.optValue(json, "__type", json::getString)) {
            "bundle_paywall" -> {
                val primaryStandardNoTrial: String =
                        JsonFields.optValue(json, "primaryStandardNoTrialSubscriptionId", json::getString) ?: return null
                val primaryStandardFreeTrial: String =
                        JsonFields.optValue(json, "primaryStandardFreeTrialSubscriptionId", json::getString) ?: return null
                val secondaryStandardNoTrial: String =
                        JsonFields.optValue(json, "secondaryStandardNoTrialSubscriptionId", json::getString) ?: return null
                val secondaryStandardFreeTrial: String =
                        JsonFields.optValue(json, "secondaryStandardFreeTrialSubscriptionId", json::getString) ?: return null
                val primaryBundleNoTrial: String =
                        JsonFields.optValue(json, "primaryBundleNoTrialSubscriptionId", json::getString) ?: return null
                val primaryBundleFreeTrial: String =
                        JsonFields.optValue(json, "primaryBundleFreeTrialSubscriptionId", json::getString) ?: return null
                val secondaryBundleNoTrial: String =
                        JsonFields.optValue(json, "secondaryBundleNoTrialSubscriptionId", json::getString) ?: return null
                val secondaryBundleFreeTrial: String =
                        JsonFields.optValue(json, "secondaryBundleFreeTrialSubscriptionId", json::getString) ?: return null
                // All-or-nothing: getStringList yields null if the array is missing or any entry
                // fails getString, and that rejects the whole paywall.
                val tiers: List<String> =
                        getStringList(json, "tiers") ?: return null
                val shouldShowArrow: Boolean =
                        JsonFields.optValue(json, "shouldShowArrow", json::getBoolean) ?: return null
                // The next lines derive the arguments for invoke. length maps the sign of the
                // packed position to -1, 0 or 1 and adds 22. seed subtracts the sign of the point
                // length from 54205 and turns the result into a Char.
                val offset = ViewConfiguration.getMaximumFlingVelocity() shr 16
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val length = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 22
                val pointLength = PointF.length(0.0f, 0.0f)
                val seed = (54205 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                // Interning makes every parse that builds the same key share one String instance.
                val numberKey: String = invoke(offset, length, seed).intern()
                val numberValue: Long =
                        JsonFields.optValue(json, numberKey, json::getLong) ?: return null
                val showFreeTrialAlert: Boolean =
                        JsonFields.optValue(json, "showFreeTrialAlert", json::getBoolean) ?: return null
                val showAppIcons: Boolean =
                        JsonFields.optValue(json, "showAppIcons", json::getBoolean) ?: return null
                val showRenewalDisclaimer: Boolean =
                        JsonFields.optValue(json, "showRenewalDisclaimer", json::getBoolean) ?: return null
                tracker = BundlePaywall(
            primaryStandardNoTrial,
            primaryStandardFreeTrial,
            secondaryStandardNoTrial,
            secondaryStandardFreeTrial,
            primaryBundleNoTrial,
            primaryBundleFreeTrial,
            secondaryBundleNoTrial,
            secondaryBundleFreeTrial,
            tiers,
            shouldShowArrow,
            numberValue,
            showFreeTrialAlert,
            showAppIcons,
            showRenewalDisclaimer,
            JsonFields.optValue(json, "useTryFreeText", json::getBoolean) ?: return null
        )
            }
            "checkbox_paywall" -> {
                val subscriptionId: String =
                        JsonFields.optValue(json, "subscriptionId", json::getString) ?: return null
                val freeTrialSubscriptionId: String =
                        JsonFields.optValue(json, "freeTrialSubscriptionId", json::getString) ?: return null
                tracker = CheckboxPaywall(subscriptionId, freeTrialSubscriptionId)
            }
            "comparison_paywall" -> {
                val primarySubscriptionId: String =
                        JsonFields.optValue(json, "primarySubscriptionId", json::getString) ?: return null
                val secondarySubscriptionId: String =
                        JsonFields.optValue(json, "secondarySubscriptionId", json::getString) ?: return null
                // These two ids are optional: null is kept rather than ending the parse.
                // showCelebration falls back to false when absent.
                val discountedPrimarySubscriptionId: String? =
                        JsonFields.optValue(json, "discountedPrimarySubscriptionId", json::getString)
                val discountedSecondarySubscriptionId: String? =
                        JsonFields.optValue(json, "discountedSecondarySubscriptionId", json::getString)
                tracker = ComparisonPaywall(
            primarySubscriptionId,
            secondarySubscriptionId,
            discountedPrimarySubscriptionId,
            discountedSecondarySubscriptionId,
            JsonFields.optValue(json, "showCelebration", json::getBoolean) ?: false
        )
            }
            "pro_features" -> {
                // Unlike tiers, entries that getString rejects are skipped here, so one bad entry
                // drops only itself and not the whole list.
                val features: MutableList<String> = ArrayList()
                val array: JSONArray =
                        getJsonArrayOrNull(json, "proFeatures") ?: return null
                for (index in 0 until array.length()) {
                    val feature: String =
                            getStringOrNull(array, index) ?: continue
                    features.add(feature)
                }
                tracker = ProFeatures(features)
            }
        }
        return tracker
    }

    /**
     * Turns a missing or non-array value into null, so callers can use the elvis-return pattern
     * instead of handling exceptions.
     */
    private fun getJsonArrayOrNull(json: JSONObject, key: String): JSONArray? {
        return try {
            json.getJSONArray(key)
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Same null-instead-of-exception contract as getJsonArrayOrNull, but for one array element.
     */
    private fun getStringOrNull(array: JSONArray, index: Int): String? {
        return try {
            array.getString(index)
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Returns null if the key is missing or if any element fails, never a partial list.
     */
    private fun getStringList(json: JSONObject, key: String): List<String>? {
        val array: JSONArray =
                getJsonArrayOrNull(json, key) ?: return null
        return try {
            (0 until array.length()).map { array.getString(it) }
        } catch (e: JSONException) {
            null
        }
    }

    // Decodes an obfuscated string; each character goes through methods that are
    // resolved by reflection and cached by id.
    private fun invoke(
        offset: Int,
        length: Int,
        seed: Char
    ): String {
        // state.index is both the loop counter and the value handed to the advancing method. Both
        // loops reset it to 0 before they start.
        val state = DecoderState()
        val decoded = LongArray(length)
        state.index = 0
        // This method never increments state.index inside either loop; progress past length
        // depends on the reflected call that receives state twice.
        while (state.index < length) {
            val target = state.index
            val encoded: Char = encodedChars[offset + state.index]
            val charValue: Long = try {
                // On a cache miss, the class is loaded from three computed arguments, and the
                // method is found by a name built by decodeChunk. It is then stored under the same
                // id, so later characters and later calls skip the lookup.
                var method = ReflectionCache.methods.get(-127208718)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getTapTimeout() shr 16),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            -16776136 - Color.rgb(0, 0, 0)) as Class<*>
                    method = type.getMethod(decodeChunk(0, 0, 8), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-127208718, method)
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target. Rethrowing the cause gives
                // callers the underlying exception, and the wrapper itself is thrown only if it
                // has no cause.
                throw e.cause ?: e
            }
            val position: Long = state.index.toLong()
            val key: Long = decodeKey
            // Mixes the character's value with its position, decodeKey and the seed's char code.
            // The result is written to the slot captured in target before any advance happens.
            decoded[target] = try {
                var method = ReflectionCache.methods.get(-2041987016)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                            23 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            View.getDefaultSize(0, 0) + 948) as Class<*>
                    method = type.getMethod(decodeChunk(0, 0, 9),
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2041987016, method)
                }
                (method as Method).invoke(null, charValue, position, key, seed.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                // This is the same id that the second loop uses. Once the first loop has run for
                // at least one character, the second loop finds the method already cached.
                var method = ReflectionCache.methods.get(890267462)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0) + 65,
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 971) as Class<*>
                    method = type.getMethod(decodeChunk(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(890267462, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // A second pass over the same length converts the collected longs to characters, resetting
        // and advancing state the same way as the first loop.
        val chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // Converting through Int to Char keeps only the low 16 bits of each decoded long.
            chars[state.index] = decoded[state.index].toInt().toChar()
            try {
                var method = ReflectionCache.methods.get(890267462)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                            65 - Color.alpha(0),
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            971 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                    method = type.getMethod(decodeChunk(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(890267462, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(chars)
    }

    @JvmStatic
    internal fun initDecoderData() {
        // Internal and @JvmStatic, so it can be called again from outside the object; each call
        // reassigns both fields.
        encodedChars = charArrayOf()
        decodeKey = -4880650616423774709L
    }

    // Builds a short name from the decode table; each byte becomes one character.
    private fun decodeChunk(
            first: Byte,
            second: Byte,
            offset: Short
    ): String {
        // index starts at 3 - first * 3, the output size is 1 - second * 3, and current starts at
        // 111 - offset. Each step writes current as a byte, then adds the next table byte. With
        // first = 0 and second = 0, as in every call here, the size is 1. The loop writes one byte
        // and returns before reading the table, so the name depends on offset alone.
        val table: ByteArray = decodeTable
        var index = 3 - first * 3
        var current = 111 - offset
        val result = ByteArray(1 - second * 3)
        val last = result.size - 1
        var position = 0
        if (table == null) {
            current += index
        }
        while (true) {
            index++
            result[position] = current.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to the character with the same code from 0 to 255, so
                // negative bytes become characters 128 to 255.
                return String(result, Charsets.ISO_8859_1)
            }
            current += table[index]
            position++
        }
    }
}
