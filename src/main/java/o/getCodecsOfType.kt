/*
 * Holds per-key state built around one shared list of getSystemLocalesV24 callbacks. The
 * constructor key is kept as ServiceStartNotAllowedException, and that key plus the same
 * containsTypeVariable list go into each getNowUnixTimeMs, getDefaultDisplayLocale and
 * getCommaDelimitedSimpleClassNames helper. Callbacks such as CodecTypeBinding read the key back
 * to locate their entry.
 */
package o

import java.util.ArrayList

public class getCodecsOfType(key: Any) {
    @JvmField
    internal val ServiceStartNotAllowedException: Any = key
    /**
     * Must stay declared above the helper fields, since Kotlin runs property initializers in order
     * and those initializers read this list.
     */
    @JvmField
    public val containsTypeVariable: List<Function1<getSystemLocalesV24, Unit>> = ArrayList()
    @JvmField
    public val ForegroundServiceStartNotAllowedException: getCurrentOrMainLooper = getCurrentOrMainLooper(maxValue.TargetApi)
    /**
     * The integer argument differs per field: -2, 0, -1 and 1 for getNowUnixTimeMs, and 0 and 1
     * for getDefaultDisplayLocale.
     */
    @JvmField
    public val createSpecializedTypeReference: getSystemLocales = getNowUnixTimeMs(key, -2, containsTypeVariable)
    private val getArrayClass: getSystemLocales = getNowUnixTimeMs(key, 0, containsTypeVariable)
    @JvmField
    public val getComponentType: getStreamTypeForAudioUsage = getDefaultDisplayLocale(key, 0, containsTypeVariable)
    @JvmField
    public val SuppressLint: getSystemLocales = getNowUnixTimeMs(key, -1, containsTypeVariable)
    private val hashCode: getSystemLocales = getNowUnixTimeMs(key, 1, containsTypeVariable)
    @JvmField
    public val TargetApi_4: getStreamTypeForAudioUsage = getDefaultDisplayLocale(key, 1, containsTypeVariable)
    private val getType: getCountryCode = getCommaDelimitedSimpleClassNames(key, containsTypeVariable)
    /**
     * Both start from getLocaleLanguageTag.TargetApi.value() and are public var, so outside code
     * may replace them.
     */
    @JvmField
    public var TypeReference: getLocaleLanguageTag = getLocaleLanguageTag.TargetApi.value()
    @JvmField
    public var value: getLocaleLanguageTag = getLocaleLanguageTag.TargetApi.value()
    private var `MediaParser$OutputConsumer`: getSystemProperty = getSystemProperty.TargetApi.SuppressLint()
    /**
     * Float defaults: three at 1.0f, three from endSection.value(0.0f), two at 0.5f and two at
     * NaN.
     */
    private var toString: Float = 1.0f
    private var TypeReference_IA_2: Float = 1.0f
    private var `TypeReference$SpecializedTypeReference`: Float = 1.0f
    private var `TypeReference$SpecializedBaseTypeReference`: Float = endSection.value(0.0f)
    private var `MediaParser$InputReader`: Float = endSection.value(0.0f)
    private var RemoteActionCompatParcelizer: Float = endSection.value(0.0f)
    private var equals: Float = 0.5f
    private var `AudioTrack$StreamEventCallback`: Float = 0.5f
    private var getRawType: Float = Float.NaN
    private var `Spatializer$OnSpatializerStateChangedListener`: Float = Float.NaN
}
