package com.calmezo.remote.ui.settings.viewmodels

import android.app.Application
import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.calmezo.remote.RemoteData
import com.calmezo.remote.SettingsData
import com.calmezo.remote.VideoOnlyCommandSender
import com.calmezo.remote.settings.AudioSettings
import kotlinx.coroutines.launch
import o.`EmojiCompatInitializer$1`
import o.isRound

/**
 * The camera phone's audio panel as the controlling phone shows it, the remote twin of
 * com.calmezo.ui.settings.viewmodels.AudioPanelViewModel. The camera phone's settings (video only,
 * voice processing, the audio source) are read from what it last reported (AudioSettings,
 * SettingsData) and each change is sent to it at once through the session. The experimental
 * options belong to this phone: its speaker, sending its audio to the camera phone (read when the
 * next connection starts), muting the camera phone's audio and this phone's audio processing.
 */
class AudioPanelViewModel(val app: Application) : AndroidViewModel(app) {

    val isSpeakerOn: isRound<Boolean> = state(audioManager(app).isSpeakerphoneOn)
    val isSendAudioToFp: isRound<Boolean> = state(AudioSettings.sendAudioToFP)
    private val muteAudioFromFp: isRound<Boolean> = state(AudioSettings.muteAudioFromFP)

    /** Follows the camera phone's voice processing as its status reports it. */
    private val voiceProcessed: isRound<Boolean> = state(AudioSettings.voiceProcessing).also { state ->
        AudioSettings.voiceEnhancementPref.observeForever { state.value = it }
    }

    /** The position of the selected source among the camera phone's audio devices. */
    val sourceIndex: isRound<Int> =
        state(SettingsData.audioDevices().value.orEmpty().indexOf(AudioSettings.audioDevice).coerceAtLeast(0))

    fun isVoiceProcessed(): isRound<Boolean> = voiceProcessed

    fun isMuteAudioFromFp(): isRound<Boolean> = muteAudioFromFp

    /** Selects the camera phone's audio device at [index]; one outside its list is ignored. */
    fun onSourceIndexChanged(index: Int) {
        val device = SettingsData.audioDevices().value.orEmpty().getOrNull(index) ?: return
        AudioSettings.audioDevice = device
        sourceIndex.value = index
        RemoteData.session()?.setAudioDevice(device)
    }

    fun onVideoOnlyChanged(isChecked: Boolean) {
        AudioSettings.videoOnly = isChecked
        val session = RemoteData.session() ?: return
        viewModelScope.launch { VideoOnlyCommandSender(isChecked, session).invoke(this) }
    }

    /** Plays the camera phone's audio on this phone's speaker, or back on the earpiece. */
    fun onSpeakerOnClicked(context: Context) {
        val speakerOn = !isSpeakerOn.value
        audioManager(context).isSpeakerphoneOn = speakerOn
        isSpeakerOn.value = speakerOn
    }

    /** The setting is read when the next connection starts, so the context changes nothing now. */
    fun onSendAudioToFpClicked(context: Context) {
        val send = !isSendAudioToFp.value
        AudioSettings.sendAudioToFP = send
        isSendAudioToFp.value = send
    }

    fun onMuteAudioFromFp() {
        val mute = !muteAudioFromFp.value
        AudioSettings.muteAudioFromFP = mute
        muteAudioFromFp.value = mute
    }

    fun onDisableAudioProcessingClicked() {
        AudioSettings.disableAudioProcessing = !AudioSettings.disableAudioProcessing
    }

    private companion object {
        fun <T> state(value: T): isRound<T> = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(value)

        fun audioManager(context: Context): AudioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
}
