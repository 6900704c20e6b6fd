/*
 * Builds a Size from two floats derived from a PriorityTaskManager$PriorityTooLowException and
 * passes it, with the stored round, to _3.SuppressLint.
 */
package o

import androidx.compose.ui.geometry.Size

internal final class TrackSampleListener(round: isRound<Size>) : connectToServices(1), Function1<Any?, Any?> {
    
    private var round: isRound<Size> = round

    override fun invoke(o: Any?): Any {
        value(o as `PriorityTaskManager$PriorityTooLowException`)
        return Unit
    }

    fun value(execute : `PriorityTaskManager$PriorityTooLowException`) {
        val isround = round
        val execute2 = execute.TargetApi()
        val b2LittleEndian : Float = areEqual.TargetApi(execute2)
        val execute3 = execute.TargetApi()

        // floatToIntBits gives the raw float bits, and toLong sign-extends them, which is why the
        // low half is masked when packing.
        val j : Long = (java.lang.Float.floatToIntBits(b2LittleEndian)).toLong()
        val b3LittleEndian : Float = areEqual.SuppressLint(execute3).toFloat()
        val i : Long = (java.lang.Float.floatToIntBits(b3LittleEndian)).toLong()
        // Packs both float bit patterns into one long: first value in the high 32 bits, second in the low 32 bits
        val size = Size.SuppressLint((j shl 32) or (i and 4294967295L))
        _3.SuppressLint(isround, size)
    }
}
