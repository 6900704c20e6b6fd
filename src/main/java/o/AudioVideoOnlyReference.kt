/*
 * Binds a reference to AudioPanelViewModel.onVideoOnlyChanged to a receiver, so invoking it with a
 * Boolean passes that flag straight to the bound view model.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.AudioPanelViewModel
import kotlin.jvm.internal.FunctionReference

internal class AudioVideoOnlyReference(boundReceiver: Any?) :
    FunctionReference(1, boundReceiver, AudioPanelViewModel::class.java, "onVideoOnlyChanged", "onVideoOnlyChanged(Z)V", 0),
    Function1<Boolean, Any?> {

    override fun invoke(p1: Boolean) {  // kotlin.jvm.functions.Function1
        this.setVideoOnly(p1)
    }

    /**
     * A receiver that is not an AudioPanelViewModel throws ClassCastException.
     */
    fun setVideoOnly(z: Boolean) {
        (this.receiver as AudioPanelViewModel).onVideoOnlyChanged(z)
    }
}
