/*
 * Shows stateText with stateLong as the third argument, adding a preset weight and default
 * alignment, unless the composer skips the call. Invoke passes its three arguments straight to
 * showContent and then returns the shared VoidResult.
 */
package o

internal class AdRequestFactory(
    private val stateText: String,
    private val stateLong: Long,
    private val stateValue: Int
) : ArityLambda(3), TernaryFunction<ContentScope, UiComposer, Int, VoidResult> {
    override fun invoke(p1: ContentScope, p2: UiComposer, p3: Int): VoidResult {
        this.showContent(p1, p2, p3)
        val result = VoidResult.INSTANCE
        return result
    }

    fun showContent(scope: ContentScope, composer: UiComposer, changed: Int) {
        NullChecks.checkParameter(scope, "")
        // Nothing changed: let the composer skip this content if it can.
        if (changed and 0x51 == 16) {
            if (composer.canSkip()) {
                composer.skipToEnd()
                return
            }
        }
        // Weight and alignment are looked up only when the call is not skipped, and they go into
        // the sixth and tenth argument slots.
        val weight = TextWeight.Presets.weight()
        // The flags argument keeps bits 13 to 15 of stateValue (shr 12, then and 0xE) and ORs in
        // 0x30000. For stateValue 0x6000 that gives 6, so the flags are 0x30006.
        val alignment = TextAlignment.of(TextAlignment.Defaults.value())
        // The last argument is the bitmask of parameters left at their defaults.
        TextViews.showText(
            this.stateText,
            null,
            this.stateLong,
            0L,
            null,
            weight,
            null,
            0L,
            null,
            alignment,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            (this.stateValue shr 12 and 0xE) or 0x30000,
            0,
            130522
        )
    }
}
