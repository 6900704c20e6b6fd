package o

import com.calmezo.layout.qam.model.AudioQamModel

internal class ProFeatureClickAction(private val model: AudioQamModel) : connectToServices(0), Function0<Any> {
    fun handleProFeatureClick(): Unit = this.model.onProFeatureClicked()

    /**
     * Each invoke forwards the click to the model and returns Unit.
     */
    override fun invoke(): Any {
        handleProFeatureClick();
        return Unit;
    }
}
