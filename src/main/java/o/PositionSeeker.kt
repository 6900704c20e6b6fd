package o

import androidx.compose.ui.geometry.Offset

internal class PositionSeeker(
    private val flag: Boolean,
    private val reader: getReadIndex,
    private val source: maybeUpdateSourceInfo,
    private val round: isRound<Boolean>,
) : connectToServices(1), Function1<Any?, Any> {
    /**
     * Any argument that is not an Offset, including null, throws on the cast
     * before seek runs; the result is always Unit.
     */
    override fun invoke(argument: Any?): Any { seek((argument as Offset).ForegroundServiceStartNotAllowedException); return Unit }

    // Both calls run only while the flag is set; the state is reset to false either way.
    fun seek(packedValue: Long) { if (flag) { reader.ForegroundServiceStartNotAllowedException(); source.getArrayClass() }; BaseMediaChunkIterator.value(round, false) }
}
