/*
 * Uses the same label-and-details format as the plain filter formatter, but takes the details from
 * grantedDetailsOf for granted entries.
 */
package o

import kotlin.jvm.internal.Lambda

internal object GrantedFilterDescriptionFormatter : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(first: Any?): Any? =
        describe(first as GrantedFilterEntry)

    fun describe(entry: GrantedFilterEntry): CharSequence {
        // This cast throws if the entry is not also a LabeledEntry.
        val labeled = entry as LabeledEntry
        val label = EntryLabels.DEFAULT.labelOf(labeled)
        val details = EntryDetailResolver.DEFAULT.grantedDetailsOf(entry).text()
        return StringBuilder().append(label).append(" | ").append(details).toString()
    }
}
