package o

import com.calmezo.layout.settings.model.InterfaceModel

/**
 * Lambda that reports a click on the pro feature [featureName] to [model].
 */
class ProFeatureClickTask(private val model: InterfaceModel, private val featureName: String) : connectToServices(0), Function0<Unit> {
    /**
     * Arity 0 is passed to the base class; each call reports once and returns the shared Unit.
     */
    override fun invoke(): Unit {
        notifyProFeatureClicked()
        return Unit
    }

    fun notifyProFeatureClicked() {
        model.onProFeatureClicked(featureName)
    }
}
