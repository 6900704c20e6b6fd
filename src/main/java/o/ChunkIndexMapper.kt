package o

private class ChunkIndexMapper(
    private val released: Function1<Int, Unit>,
    private val box: IndexHolder,
    private val list: List<Region>,
) : (ActionScope) -> Action {
    override fun invoke(scope: ActionScope): Action {
        // A new Job is built on every call, and scope is not used.
        val job = Job(released, box, list)
        return job
    }

    class Job(
        private val value: Function1<Int, Unit>,
        private val box: IndexHolder,
        private val list: List<Region>,
    ) : Action {
        override fun run() {
            val keepValues = listOf(0, 1)

            // While the first value is 0 or 1 the current index is passed on; otherwise the next one, at most the last item.
            val next = if (keepValues.contains((box.ref.insets as IntSource).intValue())) {
                (box.ref.current as IntSource).intValue()
            } else {
                // Keeps the index within the list: current 4 with 5 items gives 4, not 5. An empty
                // list gives -1.
                minOf(
                    (box.ref.current as IntSource).intValue() + 1,
                    list.size - 1
                )
            }
            value.invoke(next)
        }
    }
}
