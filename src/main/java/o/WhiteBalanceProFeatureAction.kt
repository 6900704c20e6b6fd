package o

import com.calmezo.layout.qam.model.WhiteBalanceQamModel

class WhiteBalanceProFeatureAction(
    private val model: WhiteBalanceQamModel
) : Function0<Unit> {
    override fun invoke() {
        onProFeatureClicked()
    }

    /**
     * invoke() and direct calls both forward to the model unchanged.
     */
    fun onProFeatureClicked() {
        model.onProFeatureClicked()
    }
}
