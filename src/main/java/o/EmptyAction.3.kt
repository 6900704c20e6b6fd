/*
 * A zero-argument function object whose invoke does nothing.
 */
package o

import kotlin.jvm.internal.Lambda

object EmptyAction : Lambda<Unit>(0), Function0<Unit>
{
    override fun invoke()
    {
    }
}
