/*
 * Returns a name list chosen by the flag; invoke delegates to loadNames.
 */
package o

class NamesLoader(
  private val flag: isRound<Boolean>,
  private val name: String,
  private val names: isRound<List<String>>
) : connectToServices(0), Function0<List<String>> {
  fun loadNames(): List<String> =
      when {
    // A true flag yields only listOf(name), ignoring names.
    flag.ForegroundServiceStartNotAllowedException() ->
        listOf(name)
        else -> names.ForegroundServiceStartNotAllowedException()
  }

  override fun invoke() = loadNames()
}
