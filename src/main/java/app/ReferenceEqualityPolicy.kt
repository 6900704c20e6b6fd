/*
 * Treats two values as equal only when they are the same object instance.
 */
package app

object ReferenceEqualityPolicy : EqualityPolicy<Any?> {
    override fun areEqual(value: Any?, o: Any?): Boolean {
        return value === o
    }

    override fun toString() = "ReferentialEqualityPolicy"
}
