/*
 * Adapts a one-argument callback to the audio panel model, forwarding each call to its
 * disable-processing handler.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.AudioPanelViewModel
import kotlin.jvm.internal.Lambda

internal class DisableAudioProcessingAction(
    private val model: AudioPanelViewModel,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    
    
    override fun invoke(
        o: Any?
    ): Any? {
        this.disableAudioProcessing(o as Boolean)
        
        return Unit
    }
    
    
    fun disableAudioProcessing(
        o: Boolean
    ) {
        // The Boolean value is ignored, so every call runs the same handler whatever the argument
        // is.
        this.model.onDisableAudioProcessingClicked()
    }
}
