/*
 * Describes a filter entry as its label and its resolved details text joined by " | ".
 */
package o

import kotlin.jvm.internal.Lambda

internal object FilterDescriptionFormatter : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(first: Any?): Any? =
        describe(first as FilterEntry)

    fun describe(entry: FilterEntry): CharSequence {
        // The entry must also be a LabeledEntry, or this cast throws ClassCastException.
        val labeled = entry as LabeledEntry
        val label = EntryLabels.DEFAULT.labelOf(labeled)
        val details = EntryDetailResolver.DEFAULT.detailsOf(entry).text()
        return StringBuilder().append(label).append(" | ").append(details).toString()
    }
}
