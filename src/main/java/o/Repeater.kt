/*
 * Describes a repeating job whose RepeatableTask answers each run with NextStep, either Stop or
 * Repeat carrying a value of the DelayPolicy's type; create passes the policy and task to the
 * repeater that RepeaterFactory builds for the scope.
 */
package o

interface Repeater {
    fun start()

    interface RepeatableTask<T> {
        suspend fun execute(): NextStep<T>
    }

    companion object {
        fun <T> create(
            delayPolicy: DelayPolicy<T>,
            scope: TaskScope,
            task: RepeatableTask<T>
        ): Repeater {
            return RepeaterFactory.forScope(scope).newRepeater(delayPolicy, task)
        }
    }

    /** Result of one run of a [RepeatableTask]. */
    sealed class NextStep<out T> {
        companion object

        object Stop : NextStep<Nothing>()

        data class Repeat<T>(
            val delayConditioner: T
        ) : NextStep<T>()
    }
}
