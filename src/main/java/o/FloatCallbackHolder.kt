package o

/**
 * Deltas applied inside any update block are passed unchanged to the constructor's callback.
 */
class FloatCallbackHolder(private val released: (Float) -> Unit) : DeltaState {
    private val callback: DeltaScope = object : DeltaScope {
        override fun applyDelta(f: Float) {
            released.invoke(f)
        }
    }

    /**
     * One lock shared by every update call on this holder.
     */
    private val lock: PriorityMutex = PriorityMutex()

    override suspend fun update(
        priority: MutationPriority,
        block: suspend DeltaScope.() -> Unit
    ) {
        // The locked block runs in its own scope, nested inside an outer scope.
        ScopeRunner.runScoped {
            ScopeRunner.runScoped(ContentPaddingBlock(priority, lock, block, callback))
        }
    }
}
