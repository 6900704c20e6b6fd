/*
 * Supplies getCurrentMediaItemIndex typed for Float pairs; invoke just delegates to createList, so
 * both give the same result.
 */
package o

import o.getCurrentMediaItemIndex

internal object PairProvider: () -> getCurrentMediaItemIndex<Pair<Float, Float>> {

    public fun createList(): getCurrentMediaItemIndex<Pair<Float, Float>> {
        return getCurrentMediaItemIndex()
    }

    override fun invoke(): getCurrentMediaItemIndex<Pair<Float, Float>> {
        return createList()
    }
}
