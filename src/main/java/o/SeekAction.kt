package o

import com.calmezo.ui.player.PlayerFragmentViewModel

// Bound reference to PlayerFragmentViewModel.seekTo, described by name and JVM signature.
internal class SeekAction(model: Any?) :
    BoundReference(1, model, PlayerFragmentViewModel::class.java, "seekTo", "seekTo\$app_productionRelease(F)V", 0),
    (Any?) -> Any? {
    private fun seek(f: Float) {
        (receiver as PlayerFragmentViewModel).seekTo(f)
    }

    override fun invoke(p1: Any?): Any? {
        // Any Number is narrowed to Float; a non-Number or null argument throws
        // ClassCastException.
        seek((p1 as Number).toFloat())
        return Unit
    }

}
