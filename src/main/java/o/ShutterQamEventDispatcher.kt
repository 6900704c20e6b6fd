/*
 * Forwards each set value, cast to Int, to `RemoteShutterQamViewModel$3`.set with the held model,
 * so a non-Int value throws ClassCastException.
 */
package o

import com.calmezo.remote.ui.main.viewmodels.RemoteShutterQamViewModel
import com.calmezo.remote.ui.main.viewmodels.`RemoteShutterQamViewModel$3`

class ShutterQamEventDispatcher(private var model: RemoteShutterQamViewModel) : Setter<Any> {
    override fun set(value: Any) {
        `RemoteShutterQamViewModel$3`.set(model, value as Int)
    }
}
