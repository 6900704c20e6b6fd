package o

/**
 * Each call hands the same fixed address to released; nothing is fetched here.
 */
class OkHttpDocsLoader(private val released: (String) -> Unit) : () -> Unit {

    fun load() = released("https://square.github.io/okhttp/")

    // Calling an instance runs load()
    override fun invoke() = load()

}
