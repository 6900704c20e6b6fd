/*
 * Schedules a job as soon as the uploader is built that moves stored debug events to the server in
 * batches. The constructor hands an UploadAction and the given policy to the task scheduler. Each
 * run reads up to 100 events, wraps them with an identifier and a timestamp in a NetworkPacket,
 * uploads it, and deletes the same events only after the upload returned success. Each run ends in
 * a Completed result carrying an UploadResult, so the policy, typed on UploadResult, can tell
 * network failures from internal ones. The companion turns network errors into ErrorReports, and
 * the helpers nested in UploadAction build the text of the success log line through cached
 * reflective calls.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.dormevan.networking.NetworkError
import com.dormevan.spidersense.domain.entities.CompleteDebugEvent
import com.dormevan.spidersense.domain.network.entities.NetworkPacket
import java.lang.reflect.Method

/**
 * Periodically reads a batch of stored debug events, uploads them as a [NetworkPacket] and
 * deletes them from local storage once the upload succeeded.
 */
class PeriodicEventUploader(
    repository: DebugEventRepository,
    timestampProvider: () -> Double,
    identifierProvider: IdentifierProvider,
    packetUploader: PacketUploader,
    schedulePolicy: SchedulePolicy<UploadResult>,
    taskScheduler: TaskScheduler,
    logger: (String) -> Unit
) : EventUploader {

    /**
     * The task is scheduled during construction with a fixed batch of 100 events per run. The
     * constructor parameters are only passed on here and are not kept as fields of the uploader.
     */
    val task: ScheduledTask =
        taskScheduler.schedule(
            schedulePolicy,
            UploadAction(
                repository,
                100,
                logger,
                identifierProvider,
                timestampProvider,
                packetUploader
            )
        )

    companion object {

        // Maps each NetworkError subtype to a severity, a readable description and an attached
        // cause. The three when expressions have no else branch, so a new subtype will not compile
        // until each of them handles it. For example, a Timeout gives WARNING, "The server did not
        // respond." and its exception, while an HttpError gives CRITICAL with its code and payload
        // but no throwable.
        fun toErrorReport(
            error: NetworkError
        ): ErrorReport =
            ErrorReport(
                tag = "PeriodicEventUploader",
                subsystem = ErrorReport.Category.NETWORK,
                level = when (error) {
                    is NetworkError.HttpError -> ErrorReport.Severity.CRITICAL
                    is NetworkError.NoInternetConnection -> ErrorReport.Severity.NOTICE
                    is NetworkError.Timeout -> ErrorReport.Severity.WARNING
                    is NetworkError.Unknown -> ErrorReport.Severity.CRITICAL
                    is NetworkError.JsonParsingError -> ErrorReport.Severity.CRITICAL
                },
                description = when (error) {
                    is NetworkError.HttpError -> {
                        val code = error.code
                        val payload = error.payload
                        "Server replied HTTP error with code $code. Error payload: $payload"
                    }
                    is NetworkError.NoInternetConnection -> {
                        "No internet connection available."
                    }
                    is NetworkError.Timeout -> {
                        "The server did not respond."
                    }
                    is NetworkError.Unknown -> {
                        "An unknown network error occurred."
                    }
                    is NetworkError.JsonParsingError -> {
                        "Error when parsing JSON of the server reply."
                    }
                },
                error = when (error) {
                    is NetworkError.HttpError -> null
                    is NetworkError.NoInternetConnection -> error.exception
                    is NetworkError.Timeout -> error.exception
                    is NetworkError.Unknown -> error.throwable
                    is NetworkError.JsonParsingError -> error.throwable
                }
            )
    }

    /**
     * The result one run hands to the schedule policy. Network means the upload failed. Internal
     * means reading events, getting the identifier or deleting failed. Success is returned only
     * when every step passed.
     */
    sealed class UploadResult {
        sealed class Failure : UploadResult() {
            object Network : Failure()
            object Internal : Failure()
        }

        object Success : UploadResult()
    }

    /**
     * Performs one upload pass per run. The repository receives batchSize as a Long limit on how
     * many events to read.
     */
    private class UploadAction(
        private val repository: DebugEventRepository,
        private val batchSize: Int,
        private val logger: (String) -> Unit,
        private val identifierProvider: IdentifierProvider,
        private val timestampProvider: () -> Double,
        private val packetUploader: PacketUploader
    ) : ScheduledTask.Action<UploadResult> {

        /**
         * Runs read, identify, upload and delete in this order, and returns at the first failure
         * after reporting its error. Because deletion comes after the upload, events leave storage
         * only once the upload returned success. A failed deletion leaves already uploaded events
         * stored and is reported as Internal, not Network.
         */
        override suspend fun run(): ScheduledTask.Result<out UploadResult> {
            val events: List<CompleteDebugEvent> =
                when (val readOutcome = repository.getEvents(batchSize.toLong())) {
                    is Outcome.Error -> {
                        ErrorReporter.report(readOutcome.error)
                        return ScheduledTask.Result.Completed(UploadResult.Failure.Internal)
                    }
                    is Outcome.Success -> readOutcome.value
                }
            // An empty batch is not handled specially: a packet with zero events is still built
            // and uploaded.
            logger("Read ${events.size} events from local storage.")

            val identifier: String =
                when (val identifierOutcome = identifierProvider.getIdentifier()) {
                    is Outcome.Error -> {
                        ErrorReporter.report(identifierOutcome.error)
                        return ScheduledTask.Result.Completed(UploadResult.Failure.Internal)
                    }
                    is Outcome.Success -> identifierOutcome.value
                }
            // The timestamp is taken after the events and the identifier were read, just before
            // the upload.
            val packet = NetworkPacket(identifier, timestampProvider(), events)

            when (val uploadOutcome = packetUploader.upload(packet)) {
                is Outcome.Error -> {
                    // Only upload errors go through toErrorReport. Repository and identifier
                    // errors are reported as they come.
                    ErrorReporter.report(toErrorReport(uploadOutcome.error))
                    return ScheduledTask.Result.Completed(UploadResult.Failure.Network)
                }
                is Outcome.Success -> Unit
            }

            // The exact list that was uploaded is passed for deletion, rather than a new query.
            when (val deleteOutcome = repository.deleteEvents(events)) {
                is Outcome.Error -> {
                    ErrorReporter.report(deleteOutcome.error)
                    return ScheduledTask.Result.Completed(UploadResult.Failure.Internal)
                }
                is Outcome.Success -> {
                    // decodeLookup fills this one-element array with the text that is logged first
                    // on success. Its length argument is 36 minus the scroll bar size shifted
                    // right by 8.
                    val decoded = arrayOfNulls<Any>(1)
                    decodeLookup(36 - (ViewConfiguration.getScrollBarSize() shr 8), intArrayOf(), decoded)
                    logger((decoded[0] as String).intern())
                    // After that line, logs the categories of each uploaded event on its own
                    // tab-indented line.
                    for (event in events) {
                        logger("\t${event.categories}")
                    }
                }
            }

            return ScheduledTask.Result.Completed(UploadResult.Success)
        }

        companion object {
            /**
             * The byte table decodeName reads from.
             */
            private val EMPTY_BYTES: ByteArray = byteArrayOf()
            const val KEY_SEED: Int = 234

            /**
             * Key table for decodeLookup. Each entry passes through invokeLookup before it is
             * used, and the whole table is transformed twice per call.
             */
            private var lookup: IntArray? = intArrayOf()

            /**
             * Builds a string from [source], starting at a value derived from [third] and adding
             * one byte of the source table for each following character.
             */
            private fun decodeName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
                // With second equal to 0, as passed from decodeLookup, size is 1 and last is 0.
                // The loop therefore writes one byte and returns on its first pass, before reading
                // from source.
                val size = 1 - second * 3
                val source = EMPTY_BYTES
                var current = third * 2 + 116
                var sourceIndex = 3 - first * 2
                val decoded = ByteArray(size)
                val last = size - 1
                var i: Int
                if (source == null) {
                    current = last + sourceIndex
                    i = 0
                } else {
                    i = 0
                }
                while (true) {
                    sourceIndex++
                    decoded[i] = current.toByte()
                    if (i == last) {
                        // The String(byte[], hibyte) constructor maps each byte, taken as
                        // unsigned, to one char with a zero high byte.
                        out[0] = java.lang.String(decoded, 0).toString()
                        return
                    }
                    i++
                    current += source[sourceIndex]
                }
            }

            /**
             * Block-decodes [data] with the transformed [lookup] keys and stores the first
             * [length] characters as a string in [out].
             */
            private fun decodeLookup(length: Int, data: IntArray, out: Array<Any?>) {
                val state = BlockCipherState()
                val block = CharArray(4)
                // Holds two chars per int of data, because each block reads two ints and writes
                // four 16-bit chars.
                val chars = CharArray(data.size * 2)

                var sizeSource = lookup
                if (sizeSource != null) {
                    val transformed = IntArray(sizeSource.size)
                    for (i in sizeSource.indices) {
                        transformed[i] = invokeLookup(sizeSource[i])
                    }
                    sizeSource = transformed
                }
                // keysCopy is sized from one transformation of lookup and then filled from a
                // second one, so invokeLookup runs twice for every entry.
                val keysCopy = IntArray(sizeSource!!.size)

                var copySource = lookup
                if (copySource != null) {
                    val transformed = IntArray(copySource.size)
                    for (i in copySource.indices) {
                        transformed[i] = invokeLookup(copySource[i])
                    }
                    copySource = transformed
                }
                System.arraycopy(copySource, 0, keysCopy, 0, keysCopy.size)

                state.index = 0
                // Each pass handles one block of two ints. Keys are transformed before the rounds
                // and again after the output chars are produced, so every block sees a different
                // key table.
                while (state.index < data.size) {
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    // Rebuilds each int from its high and low 16-bit chars. For example, data
                    // 0x00120034 splits into chars 0x12 and 0x34 and gives left 0x00120034 again.
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    BlockCipherState.transformKeys(keysCopy)

                    // In each of the sixteen rounds, left is XORed with keysCopy[round] and mixed
                    // by roundFunction. A reflectively loaded method then combines the result with
                    // the state; that value becomes the new right half and the old right becomes
                    // left.
                    for (round in 0 until 16) {
                        state.left = state.left xor keysCopy[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val roundValue: Int = try {
                            // The Method is resolved once and cached under a fixed key, so later
                            // rounds and calls skip class loading and getMethod.
                            var method = ReflectionCache.methodCache.get(-1624467228)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    12 - Color.blue(0),
                                    View.resolveSize(0, 0).toChar(),
                                    590 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-1624467228, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the called method.
                            // Rethrowing the cause surfaces the original exception, and a
                            // throwable without a cause is rethrown as it is.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        state.left = state.right
                        state.right = roundValue
                    }

                    // Swaps the halves back after the last round, then XORs them with keys 16 and
                    // 17. keysCopy must therefore hold at least 18 entries.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor keysCopy[16]
                    state.left = state.left xor keysCopy[17]

                    // ushr keeps the high char unsigned, and toChar keeps only the low 16 bits of
                    // each half.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()

                    BlockCipherState.transformKeys(keysCopy)
                    chars[state.index * 2] = block[0]
                    chars[state.index * 2 + 1] = block[1]
                    chars[state.index * 2 + 2] = block[2]
                    chars[state.index * 2 + 3] = block[3]

                    // Advances the block index of the state.
                    try {
                        var method = ReflectionCache.methodCache.get(-1372709921)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                TextUtils.getOffsetAfter("", 0) + 14,
                                (7348 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 632
                            ) as Class<*>
                            // decodeName receives zero for all three of its inputs and writes the
                            // method name into name[0].
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second, second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1372709921, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }

                // Only the first length chars form the result, so length must not exceed
                // chars.size.
                out[0] = String(chars, 0, length)
            }

            /**
             * Passes one key through a reflectively loaded static method that takes an int. The
             * Method is cached under its own key, as the other reflective calls do, and failures
             * are unwrapped the same way.
             */
            private fun invokeLookup(value: Int): Int {
                try {
                    var method = ReflectionCache.methodCache.get(-1027902053)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            AndroidCharacter.getMirror('0').code + 1093
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1027902053, method)
                    }
                    return (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }
    }
}
