/*
 * Defines a settings store contract with suspend save, load and flag operations plus a flag
 * stream, and a factory that builds a file-backed implementation. The factory wraps a
 * PreferencesFileProducer in FileStoreFactory.create and hands the result, with the given
 * dependency, to DefaultSettingsStore. When the producer is invoked, it rebuilds a base file name
 * through decode. decode reads companion-held tables and calls helper methods found by reflection
 * and cached in ClassResolver.methodCache, then the suffix .preferences_pb is appended and
 * StoreFiles supplies the file. Both companions keep mutable counters, stepped modulo 128, that
 * are shared by all instances without synchronization.
 */
package o

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.File
import java.lang.reflect.Method

/**
 * Mask that table entries and the offset and index keys are XORed or ANDed with before decode uses
 * them as offsets, lengths or character deltas.
 */
private const val KEY_MASK: Long = -0x37f2b758c8833e34L

interface SettingsStore {
    suspend fun save(data: StoreSnapshot): StoreResult

    fun observeFlag(): ValueStream<Boolean>

    suspend fun setFlag(enabled: Boolean): StoreResult

    suspend fun load(): StoreSnapshot

    companion object {
        private var charTable: CharArray? = null
        private var flagB = false
        private var flagA = false
        private var seedStep = 1
        private var seed = 0
        private var seedState = 0

        /**
         * Calls initState first, so the flags, seed and char table are set before create can run;
         * with seedStep at 1, seedState becomes (1 + 95) % 128 = 96.
         */
        init {
            initState()
            TextUtils.lastIndexOf("", '0', 0)
            val step = seedStep + 95
            seedState = step % 128
            val parity = step % 2
        }

        /**
         * The producer is passed as a function, so the file name is decoded only when that
         * function is invoked, not here. seedState is set to (seedStep + 71) % 128, which is 72
         * while seedStep stays 1.
         */
        fun create(context: Context, dependency: SettingsModule.Bindings.Dependency): SettingsStore {
            val fileStore = FileStoreFactory.create(PreferencesFileProducer(context))
            val store: SettingsStore = DefaultSettingsStore(fileStore, dependency)
            val step = seedStep + 71
            seedState = step % 128
            val parity = step % 2
            return store
        }

        /**
         * Sets both flags, the seed and an empty char table; calling it again restores those same
         * values.
         */
        internal fun initState() {
            flagA = true
            flagB = true
            seed = 1219306423
            charTable = charArrayOf()
        }
    }
}

/**
 * Supplies the file that backs the settings store.
 */
private class PreferencesFileProducer(private val context: Context) : () -> File {

    /**
     * Steps the two file counters around resolveFile. From the start values, entry sets fileStateA
     * to 82, resolveFile sets fileStateB to 91 and then fileStateA to 62, and exit leaves
     * fileStateB at (62 + 115) % 128 = 49.
     */
    override fun invoke(): File {
        val entry = fileStateB + 81
        fileStateA = entry % 128
        val entryParity = entry % 2
        val file = resolveFile()
        val exit = fileStateA + 115
        fileStateB = exit % 128
        val exitParity = exit % 2
        return file
    }

    /**
     * Builds decode's five arguments from platform calls on zero or empty inputs. For example,
     * combineMeasuredStates(0, 0) is 0, so lengthKey is -37. It then decodes the base name into a
     * one-slot array and asks StoreFiles for the file in this context.
     */
    fun resolveFile(): File {
        val entry = fileStateA + 9
        fileStateB = entry % 128
        val entryParity = entry % 2
        val context = context
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val shift = (1 - elapsedRealtime.compareTo(0L)).toShort()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val start = 1482763318 - packedPositionForChild.compareTo(0L)
        val lengthKey = View.combineMeasuredStates(0, 0) - 37
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val mask = (globalActionKeyTimeout.compareTo(0L) - 1).toByte()
        val decodeSeed = -822563962 - ExpandableListView.getPackedPositionGroup(0L)
        val out = arrayOfNulls<Any>(1)
        decode(shift, start, lengthKey, mask, decodeSeed, out)
        // decode always fills out[0] unless it throws; intern returns the canonical instance, so
        // repeated resolutions share one String.
        val name = (out[0] as String).intern()
        val file = StoreFiles.fileFor(context, name + ".preferences_pb")
        val exit = fileStateB + 99
        fileStateA = exit % 128
        val exitParity = exit % 2
        return file
    }

