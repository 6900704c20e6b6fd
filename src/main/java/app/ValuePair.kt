/*
 * Pairs two nullable values behind a private constructor; empty and emptyInstance both return one
 * shared all-null instance.
 */
package app

data class ValuePair private constructor(
    val primary: PrimaryValue?,
    val secondary: SecondaryValue?
) {

    companion object {
        private val EMPTY = ValuePair(null, null)

        @JvmStatic
        fun emptyInstance(): ValuePair {
            return EMPTY
        }

        fun empty(): ValuePair {
            return emptyInstance()
        }
    }
}
