/*
 * A single shared instance that works as a one-argument function over a getCodecsOfType node.
 * initialize makes three helper calls with node fields and fixed numbers, then sets TypeReference
 * and queues a matching getCodecsOfType$5 task.
 */
package o

internal object InitTypeFunction :
    connectToServices(1), Function1<getCodecsOfType, Unit> {

    /**
     * Always returns the shared Unit once initialize has finished.
     */
    public override fun invoke(graphNode: getCodecsOfType): Unit {
        initialize(graphNode)
        return Unit
    }

    public fun initialize(graphNode: getCodecsOfType) {
        val return_labels = graphNode.createSpecializedTypeReference
        val line = graphNode.ForegroundServiceStartNotAllowedException
        val char_label = line.ServiceStartNotAllowedException
        getSystemLocales.SuppressLint.SuppressLint(return_labels, char_label, 0f, 0f, 6)

        val c2 = graphNode.SuppressLint
        val keyClass = graphNode.ForegroundServiceStartNotAllowedException.value
        // This is the same helper with the same trailing arguments as the first call, applied to a
        // different pair of node fields.
        getSystemLocales.SuppressLint.SuppressLint(c2, keyClass, 0f, 0f, 6)

        val line2 = graphNode.TargetApi_4
        val char_label2 = graphNode.ForegroundServiceStartNotAllowedException.SuppressLint
        val dateTime = endSection.value(18f)
        getStreamTypeForAudioUsage.SuppressLint.SuppressLint(line2, char_label2, dateTime, 0f, 4)

        // The cast throws ClassCastException if SuppressLint returns any other type.
        val type = getLocaleLanguageTag.TargetApi.SuppressLint() as getLocaleLanguageTag
        graphNode.TypeReference = type

        // Queue a task that applies the new value.
        graphNode.containsTypeVariable.add(`getCodecsOfType$5`(graphNode, type))
    }
}
