/*
 * Draws one selectable tab per loader inside a composition, marking selected the tab whose
 * position equals selectedIndex. For each loader it builds a modifier from textField, a remembered
 * click callback that reports the loader's position to released, and tab content, then hands all
 * of these to SelectableTab.Tab.
 */
package o

import androidx.compose.ui.ZIndexElement

internal class AdsLoaderDispatcher(
    private val loaders: List<AdsLoader>,
    private val selectedIndex: Int,
    private val textField: TextFieldState,
    private val released: (Int) -> Unit,
    private val changedFlags: Int,
    private val enabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(c: Composer, i: Int) {
        // The whole body is skipped only when the change bits in i show nothing changed and the
        // composer allows skipping.
        if ((i and 11) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            var index = 0
            loaders.forEach {
                // Index starts at 0 and only grows by one, so a negative value means it wrapped
                // past Int.MAX_VALUE.
                if (index < 0) throw ArithmeticException("Index overflow has happened.")
                val isSelected = index == selectedIndex
                val componentType = SetTargetFragmentUsageViolation.getComponentType()
                val componentType1 = SetTargetFragmentUsageViolation.getComponentType()
                val modifier = textField.value(
                    OutlinedTextFieldMeasurePolicy.applyDimension(
                        Modifier.then(ZIndexElement(4.0F)),
                        Dimension.value(0.0F),
                    ),
                    ItemAlignment.Default,
                )
                // Remembered click callback, recreated when the callback or the item index changes
                c.startReplaceableGroup(511388516)
                val invalid = c.changed(released) or c.changed(index)
                var callback = c.rememberedValue()
                // The callback is rebuilt on first composition, when no value is remembered yet,
                // or when released or index changed; otherwise the remembered instance is reused.
                if (invalid || callback === Composer.Empty) {
                    callback = IndexedCallback(
                        released = released,
                        index = index,
                    )
                    c.updateRememberedValue(callback)
                }
                c.endReplaceableGroup()
                val onClick = callback as () -> Unit
                val content = ComposableLambdas.composableLambda(
                    c,
                    1723961712,
                    true,
                    AdsLoaderTabContent(it, isSelected),
                ) as (Composer, Int) -> Unit
                // The flag argument moves changedFlags left by 6 bits, keeps the bits in 0x1c00
                // and adds fixed bits; for example changedFlags 0x10 becomes 0x400, giving
                // 0x6c06400.
                SelectableTab.Tab(
                    isSelected,
                    onClick,
                    modifier,
                    enabled,
                    content,
                    null,
                    null,
                    componentType,
                    componentType1,
                    c,
                    ((changedFlags shl 6) and 0x1c00) or 0x6c06000,
                    96,
                )
                // Increment last so the next loader gets the next position, which both selection
                // and the click callback use.
                index += 1
            }
        }
    }
}
