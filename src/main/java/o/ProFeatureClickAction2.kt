/*
 * Holds a model and a string, and each call to invoke passes that string to the model's
 * pro-feature click handler.
 */
package o

import com.calmezo.layout.settings.model.InterfaceModel
import kotlin.jvm.internal.Lambda

internal class ProFeatureClickAction2(private val model: InterfaceModel, private val s: String) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        clickProFeature()
    }

    fun clickProFeature() {
        model.onProFeatureClicked(s)
    }
}
