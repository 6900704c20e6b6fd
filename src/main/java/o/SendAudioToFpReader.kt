/*
 * Wraps an AudioPanelViewModel as a zero-argument Boolean function that reports the model's
 * isSendAudioToFp value.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.AudioPanelViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class SendAudioToFpReader(private val model: AudioPanelViewModel):
        Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return this.value
    }

    /**
     * Read from the model on each access, so it is never stale.
     */
    public val value: Boolean
        get() = this@SendAudioToFpReader.model.isSendAudioToFp.value
    }
