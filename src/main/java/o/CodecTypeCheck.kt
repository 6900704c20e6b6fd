/*
 * Serves as a callable that applies a fixed set of values to a getCodecsOfType scope. invoke
 * delegates to applyConstraints, which updates the scope's codec and component-type members in
 * turn through their SuppressLint helpers, then sets a new tag.
 */
package o

internal object CodecTypeCheck : connectToServices(1), Function1<getCodecsOfType, Unit> {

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
        val f: Float = endSection.value(15.0f)
        // 15.0f is passed through endSection.value before use; the last two arguments stay fixed
        // at 0.0f and 4.
        getSystemLocales.SuppressLint.SuppressLint(codec, parent.ServiceStartNotAllowedException, f, 0.0f, 4)
        val componentType: getStreamTypeForAudioUsage = scope.getComponentType
        val parent2: getCurrentOrMainLooper = scope.ForegroundServiceStartNotAllowedException
        val anchor: getDataUriForString.ServiceStartNotAllowedException = parent2.ForegroundServiceStartNotAllowedException
        val f2: Float = endSection.value(13.0f)
        // The anchor comes from the scope's ForegroundServiceStartNotAllowedException member.
        getStreamTypeForAudioUsage.SuppressLint.SuppressLint(componentType, anchor, f2, 0.0f, 4)
        val tag: getLocaleLanguageTag = getLocaleLanguageTag.TargetApi.value(endSection.value(335.0f))
        // Records the new value and queues the task that applies it.
        scope.TypeReference = tag
        scope.containsTypeVariable.add(`getCodecsOfType$5`(scope, tag))
    }
}
