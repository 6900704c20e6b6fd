/*
 * Builds an aspect-ratio command for the resolution panel and sends it over a remote session, but
 * only after a check on stored state. When the coroutine runs, invoke calls verifyAndRun. That
 * method reads a stored time and a stored state array from static members of a class loaded
 * through ReflectionRegistry. If the time is too old, it rebuilds both from the application
 * Context. It then compares two values in the state, and if they match it creates a fresh instance
 * and calls invokeSuspend directly. That call builds the nested protobuf message and hands it to
 * Session.send. The private helpers turn byte pools and char arrays into the class, field and
 * method names used for the reflective lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote

import android.content.Context
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass
import common.AspectRatioSetting
import o.CharCursor
import o.OutgoingMessage as MessageEnvelope
import o.ReflectionRegistry
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.lang.reflect.Method

/**
 * A two-argument suspend lambda that captures the aspect-ratio setting and the session. Both
 * values are carried into each new instance by create.
 */
internal class RemoteConnectionValueOnPanelClosed(
    private var uri: AspectRatioSetting,
    private var connectionValue: RemoteConnection.Session,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure delivered on resumption before the command is built.
        result.getOrThrow()
        // The setting's width and height fill the innermost AspectRatio message. It is nested in
        // this order: aspect ratio, resolution command, panel command, communication message.
        val builder: ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.AspectRatio.Builder = ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.AspectRatio.newBuilder().setAspectRatioWidth(uri.width())
        val aspectRatio = builder.setAspectRatioHeight(uri.height())
        val cmdBuilder = ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.newBuilder()
        // CmdType ASPECT_RATIO marks the aspect-ratio field as the one carrying data in this
        // resolution command.
        val type = ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.ASPECT_RATIO
        val typedBuilder = cmdBuilder.setType(type)
        val ratioBuilder = typedBuilder.setAspectRatio(aspectRatio)
        val built = ratioBuilder.build()
        val cmd = built as ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd
        // Wraps the resolution command in a PanelSingleCommand aimed at the RESOLUTION panel.
        val panelCommand = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder().setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.RESOLUTION).setResolutionSingleCmd(cmd).build()
        val command = panelCommand as PanelSingleCommandOuterClass.PanelSingleCommand
        // The outer message type MESSAGE_PANEL_SINGLE_COMMAND matches the panel-command payload
        // set on it.
        val message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(command).build()
        val adapter = MessageEnvelope(message)
        // The envelope goes to the session's static send. The method then returns Unit without
        // suspending, so the coroutine finishes on this call.
        RemoteConnection.Session.send(connectionValue, adapter)
        return Unit
    }

    // Decodes an encrypted string two characters at a time, 16 rounds per pair.
    private fun decryptString(length: Int, encoded: CharArray, out: Array<Any?>) {
        val cursor = CharCursor()
        val decoded = CharArray(encoded.size)
        // The loop body never moves index itself. Only the reflected call further down advances
        // the cursor and so ends the loop.
        cursor.index = 0
        val pair = CharArray(2)
        while (cursor.index < encoded.size) {
            pair[0] = encoded[cursor.index]
            // Reads two characters per step, so the input is taken in pairs.
            pair[1] = encoded[cursor.index + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds: 58224, then
            // 17721, then -22782, and so on in Int arithmetic.
            var sum = 58224
            for (round in 0 until 16) {
                val right = pair[1]
                // Mixes the left half with sum and with its own value shifted left by 4, plus a
                // key char. That char is rightMixKey XORed with a 64-bit constant and cut down to
                // Int, then to Char.
                val rightMixed = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                        (rightMixKey.code.toLong() xor 0xd2d9fb992dbf43cdUL.toLong()).toInt().toChar().code)
                val rightShifted = pair[0].code ushr 5
                val rightKey = rightRoundKey
                val newRight: Char
                try {
                    // The round method is cached under -472802647, so the class load and name
                    // lookup happen only on a cache miss. Both half-rounds share this entry.
                    var roundMethod: Any? = ReflectionRegistry.methodCache.get(-472802647)
                    if (roundMethod == null) {
                        val roundClass = ReflectionRegistry.loadClass(65, 0.toChar(), 971) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptStringFromDataPool(0, 0, 0, nameOut)
                        roundMethod = roundClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-472802647, roundMethod)
                    }
                    // The reflected method receives the half being replaced, the mixed value, the
                    // shifted value and the round key, and returns the new half.
                    newRight = (roundMethod as Method).invoke(null, right.code, rightMixed, rightShifted, rightKey.code) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the callee's own exception propagates.
                    throw e.cause ?: e
                }
                // The right half is replaced first, and the left-half mix just below uses this new
                // value. Swapping the two steps would change every output pair.
                pair[1] = newRight
                val left = pair[0]
                val leftMixed = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                        (leftMixKey.code.toLong() xor 0xd2d9fb992dbf43cdUL.toLong()).toInt().toChar().code)
                val leftShifted = pair[1].code ushr 5
                val leftKey = leftRoundKey
                val newLeft: Char
                try {
                    var roundMethod: Any? = ReflectionRegistry.methodCache.get(-472802647)
                    if (roundMethod == null) {
                        val roundClass = ReflectionRegistry.loadClass(65, 0.toChar(), 971) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptStringFromDataPool(0, 0, 0, nameOut)
                        roundMethod = roundClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-472802647, roundMethod)
                    }
                    newLeft = (roundMethod as Method).invoke(null, left.code, leftMixed, leftShifted, leftKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newLeft
                sum -= 40503
            }
            // The finished pair goes back into the same positions it was read from.
            decoded[cursor.index] = pair[0]
            decoded[cursor.index + 1] = pair[1]
            try {
                // The cursor-advance method is cached separately, under -703178592, and receives
                // the cursor as both arguments.
                var advanceMethod: Any? = ReflectionRegistry.methodCache.get(-703178592)
                if (advanceMethod == null) {
                    advanceMethod = (ReflectionRegistry.loadClass(46, 0.toChar(), 321) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-703178592, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars become the result, so trailing chars of the last pair are
        // dropped.
        out[0] = String(decoded, 0, length)
    }

    private fun decryptStringFromTable(s: Short, i: Int, b: Byte, out: Array<Any?>) {
        // length is 16 - s*4, so s=0 gives 16 bytes and s=3 gives 4.
        val length = 16 - s * 4
        val table = tablePool
        // Reading starts at b*15+4 in the table, and the first byte is 106 - i.
        var position = b * 15 + 4
        var current = 106 - i
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        // With no table, the first value is recomputed from position and last, and position moves
        // forward by one.
        if (table == null) {
            current = position++ - last + 2
        }
        // Each step writes current, then computes the next byte as current - delta + 2. For
        // example, 100 with delta 5 gives 97. The table is read length-1 times, since the loop
        // returns right after writing the last byte.
        while (true) {
            bytes[index] = current.toByte()
            val next = index + 1
            if (index == last) {
                // ISO_8859_1 maps each byte to exactly one char from 0 to 255.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val delta = table!![position]
            position++
            index = next
            current = current - delta + 2
        }
    }

    private fun decryptStringFromPool(i: Int, s: Short, i1: Int, out: Array<Any?>) {
        // length is 31 - i*19, so i=0 gives 31 bytes and i=1 gives 12. The first byte is 83 -
        // i1*2, and reading starts at 14 - s*11.
        var current = 83 - i1 * 2
        val length = 31 - i * 19
        val pool: ByteArray? = fieldNamePool
        var position = 14 - s * 11
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        if (pool == null) {
            current = position + last
        }
        while (true) {
            // position is bumped before each write, so the first delta comes from start+1. Each
            // later byte adds that delta to the previous one.
            position++
            bytes[index] = current.toByte()
            if (index == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            current += pool!![position]
        }
    }

    /**
     * Same scheme as the other pool readers, but deltas are subtracted. The length is i*4+1, so
     * i=0 yields a single byte and never reads the pool.
     */
    private fun decryptStringFromDataPool(s: Short, i: Int, i1: Int, out: Array<Any?>) {
        var position = s * 3 + 4
        var current = i1 * 4 + 114
        val pool: ByteArray? = roundNamePool
        val length = i * 4 + 1
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        if (pool == null) {
            position++
            current = -last + current
        }
        while (true) {
            bytes[index] = current.toByte()
            if (index == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val delta = pool!![position]
            index++
            position++
            current = -delta + current
        }
    }

    // Reuses the stored state while its time stamp is recent enough, otherwise refreshes it through
    // reflection, then requires both stored values to match before running the command.
    private fun verifyAndRun(scope: CoroutineScope?, settings: Continuation<Unit>): Any? {
        val storedTime: Long
        try {
            // The same registry class, loaded with (3, 41801, 646), holds the stored time, the
            // stored state and the check method.
            val stateClass = ReflectionRegistry.loadClass(3, 41801.toChar(), 646) as Class<*>
            val first = (-fieldNamePool[35]).toByte()
            val second = fieldNamePool[6]
            val nameOut = arrayOfNulls<Any>(1)
            // Arguments from fieldNamePool bytes 35 and 6 produce the name. The same arguments are
            // used again for the check method and for the time written back.
            decryptStringFromPool(first.toInt(), first.toShort(), second.toInt(), nameOut)
            storedTime = stateClass.getField(nameOut[0] as String).getLong(null)
        } catch (e: Exception) {
            // Any reflection failure becomes a bare RuntimeException, and the cause is dropped.
            throw RuntimeException()
        }
        var recent = false
        // -1 means no time is stored, so recent stays false and the state is rebuilt.
        if (storedTime != -1L) {
            // The state counts as recent while the reflected clock value is at most stored+1974.
            // For example, stored 10000 gives a limit of 11974: a clock of 11000 reuses the state,
            // while 12000 refreshes it.
            val limit = storedTime + 1974L
            try {
                val classOut = arrayOfNulls<Any>(1)
                decryptString(22, charArrayOf(), classOut)
                val clockClass = Class.forName(classOut[0] as String)
                val methodOut = arrayOfNulls<Any>(1)
                decryptString(15, charArrayOf(), methodOut)
                val declaredMethod = clockClass.getDeclaredMethod(methodOut[0] as String)
                recent = limit >= (declaredMethod.invoke(null) as Long)
            } catch (e: Exception) {
                throw RuntimeException()
            }
        }
        var state: Array<Any?>? = null
        // Stays true on every path except a refresh that finds no Context.
        var compareValues = true
        if (recent) {
            val stateClass = ReflectionRegistry.loadClass(3, 41801.toChar(), 646) as Class<*>
            val key = fieldNamePool[6]
            val nameOut = arrayOfNulls<Any>(1)
            decryptStringFromPool(key.toInt(), key.toShort(), key.toInt(), nameOut)
            // Reuses the array saved by the refresh path. Its field name comes from
            // fieldNamePool[6] passed as all three arguments.
            state = stateClass.getField(nameOut[0] as String).get(null) as Array<Any?>?
        } else {
            val classOut = arrayOfNulls<Any>(1)
            decryptString(26, charArrayOf(), classOut)
            val providerClass = Class.forName(classOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            decryptString(18, charArrayOf(), methodOut)
            val methodName = methodOut[0] as String
            // The Context comes from a reflected static no-arg method. Its applicationContext
            // replaces it when it is non-null.
            var context = providerClass.getMethod(methodName).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            if (context != null) {
                val checkValue: Int
                try {
                    // The check value is computed by a helper method that is given this instance.
                    // The helper's class and method names come from tablePool, with arguments
                    // built from table[5] and table[5]-1.
                    val arguments = arrayOf<Any?>(this)
                    val table = tablePool!!
                    val classKey = (table[5] - 1).toByte()
                    val helperClassOut = arrayOfNulls<Any>(1)
                    decryptStringFromTable(classKey.toShort(), classKey.toInt(), table[5], helperClassOut)
                    val helperClass = Class.forName(helperClassOut[0] as String)
                    val methodKey = (table[5] - 1).toByte()
                    val methodOffset = table[5]
                    val methodSeed = (methodOffset - 1).toByte()
                    val helperMethodOut = arrayOfNulls<Any>(1)
                    decryptStringFromTable(methodKey.toShort(), methodOffset.toInt(), methodSeed, helperMethodOut)
                    checkValue = helperClass.getMethod(helperMethodOut[0] as String, Any::class.java).invoke(null, *arguments) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val labelOut = arrayOfNulls<Any>(1)
                decryptString(64, charArrayOf(), labelOut)
                val label = labelOut[0] as String
                try {
                    // Cached under 854522649. It takes Context, String, Int and Int, and is called
                    // with the context, the decoded label, checkValue and 1. It returns the new
                    // state array.
                    var checkMethod: Any? = ReflectionRegistry.methodCache.get(854522649)
                    if (checkMethod == null) {
                        val stateClass = ReflectionRegistry.loadClass(3, 41801.toChar(), 646) as Class<*>
                        val first = (-fieldNamePool[35]).toByte()
                        val second = fieldNamePool[6]
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptStringFromPool(first.toInt(), first.toShort(), second.toInt(), nameOut)
                        checkMethod = stateClass.getMethod(nameOut[0] as String, Context::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(854522649, checkMethod)
                    }
                    state = (checkMethod as Method).invoke(null, context, label, checkValue, 1) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stateClass = ReflectionRegistry.loadClass(3, 41801.toChar(), 646) as Class<*>
                val key = fieldNamePool[6]
                val stateNameOut = arrayOfNulls<Any>(1)
                decryptStringFromPool(key.toInt(), key.toShort(), key.toInt(), stateNameOut)
                // Saves the new state so that calls within the time window reuse it.
                stateClass.getField(stateNameOut[0] as String).set(null, state)
                val longValue: Long
                try {
                    val clockClassOut = arrayOfNulls<Any>(1)
                    decryptString(22, charArrayOf(), clockClassOut)
                    val clockClass = Class.forName(clockClassOut[0] as String)
                    val clockMethodOut = arrayOfNulls<Any>(1)
                    decryptString(15, charArrayOf(), clockMethodOut)
                    val declaredMethod = clockClass.getDeclaredMethod(clockMethodOut[0] as String)
                    longValue = declaredMethod.invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeClass = ReflectionRegistry.loadClass(3, 41801.toChar(), 646) as Class<*>
                val first = (-fieldNamePool[35]).toByte()
                val second = fieldNamePool[6]
                val timeNameOut = arrayOfNulls<Any>(1)
                decryptStringFromPool(first.toInt(), first.toShort(), second.toInt(), timeNameOut)
                // Stores the current clock value as the new time, which restarts the window. The
                // state is written before the time.
                timeClass.getField(timeNameOut[0] as String).set(null, longValue)
            } else {
                // Without a Context the comparison is skipped, and the command is still sent.
                compareValues = false
            }
        }
        if (compareValues) {
            // Elements 0 and 1 must be IntArrays. Only their first entries are compared, and a
            // mismatch throws with the actual value as the message, so nothing is sent.
            val values = state!!
            val expected = (values[1] as IntArray)[0]
            val actual = (values[0] as IntArray)[0]
            if (actual != expected) {
                throw RuntimeException(actual.toString())
            }
        }
        // A fresh instance built by create runs invokeSuspend directly with a successful Unit
        // result.
        val closed = create(scope, settings) as RemoteConnectionValueOnPanelClosed
        val unit = Unit
        return closed.invokeSuspend(Result.success(unit))
    }

    /**
     * value is ignored. Only the completion is new, and the setting and session are carried over
     * unchanged.
     */
    override fun create(value: Any?, settings: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val closed: RemoteConnectionValueOnPanelClosed = RemoteConnectionValueOnPanelClosed(uri, connectionValue, settings as Continuation<Any?>)
        return closed
    }

    /**
     * The entry point when the lambda runs: the receiver is taken as the scope and the completion
     * as the continuation.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return verifyAndRun(receiver as CoroutineScope?, completion as Continuation<Unit>)
    }

    companion object {
        @JvmField
        val roundNamePool: ByteArray = byteArrayOf()
        const val roundPoolOffset: Int = 39
        @JvmField
        val fieldNamePool: ByteArray = byteArrayOf()
        const val fieldPoolOffset: Int = 42
        private var tablePool: ByteArray? = byteArrayOf()
        const val poolConstant: Int = 170

        /**
         * The two round keys are passed as the last argument to the reflected round method. The
         * two mix keys are XORed into the shift term.
         */
        private var leftRoundKey: Char = '\ub3fc'
        private var rightRoundKey: Char = '\u0615'
        private var leftMixKey: Char = '\u1cc0'
        private var rightMixKey: Char = '\u9971'
    }
}
