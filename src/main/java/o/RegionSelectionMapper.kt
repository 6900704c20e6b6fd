package o

/**
 * Builds list content whose rows all share one ChunkSampleHandler, with the row count taken from
 * regions.
 */
internal class RegionSelectionMapper(
    regions: List<Region>,
    threshold: Float,
    selectedIndex: Int,
    flag: Boolean,
    released: Function1<Int, Unit>,
    flags: Int
) : connectToServices(1), Function1<ContainerBox, Unit> {
    private val regions: List<Region> = regions
    private val threshold: Float = threshold
    private val selectedIndex: Int = selectedIndex
    private val flag: Boolean
    private val released: Function1<Int, Unit>
    private val flags: Int

    init {
        val entry = guardState
        // Equals entry + 43, so from the initial 1 it is 44 and the even branch assigns the
        // fields.
        val step = (entry and 0x2b) + (entry or 0x2b)
        guardCounter = step % 128
        if (step % 2 != 0) {
            this.flag = flag
            this.released = released
            val crash = 86 / 0
        } else {
            this.flag = flag
            this.released = released
        }
        this.flags = flags
    }

    override fun invoke(box: ContainerBox): Unit {
        val entry = guardCounter
        val sum = ((entry or 0x4e) shl 1) - (entry xor 0x4e)
        // Subtracting 1 makes step entry + 77; 44 after init gives 121, which is odd.
        val step = (sum and 0.inv()) + (sum or -1)
        guardState = step % 128
        if (step % 2 == 0) {
            addItems(box)
            (null as Any?)!!.hashCode()
        } else {
            addItems(box)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun addItems(box: ContainerBox) {
        val entry = guardCounter
        val doubled = (entry or 0x31) shl 1
        val negated = -((entry.inv() and 0x31) or (entry and 0x31.inv()))
        // This reduces to entry + 49.
        val step = ((doubled or negated) shl 1) - (negated xor doubled)
        guardState = step % 128
        val parity = step % 2
        val list = this.regions
        // size comes from the same list the content indexes, so the row count and regions[index]
        // stay in step.
        val size = list.size
        val content = ChunkSampleHandler(this.threshold, list, this.selectedIndex, this.flag, this.released, this.flags)
        val anim = getPopEnterAnim(-877328440, true)
        val state = guardState
        val masked = state and 0x7d
        val next = masked + ((state xor 0x7d) or masked)
        guardCounter = next % 128
        val nextParity = next % 2
        // The content is attached to anim before anim is handed to the box.
        anim.ForegroundServiceStartNotAllowedException(content)
        ContainerBox.TargetApi(
            box, size,
            anim as Function4<`prefixColor$material3_release`, Int, getColor, Int, Unit>
        )
        // Equals guardState + 123.
        val exit = guardState + 124 - 1
        guardCounter = exit % 128
        val exitParity = exit % 2
    }

    companion object {
        // Counters whose parity selects a branch; some of those branches fail on purpose-free traps (null dereference, division by zero).
        private var guardState = 1
        private var guardCounter = 0
    }
}
