package o

/**
 * Same steps as CodecTypeCheck, except the component is anchored to the injected reference instead
 * of the parent.
 */
internal class CodecTypeKeyResolver(
    private val reference: getCurrentOrMainLooper,
) : connectToServices(1), Function1<getCodecsOfType, Unit> {

    /**
     * Always returns the shared Unit; the real work is the side effects on scope.
     */
    override fun invoke(
        scope: getCodecsOfType,
    ): Unit {
        applyConstraints(scope)
        return Unit
    }

    fun applyConstraints(
        scope: getCodecsOfType,
    ) {
        val codec: getSystemLocales = scope.createSpecializedTypeReference
        val parent: getCurrentOrMainLooper = scope.ForegroundServiceStartNotAllowedException
        getSystemLocales.SuppressLint.SuppressLint(codec, parent.ServiceStartNotAllowedException, endSection.value(15.0f), 0.0f, 4)
        val componentType: getStreamTypeForAudioUsage = scope.getComponentType
        // Anchors to reference with both float arguments zero, while CodecTypeCheck uses the
        // parent and 13.
        getStreamTypeForAudioUsage.SuppressLint.SuppressLint(componentType, reference.SuppressLint, 0.0f, 0.0f, 6)
        val tag: getLocaleLanguageTag = getLocaleLanguageTag.TargetApi.value(endSection.value(335.0f))
        // Records the new value and queues the task that applies it.
        scope.TypeReference = tag
        scope.containsTypeVariable.add(`getCodecsOfType$5`(scope, tag))
    }
}
