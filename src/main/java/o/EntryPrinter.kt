/*
 * Renders the list entry at index into a Target, or finishes early when the flag bits allow it and
 * the target is ready.
 */
package o

class EntryPrinter(private val entries: List<Map.Entry<String, String>>) : (Session, Int, Target, Int) -> Unit {
    override operator fun invoke(session: Session, index: Int, target: Target, flags: Int) {
        // If flags has none of 2, 4 and 8 set, this adds 4 when the target is selected and 2
        // otherwise, so flags 0 on a selected target gives 4.
        val bits = if ((flags and 0xe) == 0)
            (if (target.isSelected(session)) 4 else 2) or flags
        else
            flags

        // Likewise, with none of 16, 32 and 64 set, this adds 32 on a match and 16 otherwise.
        val changedBits = if ((flags and 0x70) == 0)
            bits or (if (target.matches(index)) 32 else 16)
        else
            bits

        // Nothing changed and the target allows skipping
        if ((changedBits and 0x2db) == 146 && target.isReady()) {
            target.finish()
            return
        }

        val entry = entries[index]
        val key = entry.key
        val value = entry.value
        @Suppress("UNCHECKED_CAST")
        EntryContainer.render(
            null,
            Factory.createEntry(target, -1513474802, true, EntryWriter(key, value)) as (Target, Int) -> Unit,
            target,
            48,
            1
        )
        SessionCallbacks.entryFooter(target, 0)
    }
}
