package o

import com.calmezo.layout.settings.model.InterfaceModel

/**
 * Lambda that reports a click on the pro feature [featureName] to [model].
 */
class ProFeatureClickRetryTask(private val model: InterfaceModel, private val featureName: String) : connectToServices(0), Function0<Unit> {
    /**
     * Arity 0 matches the no-argument invoke; each call reports once and returns Unit.
     */
    override fun invoke(): Unit {
        notifyProFeatureClicked()
        return Unit
    }

    fun notifyProFeatureClicked() {
        model.onProFeatureClicked(featureName)
    }
}
