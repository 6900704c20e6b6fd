package o

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import java.util.ArrayDeque
import java.util.Queue

/** Utility methods for images, threads and hashing. */
object ImageUtils {
    /**
     * Returns true if width and height are both > 0 or equal to [Int.MIN_VALUE].
     *
     * @param width a dimension in pixels.
     * @param height a dimension in pixels.
     */
    @JvmStatic
    fun isValidDimensions(width: Int, height: Int): Boolean =
        (width > 0 || width == Int.MIN_VALUE) && (height > 0 || height == Int.MIN_VALUE)

    /**
     * Returns a hex string for the given [ByteArray], written into a shared 64-character buffer.
     *
     * @param bytes The data to convert
     */
    @JvmStatic
    fun toHex(bytes: ByteArray): String {
        // The shared buffer is locked so concurrent callers cannot interleave digits. Input longer
        // than 32 bytes would index past its 64 characters.
        synchronized(hexBuffer) {
            for (i in bytes.indices) {
                val b = bytes[i].toInt() and 0xFF
                // The high nibble is written first, so the byte 0xA5 becomes "a5".
                hexBuffer[i * 2] = hexDigits[b ushr 4]
                hexBuffer[i * 2 + 1] = hexDigits[b and 0x0F]
            }

            // The string is built while still holding the lock, so a later call cannot change the
            // characters it was made from.
            return String(hexBuffer, 0, bytes.size * 2)
        }
    }

    private val hexDigits: CharArray = "0123456789abcdef".toCharArray()

    private val hexBuffer: CharArray = CharArray(8 * 8)

    /**
     * Returns an accurate in memory size for the given [Bitmap].
     *
     * @param bitmap The bitmap to measure.
     */
    @JvmStatic
    fun byteSizeOf(bitmap: Bitmap): Int {
        // A recycled bitmap is rejected before any size query is made.
        if (bitmap.isRecycled) {
            throw IllegalStateException("Cannot obtain size for recycled Bitmap: "
                + "$bitmap[${bitmap.width}x${bitmap.height}] ${bitmap.config}")
        }
        // allocationByteCount is preferred because it can exceed height * rowBytes when a reused
        // bitmap was reconfigured smaller.
        return try {
            bitmap.allocationByteCount
        } catch (e: NullPointerException) {
            // Fall back to computing the size from the row stride.
            bitmap.height * bitmap.rowBytes
        }
    }

    /**
     * Returns an estimated in memory size for a [Bitmap] with the specified
     * dimensions and [Bitmap.Config].
     *
     * @param width The width of the bitmap.
     * @param height The height of the bitmap.
     * @param config The color configuration for the bitmap.
     */
    @JvmStatic
    fun byteSizeOf(width: Int, height: Int, config: Bitmap.Config?): Int {
        // This is an estimate with no row padding. For example, 100 x 50 in RGB_565 gives 100 * 50
        // * 2 = 10000.
        return width * height * bytesPerPixel(config)
    }

    @JvmStatic
    fun bytesPerPixel(config: Bitmap.Config?): Int {
        // A null config is sized as ARGB_8888, which is 4 bytes per pixel.
        val c = config ?: Bitmap.Config.ARGB_8888

        val bytesPerPixel: Int
        // Configs not listed here count as 4 bytes per pixel.
        when (c) {
            Bitmap.Config.ALPHA_8 -> bytesPerPixel = 1
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> bytesPerPixel = 2
            // Four half-float channels give 8 bytes per pixel.
            Bitmap.Config.RGBA_F16 -> bytesPerPixel = 8
            Bitmap.Config.ARGB_8888 -> bytesPerPixel = 4
            else -> bytesPerPixel = 4
        }
        return bytesPerPixel
    }

    /**
     * A convenience method to post a [Runnable] to the main thread.
     *
     * @param runnable The [Runnable] to run.
     */
    @JvmStatic
    fun postOnMainThread(runnable: Runnable) {
        mainHandler().post(runnable)
    }

