package o

import android.view.ActionMode
import android.view.View

/**
 * Starts a floating action mode on a view.
 */
object FloatingActionModeHelper {

    fun startActionMode(view: View, callback: ActionMode.Callback): ActionMode? {
        // TYPE_FLOATING needs API 23; null means no action mode started.
        return view.startActionMode(callback, ActionMode.TYPE_FLOATING)
    }
}
