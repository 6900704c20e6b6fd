/*
 * Prepares a getCodecsOfType when invoked as a callback. configure makes three calls that pair the
 * type's fields, plus one looper field, with endSection.value results. It then stores a new
 * getLocaleLanguageTag on the type and registers an entry for it.
 */
package o

/**
 * Invoking runs configure for its side effects, and the result is always Unit.
 */
internal class TypeCompleter(private val looper: getCurrentOrMainLooper) : Function1<getCodecsOfType, Unit> {
    override operator fun invoke(p1: getCodecsOfType): Unit {
        this.configure(p1)
        return Unit
    }

    fun configure(type: getCodecsOfType) {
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

        // Unlike the two calls above, the second argument here comes from the constructor's looper
        // rather than from the type.
        getStreamTypeForAudioUsage.SuppressLint.SuppressLint(
                type.TargetApi_4,
                looper.ForegroundServiceStartNotAllowedException,
                endSection.value(10F),
                0.0f,
                4)

        // The cast throws ClassCastException if the result is not a getLocaleLanguageTag. The one
        // instance is stored in TypeReference and also captured by the entry added below.
        val systemLocale = getLocaleLanguageTag.TargetApi.SuppressLint() as getLocaleLanguageTag
        type.TypeReference = systemLocale
        type.containsTypeVariable.add(`getCodecsOfType$5`(type, systemLocale))
    }
}
