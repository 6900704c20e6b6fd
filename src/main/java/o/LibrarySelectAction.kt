/*
 * Turns the library view model's select-button long-click handler into a no-argument callback that
 * forwards each call.
 */
package o

import com.calmezo.ui.library.LibraryViewModel
import kotlin.jvm.internal.Lambda

internal class LibrarySelectAction(private val model: LibraryViewModel) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        onSelect()
    }

    public fun onSelect() {
        model.onSelectButtonLongClicked()
    }
}
