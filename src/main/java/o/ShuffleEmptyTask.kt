/*
 * A singleton function taking no arguments whose invocation does nothing.
 */
package o

object ShuffleEmptyTask : connectToServices(0), Function0<Unit> {

    override fun invoke() = Unit
}
