package o

internal object AdaptorInvoker : AbstractLambda(4), FourArgFunction<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // A wrong argument type throws ClassCastException here; p4 may be any Number and is
        // narrowed to Int.
        render(p1 as ContentModel, p2 as Map<String, ContentEntry>, p3 as ComposeContext, (p4 as Number).toInt())
        return UnitValue
    }

    /**
     * Example: changed 0x0f becomes (0x0f and 0xe) or 0x40 = 0x4e.
     */
    fun render(model: ContentModel, entries: Map<String, ContentEntry>, composer: ComposeContext, changed: Int) {
        // passes on bits 1-3 of the flags with bit 6 set, and no defaults
        MapContentRenderer.render(model, entries, composer, changed and 0xe or 0x40, 0)
    }
}
