/*
 * Exposes the view model's select-button handler as a no-argument Unit callback.
 */
package o

import com.calmezo.ui.library.LibraryViewModel

internal class SelectItemAction(private val model: LibraryViewModel) : connectToServices(0), Function0<Unit> {

    override fun invoke() {
        model.onSelectButtonClicked()
    }
}
