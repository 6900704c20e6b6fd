/*
 * Sends a battery level to the medallion as a single command. invoke passes through
 * invokeSuspendInternal, which builds a fresh instance via create and runs invokeSuspend with a
 * successful Unit result. invokeSuspend wraps a BATTERY_LEVEL MedallionSingleCmd in a
 * CommunicationMessage, wraps that in the imported message adapter and hands it to
 * RemoteConnection.Channel.send for the owning channel. Between steps, two companion counters are
 * recomputed from each other with bitwise arithmetic, and the parity of some results picks the
 * branch taken.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DIVISION_BY_ZERO")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.medallion.MedallionSingleCmdOuterClass
import o.OutgoingMessage as MessageAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that sends the battery level to the medallion as a single command. */
internal class SendBatteryLevel(
    private val batteryLevel: Int,
    private val owner: RemoteConnection.Channel,
    completion: Continuation<in SendBatteryLevel>
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {
        /**
         * These counters live in the companion object, so every instance and every thread reads
         * and overwrites the same two values; each update derives one counter from the other and
         * reduces it with % 128.
         */
        private companion object {
            private var callCounter = 1
            private var stepCounter = 0
        }
        private var pending=0
    /**
     * Runs in a single step with no suspension point, so it either returns Unit after sending or
     * throws.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val entrySeed = stepCounter
        val entryAnd = entrySeed and 0x75
        val entryShift = ((entrySeed xor 0x75) or entryAnd) shl 1
        val entryNeg = -((entrySeed or 0x75) and entryAnd.inv())
        val entrySum = (entryShift xor entryNeg) + ((entryNeg and entryShift) shl 1)
        callCounter = entrySum % 128
        // A failed resume result skips building and sending entirely and falls through to the
        // rethrow at the end.
        if (!result.isFailure) {
            val command = MedallionSingleCmdOuterClass.MedallionSingleCmd.newBuilder()
                .setAction(MedallionSingleCmdOuterClass.MedallionSingleCmd.ActionType.BATTERY_LEVEL)
                .setBatteryLevel(batteryLevel)
            val buildSeed = stepCounter
            val buildAnd = buildSeed and 0x79
            val buildOr = -(-((buildSeed xor 0x79) or buildAnd))
            val buildSum = (buildAnd xor buildOr) + ((buildOr and buildAnd) shl 1)
            callCounter = buildSum % 128
            val build = command.build()
            // The message type must match the filled field, MESSAGE_MEDALLION_SINGLE_COMMAND with
            // setMedallionSingleCmd, so the receiver can tell which payload to read.
            val message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_MEDALLION_SINGLE_COMMAND)
                .setMedallionSingleCmd(build)
                .build()
            val channel = owner
            val adapter = MessageAdapter(message)
            val sendSeed = callCounter
            val sendAnd = sendSeed and 0x5b
            val sendOr = -(-((sendSeed xor 0x5b) or sendAnd))
            val sendSum = (sendAnd and sendOr) + (sendOr or sendAnd)
            stepCounter = sendSum % 128
            // The message goes out on the channel captured as owner when this instance was
            // created.
            RemoteConnection.Channel.send(channel, adapter)
            val doneSeed = callCounter
            val doneShift = (doneSeed or 0x4f) shl 1
            val doneNeg = -((doneSeed.inv() and 0x4f) or (doneSeed and 0x4f.inv()))
            val doneSum = (doneShift xor doneNeg) + ((doneNeg and doneShift) shl 1)
            stepCounter = doneSum % 128
            if (doneSum % 2 != 0) {
                // Deliberately throws ArithmeticException on this path.
                33 / 0
            }
            return Unit
        }
        val failSeed = stepCounter
        val failSum = (failSeed and 0x3d) + (failSeed or 0x3d)
        callCounter = failSum % 128
        // exceptionOrNull is non-null for any failed Result, and only failures reach this line, so
        // the !! always holds here.
        throw result.exceptionOrNull()!!
    }
    /**
     * Each call runs a new instance from create rather than this one, bound to the given
     * continuation and started with Result.success(Unit).
     */
    private fun invokeSuspendInternal(p1: CoroutineScope, p2: Continuation<in Unit>): Any? {
        val entrySeed = stepCounter
        val entryAdd = ((entrySeed or 0x5e) shl 1) - (entrySeed xor 0x5e)
        val entrySum = ((entryAdd or -1) shl 1) - entryAdd.inv()
        callCounter = entrySum % 128
        val outcome: Any?
        if (entrySum % 2 == 0) {
            val lambda = create(p1, p2) as SendBatteryLevel
            lambda.invokeSuspend(Result.success(Unit))
            // Deliberately throws NullPointerException on this path.
            throw NullPointerException()
        } else {
            val lambda = create(p1, p2) as SendBatteryLevel
            outcome = lambda.invokeSuspend(Result.success(Unit))
        }
        val exitSeed = stepCounter
        val exitSum = (((exitSeed xor 0x4f) or (exitSeed and 0x4f)) shl 1) -
            (-((exitSeed.inv() and 0x4f) or (exitSeed and 0x4f.inv()))).inv() - 1
        callCounter = exitSum % 128
        return outcome
    }
    /**
     * The value argument is ignored; the new instance copies only batteryLevel and owner, so each
     * run starts from the same inputs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val level = batteryLevel
        val lambda = SendBatteryLevel(level, owner, completion as Continuation<Any?>)
        val createSeed = callCounter
        val createXor = (createSeed and 0x2b.inv()) or (createSeed.inv() and 0x2b)
        val createCarry = -(-((createSeed and 0x2b) shl 1))
        val createSum = (createXor and createCarry) + (createCarry or createXor)
        stepCounter = createSum % 128
        // For example, if callCounter is 120, exitSum is 137 and stepCounter becomes 137 % 128 =
        // 9, replacing the value just computed from createSum.
        val exitSum = callCounter + 17
        stepCounter = exitSum % 128
        return lambda
    }
    /**
     * Called through Function2; p1 must be a CoroutineScope and p2 a Continuation, otherwise the
     * casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val seed = callCounter
        val shifted = (seed or 0x25) shl 1
        val negated = -(seed xor 0x25)
        val sum = ((shifted or negated) shl 1) - (negated xor shifted)
        stepCounter = sum % 128
        if (sum % 2 != 0) {
            val outcome = invokeSuspendInternal(p1 as CoroutineScope, p2 as Continuation<Unit>)
            // Deliberately throws ArithmeticException on this path.
            88 / 0
            return outcome
        }
        return invokeSuspendInternal(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }
}
