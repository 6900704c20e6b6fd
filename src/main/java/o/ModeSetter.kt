/*
 * Callback passing a non-null Int to the owner's setMode; null values are ignored.
 */
package o

import kotlin.jvm.internal.Lambda

class ModeSetter (private val owner: GimbalController) : Lambda<Unit>(1), Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
val mode: Int? = p1
if (mode == null) return
owner.setMode(mode)
    }
}
