/*
 * Renders one list entry for an index: it takes that region, marks it selected when the index
 * equals selectedIndex, and passes RegionItem.render a modifier built around a ChunkIndexCallback
 * for the same index. invoke() only forwards to itemContent and moves the shared parity counters.
 * itemContent reads and writes state through the composer in a fixed order.
 */
package o

internal class ChunkSampleHandler(
    private val threshold: Float,
    private val regions: List<Region>,
    private val selectedIndex: Int,
    private val flag: Boolean,
    private val released: Function1<Int, Unit>,
    private val flags: Int
) : connectToServices(4),
    Function4<`prefixColor$material3_release`, Int, getColor, Int, Unit> {

    override fun invoke(scope: `prefixColor$material3_release`, index: Int, composer: getColor, changed: Int): Unit {
        val step = guardState + 117
        guardCounter = step % 128
        val parity = step % 2
        itemContent(scope, index, composer, changed)
        val result = Unit
        val next = guardCounter + 53
        guardState = next % 128
        val nextParity = next % 2
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun itemContent(scope: `prefixColor$material3_release`, index: Int, composer: getColor, changed: Int) {
        var dirty = changed
        // When bits 0x70 of changed are all clear, they are filled from composer.TargetApi(index):
        // 32 when it returns true, 16 otherwise.
        if ((dirty and 0x70) == 0) {
            val step = guardState + 25
            guardCounter = step % 128
            val parity = step % 2
            dirty = dirty or if (composer.TargetApi(index)) 32 else 16
        }
        // Only when the masked bits equal exactly 144 and the composer check returns true does the
        // method call OutcomeReceiver and return before rendering.
        if ((dirty and 0x2d1) == 144) {
            val step = guardState + 119
            guardCounter = step % 128
            val parity = step % 2
            if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                composer.OutcomeReceiver()
                return
            }
        }
        val threshold = this.threshold
        // index must lie within regions, or this lookup throws.
        val region = this.regions[index]
        val selected = this.selectedIndex == index
        if (selected) {
            val step = guardCounter + 59
            guardState = step % 128
            val parity = step % 2
        }
        val flag = this.flag
        val modifier: performOptionsMenuClosed = performOptionsMenuClosed.ForegroundServiceStartNotAllowedException
        val onSelect = this.released
        composer.SuppressLint(511388516)
        val onSelectChanged = composer.SuppressLint(onSelect)
        val indexChanged = composer.SuppressLint(index as Any)
        var remembered = composer.RemoteActionCompatParcelizer()
        // The callback is rebuilt only when either SuppressLint result is true or the stored value
        // is getColor.value.SuppressLint, and the new one is stored through
        // ServiceStartNotAllowedException. Otherwise the earlier ChunkIndexCallback is reused.
        if ((onSelectChanged or indexChanged) || remembered === getColor.value.SuppressLint) {
            remembered = ChunkIndexCallback(onSelect, index)
            composer.ServiceStartNotAllowedException(remembered)
        }
        composer.createSpecializedTypeReference()
        // The last-but-one argument is ((flags shr 6) and 0x1c00) or 6; for flags 0x10000 that is
        // 0x400 or 6 = 0x406.
        RegionItem.render(
            threshold, region, selected, flag,
            setTitleMarginEnd.TargetApi(modifier, false, null, remembered as Function0<Unit>, 7),
            composer, (this.flags shr 6) and 0x1c00 or 6, 0
        )
    }

    companion object {
        // Counters whose parity selects a branch.
        private var guardState = 1
        private var guardCounter = 0
    }
}
