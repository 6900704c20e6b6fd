/*
 * Runs a worker thread that reads raw integer samples in a loop, converts each to a decibel value
 * and passes both arrays to a callback. It also offers a builder that plays queued sample data
 * through an AudioTrack owned by a QueueThread subclass. The worker keeps looping until quit()
 * clears its flag, and errors do not end the loop. The builder's start() always stops any previous
 * monitor before creating a new one. write() drops data while no monitor exists.
 */
package o

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.AudioTrack
import kotlin.math.log10
import kotlin.math.pow

abstract class SplitParallelSampleBandwidthEstimator {
    abstract class SampleWorker(
        name: String,
        private val onSamples: (IntArray, FloatArray) -> Unit,
        private val handlerCallback: (Throwable) -> Unit
    ) : Thread() {
        /**
         * Volatile so that a quit() call made from another thread is seen by the loop in run().
         */
        @Volatile
        private var running = false
        private val threadName = name
        private val sampleCount = 2
        private val samples = IntArray(2)
        private val buffer = FloatArray(2)
        /**
         * Scale factor applied before the logarithm; it evaluates to 2500 / 31622.78, about
         * 0.0791.
         */
        private val rate = 2500.0 / (10.0.pow(4.5))

        abstract fun readSamples()

        /**
         * Returns the live array, not a copy. The next loop iteration overwrites its contents.
         */
        fun value(): IntArray {
            return samples
        }

        override fun run() {
            // Applies priority and name to the thread executing run(), which is this worker.
            Thread.currentThread().run {
                priority = 1
                name = threadName
            }
            running = true

            while (running) {
                try {
                    readSamples()

                    // Fills the shared buffer in place, so the callback gets the same two arrays
                    // on every iteration.
                    samples.forEachIndexed { index, i -> buffer[index] = sampleScale(i) }

                    onSamples.invoke(samples, buffer)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    handlerCallback(e)
                }
            }

        }

        // Converts a raw sample to decibels; non-positive samples are clamped to a small value
        private fun sampleScale(raw: Int): Float {
            val origin = if (raw <= 0f) 0.0001f else raw.toFloat()
            // For example, a raw value of 1000 becomes 79.06, whose log10 of 1.898 times 20 gives
            // about 37.96. A raw value of 0 gives about -102.04.
            val log = log10(origin * rate)
            return log.toFloat() * 20f
        }

        fun quit() {
            running = false
        }

    }

    protected var handler: SampleWorker? = null

    /**
     * Only sets the flag, so the worker exits after its current iteration, including any blocking
     * readSamples().
     */
    fun stopSampling() {
        handler?.quit()
        handler = null
    }

    class Builder {
        private var audioMonitor: AudioMonitor? = null

        fun start(audioInfo: AudioInfo) {
            stop()

            if (audioMonitor == null) {
                // The monitor's error callback is this builder's stop().
                audioMonitor = AudioMonitor(audioInfo) { stop() }
            }
        }

        fun write(dataInfo: SampleData) {
            val monitor = audioMonitor ?: return
            // Data is silently discarded when no monitor is running.
            monitor.queue()?.offer(dataInfo)
        }

        fun stop() {
            audioMonitor ?: return
            audioMonitor!!.shutdown()
            audioMonitor = null
        }

        class AudioMonitor(
            info: AudioInfo,
            errorCallback: (Throwable) -> Unit
        ) : QueueThread("AudioMonitoring", 1) {

            private var audioTrack: AudioTrack? = null

            init {
                // The queue thread starts before the track exists; consume() guards against the
                // missing track.
                start()
                val encoding = if (info.type)
                    AudioFormat.ENCODING_PCM_FLOAT
                else
                    AudioFormat.ENCODING_PCM_16BIT
                val bufferSize = AudioRecord.getMinBufferSize(
                    info.sampleRate,
                    info.channelConfig().value(),
                    encoding
                )
                // A non-positive size skips track creation entirely, leaving audioTrack null so
                // every consume() returns early.
                if (bufferSize > 0) {
                    // Tries up to 10 times to create and start the track
                    for (i in 0..9) {
                        var track: AudioTrack? = null
                        try {
                            track =
                                AudioTrack.Builder()
                                    .setPerformanceMode(AudioTrack.PERFORMANCE_MODE_LOW_LATENCY)
                                    .setBufferSizeInBytes(bufferSize)
                                    .setTransferMode(AudioTrack.MODE_STREAM)
                                    .setAudioAttributes(
                                        AudioAttributes.Builder()
                                            .setUsage(AudioAttributes.USAGE_MEDIA)
                                            .build()
                                    )
                                    .setAudioFormat(
                                        AudioFormat.Builder()
                                            .setEncoding(encoding)
                                            .setSampleRate(info.sampleRate)
                                            .setChannelMask(info.channelConfig().value())
                                            .build()
                                    )
                                    .build()
                            track.apply {
                                setPlaybackRate(info.sampleRate)
                                play()
                            }
                            audioTrack = track
                            break
                        } catch (e: IllegalStateException) {
                            track?.release()
                            errorCallback.invoke(e)
                        } catch (e: UnsupportedOperationException) {
                            track?.release()
                            errorCallback.invoke(e)
                        }
                        // The pause runs on the constructing thread, so ten failures block the
                        // caller for about one second.
                        Thread.sleep(100)
                    }
                }
            }

            override fun consume(dataInfo: SampleData) {
                // Drops the data unless a track exists and is initialized.
                if (audioTrack?.state != AudioTrack.STATE_INITIALIZED) return
                audioTrack?.write(dataInfo.value(), 0, dataInfo.size())
            }

            /**
             * Releases the track and clears it, so any later consume() call does nothing.
             */
            override fun value() {
                if (audioTrack == null) return
                audioTrack!!.release()
                audioTrack = null
            }

        }

    }

}
