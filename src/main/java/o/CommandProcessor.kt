package o

import kotlin.jvm.internal.Lambda

private class CommandProcessor(
  private val command: MatchCommand?,
  private val relay: Relay<Message>
) : Lambda<Unit>(1), (Message) -> Unit {

  override fun invoke(message: Message) = process(message)

  fun process(message: Message) {
    // A message whose header name matches the command's pattern is not relayed.
    if (command != null) {
      // find() accepts a match anywhere in the name, so a partial match is enough to drop it.
      if (command.pattern.matcher(message.header.name).find()) {
        return
      }
    }
    // Reached when there is no command or its pattern did not match.
    relay.send(message)
  }
}
