package o

/**
 * Task that returns a list of strings
 */
internal class ItemListTask(
    private val items: List<String>
) : connectToServices(0), Function0<List<String>> {

    /**
     * Hands back the constructor's list reference itself, not a copy.
     */
    override fun invoke(): List<String> = list()

    /**
     * Returns the list
     */
    fun list(): List<String> = items
}
