/*
 * Holds a colour as three doubles l, c and h, where assigning h runs a reflective check before the
 * value is stored. The h setter reads a static stamp from a resolved holder class. It reuses the
 * stored records while a reflectively found no-argument method returns no more than stamp plus
 * 1991. Otherwise it fetches new records through a cached method, given the application context,
 * and stores both the records and a new stamp. When records are present, the first ints of two
 * arrays are compared, and a mismatch throws. The companion's decode helpers build the member
 * names for these lookups, each into slot 0 of a one-element array.
 */
package com.calmezo.filters.cubiform

import android.content.Context

import java.lang.reflect.Method

import o.ClassResolver
import app.DecodeState

/**
 * Only l and c are plain properties; h is passed through as a constructor parameter so that its
 * property can carry a custom setter.
 */
class LCHPixel(var l: Double = 0.0, var c: Double = 0.0, h: Double = 0.0) {

    /**
     * Reads indices 0, 1 and 2 as l, c and h. An array shorter than three throws
     * ArrayIndexOutOfBoundsException, and extra elements are ignored.
     */
    constructor(doubles: DoubleArray) : this(l = doubles[0], c = doubles[1], h = doubles[2])

    /**
     * The initializer writes the backing field directly without calling the setter, so
     * construction never runs the check; only later assignments do.
     */
    var h: Double = h
        set(h) {
            // Stored stamp, -1 when no result has been stored yet
            val stamp = try {
                // The same resolve arguments are used at every lookup below, so the stamp and the
                // records live as static fields of one holder class.
                val holder = ClassResolver.resolve(3, 41801.toChar(), 646) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // Names the stamp field; the records field name below is decoded with the first
                // two arguments swapped.
                decodeFromTableA((-tableA[35]).toByte(), tableA[6].toInt(), tableA[6].toShort(), name)
                holder.getField(name[0] as String).getLong(null)
            } catch (e: Exception) {
                // Any reflective failure becomes a bare RuntimeException with no cause attached.
                throw RuntimeException()
            }
            var records: Array<*>? = null
            var verify = false
            if (stamp != -1L) {
                // Example: a stamp of 5000 counts as fresh while the reflective method returns at
                // most 6991.
                val expiry = stamp + 1991L
                val fresh = try {
                    val className = arrayOfNulls<Any>(1)
                    decodeChars(40277, charArrayOf(), className)
                    val clock = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars(3989, charArrayOf(), methodName)
                    val clockMethod = clock.getDeclaredMethod(methodName[0] as String)
                    expiry >= clockMethod.invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // A stale result leaves verify false, so the fetch path below runs again.
                if (fresh) {
                    // Reuse the stored result
                    val holder = ClassResolver.resolve(3, 41801.toChar(), 646) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeFromTableA(tableA[6], (-tableA[35]).toByte().toInt(), tableA[6].toShort(), name)
                    records = holder.getField(name[0] as String).get(null) as Array<*>?
                    verify = true
                }
            }
            // Reached when no stamp was stored or the stored one has expired.
            if (!verify) {
                val holderName = arrayOfNulls<Any>(1)
                decodeChars(18947, charArrayOf(), holderName)
                val contextHolder = Class.forName(holderName[0] as String)
                val getterName = arrayOfNulls<Any>(1)
                decodeChars(7307, charArrayOf(), getterName)
                // The static getter may return null. The fetch receives the application context
                // rather than the context the getter returns.
                var context = contextHolder.getMethod(getterName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // Without a context the check is skipped
                if (context != null) {
                    val identity = try {
                        val typeName = arrayOfNulls<Any>(1)
                        decodeFromTableB(tableC[0], tableC[0].toShort(), tableC[3].toShort(), typeName)
                        val type = Class.forName(typeName[0] as String)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeFromTableB(tableC[0], tableC[3].toShort(), tableC[0].toShort(), methodName)
                        // Passes this pixel to a static one-argument method; its Int result
                        // becomes the identity argument of the fetch.
                        type.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
                    } catch (e: Throwable) {
                        // Rethrows the invoked method's own exception instead of the reflective
                        // wrapper, or the throwable itself when it has no cause.
                        throw e.cause ?: e
                    }
                    val label = arrayOfNulls<Any>(1)
                    decodeChars(56039, charArrayOf(), label)
                    val result = try {
                        // The fetch method is looked up once and cached under a fixed key, so
                        // later calls skip the decode and getMethod.
                        var method: Any? = ClassResolver.methodCache.get(854522649)
                        if (method == null) {
                            val holder = ClassResolver.resolve(3, 41801.toChar(), 646) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeFromTableA((-tableA[35]).toByte(), tableA[6].toInt(), tableA[6].toShort(), name)
                            // Takes Context, String, int and int, and is invoked below with the
                            // label, the identity and the constant 1.
                            method = holder.getMethod(
                                name[0] as String,
                                Context::class.java,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ClassResolver.methodCache.put(854522649, method)
                        }
                        (method as Method).invoke(null, context, label[0] as String, identity, 1) as Array<*>?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Store the new result and the current stamp
                    val recordsHolder = ClassResolver.resolve(3, 41801.toChar(), 646) as Class<*>
                    val recordsName = arrayOfNulls<Any>(1)
                    decodeFromTableA(tableA[6], (-tableA[35]).toByte().toInt(), tableA[6].toShort(), recordsName)
                    recordsHolder.getField(recordsName[0] as String).set(null, result)
                    // Uses the same class and method as the freshness test, so stamp and expiry
                    // are compared on the same scale.
                    val now = try {
                        val className = arrayOfNulls<Any>(1)
                        decodeChars(40277, charArrayOf(), className)
                        val clock = Class.forName(className[0] as String)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeChars(3989, charArrayOf(), methodName)
                        val clockMethod = clock.getDeclaredMethod(methodName[0] as String)
                        clockMethod.invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val stampHolder = ClassResolver.resolve(3, 41801.toChar(), 646) as Class<*>
                    val stampName = arrayOfNulls<Any>(1)
                    decodeFromTableA((-tableA[35]).toByte(), tableA[6].toInt(), tableA[6].toShort(), stampName)
                    stampHolder.getField(stampName[0] as String).set(null, now)
                    // The freshly fetched array is checked at once, within this same assignment.
                    records = result
                    verify = true
                }
            }
            // verify is still false only when no context was available; h is then stored with no
            // comparison.
            if (verify) {
                // Both records[0] and records[1] must be IntArray. Example: [7] and [7] pass,
                // while actual [8] against expected [7] throws with message 8.
                val expected = (records!![1] as IntArray)[0]
                val actual = records[0] as IntArray
                if (actual[0] != expected) {
                    throw RuntimeException(actual[0].toString())
                }
            }
            // Reached only if the check passed or was skipped; any throw above leaves the previous
            // h in place.
            field = h
        }

    companion object {
        /**
         * JvmField exposes these values as static fields on the class.
         */
        @kotlin.jvm.JvmField
        val value = 162
        @kotlin.jvm.JvmField
        val constantB = 166
        @kotlin.jvm.JvmField
        val constantE = 151

        @kotlin.jvm.JvmField
        val tableA = byteArrayOf()
        @kotlin.jvm.JvmField
        val tableD = byteArrayOf()

        // Decodes a string from tableA into objArr[0]
        private fun decodeFromTableA(
            b: Byte,
            i: Int,
            s: Short,
            objArr: Array<Any?>,
        ) {
            // Start index, first byte and length are linear in the arguments. For example, s = 0
            // gives a first byte of 83 and i = 1 gives a length of 31.
            var index = 14 - b * 11
            var current = s * 4 + 83
            val length = i * 19 + 12
            val table = tableA
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            while (true) {
                // Both counters are incremented before any table read, so the first delta comes
                // from index 15 - 11 * b.
                position++
                index++
                bytes[position] = current.toByte()
                // Returns right after writing the last byte, so the table is read length - 1
                // times.
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string has exactly
                    // length characters.
                    objArr[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current += table[index]
            }
        }

        // Decodes a string from tableC into objArr[0]
        private fun decodeFromTableB(
            b: Byte,
            s: Short,
            s1: Short,
            objArr: Array<Any?>,
        ) {
            var index = 18 - s * 15
            val table = tableC
            var current = s1 + 105
            // The length shrinks by 2 for each unit of b; b = 0 gives 16 bytes.
            val length = 16 - b * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = current.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    objArr[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each next byte is the previous byte minus the table byte plus 2. For example,
                // current 110 with a table byte of 5 gives 107.
                current = current - table[index] + 2
                position = next
            }
        }

        private var tableC = byteArrayOf()

        // Decodes a string from tableD into objArr[0]
        private fun decodeFromTableD(
            b: Byte,
            b1: Byte,
            s: Short,
            objArr: Array<Any?>,
        ) {
            var index = 4 - s * 4
            val table = tableD
            // With b = 0 the length is 1, so the loop returns after one byte without reading
            // tableD; the only caller passes zeros.
            val length = 1 - b * 3
            var current = 101 - b1 * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = current.toByte()
                if (position == last) {
                    objArr[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                current += -table[index]
                index++
            }
        }

        /**
         * XORed with a fixed constant and then into every value returned by the mixing method.
         */
        private var seed = 2616686350578902610L

        // Decodes the chars with the given key into q[0]; the reflective step call advances the index
        private fun decodeChars(
            key: Int,
            objArr: CharArray,
            q: Array<Any?>,
        ) {
            // The DecodeState carries the key and the loop index, and it is handed to both
            // reflective methods, which read and may change them.
            val q1 = DecodeState()
            q1.value = key
            val length = objArr.size
            val jArr = LongArray(length)
            q1.index = 0
            while (q1.index < objArr.size) {
                val position = q1.index
                // The first pass turns each char code into a long through a cached three-argument
                // static method.
                val ch = objArr[q1.index]
                val mixed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = q1
                    args[1] = q1
                    args[0] = ch.code
                    var method: Any? = ClassResolver.methodCache.get(939958639)
                    if (method == null) {
                        val type = ClassResolver.resolve(23, 0.toChar(), 948) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeFromTableD(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        ClassResolver.methodCache.put(939958639, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stores the value under the index captured before the calls, so a call that moves
                // q1.index does not shift where this value lands.
                jArr[position] = mixed xor (seed xor -0x7944dad55e8289f5L)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = q1
                    args[0] = q1
                    var method: Any? = ClassResolver.methodCache.get(-1733045359)
                    if (method == null) {
                        method = (ClassResolver.resolve(46, 0.toChar(), 321) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1733045359, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps the low 16 bits of each long as a char, via toInt and then
            // toChar.
            val cArr = CharArray(length)
            q1.index = 0
            // The index is reset and again advanced only by the step method, so both passes visit
            // the same positions.
            while (q1.index < objArr.size) {
                cArr[q1.index] = jArr[q1.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = q1
                    args[0] = q1
                    var method: Any? = ClassResolver.methodCache.get(-1733045359)
                    if (method == null) {
                        method = (ClassResolver.resolve(46, 0.toChar(), 321) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1733045359, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded chars are returned through q[0], matching the one-slot output convention
            // of the table decoders.
            q[0] = String(cArr)
        }
    }
}
