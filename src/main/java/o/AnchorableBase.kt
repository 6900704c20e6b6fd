/*
 * Queues anchor-linking tasks into a shared list, to be applied later to a state. Each subclass
 * supplies the reference to link, and the converted indices of both anchors pick the linking
 * function.
 */
package o

abstract class AnchorableBase(private val tasks: MutableList<Function1<getSystemLocalesV24, Unit>>, val index: Int) : getSystemLocales {
    override fun ServiceStartNotAllowedException(anchor: getDataUriForString.SuppressLint, margin: Float, goneMargin: Float) {
        // Queues a task that links this anchor to the given one once the state is known
        tasks.add { state ->
            val fromIndex: Int = getAvailableCommands.TargetApi(index, state.ServiceStartNotAllowedException)
            val toIndex: Int = getAvailableCommands.TargetApi(anchor.value, state.ServiceStartNotAllowedException)
            val reference: `lambda$transformFutureAsync$2` = referenceFor(state)
            // The table is indexed first by this anchor's converted index and then by the
            // target's; the chosen function's result receives margin first, then goneMargin.
            getAvailableCommands.ServiceStartNotAllowedException()[fromIndex][toIndex]
                .invoke(reference, anchor.ServiceStartNotAllowedException, state.ServiceStartNotAllowedException)
                .containsTypeVariable(endSection.SuppressLint(margin))
                .createSpecializedTypeReference(endSection.SuppressLint(goneMargin))
            Unit
        }
    }

    abstract fun referenceFor(state: getSystemLocalesV24): `lambda$transformFutureAsync$2`
}
