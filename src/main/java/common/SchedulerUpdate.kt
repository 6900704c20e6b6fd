package common

/** Whether a resolution request at the default capture rate is checked at 30 fps rather than 24 (GraphicProcessorCommand). */
object SchedulerUpdate {
    @JvmField
    var prefersThirtyFps: Boolean = false
}
