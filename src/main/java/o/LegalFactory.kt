package o

/** A reporter that puts its contexts before each message and hands it on. */
class LegalFactory(private val reporter: Reporter, private val contexts: List<String>) : Reporter {
    override fun report(message: String) {
        reporter.report(contexts.joinToString(" ") + " " + message)
    }
}
