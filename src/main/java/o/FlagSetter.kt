/*
 * One-argument callback that enables or disables the owning GimbalController from a nullable
 * Boolean, ignoring null.
 */
package o

import kotlin.jvm.internal.Lambda

class FlagSetter (private val owner: GimbalController) : Lambda(1), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        val enabled: Boolean? = p1
        if (enabled == null) return
        owner.also { ctx -> if (enabled) ctx.enable() else ctx.disable() }
    }
}
