/*
 * Returns the given text unchanged; the number argument plays no part in the result.
 */
package o

internal object ValueMapper : (Int, String) -> String {

    override fun invoke(number: Int, text: String): String {
        return text
    }
}
