package o

internal class AdMediaSourceFunction1(private val timelines: HandlerHost,
                                      private val durationUs: CallbackState) : connectToServices(0), Function0<Unit> {
    override fun invoke(): Unit {
        dispatch()
        return Unit
    }

    // Selectors containing "fn-selector" get the "function" handler; otherwise the callback
    // is told whether the selector is exactly "function".
    fun dispatch() {
        // No current state or element leaves the selector null, skipping the check.
        val delivered = timelines.state.current()
        val arrayClass = delivered?.element?.selector
        if (arrayClass != null && clearProgressDialogMessage.ServiceStartNotAllowedException((arrayClass as CharSequence), ("fn-selector" as CharSequence), false)) {
            timelines.registerHandler("function", AdMediaSourceFunction2)
            // A matched selector never reaches the callback.
            return
        }
        // A null selector also reaches this comparison.
        durationUs.value().invoke((clearConnections.ServiceStartNotAllowedException(arrayClass, "function")))
    }
}
