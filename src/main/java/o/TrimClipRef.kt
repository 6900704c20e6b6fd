package o

// Bound reference to FragmentRegistry.onTrimClip
internal class TrimClipRef(obj: Any?) :
    BoundMemberReference(0, obj, FragmentRegistry::class.java, "onTrimClip", "onTrimClip()V", 0),
    SwitchToAnalytics {

    fun XaTrimClip() {
        FragmentRegistry.onTrimClip(receiver as FragmentRegistry)
    }

    /**
     * Result is always Unit; the trim call itself returns nothing.
     */
    override fun invoke(): Any {
        XaTrimClip()
        return Unit
    }
}
