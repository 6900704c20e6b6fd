package o

import o.served.value

import kotlin.jvm.internal.Lambda

internal class AdGroupAltLoadHandler(private val value: dismissInternal<SetTargetFragmentUsageViolation>) :
    Lambda<Unit>(1), Function1<forceLoad, Unit> {
    override fun invoke(load: forceLoad) = handle(load).let {}
    fun handle(load: forceLoad) {
        // Same fixed arguments as AdGroupLoadHandler, but the value comes from LoadTimeUtilsAlt.
        forceLoad.value(load, LoadTimeUtilsAlt.currentValue(value), 0L, 0L, 0.0f, null, 0, 126)
    }
}
