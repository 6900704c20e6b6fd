/*
 * Runs the stopped block on the given scope with the owner's roundState set to true, and sets it
 * back to false when the block returns or throws.
 */
package o

internal class FloatMapperSuspendLambda(
    private val owner: DeltaConsumerState,
    private val stopped: suspend HoverableElement.() -> Unit
) : suspend (HoverableElement) -> Unit {
    override suspend operator fun invoke(scope: HoverableElement) {
        owner.roundState.ServiceStartNotAllowedException(true)
        try {
            scope.stopped()
        } finally {
            owner.roundState.ServiceStartNotAllowedException(false)
        }
    }
}
