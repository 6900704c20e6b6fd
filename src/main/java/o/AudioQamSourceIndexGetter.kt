/*
 * Reads the model's current sourceIndex afresh on every call, as a no-argument callback.
 */
package o

import com.calmezo.layout.qam.model.AudioQamModel
import kotlin.jvm.internal.Lambda

internal class AudioQamSourceIndexGetter(
    private val model: AudioQamModel
) : Lambda<Int>(0), () -> Int {

    override fun invoke(): Int {
        return model.sourceIndex.get()
    }
}
