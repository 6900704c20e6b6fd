/*
 * Holds four PackedValue fields as one value. Two instances are equal only when all four fields
 * match pairwise. The hash folds the four hashes in the same order with multiplier 31, keeping it
 * consistent with equals.
 */
package app

class QuadValues(
    internal val first: PackedValue,
    internal val second: PackedValue,
    internal val third: PackedValue,
    internal val fourth: PackedValue) {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || other !is QuadValues) {
      return false
    }
    if (!(this.first == other.first && this.second == other.second && this.third == other.third && this.fourth == other.fourth)) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    return ((this.first.hashCode() * 31 + this.second.hashCode()) * 31 + this.third.hashCode()) * 31 + this.fourth.hashCode()
  }
}
