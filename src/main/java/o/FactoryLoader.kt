/*
 * Keeps a directly built default factory and one made by reflection from a class name that
 * decodeString builds from encodedBytes. isLoaded reports whether either exists, and helpers work
 * on name-to-view maps and view lists.
 */
package o

import android.view.View
import androidx.fragment.app.Fragment

object FactoryLoader {

    @JvmField
    val encodedBytes: ByteArray = byteArrayOf()

    @JvmField
    val decodeKey: Int = 219

    @JvmField
    val defaultFactory: Factory? = DefaultFactory()

    /**
     * Property initializers run in declaration order, so encodedBytes is already set when
     * loadFactory reads it here.
     */
    @JvmField
    val loadedFactory: Factory? = loadFactory()

    private fun loadFactory(): Factory? {
        // Any exception from decoding, class lookup, construction or the cast leaves the factory
        // null.
        return try {
            val clazzName = decodeString(0, 0, 0)
            val clazz = Class.forName(clazzName) as Class<*>
            clazz.getDeclaredConstructor().newInstance() as Factory
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns the first key mapped to the specified value.
     */
    @JvmStatic
    infix fun IndexedMap<String, String>.firstKeyForValue(view: String): String? {
        return this.filterValues { v -> v == view }.keys.firstOrNull()
    }

    /**
     * Removes entries whose value is not a key of [views].
     */
    @JvmStatic
    infix fun IndexedMap<String, String>.removeMissing(views: IndexedMap<String, View>) {
        // Goes from the last entry down so removeAt never shifts entries still unvisited; entry
        // i's value sits at array slot (i shl 1) + 1, so entry 2 reads slot 5.
        for (i in size - 1 downTo 0) {
            val view = this.array[(i shl 1) + 1] as String
            if (!views.containsKey(view)) {
                removeAt(i)
            }
        }
    }

    @JvmStatic
    fun setAllVisibility(views: List<View>, visibility: Int) {
        for (view in views) {
            view.visibility = visibility
        }
    }

    @JvmStatic
    fun setupSharedElements(
        incoming: Fragment,
        existing: Fragment,
        isExit: Boolean,
        nameOverrides: IndexedMap<String, View>
    ) {
        val callback = if (isExit)
            existing.getEnterTransitionCallback() else
            incoming.getEnterTransitionCallback()
        callback?.let {
            val views = nameOverrides.map { entry -> entry.value }
            val names = nameOverrides.map { entry -> entry.key }
        }
    }

    /**
     * defaultFactory comes from a constructor call and so is never null, which makes this true.
     */
    @JvmStatic
    val isLoaded: Boolean
        get() = defaultFactory != null || loadedFactory != null

    private fun decodeString(offset: Int, lengthShift: Byte, seedShift: Short): String {
        // With the arguments 0, 0, 0 the seed is 111, the length 32 and reading starts at index 4.
        val seed = 111 - seedShift * 3
        val source: ByteArray? = encodedBytes
        val length = 32 - lengthShift * 2
        var accumulator = offset * 4 + 4
        val output = ByteArray(length)
        val last = length - 1
        run decode@{
            var delta: Int
            var written: Int
            var cursor: Int
            if (source == null) {
                delta = last
                written = 0
                cursor = accumulator
            } else {
                output[0] = seed.toByte()
                written = 1
                if (last == 0) {
                    return@decode
                }
                delta = source[accumulator].toInt()
                cursor = accumulator
                accumulator = seed
            }
            while (true) {
                cursor++
                val position = written
                // Each byte is the previous one minus the byte read plus 5, so after 111 a read of
                // 10 gives 106.
                accumulator = accumulator - delta + 5
                output[position] = accumulator.toByte()
                written = position + 1
                if (position == last) {
                    break
                }
                delta = source!![cursor].toInt()
            }
        }
        // The hibyte constructor turns each byte into one char whose high byte is zero.
        return java.lang.String(output, 0).toString()
    }
}
