/*
 * Supplies getCurrentMediaItemIndex typed for WhiteBalanceFeature.Target; calling the object or
 * createList gives the same result.
 */
package o

import com.calmezo.features.WhiteBalanceFeature
import o.getCurrentMediaItemIndex

internal object TargetProvider: () -> getCurrentMediaItemIndex<WhiteBalanceFeature.Target> {

    public fun createList(): getCurrentMediaItemIndex<WhiteBalanceFeature.Target> {
        return getCurrentMediaItemIndex()
    }

    /**
     * Lets the object serve as a no-argument factory.
     */
    override fun invoke(): getCurrentMediaItemIndex<WhiteBalanceFeature.Target> {
        return createList()
    }
}
