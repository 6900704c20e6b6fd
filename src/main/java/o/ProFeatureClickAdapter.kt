/*
 * Turns a one-argument function call into a pro-feature click on the stored handler, and always
 * returns Unit.
 */
package o

/**
 * 프로 기능 클릭을 대상에 전달하는 람다입니다.
 */
private class ProFeatureClickAdapter(
    private val target: RemoteControlSettingsHandler
) : connectToServices(1), Function1<Any?, Any?> {
    fun forwardProFeatureClick(p0: String) {
        clearConnections.SuppressLint(p0, "")
        val lambda = target
        lambda.onProFeatureClicked(p0)
    }

    /**
     * A non-String argument makes the cast throw ClassCastException before the handler is reached.
     */
    override fun invoke(p1: Any?): Any? {
        forwardProFeatureClick(p1 as String)
        return Unit
    }
}
