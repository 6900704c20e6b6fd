package o

/** getTheme (Compose's Updater) under the readable name some lowered files give it: set, update, value and assign are Updater.set. */
object NodeUpdates {
    @JvmStatic fun <V, T> set(composer: getColor, value: V, block: onRecordingToFileDescriptorStopped<in T, in V, Unit>) = getTheme.value(composer, value, block)
    @JvmStatic fun <V, T> update(composer: getColor, value: V, block: onRecordingToFileDescriptorStopped<in T, in V, Unit>) = getTheme.value(composer, value, block)
    @JvmStatic fun <V, T> value(composer: getColor, value: V, block: onRecordingToFileDescriptorStopped<in T, in V, Unit>) = getTheme.value(composer, value, block)
    @JvmStatic fun <V, T> assign(composer: getColor, value: V, block: onRecordingToFileDescriptorStopped<in T, in V, Unit>) = getTheme.value(composer, value, block)
}
