/*
 * Forwards a chosen source index to the audio model's onSourceChanged, as a one-argument callback.
 */
package o

import com.calmezo.layout.qam.model.AudioQamModel
import kotlin.jvm.internal.Lambda

internal class AudioQamSourceChangeAction(
    private val model: AudioQamModel
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(index: Int) {
        model.onSourceChanged(index)
    }
}
