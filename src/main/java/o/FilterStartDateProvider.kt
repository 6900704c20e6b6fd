/*
 * Supplies a start date derived from the filter list's current selection each time it is invoked.
 */
package o

import kotlin.jvm.internal.Lambda

internal class FilterStartDateProvider(private val filters: FilterList) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        provide()

    fun provide(): FilterStartDate {
        return FilterStartDates.from(filters.selection())
    }
}
