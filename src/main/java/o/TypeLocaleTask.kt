package o

// Links the scope's three anchors, the first one with the given margin.
internal class TypeLocaleTask(factor: Float) : connectToServices(1), Function1<getCodecsOfType, Unit> {
    private var factor: Float = factor

    /**
     * Does its work through bindLocale and always returns Unit.
     */
    override fun invoke(type: getCodecsOfType): Unit {
        bindLocale(type)
        return Unit
    }

    public fun bindLocale(type: getCodecsOfType) {
        clearConnections.SuppressLint(type, "")
        val componentAnchor = type.getComponentType
        val looper = type.ForegroundServiceStartNotAllowedException
        // Only this first link uses factor; the other two links get zero in both float arguments.
        getStreamTypeForAudioUsage.SuppressLint.SuppressLint(componentAnchor, looper.ForegroundServiceStartNotAllowedException, this.factor, 0.0f, 4)
        getSystemLocales.SuppressLint.SuppressLint(type.createSpecializedTypeReference, type.ForegroundServiceStartNotAllowedException.ServiceStartNotAllowedException, 0.0f, 0.0f, 6)
        getSystemLocales.SuppressLint.SuppressLint(type.SuppressLint, type.ForegroundServiceStartNotAllowedException.value, 0.0f, 0.0f, 6)
    }
}
