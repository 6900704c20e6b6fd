/*
 * Renders a seek indicator using the position and flag suppliers, unless the input is unchanged
 * and a layout request lets the whole group be skipped.
 */
package o

internal object PendingSeekHandler : FunctionBase(2), TwoArgFunction<UiComposer, Int, NoResult> {
    fun render(composer: UiComposer, changed: Int) {
        // Unchanged input: the content may be skipped
        if ((changed and 11) == 2) {
            val isLayoutRequested = composer.isLayoutRequested()
            if (isLayoutRequested) {
                composer.skipToGroupEnd()
                return
            }
        }
        SeekIndicator.show(null, SeekPositionSupplier, SeekFlagSupplier, composer, 432, 1)
    }

    override fun invoke(composer: UiComposer, changed: Int): NoResult {
        render(composer, changed)
        return NoResult
    }
}
