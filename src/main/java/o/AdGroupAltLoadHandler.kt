/*
 * Function1 over DrawScope: each invoke passes the scope and LoadTimeUtilsAlt.currentValue of the
 * held value to DrawScope.value.
 */
package o

import o.served.value

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class AdGroupAltLoadHandler(private val value: dismissInternal<SetTargetFragmentUsageViolation>) :
    Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(load: DrawScope) = handle(load).let {}
    fun handle(load: DrawScope) {
        // currentValue is read on every call, never cached at construction.
        DrawScope.value(load, LoadTimeUtilsAlt.currentValue(value), 0L, 0L, 0.0f, null, 0, 126)
    }
}
