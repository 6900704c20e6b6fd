/*
 * Adds a "function" entry and an "fn-selector" entry to the given EntryBuilder. The first is built
 * from all four providers and the second only from the durations.
 */
package o

internal class AdSenderFunction(
  private val state: TextFieldState,
  private val constraints: AudioConstraints,
  private val durations: DurationProvider,
  private val timelines: TimelineProvider,
) : Function1<EntryBuilder, Unit> {
  override fun invoke(sender: EntryBuilder) {
    val fnMapper = AdSenderFunction1(
      state = state,
      constraints = constraints,
      durations = durations,
      timelines = timelines,
    )
    // Every invoke makes a new mapper and lambda instance, so nothing carries over between calls.
    val fnContent = ComposableLambdaInstance(-286332730, true)
    fnContent.update(fnMapper)
    sender.align("function", fnContent as EntryContent)

    // Function selector
    val selectorMapper = AdSenderFunction3(durations = durations)
    val selectorContent = ComposableLambdaInstance(-1850848209, true)
    selectorContent.update(selectorMapper)
    sender.align("fn-selector", selectorContent as EntryContent)
  }
}
