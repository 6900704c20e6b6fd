package o

import android.view.View

/**
 * Simple function to look up a view's parent.
 */
internal object ViewParentLookup : (View) -> View? {
    override fun invoke(view: View): View? {
        return view.parent as? View
    }
}
