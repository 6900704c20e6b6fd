/*
 * Forwards a selected position, together with the chunk count, to the fragment's static
 * chunk-selection handler.
 */
package o

import kotlin.jvm.internal.Lambda

class ChunkSelector(
    private val fragment: OnboardingFragment,
    private val chunks: List<OnboardingChunk>,
) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        // A non-numeric argument throws ClassCastException, and toInt truncates fractional values.
        return select((arg as Number).toInt())
    }

    fun select(position: Int) {
        OnboardingFragment.onChunkSelected(this.fragment, position, this.chunks.size)
    }
}
