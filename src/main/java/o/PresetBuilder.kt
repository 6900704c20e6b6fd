/*
 * Builds a composable chooser for the view model's format values. Each value becomes a
 * SelectionItem holding its value and details text, and the entry matching the current format gets
 * pre-focus. Picking an index returns that FormatValue through onSelected, while closing reaches
 * onClose through a remembered lambda.
 */
@file:JvmName("PresetBuilder")

package o

import androidx.compose.runtime.Composer
import com.calmezo.ui.settings.viewmodels.EncodingPanelViewModel

fun FormatSelector(
    viewModel: EncodingPanelViewModel,
    onSelected: (FormatValue) -> Unit,
    onClose: () -> Unit,
    composer: Composer,
    changedFlags: Int
) {
    val restartComposer = composer.startRestartGroup(-1829931195)

    val formatValues = viewModel.formatValues
    // Ids keep the order of formatValues, so one index addresses both lists.
    val formatValueId = formatValues.map(FormatValue::value)

    restartComposer.startReplaceableGroup(1218066789)
    val itemStates = formatValues.mapIndexed { index, item ->
        val itemDetails = formatDetailsText(viewModel.getFormatDetailsId(item), restartComposer)
        SelectionItem(formatValueId[index], itemDetails)
    }

    restartComposer.endReplaceableGroup()

    // Yields -1 when the current format's label matches no id.
    val preFocus = formatValueId.indexOf(viewModel.format.valueLabel())

    // The close callback is remembered until onClose changes
    restartComposer.startReplaceableGroup(1157296644)
    val closeChanged = restartComposer.changed(onClose)
    var onItemClose = restartComposer.rememberedValue()
    // Rebuilt only when onClose changed or nothing is stored yet, so other recompositions reuse
    // the same lambda.
    if (closeChanged || onItemClose === Composer.Empty) {
        onItemClose = { _: SelectionItem -> onClose() }
        restartComposer.updateRememberedValue(onItemClose)
    }
    restartComposer.endReplaceableGroup()

    @Suppress("UNCHECKED_CAST")
    val onItemClosed = onItemClose as (SelectionItem) -> Unit

    SelectionList(
        items = itemStates,
        preFocus = preFocus,
        onSelect = { index: Int -> onSelected(formatValues[index]) },
        onClose = onItemClosed,
        composer = restartComposer,
        changed = 8
    )

    // The scope reruns FormatSelector with the same arguments on the next composer.
    restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
        // Forces the recomposition and carries the changed flags over to it
        val flags = changedFlags or 1
        val lowBits = flags and 0x12492492
        val highBits = flags and 0x24924924
        FormatSelector(
            viewModel,
            onSelected,
            onClose,
            nextComposer,
            (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
        )
    }
}
