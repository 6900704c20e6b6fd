package o

import com.calmezo.ui.library.LibraryViewModel

internal class DeleteItemAction(private val model: LibraryViewModel, private val screen: LibraryScreen) : connectToServices(0), Function0<Unit> {

    /**
     * getActivity throws if the screen has no activity, so no delete handling runs.
     */
    override fun invoke() {
        // The screen takes over when the view model does not handle the delete itself
        if (!model.onDeleteButtonClicked(LibraryScreen.getActivity(screen))) LibraryScreen.onDeleteNotHandled(screen)
    }
}
