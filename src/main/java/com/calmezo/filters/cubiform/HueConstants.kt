/*
 * Holds twelve hue values that the init block computes once by passing sRGB triples to
 * translateSRGBToLCh and storing one element of each result in the backing field of a read-only
 * property. Each getter returns its stored value, but first moves the two counters stateA and
 * stateB, and most getters throw when the new counter has the wrong parity. The green getter also
 * reads a timestamp and a record array through ClassResolver and reflection. It builds and stores
 * a new record when needed, and it throws unless two integers in the record match. The names used
 * by that reflection come from the private decode functions, which turn byte, char or int codes
 * from the shared tables into strings.
 */
package com.calmezo.filters.cubiform

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.ClassResolver
import o.DecodeCursor
import java.lang.reflect.Method
import java.nio.charset.Charset

/**
 * LCh hue angles of the twelve colour-wheel hues, computed from their sRGB values.
 */
object HueConstants {
    /**
     * Decoder flag set by initDecoder; decodeNameFromTable checks it only when inRound is clear,
     * and then takes its char-array branch.
     */
    private var stuck = false
    /**
     * Set by initDecoder and passed on every decode to a reflectively resolved method; that
     * method's Int result is subtracted from each decoded character code.
     */
    private var seed = 0
    /**
     * When set, decodeNameFromTable reads its codes from the byte array and returns before stuck
     * is checked.
     */
    private var inRound = false
    /**
     * Lookup table for decodeNameFromTable; each call remaps a copy character by character and
     * indexes into that copy, so this field keeps its unconverted contents.
     */
    private var charTable: CharArray? = null

    /**
     * Supplies the per-step deltas that decodeNameByIndex subtracts from its running value.
     */
    @JvmField
    val emptyTable: ByteArray = byteArrayOf()
    const val modulusE = 201

    /**
     * Supplies the per-step deltas that decodeNameByShift adds; the green getter also reads single
     * bytes from it to pass as decoder arguments.
     */
    @JvmField
    val keyBytes: ByteArray = byteArrayOf()
    const val segmentLength = 50

    // Scrambled counters; their parity picks the branch taken in each accessor.
    private var stateA = 0
    /**
     * Each update stores a non-negative sum modulo 128, so both counters stay within 0 to 127;
     * init leaves stateA at 124 and stateB at 65.
     */
    private var stateB = 1
    /**
     * Read by decodeNameByTable for its deltas, and by the green getter for the bytes that choose
     * the helper class and method names.
     */
    private var byteTable: ByteArray? = byteArrayOf()
    const val limit = 170

    /**
     * The masked expression reduces to stateB + 0x55, so stateA is first set to stateB + 85 mod
     * 128 and then overwritten with stateB + 13 mod 128. Neither value affects the return. From
     * stateB 65 the two values are 22 and then 78.
     */
    val red: Double
        get() {
            val counter = stateB
            val common = counter and 0x55
            val either = (counter xor 0x55) or common
            val mixed = (common and either) + (either or common)
            stateA = mixed % 128
            val value = field
            val step = stateB + 14 - 1
            stateA = step % 128
            return value
        }

