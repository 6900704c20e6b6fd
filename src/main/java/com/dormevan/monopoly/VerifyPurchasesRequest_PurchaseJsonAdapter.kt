/*
 * Converts VerifyPurchasesRequest.Purchase to and from an object with five named fields, reading
 * through a JavetEnginePool and writing through a stopDaemon. The constructor builds a name table
 * and three value adapters from the getLastActiveZonedDatetime it receives. The two public
 * overrides hand off to readPurchase and writePurchase, which share those adapters. Several field
 * names and all error texts come from decodeString, which rebuilds a string one char at a time
 * through two static methods found by reflection and cached in ReflectionCache. The companion
 * counters flowCounter and flowParity are shared by every instance, updated on each call, and gate
 * branches that stay unreachable while their parities hold.
 */
package com.dormevan.monopoly

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState
import o.CalmezoActivityViewModel
import o.IV8Executor
import o.JavetEnginePool
import app.ReflectionCache
import o.getLastActiveZonedDatetime
import o.setPoolShutdownTimeoutSeconds
import o.stopDaemon

/**
 * Keeps no per-call data, since the reader or writer is passed in each time, so one instance can
 * serve many calls.
 */
public class VerifyPurchasesRequest_PurchaseJsonAdapter(moshi: getLastActiveZonedDatetime) :
    setPoolShutdownTimeoutSeconds<VerifyPurchasesRequest.Purchase>() {
    /**
     * Name table given to reader.value. Its order, index 0 to 4, is what readPurchase maps to
     * orderId, packageName, productId, purchaseTime and purchaseToken, so reordering it means
     * changing that when as well.
     */
    private val options: JavetEnginePool.ServiceStartNotAllowedException
    /**
     * A single nullable-string adapter that reads and writes all three optional text fields.
     */
    private val orderIdAdapter: setPoolShutdownTimeoutSeconds<String?>
    /**
     * Its read result may be null; readPurchase treats null as an error instead of storing it.
     */
    private val longAdapter: setPoolShutdownTimeoutSeconds<Long>
    /**
     * Used only for purchaseToken, whose null result is also rejected on read.
     */
    private val stringAdapter: setPoolShutdownTimeoutSeconds<String>

    /**
     * Read entry point: all parsing happens in readPurchase, and the surrounding arithmetic only
     * moves the shared counters.
     */
    public override fun ForegroundServiceStartNotAllowedException(reader: JavetEnginePool): VerifyPurchasesRequest.Purchase {
        // With flowCounter even, for example 0, step is 53, which is odd, so trap is false.
        val step = flowCounter + 53
        flowParity = step % 128
        val trap = step % 2 == 0
        val res = readPurchase(reader)
        if (trap) {
            // never taken: flowCounter always stays even
            val missing: Array<Any>? = null
            missing!!.size
        }
        // Adding the odd 125 to an even flowCounter leaves flowParity odd, and the guard in
        // writePurchase depends on that.
        val next = flowCounter + 125
        flowParity = next % 128
        return res
    }

    /**
     * Write entry point; all output is produced by writePurchase.
     */
    public override fun TargetApi(writer: stopDaemon, value_: VerifyPurchasesRequest.Purchase?) {
        val step = flowCounter + 29
        flowParity = step % 128
        val trap = step % 2 == 0
        writePurchase(writer, value_)
        if (trap) {
            // never taken: flowCounter always stays even
            val missing: Array<Any>? = null
            missing!!.size
        }
    }

    /**
     * The fourth and fifth field names are decoded before options is built, and options has to
     * exist before any read.
     */
    init {
        val timeOut = arrayOfNulls<Any>(1)
        val maxVolume = AudioTrack.getMaxVolume()
        // The variant is the sign of AudioTrack.getMaxVolume() as -1, 0 or 1, so a positive
        // maximum selects 1.
        decodeString(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1, charArrayOf(), timeOut)
        val tokenOut = arrayOfNulls<Any>(1)
        // makeMeasureSpec(0, 0) is 0, so this call also passes variant 1.
        decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 1, charArrayOf(), tokenOut)
        this.options = JavetEnginePool.ServiceStartNotAllowedException.TargetApi(
            "orderId",
            "packageName",
            "productId",
            (timeOut[0] as String).intern(),
            (tokenOut[0] as String).intern()
        )
        // Requested once for String and shared by orderId, packageName and productId.
        this.orderIdAdapter = moshi.ForegroundServiceStartNotAllowedException(
            String::class.java,
            CalmezoActivityViewModel.ForegroundServiceStartNotAllowedException,
            "orderId"
        )
        val longNameOut = arrayOfNulls<Any>(1)
        // A positive zoom-controls timeout compares to 0L as 1, which becomes the variant.
        decodeString(ViewConfiguration.getZoomControlsTimeout().compareTo(0L), charArrayOf(), longNameOut)
        this.longAdapter = moshi.ForegroundServiceStartNotAllowedException(
            Long::class.java,
            CalmezoActivityViewModel.ForegroundServiceStartNotAllowedException,
            (longNameOut[0] as String).intern()
        )
        val stringNameOut = arrayOfNulls<Any>(1)
        decodeString(View.getDefaultSize(0, 0) + 1, charArrayOf(), stringNameOut)
        this.stringAdapter = moshi.ForegroundServiceStartNotAllowedException(
            String::class.java,
            CalmezoActivityViewModel.ForegroundServiceStartNotAllowedException,
            (stringNameOut[0] as String).intern()
        )
    }

    /**
     * Returns decoded text only, built from no field. The 53 is only the builder's starting
     * capacity, not a limit.
     */
    public override fun toString(): String {
        val builder = StringBuilder(53)
        val out = arrayOfNulls<Any>(1)
        decodeString(SystemClock.elapsedRealtimeNanos().compareTo(0L), charArrayOf(), out)
        val res = builder.append((out[0] as String).intern()).toString()
        val next = flowCounter + 91
        flowParity = next % 128
        return res
    }

    /**
     * Opens the object, loops while the reader reports more entries, matches each name against
     * options, then closes the object and checks the two required fields. A repeated name
     * overwrites its earlier value. The three text fields stay null if they are absent or null.
     */
    private fun readPurchase(reader: JavetEnginePool): VerifyPurchasesRequest.Purchase {
        val step = flowCounter + 93
        flowParity = step % 128
        var purchaseTime: Long? = null
        // Opens the object; the matching close is reader.TargetApi() after the loop.
        reader.ServiceStartNotAllowedException()
        if (step % 2 == 0) {
            // never taken: flowCounter always stays even
            val missing: Array<Any>? = null
            missing!!.size
        }
        var orderId: String? = null
        var packageName: String? = null
        var productId: String? = null
        var purchaseToken: String? = null
        while (reader.SuppressLint()) {
            // An index of -1 takes the first branch, which makes two reader calls and stores
            // nothing, so names outside options are ignored.
            when (reader.value(options)) {
                -1 -> {
                    reader.`TypeReference$SpecializedBaseTypeReference`()
                    reader.`MediaParser$OutputConsumer`()
                }
                0 -> {
                    orderId = orderIdAdapter.ForegroundServiceStartNotAllowedException(reader)
                }
                1 -> {
                    packageName = orderIdAdapter.ForegroundServiceStartNotAllowedException(reader)
                    val next = flowCounter + 21
                    flowParity = next % 128
                }
                2 -> {
                    productId = orderIdAdapter.ForegroundServiceStartNotAllowedException(reader)
                    val next = flowParity + 51
                    flowCounter = next % 128
                }
                3 -> {
                    purchaseTime = longAdapter.ForegroundServiceStartNotAllowedException(reader)
                    // A present key whose value reads as null fails at once, mid-loop. The error
                    // carries a decoded field name and JSON name, plus the reader.
                    if (purchaseTime == null) {
                        val next = flowCounter + 67
                        flowParity = next % 128
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString(1 - KeyEvent.normalizeMetaState(0), charArrayOf(), nameOut)
                        val name = (nameOut[0] as String).intern()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val jsonOut = arrayOfNulls<Any>(1)
                        decodeString(1 - packedPosition.compareTo(0L), charArrayOf(), jsonOut)
                        throw IV8Executor.TargetApi(name, (jsonOut[0] as String).intern(), reader)
                    }
                }
                4 -> {
                    val next = flowCounter + 85
                    flowParity = next % 128
                    purchaseToken = stringAdapter.ForegroundServiceStartNotAllowedException(reader)
                    if (next % 2 == 0) {
                        // never taken: flowCounter always stays even
                        val zero = 0
                        0 / zero
                    }
                    // Same rule for purchaseToken: present but null is an error before the object
                    // is closed.
                    if (purchaseToken == null) {
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString(1 - TextUtils.getOffsetBefore("", 0), charArrayOf(), nameOut)
                        val name = (nameOut[0] as String).intern()
                        val jsonOut = arrayOfNulls<Any>(1)
                        decodeString((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1, charArrayOf(), jsonOut)
                        throw IV8Executor.TargetApi(name, (jsonOut[0] as String).intern(), reader)
                    }
                }
            }
        }
        // Missing-field checks run only after the close. If both required fields are absent, the
        // error names purchaseTime, because it is checked first.
        reader.TargetApi()
        if (purchaseTime != null) {
            val next = flowParity + 49
            flowCounter = next % 128
            val time: Long = purchaseTime
            // Reaching this line means purchaseTime was set; the object is built only if the token
            // is also present.
            if (purchaseToken != null) {
                return VerifyPurchasesRequest.Purchase(orderId, packageName, productId, time, purchaseToken)
            }
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(Color.alpha(0) + 1, charArrayOf(), nameOut)
            val name = (nameOut[0] as String).intern()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val jsonOut = arrayOfNulls<Any>(1)
            decodeString((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1, charArrayOf(), jsonOut)
            // Thrown for a missing purchaseToken, unlike the per-key null errors thrown through
            // IV8Executor.TargetApi.
            throw IV8Executor.ServiceStartNotAllowedException(name, (jsonOut[0] as String).intern(), reader)
        }
        // Reached when purchaseTime was never set, for example for input holding only orderId.
        val nameOut = arrayOfNulls<Any>(1)
        decodeString(View.getDefaultSize(0, 0) + 1, charArrayOf(), nameOut)
        val name = (nameOut[0] as String).intern()
        val jsonOut = arrayOfNulls<Any>(1)
        decodeString(1 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), jsonOut)
        throw IV8Executor.ServiceStartNotAllowedException(name, (jsonOut[0] as String).intern(), reader)
    }

    /**
     * Writes all five fields in a fixed order, opening with
     * writer.ServiceStartNotAllowedException() and closing with
     * writer.ForegroundServiceStartNotAllowedException(). Null text fields are still written,
     * handed to orderIdAdapter unchanged.
     */
    private fun writePurchase(writer: stopDaemon, purchase: VerifyPurchasesRequest.Purchase?) {
        val step = flowParity + 25
        // With flowParity odd, for example 1, step is 26, so flowCounter stays even and the check
        // below is false.
        flowCounter = step % 128
        if (step % 2 != 0) {
            // never taken: flowParity always stays odd
            val zero = 0
            91 / zero
        }
        // Only a non-null purchase can be written; the message points callers to nullSafe for
        // nullable values.
        if (purchase == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.ServiceStartNotAllowedException()
        writer.value("orderId")
        this.orderIdAdapter.TargetApi(writer, purchase.orderId)
        writer.value("packageName")
        this.orderIdAdapter.TargetApi(writer, purchase.packageName)
        writer.value("productId")
        this.orderIdAdapter.TargetApi(writer, purchase.productId)
        val timeOut = arrayOfNulls<Any>(1)
        decodeString(-android.os.Process.getGidForName(""), charArrayOf(), timeOut)
        // The last two field names are decoded at write time, so they match the names held in
        // options.
        writer.value((timeOut[0] as String).intern())
        this.longAdapter.TargetApi(writer, purchase.purchaseTime)
        val tokenOut = arrayOfNulls<Any>(1)
        decodeString(1 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(), tokenOut)
        writer.value((tokenOut[0] as String).intern())
        this.stringAdapter.TargetApi(writer, purchase.purchaseToken)
        writer.ForegroundServiceStartNotAllowedException()
        // An odd flowParity plus the odd 117 keeps flowCounter even.
        val next = flowParity + 117
        flowCounter = next % 128
    }

    public companion object {
        @JvmField
        public val encodedBytes: ByteArray = byteArrayOf()
        public const val encodingFactor: Int = 23

        // Control-flow counters: flowCounter stays even and flowParity odd, so the guarded traps never fire
        private var decodeCounter = 0
        private var decodeParity = 1
        private var flowCounter = 0
        private var flowParity = 1
        /**
         * Passed to CipherState.expand after an xor with a fixed mask, and passed unchanged to
         * each per-char call.
         */
        private var cipherKey = 1660638032032534579L

        /**
         * Builds a char buffer with CipherState.expand, rewrites each char from index 4 onward,
         * and stores the text after the first four chars in out[0]. Callers then read the result
         * from their one-slot array.
         */
        private fun decodeString(variant: Int, encoded: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val chars = CipherState.expand(cipherKey xor 0x671a81b121bbaecL, encoded, variant)
            state.value = 4
            while (state.value < chars.size) {
                val step = decodeCounter + 87
                decodeParity = step % 128
                state.counter = state.value - 4
                val index = state.value
                // Each char is xored with one of the first four chars, picked by index mod 4;
                // index 9, for example, uses chars[1].
                val mixed = (chars[state.value].code xor chars[state.value % 4].code).toLong()
                val offset = state.counter.toLong()
                val key = cipherKey
                val decoded: Char
                try {
                    // The Method is cached under a fixed int key, so the class lookup and
                    // getMethod run only on the first char ever decoded.
                    var method: Any? = ReflectionCache.methods.get(1824009947)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val resolved = ReflectionCache.resolveClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 11,
                            (1 - elapsedRealtime.compareTo(0L)).toChar(),
                            737 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero, (zero - 1).toByte().toInt(), nameOut)
                        method = resolved.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1824009947, method)
                    }
                    // Static call with three longs; the result is cast to Char and becomes the new
                    // char at index.
                    decoded = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target, so rethrowing the cause gives
                    // callers the underlying exception.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    // The second cached method receives state twice. Nothing else in the loop
                    // changes state.value, so the loop relies on this call to advance it.
                    var method: Any? = ReflectionCache.methods.get(1140231318)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            12 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (24415 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            619 - (android.os.Process.myTid() shr 22)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1140231318, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Leaves out the four leading chars, which served only as xor keys.
            val res = String(chars, 4, chars.size - 4)
            val next = decodeCounter + 81
            decodeParity = next % 128
            out[0] = res
        }

        /**
         * Fills seed*2+1 bytes. The first byte is base*3+122, and each later byte adds the next
         * encodedBytes entry, starting at index start+5. For seed 2 that gives five bytes built
         * from four table entries.
         */
        private fun decodeName(seed: Short, base: Byte, start: Int, out: Array<Any?>) {
            val size = seed * 2 + 1
            var current = base * 3 + 122
            val table = encodedBytes
            var position = start + 4
            val bytes = ByteArray(size)
            if (table == null) {
                current = size + current
            }
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = current.toByte()
                position++
                if (next == size) {
                    // each byte maps to the char with the same low 8 bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current += table[position]
                index = next
            }
        }
    }
}
