package o

import androidx.compose.ui.geometry.Offset

internal class PackedValueSetter(
    private var flag: Boolean,
    private val reader: getReadIndex,
    private val source: maybeUpdateSourceInfo,
    private val round: isRound<Boolean>,
) : connectToServices(1), Function1<Any?, Any> {
    /**
     * Any argument that is not an Offset, including null, throws on the cast
     * before set runs; the result is always Unit.
     */
    override fun invoke(argument: Any?): Any { set((argument as Offset).ForegroundServiceStartNotAllowedException); return Unit }

    // Both calls run only while the flag is set; the state is reset to false either way.
    fun set(packedValue: Long) { if (flag) { reader.value(); source.createSpecializedTypeReference() }; BaseMediaChunkIterator.value(round, false) }
}
