/*
 * Works as a one-argument function over a getCodecsOfType node. invoke hands the node to bind.
 * bind passes node fields, fixed numbers and the stored scale to two SuppressLint helpers, then
 * assigns two new values to the node. Each assigned value is also paired with the node in a task
 * added to containsTypeVariable, so every value lands both on a field and in that queue.
 */
package o

internal class BindTypeFunction(private final val scale: Float) :
    connectToServices(1), Function1<getCodecsOfType, Unit> {

    /**
     * Always returns the shared Unit once bind has finished changing the node.
     */
    public override fun invoke(graphNode: getCodecsOfType): Unit {
        bind(graphNode)
        return Unit
    }

    public fun bind(graphNode: getCodecsOfType) {
        val return_labels = graphNode.createSpecializedTypeReference
        val line = graphNode.ForegroundServiceStartNotAllowedException
        val char_label = line.ServiceStartNotAllowedException
        val dateTime = endSection.value(24f)
        getSystemLocales.SuppressLint.SuppressLint(return_labels, char_label, dateTime, 0f, 4)

        val typeStd = graphNode.getComponentType
        val fSize = graphNode.ForegroundServiceStartNotAllowedException.ForegroundServiceStartNotAllowedException
        // Scale is the only input that comes neither from the node nor from a literal, so one
        // instance behaves the same for every node it binds.
        val toBaseFontSize = this.scale
        getStreamTypeForAudioUsage.SuppressLint.SuppressLint(typeStd, fSize, toBaseFontSize, 0f, 4)

        val autoText = getLocaleLanguageTag.TargetApi.value(endSection.value(15f))
        graphNode.TypeReference = autoText

        // Queue a task that applies the new value.
        graphNode.containsTypeVariable.add(`getCodecsOfType$5`(graphNode, autoText))

        // A second, separate call builds t2 rather than reusing autoText, so the two fields are
        // given distinct results of the same call.
        val t2 = getLocaleLanguageTag.TargetApi.value(endSection.value(15f))
        graphNode.value = t2

        // Queue a task that applies the new value.
        graphNode.containsTypeVariable.add(`getCodecsOfType$1`(graphNode, t2))
    }
}
