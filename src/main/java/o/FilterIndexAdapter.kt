/*
 * Adapts the library view model into a one-argument Int callback for choosing a filter.
 */
package o

import com.calmezo.ui.library.LibraryViewModel
import kotlin.jvm.internal.Lambda

internal class FilterIndexAdapter(
    private val model: LibraryViewModel,
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        selectFilterIndex(p1)
    }

    fun selectFilterIndex(index: Int) {
        // The index is forwarded with no range check here.
        model.onSelectedFilterIndexChanged(index)
    }
}
