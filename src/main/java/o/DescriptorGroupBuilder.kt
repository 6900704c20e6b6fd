package o

import java.util.ArrayList

// Builds entry groups and descriptor info from descriptors and keeps the current descriptor
// and sample metadata.
class DescriptorGroupBuilder {

    private val metadataHolder = MetadataHolder<MetadataState>()

    private val holder = MetadataHolder<DescriptorInfo>()

    private var accessorA: Descriptor? = null
    private var accessorB: Descriptor? = null
    private lateinit var groups: List<IndexedGroup<Int, List<Descriptor>>>

    private var flagSet: Boolean = false
        get() = field

    private fun buildFactories(): List<EntryGroup> {
        val result: ArrayList<EntryGroup> = ArrayList<EntryGroup>()
        // Groups must be assigned before this runs. Output keeps group order, with one entry per
        // accessor; an empty group still yields an EntryGroup with no entries.
        for (group in this.groups) {
            val entries: ArrayList<FactoryEntry> = ArrayList<FactoryEntry>()

            for (accessor in group.accessors) {
                entries.add(FactoryEntry(accessor.name(), accessor.primaryValue(), accessor.secondaryValue(), accessor.items()))
            }

            result.add(EntryGroup(group.key, entries))
        }

        return result
    }

    // Detaches the current descriptor from the target and attaches the new one.
    private fun setAccessor(
        label: Descriptor, target: AttachTarget<Any>) {
        // Requires a descriptor to be attached already, since the non-null assertion throws
        // otherwise. The old one is detached before the new one is attached and recorded.
        val previous: Descriptor = this.accessorB!!
        previous.detach(target)
        label.value(target)
        this.accessorB = label
    }

    // Marks the current metadata as accentuated unless blocked; otherwise restores.
    private fun refresh(shouldNotify: Boolean) {
        // Blocked or no notify request both fall through to restore.
        if (!this.isBlocked() && shouldNotify) {
            val metadata = this.metadataHolder.get()
            // Only highlightMode changes; other metadata fields carry over.
            this.metadataHolder.set(metadata.copy(highlightMode = HighlightMode.ACCENTUATE))
            return
        }

        this.restore()
    }
    companion object {
        @JvmStatic
        fun createInfo(label: Descriptor): DescriptorInfo {
            return DescriptorInfo(label.name(), label.primaryValue(), label.secondaryValue(), label.items(), label.tertiaryValue())
        }

        private var slots: Array<FunctionSlot<Any>>? = null
    }
}
