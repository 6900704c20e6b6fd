package app

/** Holds the Lint type that LintSources hand out. */
object ByteArrayProcessor {
    /** A lint; declares no members. */
    interface Lint
}
