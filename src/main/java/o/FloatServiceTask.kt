/*
 * Wraps a dismissInternal<Float> as a one-argument function that feeds values derived from it into
 * a startWakefulService.
 */
package o

internal class FloatServiceTask(private val dismiss: dismissInternal<Float>) : connectToServices(1), Function1<Any?, Any> {
    override fun invoke(o1: Any?): Any {
        // Null or any other argument type fails this cast.
        handle(o1 as startWakefulService)
        return Unit
    }

    fun handle(service: startWakefulService) {
        val f = `correctFollowingAdGroupTimes$20$1`.dismiss(dismiss)
        service.hashCode(f)
        service.toString(`correctFollowingAdGroupTimes$20$1`.dismiss(dismiss))
    }
}
