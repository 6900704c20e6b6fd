package app

/** A source that names itself, as ProButtonSource does with "pro_button". */
interface NamedSource {
    fun sourceName(): String
}
