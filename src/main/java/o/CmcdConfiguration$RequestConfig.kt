/*
 * An abstract fragment base that links its screen to a model from value() and to a second object
 * from SuppressLint(). It adds a root click listener when the view is created and shows a
 * confirmation dialog whose positive listener holds this fragment. It adds a paywall fragment to
 * the parent manager with a "close-paywall" result listener, and builds the tag and back-stack
 * name at runtime through decryptString. The public static dispatch methods forward to private
 * handlers, which call the model's onDialogConfirmed or onPaywallClosed. Nearly every member steps
 * the shared companion counters modulo 128, so those counters hold state across all instances.
 */
package o

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import java.lang.reflect.Method

abstract class `CmcdConfiguration$RequestConfig`<Action, State> : CalmezoFragment() {
    /**
     * Created holding true and returned unchanged by rawType; no member of this class writes to it
     * later.
     */
    private val _rawType: ValueHolder<Boolean> = ServiceStartNotAllowedException(true)
    /**
     * Signalled only by dispatchAction, after the action has been sent to the SuppressLint()
     * object.
     */
    private val _arrayClass: `AdsMediaSource$$ExternalSyntheticLambda1` = `AdsMediaSource$$ExternalSyntheticLambda1`(false)
    /**
     * Signalled only by notifyContainsTypeVariable.
     */
    private val _containsTypeVariable: `AdsMediaSource$$ExternalSyntheticLambda1` = `AdsMediaSource$$ExternalSyntheticLambda1`(false)
    /**
     * False until handlePaywallClosed first runs; from then on it holds whatever SuppressLint()
     * reported at the last paywall close, and getComponentType returns it.
     */
    private var isStarted: Boolean = false

    val rawType: ValueHolder<Boolean>
        get() {
            // Each read moves the shared counter by a fixed step modulo 128, so tempCursor 100
            // gives (100 + 89) % 128 = 61; the returned holder does not depend on it.
            val i = tempCursor + 89
            tempCursorNext = i % 128
            val value = _rawType
            val j = tempCursorNext + 47
            tempCursor = j % 128
            return value
        }

