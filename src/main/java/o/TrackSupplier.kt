/*
 * Factory for scoped actions: holds its four constructor arguments and passes them to a new
 * DefaultScopedAction on each invocation.
 */
package o

class TrackSupplier(context: ActionContext, lifecycle: ActionSource, owner: ActionOwner, viewModelProvider: () -> Boolean
) : () -> ScopedAction {

    override fun invoke(): ScopedAction = create()

    fun create(): ScopedAction = DefaultScopedAction(
            context,
            lifecycle,
            owner,
            viewModelProvider
    )

    /**
     * Properties are set at construction, so create can use them.
     */
    private val context: ActionContext = context

    private val lifecycle: ActionSource = lifecycle

    private val owner: ActionOwner = owner

    private val viewModelProvider: () -> Boolean = viewModelProvider
}
