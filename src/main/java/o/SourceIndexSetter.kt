/*
 * Adapts an untyped one-argument callback into AudioPanelViewModel.onSourceIndexChanged with an
 * Int index.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.AudioPanelViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private class SourceIndexSetter(private val model: AudioPanelViewModel):
        Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Null or non-Number input makes the cast throw, and 2.7 truncates to index 2.
        setSourceIndex((p1 as Number).toInt())
    }

    fun setSourceIndex(index: Int) {
        this.model.onSourceIndexChanged(index)
    }
}
