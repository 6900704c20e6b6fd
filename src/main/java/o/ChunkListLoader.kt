/*
 * Renders the held onboarding pages through OnboardingPageList.render, with invoke narrowing its
 * Number to Int before handleColor decides whether to skip.
 */
package o

class ChunkListLoader(
    private val value: List<OnboardingPage>,
    private val fragment: OnboardingFragment
) : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Number, Unit> {

    override fun invoke(p1: getColor, p2: Number): Unit {
        handleColor(p1, p2.toInt())
        return Unit
    }

    fun handleColor(color: getColor, i: Int) {
        // Nothing changed: skip the content when the composer allows it
        if ((i and 11) == 2) {
            if (color.`Spatializer$OnSpatializerStateChangedListener`()) {
                color.OutcomeReceiver()
                return
            }
        }
        val selector = ChunkSelector(fragment, value)
        val release = ReleaseAction(fragment)
        OnboardingPageList.render(value, selector, release, false, color, 8, 8)
    }
}
