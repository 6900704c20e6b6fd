/*
 * Adapts a three-argument call to value, which either shows two notifications for a color or
 * releases that color.
 */
package o

import kotlin.jvm.internal.Lambda

@Suppress("NAME_SHADOWING", "FunctionName")
internal class AdGroupStyler(private val tag: String, private val flags: Int) : Lambda<Unit>(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Unit> {
    fun value(measure: Measure, color: Color, i: Int) {
        // Only skip the body when the flag bits match and the color allows it
        if (i and 81 != 16 || !color.isActive()) {
            val message = StringResolver.get(R.string.location_tracking_message, color)
            NotificationHelper.show(message, null, 0L, 0, 0L, color, 0, 30)
            val str = tag
            // For example, flags = 40 gives 40 shr 3 = 5, and 5 and 14 = 4.
            NotificationHelper.showForeground(str, null, 0L, 0, 0L, color, flags shr 3 and 14, 30)
        } else {
            color.release()
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Any argument of another type makes its cast throw before value runs.
        value(p1 as Measure, p2 as Color, (p3 as Number).toInt())
    }

}
