package o

/**
 * The state itself is kept, so each call reads its current value again.
 */
internal class FloatStateSetter(private val state: dismissInternal<Float>) :
    Function1<startWakefulService, Unit> {
    override fun invoke(stubResource: startWakefulService) {
        // Hands the current float of the state to the receiver
        val stubList = _5.ServiceStartNotAllowedException(state)
        stubResource.equals(stubList)
    }
}
