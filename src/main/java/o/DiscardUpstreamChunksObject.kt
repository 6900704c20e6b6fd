/*
 * A stateless singleton that binds a holder's three components straight from the holder's own
 * slot, with no size argument, tag or callback.
 */
package o

internal final class DiscardUpstreamChunksObject : connectToServices(1), Function1<CodecTypeHolder, Unit> {

    companion object {
        @JvmField
        val INSTANCE = DiscardUpstreamChunksObject()
    }

    override fun invoke(holder: CodecTypeHolder): Unit {
        bindHolder(holder)
        return Unit
    }

    fun bindHolder(cth: CodecTypeHolder) {
        cth.primaryComponent.bind(cth.slot.binding)
        cth.primaryLocales.bind(cth.slot.style)
        cth.locales.bind(cth.slot.value)
    }
}
