package o

/**
 * The tags of the fragments attached now (CalmezoFragment registers a fragment's tag on attach and
 * checks it out on detach), so that a crash report can tell which screens were shown.
 */
object FragmentTagRegistry {
    private val tags = LinkedHashSet<String>()

    @JvmStatic
    @Synchronized
    fun register(tag: String?) {
        if (tag != null) tags.add(tag)
    }

    /** The screen now shown (RestorePurchasesFragment's name for register). */
    @JvmStatic
    fun setCurrentScreen(tag: String?) = register(tag)

    /** Checks the tag out; false when it was not registered, so the registry is out of step. */
    @JvmStatic
    @Synchronized
    fun check(tag: String?): Boolean = tags.remove(tag)
}
