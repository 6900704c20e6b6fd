/*
 * Immutable pairing of an uptime timestamp with a position, whose toString prints both values.
 */
package o

public class HistoricalChange(uptimeMillis: Long, position: Offset) {
    public val uptimeMillis: Long = uptimeMillis

    public val position: Offset = position

    public override fun toString(): String {
        return "HistoricalChange(" +
            "uptimeMillis=$uptimeMillis, " +
            "position=$position" +
            ")"
    }
}
