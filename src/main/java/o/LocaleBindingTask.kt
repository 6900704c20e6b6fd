/*
 * Binds a getCodecsOfType scope when used as a function. invoke hands the scope to bindType, which
 * links two pairs of the scope's members using the stored scale and then 24 as offsets. It then
 * builds two values from 15, stores each on the scope, and adds an entry for each to
 * containsTypeVariable.
 */
package o

// Links both anchors of the scope and sets both of its sizes to 15.
internal class LocaleBindingTask(scale: Float) : connectToServices(1), Function1<getCodecsOfType, Unit> {
    /**
     * Set only by the constructor and read only by bindType, as the offset of the first link.
     */
    private var scale: Float = scale

    /**
     * Does its work through bindType and always returns Unit, whatever the scope.
     */
    override fun invoke(type: getCodecsOfType): Unit {
        bindType(type)
        return Unit
    }

    public fun bindType(type: getCodecsOfType) {
        clearConnections.SuppressLint(type, "")
        val componentAnchor = type.getComponentType
        val anchor = type.ForegroundServiceStartNotAllowedException.ForegroundServiceStartNotAllowedException
        val f = this.scale
        // The scale is the only per-instance input in this class.
        getStreamTypeForAudioUsage.SuppressLint.SuppressLint(componentAnchor, anchor, f, 0.0f, 4)
        val referenceAnchor = type.createSpecializedTypeReference
        val targetLine = type.ForegroundServiceStartNotAllowedException.ServiceStartNotAllowedException
        getSystemLocales.SuppressLint.SuppressLint(referenceAnchor, targetLine, endSection.value(24.0f), 0.0f, 4)

        val value = getLocaleLanguageTag.TargetApi.value(endSection.value(15.0f))
        clearConnections.SuppressLint(value, "")
        type.TypeReference = value
        // The field is assigned first, and the entry gets that same value, so the two agree.
        type.containsTypeVariable.add(`getCodecsOfType$5`(type, value))
        val value2 = getLocaleLanguageTag.TargetApi.value(endSection.value(15.0f))
        clearConnections.SuppressLint(value2, "")
        type.value = value2
        type.containsTypeVariable.add(`getCodecsOfType$1`(type, value2))
    }
}
