package o

import com.calmezo.layout.qam.model.AudioQamModel

internal class VideoOnlyDisableAction(private val model: AudioQamModel) : connectToServices(0), Function0<Any> {
    fun handleDisableVideoOnlyClick(): Unit = this.model.onDisableVideoOnlyClicked()

    /**
     * Each invoke forwards the disable click to the model, then returns Unit.
     */
    override fun invoke(): Any {
        handleDisableVideoOnlyClick();
        return Unit;
    }
}
