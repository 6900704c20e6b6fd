/*
 * Adapts the library view model into a no-argument callback that triggers its filter-reset
 * handler.
 */
package o

import com.calmezo.ui.library.LibraryViewModel
import kotlin.jvm.internal.Lambda

internal class ResetFiltersAction(
    private val model: LibraryViewModel,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        resetFilters()
    }

    fun resetFilters() {
        model.onResetFiltersClicked()
    }
}
