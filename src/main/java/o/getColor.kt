/*
 * Declares the composer contract that the content functions in SearchExperimentsSingletons
 * receive. It is mostly abstract operations, plus default overloads that box primitives and funnel
 * them into SuppressLint(Any?). A nested value class and the companions expose one shared instance
 * and a sentinel object whose toString is "Empty".
 */
@file:Suppress("INAPPLICABLE_JVM_NAME", "CONFLICTING_OVERLOADS")

package o

import kotlin.jvm.JvmName
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Applier

public interface getColor {
    @JvmName("getType")
    public fun getType(): CoroutineContext

    public infix fun value(update: Function0<Unit>)

    @JvmName("AudioTrack\$StreamEventCallback")
    public fun `AudioTrack$StreamEventCallback`(): Boolean

    @JvmName("Spatializer\$OnSpatializerStateChangedListener")
    public fun `Spatializer$OnSpatializerStateChangedListener`(): Boolean

    @JvmName("MediaParser\$InputReader")
    public fun `MediaParser$InputReader`(): getExternalFilesDirs

    @JvmName("MediaParser\$OutputConsumer")
    public fun `MediaParser$OutputConsumer`(): `WindowInsetsCompat$Impl30`

    @JvmName("TypeReference-IA")
    public fun TypeReference_IA_2(): Boolean


    public fun TargetApi()


    public fun ForegroundServiceStartNotAllowedException()


    @JvmName("TypeReference\$SpecializedTypeReference")
    public fun `TypeReference$SpecializedTypeReference`(): performAttach


    @JvmName("TypeReference\$SpecializedBaseTypeReference")
    public fun `TypeReference$SpecializedBaseTypeReference`(): Int


    public fun ServiceStartNotAllowedException()


    public fun SuppressLint()


    public fun containsTypeVariable()


    public fun TargetApi(text: String)


    public fun ServiceStartNotAllowedException(key: Int, text: String)


    public fun ServiceStartNotAllowedException(value: Any?)


    public fun SuppressLint(value: Any?): Boolean


    public fun <V, T> ServiceStartNotAllowedException(value: V, block: onRecordingToFileDescriptorStopped<in T, in V, Unit>)


    public fun ForegroundServiceStartNotAllowedException(values: Array<`WindowInsetsCompat$Impl29`<*>>)


    public fun read()


    public fun write()


    public fun <T> TargetApi(factory: Function0<out T>)


    public fun IconCompatParcelizer()


    public fun RemoteActionCompatParcelizer(): Any?


    public fun ForegroundServiceStartNotAllowedException(value: Any?)


    public fun `MediaBrowserCompat$ItemReceiver`()


    public fun createSpecializedTypeReference()


    public fun `MediaParser$SeekableInputReader`()


    @JvmName("equals")
    public fun equals(): Applier<*>


    public fun getArrayClass(): `NestedScrollView$SavedState$1`


    public fun TypeReference()


    public fun value(): getContextForLanguage


    public fun getComponentType()


    public fun SuppressLint(key: Int)


    public fun ServiceStartNotAllowedException(key: Int): getColor


    public fun SuppressLint(key: Int, value: Any)


    public fun getRawType()


    public fun OutcomeReceiver()


    public fun <T> value(key: getMainExecutor<T>): T


    public fun value(value: Boolean)


    /**
     * Boxes the Float and re-dispatches to value(Any?), which calls SuppressLint(Any?); for
     * example, value(0.5f) reaches SuppressLint with a boxed 0.5f.
     */
    public fun value(value: Float): Boolean {
        return value(value as Any?)
    }


    /**
     * Long follows the same two hops as Float.
     */
    public fun value(value: Long): Boolean {
        return value(value as Any?)
    }


    public fun value(value: Any?): Boolean {
        return SuppressLint(value)
    }


    /**
     * Unlike the Float and Long overloads, Int and Boolean go straight to SuppressLint(Any?)
     * without passing through value(Any?), so overriding value(Any?) does not change their path.
     */
    public fun TargetApi(value: Int): Boolean {
        return SuppressLint(value as Any?)
    }


    public fun SuppressLint(value: `WindowInsetsCompat$Impl30`)


    public fun SuppressLint(value: Boolean): Boolean {
        return SuppressLint(value as Any?)
    }


    /**
     * The private constructor is called only in the companion below, and that instance is shared
     * through getColor.value_3.
     */
    public class value private constructor() {
        /**
         * Returns the companion's sentinel, the identical object on every call.
         */
        public fun TargetApi(): Any {
            return SuppressLint
        }

        public companion object {
            internal val value: value = getColor.value()
            @JvmField
            public val SuppressLint: Any = object : Any() {
                override fun toString(): String {
                    return "Empty"
                }
            }
        }
    }

    public companion object {
        @JvmField
        public val value_3: value = value.value
    }
}
