/*
 * Renders one selectable chip per entry in the model's storage location list, marking the chip
 * whose index equals selectedLocationIndex as selected. Each chip's click handler is a remembered
 * StorageLocationTask keyed on the model and the index. Each chip's label is a composable lambda
 * built from ColorApplyTask.
 */
package o

import androidx.compose.ui.ZIndexElement
import com.calmezo.layout.settings.model.CmsModel

internal class LocationSyncAction(
    private val model: CmsModel,
    private val selectedLocationIndex: Int,
    private val parentChanged: Int
) : LambdaBase(2), TwoArgFunction<UiComposer, Int, UnitValue> {

    override fun invoke(composer: UiComposer, changed: Int): UnitValue {
        compose(composer, changed)
        return UnitValue.INSTANCE
    }

    // Emits one selectable chip per storage location, or skips when nothing changed.
    fun compose(composer: UiComposer, changed: Int) {
        // Skips only when the masked flags (changed and 11) equal 2 and the composer can skip. For
        // example, changed = 2 gives 2 and may skip, while changed = 3 gives 3 and recomposes.
        if ((changed and 11) != 2 || !composer.canSkip()) {
            val locations: Iterable<String> = model.storageLocationList
            locations.forEachIndexed { index, location ->
                val selected = selectedLocationIndex == index
                val containerColor = ColorValues.defaultColor()
                val contentColor = ColorValues.defaultColor()
                val modifier = ModifierPadding.apply(UiModifier.ROOT.then(ZIndexElement(4.0f)), PaddingSpec.of(0.0f))
                composer.startReplaceableGroup(511388516)
                // Both checks run so the composer records each key.
                val invalid = composer.changed(model) or composer.changed(Integer.valueOf(index))
                var onClick = composer.rememberedValue()
                // A new task is built when either key changed or nothing is stored yet, so clicks
                // always target the current model and index.
                if (invalid || onClick === UiComposer.Markers.EMPTY) {
                    onClick = StorageLocationTask(model, index)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                val label = ComposableLambdas.composableLambda(
                    composer, 930218201, true, ColorApplyTask(selected, location)
                ) as TwoArgFunction<UiComposer, Int, UnitValue>
                @Suppress("UNCHECKED_CAST")
                SelectableChip.render(
                    selected, onClick as NoArgFunction<UnitValue>, modifier, false, label, null, null,
                    containerColor, contentColor, composer, 113271168, 104
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
