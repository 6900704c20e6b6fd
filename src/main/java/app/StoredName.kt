package app

/** Keeps the name read from the given [Named] at construction time. */
public class StoredName internal constructor(down: Named) : NameProvider {

    /**
     * Read once here. The cast throws unless down is a NamedItem.
     */
    private val name = (down as NamedItem).name

    override fun name(): String {
        return name
    }
}
