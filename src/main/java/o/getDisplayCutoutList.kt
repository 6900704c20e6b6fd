/*
 * Lets suspend lambdas be built over checkDeviceLocationSettings: the create overloads that the
 * coroutine library calls wrap the incoming continuation and pass it to the overloads that
 * subclasses override, whose result is cast back to Continuation<Unit>.
 */
@file:Suppress("EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under an obfuscated name. Its create takes and gives
 * checkDeviceLocationSettings; a plain Continuation handed in by the coroutine library is wrapped.
 */
abstract class getDisplayCutoutList(arity: Int, completion: Continuation<*>?) :
    SuspendLambda(arity, completion as Continuation<Any?>?), checkDeviceLocationSettings<Any?> {

    constructor(arity: Int) : this(arity, null)

    /**
     * Subclasses override whichever create form their arity needs; reaching this base form throws.
     */
    open fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<*> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(value, wrap(completion)) as Continuation<Unit>

    override fun create(completion: Continuation<*>): Continuation<Unit> = create(wrap(completion)) as Continuation<Unit>

    /**
     * Returns the continuation unchanged when it already is a checkDeviceLocationSettings, so
     * repeated create calls do not stack wrappers.
     */
    private fun wrap(completion: Continuation<*>) = checkDeviceLocationSettings.of(completion as Continuation<Any?>)
}
