package o

/**
 * Each call hands the same fixed address to released; nothing is fetched here.
 */
class GlideDocsLoader(private val released: (String) -> Unit) : () -> Unit {

    fun load() = released("http://bumptech.github.io/glide/")

    // Calling an instance runs load()
    override fun invoke() = load()

}
