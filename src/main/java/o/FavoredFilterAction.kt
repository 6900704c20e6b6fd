/*
 * Adapts the library view model into a one-argument callback that takes a Boolean.
 */
package o

import com.calmezo.ui.library.LibraryViewModel
import kotlin.jvm.internal.Lambda

internal class FavoredFilterAction(
    private val model: LibraryViewModel,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The flag goes unchanged to the model's favored-filter handler.
        filterByFavored(p1)
    }

    fun filterByFavored(enabled: Boolean) {
        model.onFilterByFavoredChanged(enabled)
    }
}
