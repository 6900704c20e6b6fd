/*
 * Configures a CodecType by linking its vertical and horizontal sides to its reference's edges
 * with a 24-unit margin, then setting its dimension and value to 15-unit SizeSpecs and appending
 * an action built from each. invoke casts its argument and delegates to configure. Two private
 * counters persist across calls, are stepped modulo 128 each time, and their parity picks between
 * linkTo argument variants.
 */
package o

internal object CodecStartupTask : (Any?) -> Any? {
    // Counters that select which of the branches below is taken
    private var stateA = 0
    private var stateB = 1
    init {
        // stateA is still 0 here, so stateB starts at 61.
        stateB = (stateA + 61) % 128
    }

    fun configure(codecType: CodecType) {
        stateA = (stateB + 33) % 128
        val verticalSide = codecType.verticalSide
        val verticalEdge = codecType.reference.verticalEdge
        // Through invoke on a first call, stateB=107 and stateA=12, so 109 is odd and the 0.0f, 4
        // variant runs.
        val verticalCheck = stateA + 97
        stateB = verticalCheck % 128
        if (verticalCheck % 2 != 0) {
            VerticalEdgeLinker.Defaults.linkTo(verticalSide, verticalEdge, Units.value(24.0f), 0.0f, 4)
        } else {
            VerticalEdgeLinker.Defaults.linkTo(verticalSide, verticalEdge, Units.value(24.0f), 2.0f, 3)
        }
        val horizontalSide = codecType.horizontalSide
        val reference = codecType.reference
        val horizontalEdge = reference.horizontalEdge
        val margin = Units.value(24.0f)
        val horizontalCheck = stateA + 63
        stateB = horizontalCheck % 128
        if (horizontalCheck % 2 != 0) {
            HorizontalEdgeLinker.Defaults.linkTo(horizontalSide, horizontalEdge, margin, 0.0f, 4)
        } else {
            HorizontalEdgeLinker.Defaults.linkTo(horizontalSide, horizontalEdge, margin, 0.0f, 2)
        }
        val value = SizeSpec.value(Units.value(15.0f))
        codecType.dimension = value
        val actions = codecType.actions
        // The action gets the same SizeSpec just stored as dimension.
        val firstAction = `CodecType$5`(codecType, value)
        val addCheck = stateB + 109
        stateA = addCheck % 128
        val value2: SizeSpec
        if (addCheck % 2 == 0) {
            actions.add(firstAction)
            value2 = SizeSpec.value(Units.value(15.0f))
        } else {
            actions.add(firstAction)
            value2 = SizeSpec.value(Units.value(15.0f))
            throw NullPointerException()
        }
        codecType.value = value2
        val actions2 = codecType.actions
        val secondAction = `CodecType$1`(codecType, value2)
        stateB = (stateA + 47) % 128
        actions2.add(secondAction)
        val endCheck = stateA + 35
        stateB = endCheck % 128
        if (endCheck % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(obj: Any?): Any? {
        stateB = (stateA + 107) % 128
        // A null or non-CodecType argument throws here, before any counter besides stateB changes.
        val codecType = obj as CodecType
        configure(codecType)
        stateA = (stateB + 57) % 128
        return Unit
    }
}
