/*
 * Exposes the model's isSourceSelectable value as a Boolean function that reads it again on every
 * invoke.
 */
package o

import com.calmezo.layout.qam.model.AudioQamModel

internal class SourceSelectableSupplier(private val model: AudioQamModel) : () -> Boolean {

    override fun invoke(): Boolean {
        return isSourceSelectable()
    }

    fun isSourceSelectable(): Boolean {
        return model.isSourceSelectable.get()
    }
}
