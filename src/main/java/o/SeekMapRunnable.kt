/*
 * Defers TrackOutputs.seekTo with the stored output and position until run.
 */
package o

class SeekMapRunnable(private val output: TrackOutputs, private val value: SeekPosition): Runnable {

    override fun run() {
        TrackOutputs.seekTo(output, value)
    }
}
