/*
 * Declares a single-method interface that returns a String when called.
 */
package billing

interface StringSupplier {
    fun get(): String
}
