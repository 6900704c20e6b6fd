/*
 * Queues link requests in a caller-supplied task list instead of applying them. Each task, run
 * with a LayoutState, resolves the subclass's reference and applies the link.
 */
package app

abstract class BaseLinkable(private val tasks: MutableList<(LayoutState) -> Unit>, internal val index: Int) : Linkable {

    abstract fun referenceFor(state: LayoutState): ElementReference

    final override fun linkTo(target: LinkScope.Target, offset: Float, fallbackOffset: Float) {

        // The link is applied later, once a state is available.
        tasks.add { state: LayoutState ->

            val reference: ElementReference = referenceFor(state)

            // The table row is this element's index and the column is the target's; both offsets
            // are wrapped as Distance.
            LinkFunctions.table()[this.index][target.index].invoke(reference, target.id).withOffset(Distance.wrap(offset)).withFallbackOffset(Distance.wrap(fallbackOffset))

        }

    }

}
