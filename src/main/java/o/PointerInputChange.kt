/*
 * Records one pointer's state at this sample and at the one before it: time, position, pressed
 * state, pressure, type and scroll delta. Positions and deltas are packed into Long values, which
 * PackedOffset decodes only for printing. The consumed flags and the optional history stay mutable
 * after construction. The secondary constructor and copyWithHistorical are the paths here that
 * attach history.
 */
package o

public class PointerInputChange(
    public val id: Long,
    public val uptimeMillis: Long,
    public val position: Long,
    public val pressed: Boolean,
    public val pressure: Float,
    public val previousUptimeMillis: Long,
    public val previousPosition: Long,
    public val previousPressed: Boolean,
    isConsumed: Boolean,
    public val type: Int = FlagSet.value.defaultType(),
    public val scrollDelta: Long = PackedOffset.Companion.value()
) {
    /**
     * Runs the primary constructor first, so consumed is built from isConsumed; only then is the
     * history list attached.
     */
    public constructor(
        id: Long,
        uptimeMillis: Long,
        position: Long,
        pressed: Boolean,
        pressure: Float,
        previousUptimeMillis: Long,
        previousPosition: Long,
        previousPressed: Boolean,
        isConsumed: Boolean,
        type: Int,
        historical: List<HistoricalPoint>,
        scrollDelta: Long
    ) : this(
        id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition,
        previousPressed, isConsumed, type, scrollDelta
    ) {
        this.historical = historical
    }

    /**
     * Both flags start equal to isConsumed, so passing true marks position and down as consumed at
     * once.
     */
    public var consumed: ConsumedFlags = ConsumedFlags(
        isConsumed,
        isConsumed
    )

    /**
     * Stays null unless given through the secondary constructor or assigned later. In that case
     * toString prints EmptyHistory.INSTANCE.
     */
    public var historical: List<HistoricalPoint>? = null

    override fun toString(): String {
        // isConsumed is reported true when either flag is set.
        return "PointerInputChange(id=PointerId(value=$id), " +
            "uptimeMillis=$uptimeMillis, " +
            "position=${PackedOffset.formatOffset(position)}, " +
            "pressed=$pressed, " +
            "pressure=$pressure, " +
            "previousUptimeMillis=$previousUptimeMillis, " +
            "previousPosition=${PackedOffset.formatOffset(previousPosition)}, " +
            "previousPressed=$previousPressed, " +
            "isConsumed=${consumed.positionConsumed || consumed.downConsumed}, " +
            "type=${FlagSet.formatType(type)}, " +
            "historical=${historical ?: EmptyHistory.INSTANCE}," +
            "scrollDelta=${PackedOffset.formatOffset(scrollDelta)})"
    }

    public companion object {
        @JvmStatic
        public fun copyWithHistorical(
            to: PointerInputChange,
            position: Long,
            previousPosition: Long,
            historical: List<HistoricalPoint>
        ): PointerInputChange {
            // Builds the copy with isConsumed false, then overwrites consumed with the source's
            // value. The copy therefore keeps to's consumption state rather than a fresh
            // unconsumed pair.
            val result = PointerInputChange(
                id = to.id,
                uptimeMillis = to.uptimeMillis,
                position = position,
                pressed = to.pressed,
                pressure = to.pressure,
                previousUptimeMillis = to.previousUptimeMillis,
                previousPosition = previousPosition,
                previousPressed = to.previousPressed,
                isConsumed = false,
                type = to.type,
                historical = historical,
                scrollDelta = to.scrollDelta
            )
            result.consumed = to.consumed
            return result
        }
    }
}
