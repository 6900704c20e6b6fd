package app

class EmptyLintSource internal constructor() : LintSources.NetworkUtils {
    // Never assigned, so getLint always returns null.
    private var value: Nothing? = null
    /**
     * Casting null to a nullable type succeeds, so this cast cannot throw.
     */
    override fun getLint(): ByteArrayProcessor.Lint? = loadValue() as ByteArrayProcessor.Lint?

    private fun loadValue(): Nothing? {
        return value
    }


}
