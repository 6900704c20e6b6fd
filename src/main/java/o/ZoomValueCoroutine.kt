/*
 * Suspending callback that stores each received zoom value in the presenter's zoom state.
 */
package o

internal class ZoomValueCoroutine(
    private val presenter: ZoomPresenter
) : suspend (Float) -> Unit {

    override suspend fun invoke(value: Float) {
        presenter.getZoomState().update(value)
    }
}
