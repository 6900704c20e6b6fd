/*
 * Supplies the fixed name "pro_button" through NamedSource; counterSeed is never reassigned, so
 * next in sourceName is 25, odd, and the division branch never runs.
 */
package app

object ProButtonSource : NamedSource {
    private var counterSeed = 0
    private var counter = 1
    private val proButton: String

    init {
        counter = (counterSeed + 117) % 128
        proButton = "pro_button"
        counter = (counterSeed + 31) % 128
    }

    override fun sourceName(): String {
        val next = counterSeed + 25
        counter = next % 128
        val name = proButton
        if (next % 2 == 0) {
            // throws ArithmeticException on even rounds
            70 / 0
        }
        return name
    }
}
