/*
 * Callback that takes one boolean, passes it unchanged to the view model's filter-by-proxy
 * handler, and returns Unit.
 */
package o

import com.calmezo.ui.library.LibraryViewModel

internal class FilterByProxyToggle(private val model: LibraryViewModel) : connectToServices(1), Function1<Boolean, Any> {

    fun toggle(z: Boolean) {
        model.onFilterByProxyChanged(z)
    }

    override fun invoke(bool: Boolean): Any {
        toggle(bool)
        return Unit
    }
}
