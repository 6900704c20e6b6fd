package o

import o.served.value

import kotlin.jvm.internal.Lambda

internal class AdGroupLoadHandler(private val internal: dismissInternal<SetTargetFragmentUsageViolation>) :
    Lambda<Unit>(1), Function1<forceLoad, Unit> {
    override fun invoke(load: forceLoad) = handle(load).let {}
    fun handle(load: forceLoad) {
        // Only the LoadTimeUtils value varies; the remaining arguments are always fixed.
        forceLoad.value(load, LoadTimeUtils.currentValue(internal), 0L, 0L, 0.0f, null, 0, 126)
    }
}
