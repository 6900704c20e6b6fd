package o

class VideoOffsetListener internal constructor(private val offset: VideoOffsetReporter) : FloatSource.Listener {
public override fun onValueChanged(f: Float) {
    // The argument is not used; the current value is read from the shared source
    val instance = FrameOffsetSource.currentValue()
    // Every change pushes the shared current value through this listener's reporter.
    VideoOffsetReporter.applyOffset(offset, instance)
}
}
