package o

class EntryListView {
    companion object {
        @JvmStatic
        fun render(
            entries: List<ListEntry>,
            onSelect: Callback<in Int, VoidResult>,
            onToggle: Callback<in Boolean, VoidResult>,
            flag: Boolean,
            context: RenderContext,
            changed: Int,
            defaults: Int
        ) {
            val group = context.startGroup(-2020246232)
            // Bit 3 of the defaults mask means the flag was not passed and falls back to false.
            val resolvedFlag = if ((defaults and 8) != 0) false else flag

            class ContentBlock : ArityLambda(2), Callback2<Any?, Any?, Any> {
                fun draw(groupContext: RenderContext, groupChanged: Int) {
                    // Skip only when bit 1 is set, bits 0 and 3 are clear, and the context allows
                    // skipping.
                    if ((groupChanged and 11) == 2 && groupContext.canSkip()) {
                        groupContext.skipGroup()
                        return
                    }
                    // Forwards the change bits in 0x70, 0x380 and 0x1c00 unchanged and always sets
                    // bit 3 (8).
                    EntryListBody.render(
                        entries, onSelect, onToggle, resolvedFlag, groupContext,
                        8 or (changed and 0x70) or (changed and 0x380) or (changed and 0x1c00), 0
                    )
                }

                override fun invoke(p1: Any?, p2: Any?): Any {
                    draw(p1 as RenderContext, (p2 as Number).toInt())
                    return VoidResult.INSTANCE
                }
            }

            ContentFrame.show(
                false, null,
                GroupedBlocks.wrap(group, 339207263, true, ContentBlock()) as Callback2<Any?, Any?, Any?>,
                group, 384, 3
            )
            val scope = group.endGroup()
            // With no scope returned, no restart block is registered.
            if (scope != null) {
                class RestartBlock : ArityLambda(2), Callback2<Any?, Any?, Any> {
                    private fun restart(restartContext: RenderContext) {
                        // Re-pack the parameter state bits for the restarted call.
                        val flags = changed or 1
                        val low = flags and 0x12492492
                        val high = flags and 0x24924924
                        val rest = flags and 0xc9249249.toInt()
                        // Within each 3-bit group, a lone high bit moves down one place and a set
                        // low bit keeps the high bit. For example, 0b100 becomes 0b010, while
                        // 0b110 stays 0b110.
                        val updated = low or (high shr 1) or rest or ((low shl 1) and high)
                        render(entries, onSelect, onToggle, resolvedFlag, restartContext, updated, defaults)
                    }

                    override fun invoke(p1: Any?, p2: Any?): Any {
                        val restartContext = p1 as RenderContext
                        p2 as Number
                        restart(restartContext)
                        return VoidResult.INSTANCE
                    }
                }
                scope.setRestartBlock(RestartBlock())
            }
        }
    }
}