    /**
     * stateB becomes stateA + 23 mod 128, and an even result throws ArithmeticException. stateA
     * then becomes stateB + 11 mod 128, and an odd result throws NullPointerException. From stateA
     * 124 the values are 19 and 30, so neither throw fires and the hue is returned.
     */
    val orange: Double
        get() {
            val counter = stateA
            val doubled = ((counter xor 0x17) or (counter and 0x17)) shl 1
            val negated = -((counter.inv() and 0x17) or (counter and 0x17.inv()))
            val mixed = (doubled xor negated) + ((negated and doubled) shl 1)
            stateB = mixed % 128
            val value = field
            if (mixed % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val counter2 = stateB
            val mixed2 = ((counter2 or 0xb) shl 1) - (counter2 xor 0xb)
            stateA = mixed2 % 128
            if (mixed2 % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * stateA is first set to stateB + 13 by the inverted-sum form of subtracting one, then
     * overwritten with stateB + 113, both mod 128. An odd second value throws ArithmeticException.
     * With stateB at 65 the second value is 178 mod 128 = 50, which is even, so the hue is
     * returned.
     */
    val yellow: Double
        get() {
            val counter = stateB
            val sum = counter + 14
            val mixed = sum.inv() + ((sum and 0.inv()) shl 1)
            stateA = mixed % 128
            val value = field
            val counter2 = stateB
            val doubled = ((counter2 xor 0x71) or (counter2 and 0x71)) shl 1
            val negated = -((counter2.inv() and 0x71) or (counter2 and 0x71.inv()))
            val mixed2 = (doubled and negated) + (negated or doubled)
            stateA = mixed2 % 128
            if (mixed2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    /**
     * The masked sum minus one puts stateB + 49 mod 128 into stateA, and an odd result throws
     * ArithmeticException. From stateB 65 this gives 114, which is even, so the value is returned.
     */
    val chartreuse: Double
        get() {
            val counter = stateB
            val mixed = (counter xor 0x32) + ((counter and 0x32) shl 1) - 0 - 1
            stateA = mixed % 128
            val value = field
            if (mixed % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    /**
     * Before returning, checks the signature record held by [ClassResolver], fetching a fresh one
     * when the cached stamp is missing or has expired.
     */
    val green: Double
        get() {
            // Three stateA updates in a row each read stateB, and only the last survives: stateB +
            // 9, then stateB + 37, then stateB + 97 through the xor-plus-carry sum, all mod 128.
            var counter = stateB
            val sum = (counter and 0xa) + (counter or 0xa)
            val mixed = ((sum or -1) shl 1) - sum.inv()
            stateA = mixed % 128
            counter = stateB
            val doubled = (counter or 0x25) shl 1
            val negated = -(counter xor 0x25)
            val mixed2 = (doubled xor negated) + ((negated and doubled) shl 1)
            stateA = mixed2 % 128
            counter = stateB
            val mixed3 = ((counter and 0x61.inv()) or (counter.inv() and 0x61)) + ((counter and 0x61) shl 1)
            stateA = mixed3 % 128

            // Reads a static long from a class returned by ClassResolver, using a field name from
            // decodeNameByShift. Any failure while resolving or reading becomes a RuntimeException
            // with no message, so the original cause is dropped.
            val stamp = try {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val recordClass = ClassResolver.resolve(
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2,
                    (41801 - Color.argb(0, 0, 0, 0)).toChar(),
                    TextUtils.getTrimmedLength("") + 646
                ) as Class<*>
                // keyBytes[6] is used as all three decoder arguments for the stamp field name; the
                // stamp write during a refresh decodes its name the same way.
                val key = keyBytes[6]
                val name = arrayOfNulls<Any>(1)
                decodeNameByShift(key, key.toInt(), key, name)
                recordClass.getField(name[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }

            // signature holds the record to check, refresh decides whether a new record is built,
            // and verify is cleared only when a refresh obtains no Context.
            var signature: Array<Any?>? = null
            var refresh = true
            var verify = true
            // A stamp of -1 skips the freshness test entirely, so refresh stays true and a new
            // record is built.
            if (stamp != -1L) {
                val step = stateB + 34 - 1
                stateA = step % 128
                // The stamp stays valid for 1905 units of the clock read below; a stamp of 1000
                // still counts as fresh while that clock reads at most 2905.
                val deadline = stamp + 1905L
                val clockNameBytes = byteArrayOf()
                val metaMask = KeyEvent.getModifierMetaStateMask()
                counter = stateB
                val orred = counter or 0x65
                val shifted = orred shl 1
                val masked = -((counter and 0x65).inv() and orred)
                val mixed4 = (shifted and masked) + (shifted or masked)
                stateA = mixed4 % 128
                // clockParity is the parity of stateB + 101 mod 128. It chooses one of two shift
                // computations for the clock class name, and below it chooses the method-name
                // shift: 51 when odd, 127 when even.
                val clockParity = mixed4 % 2
                val clockClass = try {
                    val name = arrayOfNulls<Any>(1)
                    if (clockParity != 0) {
                        decodeNameFromTable(null, clockNameBytes, 128 - (-metaMask.toByte()).inv() - 1, null, name)
                    } else {
                        val maskByte = metaMask.toByte().toInt()
                        decodeNameFromTable(
                            null, clockNameBytes,
                            (maskByte xor 0x80) - ((maskByte and 0x80) shl 1).inv() - 1, null, name
                        )
                    }
                    Class.forName(name[0] as String)
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val clockMethodBytes = byteArrayOf()
                val clockShift = if (clockParity != 0) 51 else 127
                counter = stateB
                val anded = counter and 0x6b
                val mixed5 = anded + ((counter xor 0x6b) or anded)
                stateA = mixed5 % 128
                // getDeclaredMethod finds only a method declared on clockClass itself, not an
                // inherited one; its no-argument static result, cast to Long, is the current time.
                val now = try {
                    val name = arrayOfNulls<Any>(1)
                    if (mixed5 % 2 != 0) {
                        decodeNameFromTable(
                            null, clockMethodBytes,
                            clockShift ushr (ViewConfiguration.getScrollDefaultDelay() ushr 127), null, name
                        )
                    } else {
                        val delay = -(ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val common = clockShift and delay
                        val either = -(-((clockShift xor delay) or common))
                        decodeNameFromTable(null, clockMethodBytes, (common and either) + (either or common), null, name)
                    }
                    clockClass.getDeclaredMethod(name[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                counter = stateB
                val anded2 = counter and 0x55
                val mixed6 = anded2 - ((counter xor 0x55) or anded2).inv() - 1
                stateA = mixed6 % 128
                // A deadline at or after now means the stored record is read instead of rebuilt.
                // Past the deadline, refresh stays true and signature stays null until the refresh
                // path fills it.
                if (deadline >= now) {
                    refresh = false
                    // stateB becomes stateA + 27 mod 128, and its parity chooses which of two
                    // branches reads the cached record field.
                    val base = stateA + 28
                    val mixed7 = base.inv() + ((base and 0.inv()) shl 1)
                    stateB = mixed7 % 128
                    if (mixed7 % 2 != 0) {
                        val slot = TextUtils.indexOf("", "", 0, 0) + 3
                        val key = (41801 - Color.argb(0, 0, 0, 0)).toChar()
                        val cpuTime = Process.getElapsedCpuTime()
                        val recordClass = ClassResolver.resolve(
                            slot, key,
                            647 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                        ) as Class<*>
                        val bytes = keyBytes
                        val name = arrayOfNulls<Any>(1)
                        // The record field name is decoded from keyBytes[35] negated and
                        // keyBytes[6]; the store during a refresh uses the same arguments, so it
                        // writes the field of that name.
                        decodeNameByShift((-bytes[35]).toByte(), bytes[6].toInt(), (-bytes[35]).toByte(), name)
                        @Suppress("UNCHECKED_CAST")
                        signature = recordClass.getField(name[0] as String).get(null) as Array<Any?>
                    } else {
                        // This branch reads the same field as the odd-parity branch but then
                        // throws NullPointerException, so the fresh-stamp path finishes normally
                        // only when the parity is odd.
                        val slot = (ViewConfiguration.getTouchSlop() shr 8) + 3
                        val key = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 41801).toChar()
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val recordClass = ClassResolver.resolve(
                            slot, key,
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 647
                        ) as Class<*>
                        val bytes = keyBytes
                        val name = arrayOfNulls<Any>(1)
                        decodeNameByShift((-bytes[35]).toByte(), bytes[6].toInt(), (-bytes[35]).toByte(), name)
                        @Suppress("UNCHECKED_CAST")
                        signature = recordClass.getField(name[0] as String).get(null) as Array<Any?>
                        throw NullPointerException()
                    }
                }
            }

            // Refresh path: obtain a Context, compute an integer through a helper method, build a
            // new record from both, store the record and the current time, and pass the record on
            // to the check.
            if (refresh) {
                val classNameBytes = byteArrayOf()
                counter = stateB
                val mixed8 = (counter and 0x17) + (counter or 0x17)
                stateA = mixed8 % 128
                val className = arrayOfNulls<Any>(1)
                if (mixed8 % 2 != 0) {
                    decodeNameFromTable(null, classNameBytes, 128 shl TextUtils.indexOf("", '0', 0), null, className)
                } else {
                    val found = TextUtils.indexOf("", '0', 0)
                    val flipped = found xor 0x80
                    val doubled2 = ((found and 0x80) or flipped) shl 1
                    val negated2 = -flipped
                    decodeNameFromTable(
                        null, classNameBytes,
                        ((doubled2 or negated2) shl 1) - (doubled2 xor negated2), null, className
                    )
                }
                // The Context comes from a no-argument public static method on a class loaded by a
                // decoded name; getMethod also finds inherited public methods.
                val contextClass = Class.forName(className[0] as String)
                val methodNameBytes = byteArrayOf()
                val offsetAfter = TextUtils.getOffsetAfter("", 0)
                counter = stateB
                val flipped2 = (counter.inv() and 0x35) or (counter and 0x35.inv())
                val carry = -(-((counter and 0x35) shl 1))
                val mixed9 = (flipped2 xor carry) + ((flipped2 and carry) shl 1)
                stateA = mixed9 % 128
                val methodName = arrayOfNulls<Any>(1)
                if (mixed9 % 2 != 0) {
                    decodeNameFromTable(null, methodNameBytes, 127 shl offsetAfter, null, methodName)
                } else {
                    val negOffset = -offsetAfter
                    val restored = -((negOffset.inv() and 0.inv()) or (negOffset and 0))
                    decodeNameFromTable(
                        null, methodNameBytes,
                        (restored xor 0x7f) + ((0x7f and restored) shl 1) - 1, null, methodName
                    )
                }
                val contextGetter = contextClass.getMethod(methodName[0] as String)
                // step2 is stateB + 7 mod 128; an odd value throws NullPointerException right
                // after the Context is fetched.
                val step2 = stateB + 8 - 1
                stateA = step2 % 128
                var context = contextGetter.invoke(null) as Context?
                if (step2 % 2 != 0) {
                    throw NullPointerException()
                }
                // The application-level Context replaces the returned one, so the record is built
                // from it.
                if (context != null) {
                    context = context.applicationContext
                    counter = stateB
                    val mixed10 = (counter xor 5) + ((counter and 5) shl 1)
                    stateA = mixed10 % 128
                }
                // With no Context, verify is cleared and the getter returns the hue without
                // checking any record.
                if (context == null) {
                    verify = false
                } else {
                    // Three chained updates: stateB = stateA + 65, then stateA = stateB + 5, then
                    // stateB = stateA + 33, all mod 128. The parity of the last chooses how the
                    // helper's argument array and name bytes are set up.
                    val base = stateA + 66
                    val mixed11 = base.inv() + ((base and 0.inv()) shl 1)
                    stateB = mixed11 % 128
                    counter = stateB
                    val mixed12 = (counter xor 5) + ((counter and 5) shl 1)
                    stateA = mixed12 % 128
                    val current = stateA
                    val mixed13 = (current and 0x21) - (-(-(current or 0x21))).inv() - 1
                    stateB = mixed13 % 128
                    val parity = mixed13 % 2
                    // The helper is a public static method with one Object parameter, found by a
                    // class name and a method name both decoded from byteTable. Its Int result
                    // becomes the hash in the record request.
                    val hash = try {
                        val args: Array<Any?>
                        val first: Byte
                        val second: Byte
                        if (parity != 0) {
                            args = arrayOf<Any?>(this)
                            val raw = byteTable!![5].toInt()
                            first = (raw.inv() + ((raw and 0.inv()) shl 1)).toByte()
                            second = byteTable!![5]
                        } else {
                            args = arrayOfNulls(1)
                            args[1] = this
                            first = (byteTable!![4] * 0).toByte()
                            second = byteTable!![5]
                        }
                        counter = stateB
                        val common2 = counter and 0x3d
                        val either2 = (counter xor 0x3d) or common2
                        val mixed14 = ((common2 or either2) shl 1) - (either2 xor common2)
                        stateA = mixed14 % 128
                        val helperName = arrayOfNulls<Any>(1)
                        // The first argument fixes the first table index and the second the start
                        // value; the third, which is second minus one, fixes the name length.
                        decodeNameByTable(first, second, (second + 0 - 1).toByte(), helperName)
                        val helperClass = Class.forName(helperName[0] as String)
                        val third = byteTable!![5]
                        val inverted = third.toInt().inv()
                        val doubled3 = -(-((third.toInt() and 0.inv()) shl 1))
                        // The inverted-and-doubled sum reduces to third - 1, and that byte serves
                        // as both the start value and the length byte for the method name.
                        val fourth = (((inverted or doubled3) shl 1) - (inverted xor doubled3)).toByte()
                        val helperMethod = arrayOfNulls<Any>(1)
                        decodeNameByTable(third, fourth, fourth, helperMethod)
                        val helperMethodName = helperMethod[0] as String
                        counter = stateB
                        val common3 = counter and 0x75
                        val either3 = -(-((counter xor 0x75) or common3))
                        val mixed15 = (common3 and either3) + (either3 or common3)
                        stateA = mixed15 % 128
                        helperClass.getMethod(helperMethodName, Any::class.java).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the helper's own exception propagates;
                        // a throwable with no cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    val current2 = stateA
                    val doubled4 = (current2 or 0x21) shl 1
                    val negated4 = -((current2.inv() and 0x21) or (current2 and 0x21.inv()))
                    val mixed16 = (doubled4 and negated4) + (negated4 or doubled4)
                    stateB = mixed16 % 128
                    val record: Array<Any?>
                    // The parity of stateA + 33 mod 128 only changes how the label's shift is
                    // computed; both branches then call the same cached four-argument method.
                    if (mixed16 % 2 != 0) {
                        val labelBytes = byteArrayOf()
                        val lastIndex = -TextUtils.lastIndexOf("", '0', 0)
                        val common4 = lastIndex and 0x7e
                        val labelName = arrayOfNulls<Any>(1)
                        decodeNameFromTable(
                            null, labelBytes,
                            ((lastIndex or 0x7e) and common4.inv()) + (common4 shl 1), null, labelName
                        )
                        val label = labelName[0] as String
                        record = try {
                            // The arguments are the Context, the decoded label, the hash and the
                            // constant 1. They match the (Context, String, int, int) lookup below,
                            // where the primitive int class matches only parameters declared as
                            // int.
                            val params = arrayOfNulls<Any>(4)
                            params[3] = 1
                            params[2] = hash
                            params[1] = label
                            params[0] = context
                            // The method is resolved and its name decoded only when the cache has
                            // no entry under 854522649; later calls reuse the cached instance.
                            var method = ClassResolver.methodCache.get(854522649)
                            if (method == null) {
                                val recordClass = ClassResolver.resolve(
                                    3 - View.MeasureSpec.getMode(0),
                                    (TextUtils.indexOf("", "", 0, 0) + 41801).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 647
                                ) as Class<*>
                                val key = keyBytes[6]
                                val getterName = arrayOfNulls<Any>(1)
                                decodeNameByShift(key, key.toInt(), key, getterName)
                                method = recordClass.getMethod(
                                    getterName[0] as String, Context::class.java, String::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache.put(854522649, method)
                            }
                            @Suppress("UNCHECKED_CAST")
                            (method as Method).invoke(null, *params) as Array<Any?>
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val labelBytes = byteArrayOf()
                        val labelShift = 55 % TextUtils.lastIndexOf("", 'c', 1)
                        val labelName = arrayOfNulls<Any>(1)
                        decodeNameFromTable(null, labelBytes, labelShift, null, labelName)
                        val label = labelName[0] as String
                        record = try {
                            val params = arrayOfNulls<Any>(4)
                            params[3] = 1
                            params[2] = hash
                            params[1] = label
                            params[0] = context
                            var method = ClassResolver.methodCache.get(854522649)
                            if (method == null) {
                                val recordClass = ClassResolver.resolve(
                                    3 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    (41801 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                    646 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                ) as Class<*>
                                val key = keyBytes[6]
                                val getterName = arrayOfNulls<Any>(1)
                                decodeNameByShift(key, key.toInt(), key, getterName)
                                method = recordClass.getMethod(
                                    getterName[0] as String, Context::class.java, String::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache.put(854522649, method)
                            }
                            @Suppress("UNCHECKED_CAST")
                            (method as Method).invoke(null, *params) as Array<Any?>
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // stateB becomes stateA + 79 mod 128.
                    val step3 = stateA + 81 - 1 - 1
                    stateB = step3 % 128
                    (record[1] as IntArray)[0]
                    (record[0] as IntArray)[0]
                    // The new record is written into a static field of a resolved class, so that a
                    // later call with a fresh stamp can read it back instead of rebuilding it.
                    val storeClass = ClassResolver.resolve(
                        3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 41801).toChar(),
                        646 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>
                    val storeBytes = keyBytes
                    val storeName = arrayOfNulls<Any>(1)
                    decodeNameByShift(
                        (-storeBytes[35]).toByte(), storeBytes[6].toInt(), (-storeBytes[35]).toByte(), storeName
                    )
                    storeClass.getField(storeName[0] as String).set(null, record)
                    counter = stateB
                    val common5 = counter and 0xb
                    val doubled5 = ((counter xor 0xb) or common5) shl 1
                    val negated5 = -((counter or 0xb) and common5.inv())
                    val mixed17 = (doubled5 xor negated5) + ((negated5 and doubled5) shl 1)
                    stateA = mixed17 % 128
                    // The time for the new stamp comes from a decoded class and a no-argument
                    // declared method; each lookup or call failure surfaces as a RuntimeException
                    // with no message.
                    val timeClass = try {
                        val timeClassBytes = byteArrayOf()
                        val repeat = ViewConfiguration.getKeyRepeatTimeout() shr 16
                        val common6 = repeat and 0x7f
                        val either6 = (repeat or 0x7f) and common6.inv()
                        val doubled6 = -(-(common6 shl 1))
                        val timeClassName = arrayOfNulls<Any>(1)
                        decodeNameFromTable(
                            null, timeClassBytes,
                            ((either6 or doubled6) shl 1) - (either6 xor doubled6), null, timeClassName
                        )
                        Class.forName(timeClassName[0] as String)
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val timeMethodBytes = byteArrayOf()
                    val current3 = stateA
                    val flipped3 = (current3 and 5.inv()) or (current3.inv() and 5)
                    val carry3 = -(-((current3 and 5) shl 1))
                    val mixed18 = (flipped3 xor carry3) + ((carry3 and flipped3) shl 1)
                    stateB = mixed18 % 128
                    val time = try {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val sign = -(if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        val common7 = sign and 0x80
                        val doubled7 = ((sign xor 0x80) or common7) shl 1
                        val negated7 = -((sign or 0x80) and common7.inv())
                        val timeMethodName = arrayOfNulls<Any>(1)
                        decodeNameFromTable(
                            null, timeMethodBytes,
                            ((doubled7 or negated7) shl 1) - (negated7 xor doubled7), null, timeMethodName
                        )
                        timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null)
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val current4 = stateA
                    val common8 = current4 and 0x49
                    val mixed19 = common8 - ((current4 xor 0x49) or common8).inv() - 1
                    stateB = mixed19 % 128
                    // A result that is not a Long fails the cast and also becomes a
                    // RuntimeException.
                    val timeValue = try {
                        time as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    // stateB + 73 mod 128 picks the branch. The even branch writes the stamp and
                    // then throws NullPointerException, while the odd branch writes it and
                    // continues to the check.
                    if (mixed19 % 2 == 0) {
                        val stampClass = ClassResolver.resolve(
                            3 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (Color.green(0) + 41801).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 647
                        ) as Class<*>
                        val key = keyBytes[6]
                        val stampName = arrayOfNulls<Any>(1)
                        decodeNameByShift(key, key.toInt(), key, stampName)
                        stampClass.getField(stampName[0] as String).set(null, timeValue)
                        throw NullPointerException()
                    } else {
                        val stampClass = ClassResolver.resolve(
                            3 - View.MeasureSpec.getMode(0),
                            (41801 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 646
                        ) as Class<*>
                        val key = keyBytes[6]
                        val stampName = arrayOfNulls<Any>(1)
                        decodeNameByShift(key, key.toInt(), key, stampName)
                        stampClass.getField(stampName[0] as String).set(null, timeValue)
                    }
                    // The freshly built record is the one checked below.
                    signature = record
                }
            }

            // signature is non-null here on each path that reaches this point: the fresh-stamp
            // path sets it, and a refresh either sets it or clears verify.
            if (verify) {
                val record = signature!!
                val expected = (record[1] as IntArray)[0]
                counter = stateB
                // stateA + ... parity: stateB + 21 mod 128 picks element 1 of record[0] when odd
                // and element 0 when even. That element is compared with the first element of
                // record[1], and a mismatch throws a RuntimeException whose message is the actual
                // value.
                val mixed20 = ((counter or 0x15) shl 1) - (counter xor 0x15)
                stateA = mixed20 % 128
                val actual = if (mixed20 % 2 != 0) (record[0] as IntArray)[1] else (record[0] as IntArray)[0]
                if (actual != expected) {
                    throw RuntimeException(actual.toString())
                }
            }

            // The hue is read only after the check passes; stateA then becomes stateB + 11 mod
            // 128.
            val value = field
            counter = stateB
            val mixed21 = ((counter or 0xb) shl 1) - (counter xor 0xb)
            stateA = mixed21 % 128
            return value
        }

    /**
     * stateB becomes stateA + 55, then stateA becomes stateB + 115, both mod 128, and an odd
     * second value throws NullPointerException.
     */
    val spring: Double
        get() {
            val counter = stateA
            val mixed = (counter and 0x38) + (counter or 0x38) - 1
            stateB = mixed % 128
            val value = field
            val counter2 = stateB
            val mixed2 = ((counter2 or 0x73) shl 1) - (counter2 xor 0x73)
            stateA = mixed2 % 128
            if (mixed2 % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * stateB is set to stateA + 125 mod 128, and an even value throws NullPointerException before
     * the second update, stateB = stateA + 47, is applied.
     */
    val cyan: Double
        get() {
            val counter = stateA
            val mixed = (counter and 0x7d) - (counter or 0x7d).inv() - 1
            stateB = mixed % 128
            val value = field
            if (mixed % 2 == 0) {
                throw NullPointerException()
            }
            val counter2 = stateA
            val common = counter2 and 0x2f
            val doubled = ((counter2 xor 0x2f) or common) shl 1
            val negated = -((counter2 or 0x2f) and common.inv())
            val mixed2 = ((doubled or negated) shl 1) - (negated xor doubled)
            stateB = mixed2 % 128
            return value
        }

    /**
     * stateB becomes stateA + 107 and then stateA becomes stateB + 85, both mod 128, and an odd
     * stateA throws NullPointerException. From stateA 124 this gives 103 and then 60, so the hue
     * is returned.
     */
    val azure: Double
        get() {
            val counter = stateA
            val flipped = (counter and 0x6b.inv()) or (counter.inv() and 0x6b)
            val carry = (counter and 0x6b) shl 1
            val mixed = (flipped and carry) + (carry or flipped)
            stateB = mixed % 128
            val value = field
            val counter2 = stateB
            val common = counter2 and 0x55
            val doubled = ((counter2 xor 0x55) or common) shl 1
            val negated = -((counter2 or 0x55) and common.inv())
            val mixed2 = (doubled and negated) + (negated or doubled)
            stateA = mixed2 % 128
            if (mixed2 % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * stateB = stateA + 81 mod 128 must be odd or NullPointerException is thrown; afterwards
     * stateA becomes stateB + 45. From stateA 124, stateB is 77.
     */
    val blue: Double
        get() {
            val counter = stateA
            val flipped = (counter and 0x51.inv()) or (counter.inv() and 0x51)
            val carry = -(-((counter and 0x51) shl 1))
            val mixed = (flipped and carry) + (carry or flipped)
            stateB = mixed % 128
            val value = field
            if (mixed % 2 == 0) {
                throw NullPointerException()
            }
            val counter2 = stateB
            val common = counter2 and 0x2d
            val either = -(-(counter2 or 0x2d))
            val mixed2 = (common and either) + (either or common)
            stateA = mixed2 % 128
            return value
        }

    /**
     * The first stateB value, stateA + 31, is overwritten by stateA + 85 before anything reads it,
     * and an even final stateB throws NullPointerException.
     */
    val purple: Double
        get() {
            val counter = stateA
            val flipped = (counter and 0x1f.inv()) or (counter.inv() and 0x1f)
            val carry = -(-((counter and 0x1f) shl 1))
            val mixed = (flipped xor carry) + ((carry and flipped) shl 1)
            stateB = mixed % 128
            val value = field
            val step = stateA + 85
            stateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * stateA = stateB + 69 mod 128 must be even, and then stateB = stateA + 119 mod 128 must be
     * odd. The first test throws NullPointerException on failure and the second
     * ArithmeticException. From stateB 65 the values are 6 and 125, so the hue is returned.
     */
    val magenta: Double
        get() {
            val sum = stateB + 70
            val mixed = sum.inv() + ((sum and 0.inv()) shl 1)
            stateA = mixed % 128
            val value = field
            if (mixed % 2 != 0) {
                throw NullPointerException()
            }
            val counter = stateA
            val flipped = counter xor 0x77
            val carry = -(-((counter and 0x77) shl 1))
            val mixed2 = (flipped and carry) + (carry or flipped)
            stateB = mixed2 % 128
            if (mixed2 % 2 != 0) {
                return value
            }
            throw ArithmeticException("/ by zero")
        }

    /**
     * stateA becomes stateB + 117 (the xor-carry sum with 0x76, less one), then stateB becomes
     * stateA + 91, both mod 128, and an even stateB throws NullPointerException. From 65 this
     * gives 54 and then 17.
     */
    val rose: Double
        get() {
            val counter = stateB
            val sum = (counter xor 0x76) + ((counter and 0x76) shl 1)
            val mixed = sum.inv() + ((sum and 0.inv()) shl 1)
            stateA = mixed % 128
            val value = field
            val counter2 = stateA
            val common = counter2 and 0x5b
            val either = (counter2 xor 0x5b) or common
            val mixed2 = (common and either) + (either or common)
            stateB = mixed2 % 128
            if (mixed2 % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    init {
        // Decoder flags, seed and charTable are set before any hue is stored, so they are in place
        // for any later getter that decodes names.
        initDecoder()
        // stateA = stateB + 45 mod 128. From the starting stateB of 1 this is 46, which is even,
        // so the else branch runs: red takes element 2 of the (1, 0, 0) result, and orange's outer
        // components become 1 and 0.
        val sum = stateB + 47 - 1
        val mixed = ((sum or -1) shl 1) - sum.inv()
        stateA = mixed % 128
        val orangeRed: Double
        val orangeBlue: Double
        if (mixed % 2 != 0) {
            red = translateSRGBToLCh(1.0, 1.0, 0.0)[5]
            orangeRed = 0.0
            orangeBlue = 1.0
        } else {
            orangeRed = 1.0
            orangeBlue = 0.0
            red = translateSRGBToLCh(1.0, 0.0, 0.0)[2]
        }
        // On the path taken, orange is computed from (1.0, 0.5, 0.0).
        orange = translateSRGBToLCh(orangeRed, 0.5, orangeBlue)[2]
        yellow = translateSRGBToLCh(1.0, 1.0, 0.0)[2]
        // stateB = stateA + 33 mod 128, which from 46 is 79 and odd. So chartreuse and green take
        // element 2, and springGreen is 1.0, which makes spring's input (0.0, 1.0, 0.5).
        val counter = stateA
        val common = counter and 0x21
        val mixed2 = common - ((counter xor 0x21) or common).inv() - 1
        stateB = mixed2 % 128
        val springGreen: Double
        if (mixed2 % 2 != 0) {
            chartreuse = translateSRGBToLCh(0.5, 1.0, 0.0)[2]
            green = translateSRGBToLCh(0.0, 1.0, 0.0)[2]
            springGreen = 1.0
        } else {
            chartreuse = translateSRGBToLCh(0.5, 1.0, 0.0)[4]
            green = translateSRGBToLCh(0.0, 1.0, 0.0)[5]
            springGreen = 0.0
        }
        spring = translateSRGBToLCh(0.0, springGreen, 0.5)[2]
        cyan = translateSRGBToLCh(0.0, 1.0, 1.0)[2]
        // The remaining updates choose no branch and leave stateA at 124 and stateB at 65 when
        // init ends.
        val sum2 = stateB + 46
        val mixed3 = sum2.inv() + ((sum2 and 0.inv()) shl 1)
        stateA = mixed3 % 128
        azure = translateSRGBToLCh(0.0, 0.5, 1.0)[2]
        blue = translateSRGBToLCh(0.0, 0.0, 1.0)[2]
        val counter2 = stateA
        val mixed4 = (counter2 and 0x78) + (counter2 or 0x78) - 1
        stateB = mixed4 % 128
        purple = translateSRGBToLCh(0.5, 0.0, 1.0)[2]
        // Magenta's hue is held in a local and stored after a counter update; that order does not
        // change the stored value.
        val magentaHue = translateSRGBToLCh(1.0, 0.0, 1.0)[2]
        val counter3 = stateA
        val flipped = (counter3 and 0x43.inv()) or (counter3.inv() and 0x43)
        val carry = (counter3 and 0x43) shl 1
        val mixed5 = (flipped and carry) + (carry or flipped)
        stateB = mixed5 % 128
        magenta = magentaHue
        rose = translateSRGBToLCh(1.0, 0.0, 0.5)[2]
        val step = stateA + 69
        stateB = step % 128
    }

    private fun initDecoder() {
        // With inRound set here, decodeNameFromTable takes its byte-array branch.
        stuck = true
        inRound = true
        seed = 1219306351
        charTable = charArrayOf()
    }

    /**
     * Decodes a name through [charTable] into os[0], reading the codes from whichever input the
     * decoder flags select.
     */
    private fun decodeNameFromTable(cs: CharArray?, bs: ByteArray?, i: Int, arrray: IntArray?, os: Array<Any?>) {
        // cursor carries the output length and current index, and it is handed to the advancing
        // method on each byte or char step.
        val cursor = DecodeCursor()
        // Each char of charTable is converted through a reflective Int-to-Char method into a fresh
        // array, and that array is what decoded codes index into.
        var table = charTable
        if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            for (index in 0 until length) {
                val ch = table[index]
                val converted = try {
                    val args = arrayOf<Any?>(ch.code)
                    // The converter is looked up once and cached under -213036589, with its name
                    // decoded by decodeNameByIndex.
                    var method = ClassResolver.methodCache.get(-213036589)
                    if (method == null) {
                        val slot = 3 - Color.green(0)
                        val key = (Process.getGidForName("") + 1).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val converterClass = ClassResolver.resolve(
                            slot, key,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1089
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeNameByIndex(zero.toInt(), zero, zero, name)
                        method = converterClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-213036589, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = converted
            }
            table = mapped
        }
        // offset is computed from seed by a second cached reflective method. The lookup is cached,
        // but the method itself is invoked on every decode.
        val seedValue = seed
        val offset = try {
            val args = arrayOf<Any?>(seedValue)
            var method = ClassResolver.methodCache.get(-1754715013)
            if (method == null) {
                val offsetClass = ClassResolver.resolve(
                    23 - KeyEvent.keyCodeFromString(""),
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    922 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                ) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeNameByIndex(zero.toInt(), zero, (zero + 1).toByte(), name)
                method = offsetClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ClassResolver.methodCache.put(-1754715013, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Byte branch: codes are read from bs in reverse, and each code plus i indexes the table.
        // With bs of length 3, output positions 0, 1 and 2 read bs[2], bs[1] and bs[0].
        if (inRound) {
            cursor.length = bs!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            // Nothing in the loop body increments cursor.index, so the loop moves forward and ends
            // only through the reflective call that receives cursor.
            while (cursor.index < cursor.length) {
                out[cursor.index] = (table!![bs[cursor.length - 1 - cursor.index] + i].code - offset).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ClassResolver.methodCache.get(-1625291487)
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        method = (ClassResolver.resolve(
                            12 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            1141 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1625291487, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(out)
            return
        }
        // Char branch, reached only with inRound clear: each char code minus i indexes the table,
        // again in reverse order.
        if (stuck) {
            cursor.length = cs!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                out[cursor.index] = (table!![cs[cursor.length - 1 - cursor.index].code - i].code - offset).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ClassResolver.methodCache.get(-1625291487)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            TextUtils.getTrimmedLength("") + 11,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1141
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1625291487, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(out)
            return
        }
        // Int branch, reached when both flags are clear: entries minus i index the table in
        // reverse, and the index is advanced locally rather than through the reflective call.
        var next = 0
        cursor.length = arrray!!.size
        val out = CharArray(cursor.length)
        while (true) {
            cursor.index = next
            if (cursor.index >= cursor.length) {
                break
            }
            out[cursor.index] = (table!![arrray[cursor.length - 1 - cursor.index] - i].code - offset).toChar()
            next = cursor.index + 1
        }
        os[0] = String(out)
    }

    /** Decodes a name from [byteTable] into os[0]. */
    private fun decodeNameByTable(b: Byte, b1: Byte, b2: Byte, os: Array<Any?>) {
        // The start value is b1 + 105, the length is 16 - 3 * b2, and since tableIndex is
        // incremented before use the first delta comes from index 19 - 15 * b. For b = 1 and b2 =
        // 2 that gives 10 bytes with deltas from index 4 onward.
        var value = b1 + 105
        // Only b2 up to 5 gives a positive length; zero fails at the first write and a negative
        // length fails when the array is created.
        val size = 16 - b2 * 3
        var tableIndex = 18 - b * 15
        val table = byteTable
        val bs1 = ByteArray(size)
        val last = size - 1
        var outIndex = 0
        if (table == null) {
            value = tableIndex - last + 2
        }
        // Each later byte is the previous value minus the next table entry plus 2, and ISO-8859-1
        // turns each stored byte into exactly one character.
        while (true) {
            tableIndex++
            bs1[outIndex] = value.toByte()
            if (outIndex == last) {
                os[0] = String(bs1, Charset.forName("ISO-8859-1"))
                return
            }
            outIndex++
            value = value - table!![tableIndex] + 2
        }
    }

    /** Decodes a name from [keyBytes] into os[0]. */
    private fun decodeNameByShift(b: Byte, i: Int, b1: Byte, os: Array<Any?>) {
        // The start value is 3 * i + 83, the deltas come from keyBytes starting at 11 * b + 4, and
        // the length is 19 * b1 + 12; b1 = 0 gives 12 bytes and b1 = 1 gives 31.
        var value = i * 3 + 83
        val source = keyBytes
        var sourceIndex = b * 11 + 4
        val size = b1 * 19 + 12
        val bs1 = ByteArray(size)
        var outIndex: Int
        if (source == null) {
            val next = sourceIndex + 1
            outIndex = 0
            value = sourceIndex + value
            sourceIndex = next
        } else {
            outIndex = 0
        }
        // Each later byte adds the next source byte to the running value, which is cut to its low
        // 8 bits when stored, so a value of 300 is stored as 44.
        while (true) {
            val next = outIndex + 1
            bs1[outIndex] = value.toByte()
            if (next == size) {
                os[0] = String(bs1, Charset.forName("ISO-8859-1"))
                return
            }
            val step = source[sourceIndex]
            sourceIndex++
            outIndex = next
            value = step + value
        }
    }

    /** Decodes a name from [emptyTable] into os[0]. */
    private fun decodeNameByIndex(i: Int, b: Byte, b1: Byte, os: Array<Any?>) {
        // tableIndex starts at 3 - 2 * i, the length is 1 - 3 * b, and the start value is 105 -
        // b1. The calls here pass b = 0, so the length is 1 and the loop stores the start value
        // and returns before reading any table entry.
        var tableIndex = 3 - i * 2
        val table = emptyTable
        val size = 1 - b * 3
        var value = 105 - b1
        val bs1 = ByteArray(size)
        // outIndex starts at -1 so that the pre-increment writes position 0 first.
        var outIndex = -1
        val last = size - 1
        if (table == null) {
            value = last + -tableIndex
            outIndex = -1
        }
        while (true) {
            outIndex++
            tableIndex++
            bs1[outIndex] = value.toByte()
            if (outIndex == last) {
                os[0] = String(bs1, Charset.forName("ISO-8859-1"))
                return
            }
            value += -table[tableIndex]
        }
    }
}
