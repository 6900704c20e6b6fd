/*
 * Returns true while the model's pull point A differs from its position.
 */
package o

import com.calmezo.layout.qam.model.ZoomQamModel

class PullAReachedCheck(private val model: ZoomQamModel) : connectToServices(0), Function0<Boolean> {
    override fun invoke(): Boolean = model.pullPointA != model.position
}
