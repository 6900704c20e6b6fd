package o

import com.calmezo.remote.ui.settings.viewmodels.AudioPanelViewModel
import kotlin.jvm.internal.Lambda

internal class MuteAudioFromFpState(
    private val model: AudioPanelViewModel,
) : Lambda<Any?>(0), Function0<Any?> {
    
    
    /**
     * The model is read again on every call; nothing is cached here.
     */
    override fun invoke(): Any? {
        return this.muteAudioFromFp()
    }
    
    
    // Current value of the mute setting; may be null when no value is set yet.
    fun muteAudioFromFp(): Boolean? {
        val muteAudioFromFp: isRound<Boolean> = this.model.isMuteAudioFromFp()
        
        // Null passes through this cast, but a non-Boolean value throws ClassCastException.
        return muteAudioFromFp.ForegroundServiceStartNotAllowedException() as Boolean?
    }
}
