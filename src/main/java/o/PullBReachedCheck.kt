/*
 * Returns true while the model's pull point B differs from its position.
 */
package o

import com.calmezo.layout.qam.model.ZoomQamModel

class PullBReachedCheck(private val model: ZoomQamModel) : connectToServices(0), Function0<Boolean> {
    override fun invoke(): Boolean = model.pullPointB != model.position
}