    companion object {
        private var encodedShorts: ShortArray? = null
        @JvmField
        val nameTable: ByteArray? = byteArrayOf()
        const val NAME_SEED = 144
        /**
         * mixLow and mixHigh are written from each other plus a constant, modulo 128. Within
         * decode, the parity of mixHigh + 79 and of mixLow + 65 picks the branch used for the
         * start index and for each character.
         */
        private var mixLow = 0
        private var mixHigh = 1
        private var fileStateA = 0
        private var fileStateB = 1
        /**
         * Keys that are passed to the reflective helpers or unmasked with KEY_MASK to form table
         * offsets and length adjustments.
         */
        private var offsetKey = -1864232443
        private var indexKey = 930922892
        private var decodeKey = 108762401
        /**
         * Primary table; when it is non-null, decode reads lengths and characters from it instead
         * of encodedShorts.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Rebuilds a string from the encoded tables, partly through reflective helpers.
         */
        private fun decode(shift: Short, start: Int, lengthKey: Int, mask: Byte, decodeSeed: Int, out: Array<Any?>) {
            // state carries index, count, and current and previous characters between the loop and
            // the four-argument helper.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSalt = indexKey
            // The length comes from a two-int helper fed lengthKey and indexKey; a result of -1
            // sends decode to read the real length from a table below.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthSalt
                args[0] = lengthKey
                // Lookups are cached by integer key, so reflection and decodeName run only on the
                // first call. The same key is reused for the index lookup below, so whichever
                // lookup runs first fills the cache for both.
                var method = ClassResolver.methodCache[149713837]
                if (method == null) {
                    val typeArg = 3 - ((Process.getThreadPriority(0) + 20) shr 6)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val type = ClassResolver.loadClass(
                        typeArg,
                        (18351 - packedPositionForChild.compareTo(0L)).toChar(),
                        1083 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(149713837, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's failure in InvocationTargetException; rethrowing its
                // cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
            // A length of -1 gives marker 4, which sets fromTable to 1; any other value keeps the
            // helper's result as the length.
            val marker = if (length == -1) 4 else 24
            val fromTable: Int
            if (marker != 4) {
                fromTable = 0
            } else {
                val step = mixHigh + 117
                mixLow = step % 128
                val parity = step % 2
                fromTable = 1
            }
            if (fromTable != 0) {
                // Each byte is passed through a one-int helper into a new array, but that array
                // only decides which branch reads the length; the byte branch reads encodedBytes
                // itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val encoded = bytes[i]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(encoded.toInt())
                            var method = ClassResolver.methodCache[-99432766]
                            if (method == null) {
                                method = (ClassResolver.loadClass(
                                    TextUtils.getCapsMode("", 0, 0) + 12,
                                    (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                    590 - Color.blue(0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(-99432766, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = decodedByte
                    }
                    bytes = decoded
                }
                if (bytes == null) {
                    // With no byte table, the length is read from encodedShorts at start plus the
                    // unmasked offsetKey, shifted by the unmasked indexKey and narrowed to a
                    // short.
                    length = ((encodedShorts!![start + (offsetKey.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                        .toInt().toShort() + (indexKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                } else {
                    val table = encodedBytes
                    val offset = offsetKey
                    // The two-int helper, fed start and offsetKey, gives the table index; the byte
                    // there, unmasked and shifted by indexKey, becomes the length after narrowing
                    // to a byte.
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = start
                        var method = ClassResolver.methodCache[149713837]
                        if (method == null) {
                            val type = ClassResolver.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3,
                                (18352 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                TextUtils.indexOf("", '0', 0) + 1084
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(149713837, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![index].toLong() xor KEY_MASK).toInt().toByte()
                        + (indexKey.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                val step = mixHigh + 79
                mixLow = step % 128
                val base: Int
                val carry: Int
                // The parity of mixHigh + 79 picks how the start index is formed. With mixHigh at
                // its start value 1, the sum is 80, which is even, so the else branch adds start,
                // length and the unmasked offsetKey.
                if (step % 2 != 0) {
                    val difference = start - length - 2
                    base = difference % (offsetKey.toLong() and KEY_MASK).toInt()
                    carry = if (fromTable == 0) 0 else 1
                } else {
                    base = start + length - 2 + (offsetKey.toLong() xor KEY_MASK).toInt()
                    carry = if (fromTable == 0) 0 else 1
                }
                // carry adds one when the length was read from a table.
                state.index = base + carry
                val key = decodeKey
                // The helper receives state, decodeSeed, decodeKey and the builder, and its result
                // is treated as that builder; whatever it leaves in state.current becomes the
                // first character.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = decodeSeed
                    args[0] = state
                    var method = ClassResolver.methodCache[1821582122]
                    if (method == null) {
                        val typeArg = TextUtils.getCapsMode("", 0, 0) + 12
                        val charArg = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ClassResolver.loadClass(typeArg, charArg, 505 - uptimeMillis.compareTo(0L)) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ClassResolver.methodCache.put(1821582122, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // This XORed copy is tested only for null; the loop below reads encodedBytes
                // directly.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val mixStep = mixHigh + 95
                        mixLow = mixStep % 128
                        val mixParity = mixStep % 2
                        decoded[i] = (bytes[i].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val hasBytes = if (bytes != null) 1 else 0
                // count starts at 1 because one character is already in the builder, so the loop
                // appends length - 1 more.
                state.count = 1
                while (state.count < length) {
                    if (hasBytes != 0) {
                        val mixStep = mixLow + 65
                        mixHigh = mixStep % 128
                        val previous: Char
                        val delta: Int
                        // For odd mixLow + 65, the index walks the table backwards, and each byte
                        // is unmasked, shifted and XORed with mask. Each character is the previous
                        // one plus that delta, so the table holds differences, not characters.
                        if (mixStep % 2 != 0) {
                            val encoded = (encodedBytes!![state.index--].toLong() xor KEY_MASK).toInt().toByte()
                            previous = state.previous
                            delta = (encoded + shift).toByte().toInt() xor mask.toInt()
                        } else {
                            val table = encodedBytes
                            val index = state.index
                            state.index = index % 0
                            val encoded = (table!![index].toLong() and KEY_MASK).toInt().toByte()
                            previous = state.previous
                            delta = (encoded - shift).toByte().toInt() and mask.toInt()
                        }
                        state.current = (previous.code + delta).toChar()
                    } else {
                        // The short table is also read backwards, with the same
                        // previous-plus-delta rule.
                        val encoded = (encodedShorts!![state.index--].toLong() xor KEY_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result travels back in the one-slot array because the function returns nothing.
            out[0] = builder.toString()
        }

        /**
         * Builds the name of a reflective helper method from the name table.
         */
        private fun decodeName(sizeKey: Byte, valueKey: Byte, positionKey: Byte, out: Array<Any?>) {
            // size is 2 * sizeKey + 1 and position is 4 * positionKey + 4. Both callers pass
            // zeros, so size is 1, and the loop stores the starting value and returns before it
            // reads the table.
            var current = 98 - valueKey * 3
            val size = sizeKey * 2 + 1
            var position = positionKey * 4 + 4
            val table = nameTable
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // With no table, last is added to the starting value and position advances by one.
            if (table == null) {
                position++
                index = 0
                current = last + current
            } else {
                index = 0
            }
            // Each pass stores current, then adds the next table byte; toByte keeps only the low 8
            // bits of values outside the byte range.
            while (true) {
                bytes[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte maps to the char with the same low 8 bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![position]
                position++
                index = next
                current += step
            }
        }
    }
}
