package app

/** Where a lint is read from (EmptyLintSource has none). */
object LintSources {
    interface NetworkUtils {
        fun getLint(): ByteArrayProcessor.Lint?
    }
}
