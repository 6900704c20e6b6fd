/*
 * When invoked with a Sender, registers two content entries through RendererCapabilities.value.
 * The first wraps a ViewportTrackUpdater built from the track, both callbacks, mockBehavior and
 * the two flag ints, and is keyed by a string that decode builds at run time. The second wraps a
 * ComposableRenderer built from the remaining fields plus foregroundFlags, and is keyed by the
 * literal "subscriptions". decode remaps decodeTable through a reflected method, derives a shift
 * from decodeKey, then reads its source backwards through the table. Reflected methods are cached
 * in ReflectionCache.methodCache under fixed integer keys, and decodeName builds their names from
 * decodeBytes.
 */
package o

import app.ReflectionCache
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the constructor values only so that invoke can split them between the two content objects;
 * foregroundFlags is the one value both of them receive.
 */
internal class ViewportSubscriber(
    private val track: VideoTrack?,
    private val clearViewportCallback: Callback<Unit>?,
    private val removeSubscriptionCallback: Callback<Unit>?,
    private val mockBehavior: Function3<Host?, RenderTarget, Int, Unit>?,
    private val foregroundFlags: Int, // flags
    private val secondaryFlags: Int,
    private val buffer: String?,
    private val value: Tag<String>?,
    private val left: Callback<Unit>?,
    private val text: Flag<Boolean>?,
    private val expansion: Listener?,
    private val topBottom: Callback<Unit>?,
) : Lambda<Unit>(1), Function1<Sender, Unit> {
    /**
     * The track entry is registered before the renderer entry, and both use the same sender.
     */
    public override fun invoke(sender: Sender) {
        val bytes = byteArrayOf()
        val uptimeMillis = SystemClock.uptimeMillis()
        // Only the sign of the uptime is used, so offset is 127 when uptime is positive, 128 when
        // it is zero and 129 when it is negative.
        val offset = 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        // A one-slot out array: decode returns nothing and writes its String into slot 0.
        val decoded = arrayOfNulls<Any>(1)
        decode(bytes, offset, null, null, decoded)
        // Every return path of decode writes a String into out[0], so this cast holds unless
        // decode throws.
        val route = (decoded[0] as String).intern()
        // secondaryFlags becomes the updater's value parameter, which only contributes its bits 1
        // to 3 to the combined flags.
        val trackUpdater = ViewportTrackUpdater(
            track, clearViewportCallback, removeSubscriptionCallback, mockBehavior,
            foregroundFlags, secondaryFlags
        )
        // Each Job is created with its own fixed integer and true, then given its lambda through
        // update before it is passed on.
        val trackContent = Job(-555433325, true)
        trackContent.update(trackUpdater)
        RendererCapabilities.value(sender, route, trackContent)
        val renderer = ComposableRenderer(buffer, value, left, text, expansion, topBottom, foregroundFlags)
        val rendererContent = Job(1344874684, true)
        rendererContent.update(renderer)
        RendererCapabilities.value(sender, "subscriptions", rendererContent)
    }

    /**
     * Shared by all instances; the two booleans choose which source decode reads.
     */
    companion object {
        @JvmField
        val decodeBytes: ByteArray = byteArrayOf()
        const val decodeBias: Int = 92
        /**
         * Consulted only when byteSource is false: true makes decode read chars, false makes it
         * read codes.
         */
        private var charSource: Boolean = true
        /**
         * When true, decode reads the bytes argument and the other two sources are ignored.
         */
        private var byteSource: Boolean = true
        /**
         * Never used directly as the shift; it is passed through a reflected int method first.
         */
        private var decodeKey: Int = 1219306461
        /**
         * If this is null, the remapping is skipped and any table lookup below throws
         * NullPointerException for a non-empty source.
         */
        private var decodeTable: CharArray? = charArrayOf()

        // Decodes an obfuscated string from one of the given sources into out[0].
        @JvmStatic
        private fun decode(bytes: ByteArray?, offset: Int, chars: CharArray?, codes: IntArray?, out: Array<Any?>) {
            // Holds index and length; in the byte and char branches the index is advanced only by
            // the reflected call.
            val cursor = DecodeCursor()
            var table = decodeTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val c = table[position]
                    // Each char code is passed to a static int-to-Char method, and its result
                    // replaces that char in the copy.
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Checks the cache first; on a miss, the class is loaded and the method
                        // resolved, then stored under the same key.
                        var method: Any? = ReflectionCache.methodCache.get(-213036589)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val minVolume = AudioTrack.getMinVolume()
                            val cls = ReflectionCache.loadClass(
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 3,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                TextUtils.indexOf("", '0', 0) + 1090
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // With count 0, decodeName returns after writing its first byte, so
                            // decodeBytes is never read.
                            decodeName(zero.toInt(), zero, (zero + 1).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-213036589, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[position] = charValue
                }
                // Only the local copy is remapped; decodeTable keeps its stored chars.
                table = mapped
            }
            val key = decodeKey
            // Resolved and cached like the table method, but under a different cache key and with
            // seed 0 instead of 1 for its name.
            val shift = try {
                val args = arrayOf<Any?>(key)
                var method: Any? = ReflectionCache.methodCache.get(-1754715013)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        TextUtils.indexOf("", "", 0) + 23,
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        -16776294 - Color.rgb(0, 0, 0)
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero, zero.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1754715013, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // byteSource takes precedence; chars and codes are dereferenced only when it is false.
            if (!byteSource) {
                if (charSource) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Reads the source backwards: result[i] = table[src[len-1-i] - offset] -
                        // shift, so with offset 127, a last char of code 130 picks table[3], and
                        // if that holds code 100 with shift 2, result[0] is code 98.
                        result[cursor.index] =
                            (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method: Any? = ReflectionCache.methodCache.get(-1625291487)
                            if (method == null) {
                                // Uses the same cache key as the byte branch, so whichever branch
                                // runs first fills the entry for both.
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCache.loadClass(
                                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 12,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                    1141 - TextUtils.getOffsetBefore("", 0)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1625291487, method)
                            }
                            // advances the cursor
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
                // Unlike the other branches, this one advances the index inline; next carries it
                // between iterations until it reaches length.
                var next = 0
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                while (true) {
                    cursor.index = next
                    if (cursor.index >= cursor.length) {
                        break
                    }
                    result[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                    next = cursor.index + 1
                }
                out[0] = String(result)
                return
            }
            // Bytes are signed, so the offset is added rather than subtracted; a byte of -5 with
            // offset 127 reads table[122].
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = ReflectionCache.methodCache.get(-1625291487)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 10,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            1140 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1625291487, method)
                    }
                    // advances the cursor
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The String is built from the reversed, shifted chars.
            out[0] = String(result)
        }

        // Builds a reflective method name from decodeBytes into out[0].
        @JvmStatic
        private fun decodeName(start: Int, count: Byte, seed: Short, out: Array<Any?>) {
            // Produces count*3+1 bytes: the first is seed+104, and each later byte is the previous
            // value minus decodeBytes at a position that starts at start*3+4 and steps by one.
            var value = seed + 104
            val bytes: ByteArray? = decodeBytes
            val size = count * 3 + 1
            var position = start * 3 + 4
            val result = ByteArray(size)
            var index = -1
            val last = size - 1
            // When decodeBytes is null, the first value becomes position minus value; any name
            // longer than one byte then throws at bytes!!.
            if (bytes == null) {
                value = position++ + -value
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so negative bytes become chars 128 to
                    // 255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = -bytes!![position]
                position++
                value += step
            }
        }
    }
}
