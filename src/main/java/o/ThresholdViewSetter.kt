/*
 * Acts as a view factory that ignores its Context and always returns the one ThresholdView it was
 * constructed with.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class ThresholdViewSetter(private val thresholdView: ThresholdView) : Lambda<ThresholdView>(1), (Context) -> ThresholdView {

    override fun invoke(p1: Context): ThresholdView = createView(p1)

    fun createView(context: Context): ThresholdView = thresholdView
}
