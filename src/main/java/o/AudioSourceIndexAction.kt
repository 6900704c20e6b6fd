/*
 * Turns a numeric callback into a source-index change on the view model, paired with the panel's
 * activity view model.
 */
package o

import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel
import kotlin.jvm.internal.Lambda

internal class AudioSourceIndexAction(private val model: AudioPanelViewModel, private val instant: AudioPanel) : Lambda<Unit>(1), Function1<Number, Unit> {

    override fun invoke(p1: Number) {
        // Any Number is cut down by toInt first, so 2.7 arrives as index 2.
        notifySourceIndex(p1.toInt())
    }

    fun notifySourceIndex(i: Int) {
        val activityViewModel = instant.activityViewModel()
        model.onSourceIndexChanged(activityViewModel, i)
    }
}
