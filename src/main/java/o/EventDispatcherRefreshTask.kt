package o

/**
 * Content that shows the oracle responses of [session] converted to JSON.
 */
class EventDispatcherRefreshTask(
    private var session: OracleResponseSource
) : ((BrimeDexItem.Screen.Event) -> Unit, getColor, Int) -> Unit {
    override fun invoke(
        onEvent: (BrimeDexItem.Screen.Event) -> Unit,
        composer: getColor,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            composer.OutcomeReceiver()
            return
        }

        // The pipeline is rebuilt on every composition that is not skipped.
        val responses = OracleResponseState(session).responses.asFlow()
        val strings = OracleResponseStringFlow(responses)
        val jsonObjects = JsonObjectFlow(strings)
        // Each stage wraps the previous flow: responses, then strings, then JSON objects for
        // display.
        JsonTextView.render(JsonObjectDisplayFlow(jsonObjects), composer, 8)
    }
}
