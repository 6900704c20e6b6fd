/*
 * Forwards each one-argument callback to onSendAudioToFpClicked on the audio panel model with the
 * fragment's context, ignoring the Boolean value.
 */
package o

import androidx.fragment.app.Fragment as AudioPanelScreen
import com.calmezo.remote.ui.settings.viewmodels.AudioPanelViewModel
import kotlin.jvm.internal.Lambda

internal class SendAudioToFpAction(
    private val model: AudioPanelViewModel,
    private val changed: AudioPanelScreen,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    
    
    override fun invoke(
        o: Any?
    ): Any? {
        this.sendAudioToFp(o as Boolean)
        
        return Unit
    }
    
    
    fun sendAudioToFp(
        o: Boolean
    ) {
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs.
        this.model
            .onSendAudioToFpClicked(
                this.changed
                    .requireContext())
    }
}
