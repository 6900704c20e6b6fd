package o

import java.util.Collections

internal class SelectedItemSupplier(
    private val singleSelection: ObservableValue<Boolean>,
    private val items: ObservableValue<List<String>>,
    private val selectedIndex: ObservableValue<Int>
) : Function0<List<String>> {
    
    override fun invoke(): List<String> {
        // When the flag is set, only the item at the selected index is returned
        return if (singleSelection.value) {
            val allItems = items.value
            // Throws IndexOutOfBoundsException when the selected index is outside the current
            // list.
            val item = allItems[selectedIndex.value]
            // The returned list holds exactly one item and cannot be modified.
            Collections.singletonList(item)
        } else {
            items.value
        }
    }
}
