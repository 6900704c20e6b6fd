/*
 * Wraps a supplied function as a Function0 whose invoke calls it and casts its result to
 * `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl`.
 */
package o

class PreLaunchDestinationTask(private val destination: Function0<Any?>) : connectToServices(0), Function0<`lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl`> {

    override fun invoke(): `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl` = resolveExoPlayer()

    // เรียก destination แล้วแปลงผลลัพธ์เป็น owner
    fun resolveExoPlayer(): `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl` {
        // The cast throws if destination returns null or a value of another type.
        return destination.invoke() as `lambda$new$2$androidx_media3_exoplayer_ExoPlayerImpl`
    }
}
