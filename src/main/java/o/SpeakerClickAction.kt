/*
 * Forwards each one-argument callback to onSpeakerOnClicked on the audio panel model with the
 * fragment's context; the Boolean only has to pass the cast.
 */
package o

import androidx.fragment.app.Fragment as AudioPanelScreen
import com.calmezo.remote.ui.settings.viewmodels.AudioPanelViewModel
import kotlin.jvm.internal.Lambda

internal class SpeakerClickAction(
    private val model: AudioPanelViewModel,
    private val changed: AudioPanelScreen,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    
    
    override fun invoke(
        o: Any?
    ): Any? {
        this.toggleSpeaker(o as Boolean)
        
        return Unit
    }
    
    
    fun toggleSpeaker(
        o: Boolean
    ) {
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        this.model
            .onSpeakerOnClicked(
                this.changed
                    .requireContext())
    }
}
