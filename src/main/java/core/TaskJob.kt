/*
 * A job interface stored as a context element, with lifecycle (start, cancel, join, state flags),
 * child attachment and completion handlers. Its single Key, exposed as KEY, is what a context uses
 * to look the job up.
 */
package core

import java.util.concurrent.CancellationException

interface TaskJob : ExecutionContext.Element {
    val parent: TaskJob

    fun getCancellationException(): CancellationException

    fun join(value: TaskContinuation<in Done>): Any?

    fun getChildren(): EntryIterable<TaskJob>?

    val isActive: Boolean

    fun start(): Boolean

    fun attachChild(value: ChildTask): ChildLink?

    val isCompleted: Boolean

    fun invokeOnCompletion(value: OneArgFunction<in Throwable?, Done>): Disposable?

    fun invokeOnCompletion(first: Boolean, second: Boolean, handler: OneArgFunction<in Throwable?, Done>): Disposable

    fun cancel(value: CancellationException)

    /**
     * The private constructor leaves INSTANCE as the only Key object.
     */
    class Key private constructor() : ExecutionContext.Key<TaskJob> {
        companion object {
            internal val INSTANCE = Key()

        }
    }

    companion object {

        val KEY = Key.INSTANCE
    }
}
