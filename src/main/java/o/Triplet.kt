/*
 * Immutable, serializable holder of three values, with component-wise equality, matching hashing
 * and a parenthesized string form.
 */
package o

import java.io.Serializable

/**
 * Holds three values.
 */
class Triplet<out A, out B, out C>(
    @JvmField val first: A,
    @JvmField val second: B,
    @JvmField val third: C
) : Serializable {

    /**
     * For example, first=1, second="a" and third=null print as (1, a, null).
     */
    override fun toString(): String = "($first, $second, $third)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Type arguments are erased, so any Triplet with equal components matches, whatever its
        // declared types.
        if (other !is Triplet<*, *, *>) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        if (third != other.third) {
            return false
        }
        return true
    }

    /**
     * Null components hash to 0. For example, 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        val firstHash = first?.hashCode() ?: 0
        val secondHash = second?.hashCode() ?: 0
        return (firstHash * 31 + secondHash) * 31 + (third?.hashCode() ?: 0)
    }
}
