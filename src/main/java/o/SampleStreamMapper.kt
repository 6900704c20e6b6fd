/*
 * Maps an input to a getUriIndices value built from a Long whose high 32 bits carry a difference
 * derived from round and the two stored values.
 */
package o

internal class SampleStreamMapper(
    private val startValue: ColorTransforms.ServiceStartNotAllowedException,
    private val endValue: ColorTransforms.ServiceStartNotAllowedException,
    private val round: isRound<Float>
) : connectToServices(1), Function1<UnknownNull, getUriIndices> {
    override fun invoke(input: UnknownNull): getUriIndices {
        return getUriIndices.SuppressLint(toIndex(input))
    }

    fun toIndex(unknownNull: UnknownNull): Long {
        val floatValue = _3.SuppressLint(round).toFloat()
        // toInt truncates toward zero, so 10.7 minus 2 minus 3 gives 5, which is then shifted into
        // the high bits.
        val j = (floatValue - startValue.value - endValue.value).toInt().toLong()

        // x in the high 32 bits, y is 0
        return getUriIndices.TargetApi(j shl 32)
    }
}
