/*
 * Wraps a single-period timeline provider as a zero-argument function.
 */
package o

import kotlin.jvm.internal.Lambda

internal class TimelineProvider(
    private val value: ValueProvider<SinglePeriodTimeline>
) : Lambda<SinglePeriodTimeline>(0), Function0<SinglePeriodTimeline> {
    override fun invoke(): SinglePeriodTimeline {
        return value.get()
    }
}
