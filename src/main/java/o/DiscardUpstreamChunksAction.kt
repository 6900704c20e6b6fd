/*
 * Binds a CodecTypeHolder's primary, locale and usage components from slots picked by this
 * object's constructor state, then gives the holder a new LocaleTag and registers a
 * CodecTypeCallback for it. invoke only forwards to bindHolder, so both entry points do the same
 * work.
 */
package o

internal final class DiscardUpstreamChunksAction : connectToServices, Function1<CodecTypeHolder, Unit> {

    private val cache: IndexLookup<Int, Int>?

    private val searchSlot: CodecSlot

    private val curIndex: CodecSlot

    private val placeHolder: ChunkInfo

    private val textSlot: CodecSlot

    private val slot: CodecSlot

    constructor(
        cache: IndexLookup<Int, Int>?,
        curIndex: CodecSlot,
        searchSlot: CodecSlot,
        placeHolder: ChunkInfo,
        textSlot: CodecSlot,
        slot: CodecSlot
    ) : super(1) {
        this.cache = cache
        this.curIndex = curIndex
        this.searchSlot = searchSlot
        this.placeHolder = placeHolder
        this.textSlot = textSlot
        this.slot = slot
    }

    override fun invoke(holder: CodecTypeHolder): Unit {
        bindHolder(holder)
        return Unit
    }

    fun bindHolder(cth: CodecTypeHolder) {
        // Without an index mapping the search slot supplies the binding.
        val source = if (cache != null) curIndex else searchSlot
        cth.primaryComponent.bind(source.altBinding)
        // Both locale bindings pass the same 32.0f value through ReadableDimension.toPx.
        cth.primaryLocales.bind(cth.slot.style, ReadableDimension.toPx(32.0f))
        cth.locales.bind(cth.slot.value, ReadableDimension.toPx(32.0f))

        val usage = cth.usageComponent
        // isEnabled is checked on every call, so the chosen slot can differ between calls.
        val usageSlot = if (placeHolder.isEnabled()) textSlot else slot
        usage.bind(usageSlot.binding)

        // The cast throws ClassCastException if the factory returns another type.
        val tag = LocaleTag.tagFactory.create() as LocaleTag
        cth.tagBinding = tag
        cth.typeList.add(CodecTypeCallback(cth, tag))
    }
}
