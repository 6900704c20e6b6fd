package o

/**
 * Hands out an action that only lets its scope proceed.
 */
private object PassThroughActionFactory : ScopeActionFactory {
    override fun createAction(element: ActionSource, `$composer`: GroupComposer): ScopeAction {
        `$composer`.startGroup(285654452)
        // The same stateless object is returned on every call.
        val action = PassThroughAction
        `$composer`.endGroup()
        return action
    }

    private object PassThroughAction : ScopeAction {
        override fun ActionScope.perform() {
            proceed()
        }
    }
}
