/*
 * Declares four Int-to-Int operations and one untyped, JVM-renamed accessor.
 */
package o

interface IntResolver {
    fun compute(input: Int): Int

    fun resolve(input: Int): Int

    fun convert(input: Int): Int

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("n_")
    fun n_(): Any?

    fun value(input: Int): Int
}