    /**
     * A convenience method to remove a [Runnable] from being posting to the main thread.
     *
     * @param runnable The [Runnable] to remove.
     */
    @JvmStatic
    fun removeFromMainThread(runnable: Runnable) {
        mainHandler().removeCallbacks(runnable)
    }

    @Volatile private var cachedHandler: Handler? = null
    /**
     * The volatile field makes a published handler visible to every thread. The lock ensures only
     * one handler is ever created.
     */
    private fun mainHandler(): Handler {
        if (cachedHandler == null) {
            synchronized(ImageUtils::class.java) {
                if (cachedHandler == null) {
                    cachedHandler = Handler(Looper.getMainLooper())
                }
            }
        }

        // Non-null here because every path above assigns it and nothing clears it.
        return cachedHandler!!
    }

    /**
     * Throws an [IllegalArgumentException] if called on a thread other than the main thread.
     */
    @JvmStatic
    fun assertMainThread() {
        // require is used, so this throws IllegalArgumentException rather than
        // IllegalStateException.
        require(isOnMainThread()) { "You must call this method on the main thread" }
    }

    /**
     * Returns true if called on the main thread, false otherwise.
     */
    @JvmStatic
    fun isOnMainThread() = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Returns true if called on any thread other than the main thread, false otherwise.
     */
    @JvmStatic
    fun isNotOnMainThread() = !isOnMainThread()

    @JvmStatic
    fun <T> createQueue(size: Int): Queue<T> {
        // size is only the initial capacity, not a limit. The deque grows as needed and rejects
        // null elements.
        return ArrayDeque(size)
    }

    @JvmStatic
    fun <T> nonNullCopy(collection: Collection<T?>): List<T> {
        // Capacity is sized for the case of no nulls. Non-null items keep their original order.
        val result = ArrayList<T>(collection.size)

        for (item in collection) {
            if (item != null) {
                result.add(item)
            }
        }

        return result
    }

    @JvmStatic
    fun equalsNullable(a: Any?, b: Any?): Boolean {
        return if (a == null) b == null else a == b
    }

    /**
     * Compares two objects, letting an [EquivalenceModel] decide for itself.
     */
    @JvmStatic
    fun objectEquals(o1: Any?, o2: Any?): Boolean {
        // Two nulls are equal; a null against a non-null is not.
        if (o1 == null) return o2 == null
        return if (o1 is EquivalenceModel) {
            o1.isEquivalent(o2)
        } else {
            o1 == o2
        }
    }

    @JvmStatic
    fun failureReasonEquals(
        reason1: OptionSet<*>?,
        reason2: OptionSet<*>?
    ): Boolean {
        // Two nulls are equal. Otherwise reason1 decides, even when reason2 is null.
        return if (reason1 == null) reason2 == null else reason1!!.isEquivalentTo(reason2)
    }

    @JvmStatic
    fun hashCombine(value: Any?, result: Int): Int {
        // Each step multiplies by 31 and a null value adds 0, so hashCombine(null, 5) is 155.
        return result * 31 + (value?.hashCode() ?: 0)
    }

    @JvmStatic
    fun floatHash(value: Float): Int {
        // The seed is 17 * 31, so floatHash(0f) is 527. Bit-level hashing keeps 0f and -0f
        // distinct.
        return 17 * 31 + java.lang.Float.floatToIntBits(value)
    }

    /**
     * Combines two hash values.
     */
    @JvmStatic
    fun intHash(value1: Int, value2: Int): Int {
        val result = value2
        val hashCode = value1
        // value2 acts as the running result, so intHash(1, 2) is 1 + 2 * 31 = 63.
        return hashCode + result * 31
    }

    @JvmStatic
    fun boolHash(value: Boolean, result: Int): Int {
        // true adds 1 and false adds 0, so boolHash(true, 2) is 63.
        return result * 31 + (if (value) 1 else 0)
    }

}
