/*
 * Pairs a nullable source and owner in public mutable fields, with no checks.
 */
package o

class ResultHolder<T> {
    @JvmField
    var source: ResultSource<T>? = null
    @JvmField
    var owner: ResultOwner? = null
}
