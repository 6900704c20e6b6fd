/*
 * Models a work request as an id, a work spec and tags. Requests are built through a self-typed
 * builder whose subclasses supply self and build0. The builder starts with a random id, a spec
 * built from that id and the worker class name, and that name as a tag. build validates the
 * expedited rules on the result and then moves the builder to a fresh id.
 */
package o

import java.util.UUID

public abstract class WorkRequestSpec(

    public val id: UUID,

    public val workSpec: WorkSpec,

    public val tags: Set<String>,
) {
    public companion object

    public abstract class Builder<B : Builder<B, *>, W : WorkRequestSpec>(

        private val workerClass: Class<out TaskWorker>,
    ) {

        internal var id: UUID = UUID.randomUUID()
            private set

        /**
         * setId later replaces this with a spec built from the new id and the previous spec.
         */
        public var workSpec: WorkSpec = WorkSpec(id.toString(), workerClass.name)
            private set

        public val tags: Set<String> = mutableSetOf(workerClass.name)

        private var backoffSet: Boolean = false

        /**
         * Returning the concrete builder keeps chained calls typed as the subclass B.
         */
        public abstract fun self(): B

        public fun getBackoffSet(): Boolean {
            return backoffSet
        }

        private fun setId(id: UUID): B {
            this.id = id
            workSpec = WorkSpec(id.toString(), workSpec)
            return self()
        }

        public fun build(): W {
            // build0 runs before the checks, which then throw IllegalArgumentException if the spec
            // breaks the expedited rules.
            val returnValue = build0()
            val constraints = workSpec.constraints
            // Network and storage constraints are left out of this test, so expedited specs may
            // still carry those.
            val hasConstraints =
                constraints.contentIsEmpty.isNotEmpty() ||
                        constraints.requiresCharging ||
                        constraints.requiresDeviceIdle ||
                        constraints.requiresBatteryNotLow
            require(!(workSpec.expedited && hasConstraints)) { "Expedited jobs only support network and storage constraints" }
            // Any positive initial delay fails for an expedited spec; zero passes.
            require(!(workSpec.expedited && workSpec.initialDelay > 0L)) { "Expedited jobs cannot be delayed" }

            // 次にビルドするリクエストが別のIDを持つようにする
            setId(UUID.randomUUID())
            return returnValue
        }

        public abstract fun build0(): W
    }
}
