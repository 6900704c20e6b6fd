/*
 * Callback that, when the view model reports the given CamState as closed, reads componentType
 * from appInterface if present.
 */
package o

import com.calmezo.viewmodel.GimbalViewModel
import kotlin.jvm.internal.Lambda

class TaskProcessor (private val model: GimbalViewModel) : Lambda<Unit>(1), Function1<CamState, Unit> {
    override fun invoke(p1: CamState) {
if (model.isCamStateClosed(p1)) {
    model.appInterface?.let { app ->
        app.componentType
    }
}
    }
}
