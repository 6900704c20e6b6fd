package o

internal object KeyForProvider : connectToServices(1), Function1<Any?, Any?> {
    fun configure(service: startWakefulService) {
        clearConnections.SuppressLint(service, "")
        service.getComponentType(0.6f)
    }

    /**
     * Throws ClassCastException unless p0 is a startWakefulService; always returns
     * Unit.
     */
    override fun invoke(p0: Any?): Any? {
        configure(p0 as startWakefulService)
        return Unit
    }
}
