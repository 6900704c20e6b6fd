package o

/** Suspend callback that passes each boolean value it receives on to [SettingsCollector.emit]. */
internal class SettingsCollectorCoroutine(
    private val state: isRound<Boolean>
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(enabled: Boolean) {
        // Every value, repeats included, goes to the same state; nothing is filtered here.
        SettingsCollector.emit(state, enabled)
    }
}
