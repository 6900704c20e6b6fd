package app

/** Defaults of the JSON adapter look-ups: no qualifier annotations. */
object JsonDefaults {
    @JvmField
    val NO_QUALIFIERS: Set<Annotation> = emptySet()
}
