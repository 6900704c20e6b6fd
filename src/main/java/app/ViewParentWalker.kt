/*
 * Wraps getParent as a singleton function object that maps a ViewParent to its own parent, which
 * may be null.
 */
package app

import android.view.ViewParent

class ViewParentWalker {

    /** Function reference to [ViewParent.getParent]. */
    object ParentReference :
        MethodReference(1, ViewParent::class.java, "getParent", "getParent()Landroid/view/ViewParent;", 0),
        (ViewParent) -> Any? {

        override fun invoke(parent: ViewParent): Any? = parent.parent
    }
}
