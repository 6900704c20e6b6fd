package o

/**
 * Reacts to a reported zoom value by applying the zoom controller's current value to the presenter.
 * The reported value itself is ignored.
 */
class ValueListener internal constructor(
    private val presenter: ZoomPresenter
) : ZoomController.FloatCallback {
    /**
     * Uses the controller's value at call time, not the callback argument.
     */
    override fun onValue(value: Float) {
        ZoomPresenter.applyZoom(presenter, ZoomFeatureProvider.controller.getZoomValue())
    }
}
