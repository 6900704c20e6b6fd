/*
 * Zero-argument callback that forwards each call to the captured LibraryViewModel's
 * onSortedByButtonClicked.
 */
package o

import com.calmezo.ui.library.LibraryViewModel
import kotlin.jvm.internal.Lambda

internal class SortByAction(private val model: LibraryViewModel) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        model.onSortedByButtonClicked()
    }
}
