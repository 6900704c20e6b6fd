package o

import com.calmezo.layout.qam.model.ZoomQamModel

class PullAReachedCheck(private val model: ZoomQamModel) : connectToServices(0), navigateToDestination<Boolean> {
    /**
     * True only while the position differs from pull point A.
     */
    override fun invoke(): Boolean = model.pullPointA != model.position
}
