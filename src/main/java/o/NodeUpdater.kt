package o

/** androidx.compose.runtime.Updater under the readable name the lowered files give it: set writes a value into the node (getTheme.value). */
class NodeUpdater<T>(@JvmField val composer: UiComposer) {
    companion object {
        @JvmStatic fun <V, T> set(composer: getColor, value: V, block: onRecordingToFileDescriptorStopped<in T, in V, Unit>) = getTheme.value(composer, value, block)
        @JvmStatic fun <V, T> value(composer: getColor, value: V, block: onRecordingToFileDescriptorStopped<in T, in V, Unit>) = getTheme.value(composer, value, block)
        @JvmStatic fun <V, T> applyValue(composer: getColor, value: V, block: onRecordingToFileDescriptorStopped<in T, in V, Unit>) = getTheme.value(composer, value, block)
    }
}
