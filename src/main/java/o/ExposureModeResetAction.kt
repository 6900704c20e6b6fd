/*
 * Zero-argument callback whose invoke only calls execute, which does nothing.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ExposureModeResetAction : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        execute()
    }

    public fun execute(): Unit {
        // Intentionally does nothing.
    }
}
