/*
 * Holds mutable stream settings: four Long values whose defaults come from StreamDurations or
 * StreamOffsets, and optional listener, handler, queue, converter and other references that stay
 * null until assigned.
 */
package o

internal class StreamConfig(
    var durationUs: Long = StreamDurations.defaultValue(),
    var offsetUs: Long = StreamOffsets.defaultValue(),
    var displayCallback: DisplayCallback? = null,
    var networkType: NetworkTypeState? = null,
    var lambda: StreamListener? = null,
    var handler: StreamHandler? = null,
    var tag: String? = null,
    var endOffsetUs: Long = StreamOffsets.defaultValue(),
    var queue: StreamQueue? = null,
    var converter: PtsConverter? = null,
    var readUnsigned: UnsignedReader? = null,
    var totalUs: Long = StreamDurations.defaultValue(),
    var pts: PtsTracker? = null,
    var lifecycleScope: LifecycleScope? = null
)
