/*
 * Prepares a getCodecsOfType when invoked as a callback, much as TypeCompleter does but with 16F
 * in the looper call. It then adds a second step: a getLocaleLanguageTag built from
 * endSection.value(62F) is stored in the type's value field and registered through a
 * `getCodecsOfType$1` entry.
 */
package o

internal class TypeSetup(private val looper: getCurrentOrMainLooper) : Function1<getCodecsOfType, Unit> {
    override operator fun invoke(p1: getCodecsOfType): Unit {
        this.setUp(p1)
        return Unit
    }

    fun setUp(type: getCodecsOfType) {
        // mask 4: the last float argument takes its default value
        getSystemLocales.SuppressLint.SuppressLint(
                type.createSpecializedTypeReference,
                type.ForegroundServiceStartNotAllowedException.ServiceStartNotAllowedException,
                endSection.value(30F),
                0.0f,
                4)

        getSystemLocales.SuppressLint.SuppressLint(
                type.SuppressLint,
                type.ForegroundServiceStartNotAllowedException.value,
                endSection.value(30F),
                0.0f,
                4)

        getStreamTypeForAudioUsage.SuppressLint.SuppressLint(
                type.TargetApi_4,
                looper.ForegroundServiceStartNotAllowedException,
                endSection.value(16F),
                0.0f,
                4)

        // Each field is assigned before its entry is added, and a failed cast throws before either
        // the field or the list changes.
        val systemLocale = getLocaleLanguageTag.TargetApi.SuppressLint() as getLocaleLanguageTag
        type.TypeReference = systemLocale
        type.containsTypeVariable.add(`getCodecsOfType$5`(type, systemLocale))

        // This runs after the TypeReference step, so containsTypeVariable receives the $5 entry
        // before the $1 entry.
        val modifier = getLocaleLanguageTag.TargetApi.value(endSection.value(62F))
        type.value = modifier
        type.containsTypeVariable.add(`getCodecsOfType$1`(type, modifier))
    }
}
