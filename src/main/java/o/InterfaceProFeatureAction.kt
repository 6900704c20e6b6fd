package o

import com.calmezo.layout.settings.model.InterfaceModel
import kotlin.jvm.internal.Lambda

/**
 * Reports a click on the pro feature with the given name to the [InterfaceModel].
 */
internal class InterfaceProFeatureAction(
    private val model: InterfaceModel,
    private val featureName: String,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Takes no arguments; the feature name is fixed when the action is built.
     */
    fun notifyProFeature() {
        this.model.onProFeatureClicked(this.featureName)
    }

    override fun invoke() {
        this.notifyProFeature()
    }
}
