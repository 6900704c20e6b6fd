/*
 * Supplies getCurrentMediaItemIndex typed for the protobuf ToneMapPanel message; invoke only
 * delegates to createList.
 */
package o

import com.calmezo.protobuf.communication.imagingpanel.ToneMapPanelOuterClass
import o.getCurrentMediaItemIndex

internal object ToneMapProvider: () -> getCurrentMediaItemIndex<ToneMapPanelOuterClass.ToneMapPanel> {

    public fun createList(): getCurrentMediaItemIndex<ToneMapPanelOuterClass.ToneMapPanel> {
        return getCurrentMediaItemIndex()
    }

    /**
     * Lets the object be used wherever a no-argument factory of this type is expected.
     */
    override fun invoke(): getCurrentMediaItemIndex<ToneMapPanelOuterClass.ToneMapPanel> {
        return createList()
    }
}