    val arrayClass: `AdsMediaSource$$ExternalSyntheticLambda1`
        get() {
            val i = tempCursor + 117
            tempCursorNext = i % 128
            val value = _arrayClass
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Keeps the JVM getter name as containsTypeVariable instead of the default
     * getContainsTypeVariable, so Java callers use that name.
     */
    @get:JvmName("containsTypeVariable")
    val containsTypeVariable: `AdsMediaSource$$ExternalSyntheticLambda1`
        get() {
            val i = tempCursor + 13
            tempCursorNext = i % 128
            val value = _containsTypeVariable
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Each subclass supplies the model; the dialog and paywall handlers call it, so it must be
     * usable whenever those callbacks fire.
     */
    protected abstract fun value(): ActionStateModel<Action, State>
    /**
     * Takes the outgoing action in dispatchAction and, when the paywall closes, supplies the
     * boolean stored in isStarted.
     */
    abstract fun SuppressLint(): BandwidthStatistic

    protected fun getComponentType(): Boolean {
        val i = tempCursorNext + 21
        tempCursor = i % 128
        val started = isStarted
        val j = tempCursorNext + 117
        tempCursor = j % 128
        if (j % 2 != 0) {
            throw NullPointerException()
        }
        return started
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A new listener is set on every view creation, so a recreated view gets its own and does
        // not share one with an earlier view.
        view.setOnClickListener(RootClickListener())
        val i = tempCursor + 13
        tempCursorNext = i % 128
        if (i % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    fun showConfirmationDialog() {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while attached.
        val context: Context = requireContext()
        // The positive listener receives this fragment so it can reach the fragment's model; the
        // negative listener is built without any reference to it.
        DialogBuilder(context, 2132083000).setTitle(2132018236).setMessage(2132017272)
            .setPositiveButton(2132018434, `CmcdLog$1`(this)).setNegativeButton(2132017374, `CmcdLog$CmcdObject`()).show()
        val i = tempCursorNext + 63
        tempCursor = i % 128
    }

    fun dispatchAction() {
        val i = tempCursorNext + 103
        tempCursor = i % 128
        // The fixed OutcomeReceiver.INSTANCE value goes to the SuppressLint() object first, and
        // only then is arrayClass signalled, so its observers run after the dispatch.
        SuppressLint().TargetApi(`Loader$ReleaseTask`.OutcomeReceiver.INSTANCE)
        _arrayClass.SuppressLint()
        val j = tempCursor + 51
        tempCursorNext = j % 128
    }

    fun notifyContainsTypeVariable() {
        val i = tempCursorNext + 67
        tempCursor = i % 128
        _containsTypeVariable.SuppressLint()
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val j = tempCursor + 97
        tempCursorNext = j % 128
    }

    fun showPaywall(): Int {
        val parentFragmentManager: FragmentManagerHolder = getParentFragmentManager()
        // The listener is registered before the transaction is built, so a result the added
        // fragment sends under this key has a receiver, bound to the view's lifecycle owner.
        parentFragmentManager.setResultListener("close-paywall", getViewLifecycleOwner(), ClosePaywallListener(this))
        val fragmentTransactionRecord: FragmentTransactionRecord = parentFragmentManager.startTransaction()
        val fragment = `CmcdLog$CmcdStatus$Builder`() as Fragment
        val tagOut = arrayOfNulls<Any>(1)
        // The tag is built at runtime and returned through the one-slot array, then interned
        // before it is used to add the fragment.
        decryptString(TextUtils.lastIndexOf("", '0') + 21348, charArrayOf(), tagOut)
        fragmentTransactionRecord.addOperation(2131427845, fragment, (tagOut[0] as String).intern(), 1)
        val nameOut = arrayOfNulls<Any>(1)
        // The back-stack name comes from a second decryptString call in the same way as the tag.
        decryptString(21347 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf(), nameOut)
        val backStackName = (nameOut[0] as String).intern()
        // Refuses before any back-stack field is set, so a disallowed transaction is left as it
        // was.
        if (!fragmentTransactionRecord.allowAddToBackStack) {
            throw IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.")
        }
        val i = tempCursorNext + 31
        tempCursor = i % 128
        fragmentTransactionRecord.addToBackStack = i % 2 == 0
        fragmentTransactionRecord.backStackName = backStackName
        // The commit result is returned unchanged to the caller.
        val commitId = fragmentTransactionRecord.commit()
        val j = tempCursor + 103
        tempCursorNext = j % 128
        return commitId
    }

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        @JvmField
        val encodedSeed: Int = 95

        // Rolling counters updated by most members of this class.
        private var stateIndex: Int = 0
        private var stateCounter: Int = 1
        private var tempCursor: Int = 0
        private var tempCursorNext: Int = 1
        /**
         * XORed with a fixed constant in decryptString to unmask each value the first helper
         * returns.
         */
        private var key: Long = -150555176818323337L

        @JvmStatic
        private fun handleDialogConfirmed(config: `CmcdConfiguration$RequestConfig`<*, *>) {
            val i = tempCursor + 9
            tempCursorNext = i % 128
            config.value().onDialogConfirmed()
            val j = tempCursor + 107
            tempCursorNext = j % 128
            if (j % 2 != 0) {
                return
            }
            throw NullPointerException()
        }

        @JvmStatic
        private fun handlePaywallClosed(
            config: `CmcdConfiguration$RequestConfig`<*, *>,
            destination: String,
            extras: Bundle
        ) {
            val i = tempCursor + 77
            tempCursorNext = i % 128
            // isStarted is refreshed before onPaywallClosed runs, so code inside that callback
            // reading getComponentType sees the new value; destination and extras are not read.
            config.isStarted = config.SuppressLint().`TypeReference$SpecializedTypeReference`()
            config.value().onPaywallClosed()
            val j = tempCursor + 91
            tempCursorNext = j % 128
            if (j % 2 != 0) {
                return
            }
            throw NullPointerException()
        }

        // Builds a string from the given chars through reflectively loaded helpers.
        private fun decryptString(value: Int, chars: CharArray, out: Array<Any?>) {
            // One state object carries the seed and the loop index and is passed to every
            // reflective helper, so those helpers can read and advance both.
            val state = CipherState()
            state.value = value
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            // The 86/87 markers only encode the test state.index < chars.size; with an empty array
            // neither loop body runs.
            while ((if (state.index < chars.size) 86 else 87) != 87) {
                val i = stateIndex + 81
                stateCounter = i % 128
                val position = state.index
                val c = chars[state.index]
                val longValue: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Resolved Method objects are cached in a shared map under fixed integer keys,
                    // so each one is looked up by reflection once and reused on later calls.
                    var method: Any? = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(939958639)
                    if (method == null) {
                        val type = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 23,
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            948 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second.toInt(), nameOut)
                        // The helper is found by a name that decodeName builds, with parameters
                        // (int, Object, Object), and its result is cast to Long.
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(939958639, method)
                    }
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // position was read before this step because the loop never advances state.index
                // itself; it relies on the second helper call to do that.
                decoded[position] = longValue xor (key xor -0x7944dad55e8289f5L)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Resolved by an empty name with two Object parameters, and cached under a key
                    // that the second loop shares.
                    var method: Any? = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1733045359)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val elapsedRealtime = android.os.SystemClock.elapsedRealtime()
                        method = (SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            47 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            Color.rgb(0, 0, 0) + 16777537
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1733045359, method)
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
            // The second pass restarts the index and narrows each unmasked long to a char, keeping
            // its low 16 bits.
            val result = CharArray(length)
            state.index = 0
            while (true) {
                val marker = if (state.index < chars.size) 66 else 53
                // Marker 53 means every char is filled; the string is handed back through out[0]
                // rather than returned.
                if (marker == 53) {
                    out[0] = String(result)
                    return
                }
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1733045359)
                    if (method == null) {
                        // The key matches the first pass, so once that lookup is cached the class
                        // arguments computed here are never used.
                        val size = (ViewConfiguration.getScrollBarSize() shr 8) + 46
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            size,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            322 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1733045359, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Only the class-wide decrypt counters change here; they have no effect on the
                // output.
                val i = stateCounter + 53
                stateIndex = i % 128
            }
        }

        @JvmStatic
        fun dispatchDialogConfirmed(config: `CmcdConfiguration$RequestConfig`<*, *>) {
            val i = tempCursorNext + 7
            tempCursor = i % 128
            handleDialogConfirmed(config)
            val j = tempCursorNext + 19
            tempCursor = j % 128
        }

        @JvmStatic
        fun dispatchPaywallClosed(
            config: `CmcdConfiguration$RequestConfig`<*, *>,
            destination: String,
            extras: Bundle
        ) {
            val i = tempCursorNext + 25
            tempCursor = i % 128
            handlePaywallClosed(config, destination, extras)
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val j = tempCursorNext + 7
            tempCursor = j % 128
        }

        @JvmStatic
        fun checkCursor() {
            val i = tempCursor + 17
            tempCursorNext = i % 128
            if (i % 2 != 0) {
                return
            }
            throw NullPointerException()
        }

        @JvmStatic
        fun stepCursor() {
            // Same update as the rawType getter: tempCursorNext becomes (tempCursor + 89) % 128.
            val i = tempCursor + 89
            tempCursorNext = i % 128
        }

        // Builds a short name from encodedBytes.
        private fun decodeName(first: Byte, second: Short, third: Int, out: Array<Any?>) {
            // The output has third * 3 + 1 bytes, so third = 1 gives 4 bytes, and reading of the
            // source starts at index 4 - first * 2.
            var offset = 4 - first * 2
            var current = 101 - second * 3
            val size = third * 3 + 1
            val source = encodedBytes
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                current += -size
                offset++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // Each byte is the running value, and each later one is the previous value minus
                // the next source byte, read from offset onward.
                bytes[position] = current.toByte()
                if (next == size) {
                    // The String(byte[], int) constructor turns each byte into a char whose high
                    // byte is the given 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                current += -source[offset]
                offset++
                position = next
            }
        }
    }
}
