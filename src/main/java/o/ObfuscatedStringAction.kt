/*
 * Builds a string each time render runs by passing a char array through decode, then passes the
 * interned result and a textAlign value to setMaxHeight.value. decode makes two passes over one
 * CipherState: the first turns each char into a long through a method found by reflection and
 * masks it with cipherKey, and the second narrows each long to a char. Methods are resolved on a
 * cache miss, stored in ReflectionHelper.methodCache under int keys and reused afterwards.
 * cipherKey must already be set by initKey, which the init block runs before any render.
 */
package o

import app.ReflectionHelper
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

internal object ObfuscatedStringAction : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    /**
     * Stays zero until init calls initKey, and decode XORs it into every step value.
     */
    private var cipherKey = 0L

    @JvmField
    val nameData = byteArrayOf()

    @JvmField
    val nameSeed = 171

    init {
        initKey()
    }

    override fun invoke(composer: getColor, changed: Int): Unit {
        render(composer, changed)
        return Unit
    }

    fun render(composer: getColor, changed: Int) {
        // Skips the content when nothing changed and skipping is allowed.
        if ((changed and 0xB) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            return
        }
        val textAlign = pollFirst.SuppressLint(pollFirst.SuppressLint.SuppressLint())
        val out = arrayOfNulls<Any>(1)
        // decode returns nothing and writes its string into the one-slot out array, which is read
        // just below.
        decode(KeyEvent.getModifierMetaStateMask().toByte() + 56532, charArrayOf(), out)
        setMaxHeight.value((out[0] as String).intern(), null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130558)
    }

    private fun initKey() {
        cipherKey = 8777700712561349576L
    }

    // Transforms each char through reflectively resolved helpers, then builds the string.
    private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
        val state = CipherState()
        state.value = seed
        val length = chars.size
        val mixed = LongArray(length)
        state.index = 0
        // The loop body never changes state.index itself, so it ends only if a reflectively called
        // method advances it.
        while (state.index < chars.size) {
            val position = state.index
            val c = chars[state.index]
            val step = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = state
                args[1] = state
                args[0] = c.code
                // The method is looked up in the cache under this key, and only on a miss are its
                // class and name resolved and stored.
                var method = ReflectionHelper.methodCache.get(939958639)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val uptime = SystemClock.uptimeMillis()
                    val cls = ReflectionHelper.resolveClass(
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 23,
                        (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 948
                    ) as Class<*>
                    val zero: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), zero.toShort(), zero.toInt(), names)
                    // Resolves a static method taking an int and two objects. It is invoked with a
                    // null receiver, the char code and the state passed twice.
                    method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionHelper.methodCache.put(939958639, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // rethrowing the cause exposes the original failure.
                throw e.cause ?: e
            }
            // Both XOR operands apart from step are fixed, so every step value is masked by the
            // same long.
            mixed[position] = step xor (cipherKey xor 0x86bb252aa17d760buL.toLong())
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionHelper.methodCache.get(-1733045359)
                if (method == null) {
                    method = (ReflectionHelper.resolveClass(
                        TextUtils.indexOf("", '0', 0, 0) + 47,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 321
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionHelper.methodCache.put(-1733045359, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result = CharArray(length)
        // Resets the index so the second pass walks the array from the start again.
        state.index = 0
        while (state.index < chars.size) {
            // Only the low 16 bits survive. For example, a mixed value of 0x10041 becomes the int
            // 65601 and then char 0x41.
            result[state.index] = mixed[state.index].toInt().toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                // Uses the same cache key as the first loop, so the method resolved there is
                // reused, and this branch runs only if that entry was never filled.
                var method = ReflectionHelper.methodCache.get(-1733045359)
                if (method == null) {
                    val complexValue = TypedValue.complexToFloat(0)
                    method = (ReflectionHelper.resolveClass(
                        46 - View.getDefaultSize(0, 0),
                        (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                        321 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionHelper.methodCache.put(-1733045359, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(result)
    }

    /**
     * Builds size bytes as a running sum: the first byte is current, and each later byte adds the
     * next nameData byte to the one before it. For example, a start of 10 with data 3 and -1 gives
     * 10, 13, 12.
     */
    private fun decodeName(sizeSeed: Short, valueSeed: Short, offsetSeed: Int, out: Array<Any?>) {
        var position = offsetSeed * 4 + 4
        val data = nameData
        val size = 1 - sizeSeed * 4
        var current = 101 - valueSeed * 4
        val bytes = ByteArray(size)
        var index = 0
        if (data == null) {
            position++
            current = size + current
        }
        while (true) {
            bytes[index] = current.toByte()
            // The size check comes before each data read, so producing n bytes reads n - 1 bytes
            // of nameData, starting at position.
            if (++index == size) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val next = data[position]
            position++
            current = next + current
        }
    }
}
