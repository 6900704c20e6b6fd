package o

internal class AllocationListInvoker(
    private val itemContents: ArrayList<Function3<ContainerBox, getColor, Int, Unit>>,
    private val composition: ContainerBox
) : connectToServices(4), Function4<`prefixColor$material3_release`, Int, getColor, Int, Unit> {

    override fun invoke(scope: `prefixColor$material3_release`, index: Int, color: getColor, changed: Int): Unit {
        allocate(scope, index, color, changed)
        return Unit
    }

    fun allocate(scope: `prefixColor$material3_release`, i: Int, color: getColor, i2: Int) {
        var changed = i2
        // Records whether the index argument changed since the last call.
        if ((changed and 112) == 0) {
            // Sets 16 or 32 only when the caller left the 112 mask empty, so flags already passed
            // in are kept.
            changed = changed or if (color.TargetApi(i)) 32 else 16
        }
        // Nothing relevant changed and the composer may skip this item.
        if ((changed and 721) == 144 && color.`Spatializer$OnSpatializerStateChangedListener`()) {
            color.OutcomeReceiver()
        } else {
            // i must be a valid position in itemContents, else this throws.
            itemContents[i].invoke(composition, color, 8)
        }
    }
}
