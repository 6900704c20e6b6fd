package o

/**
 * Each call hands the same fixed address to released; nothing is fetched here.
 */
class GsonDocsLoader(private val released: (String) -> Unit) : () -> Unit {

    fun load() = released("https://github.com/google/gson")

    // Calling an instance runs load()
    override fun invoke() = load()

}
