/*
 * A one-argument function object that takes a string and ignores it.
 */
package o

import kotlin.jvm.internal.Lambda

object LogMessageAction : Lambda<Unit>(1), Function1<String, Unit>
{
    override fun invoke(message: String)
    {
    }
}
