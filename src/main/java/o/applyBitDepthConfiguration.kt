/*
 * Comparator that orders values descending by comparing b to a; reversed gives natural ascending
 * order.
 */
package o

import java.util.Comparator

internal object applyBitDepthConfiguration : Comparator<Comparable<Any>> {
  override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
     return b.compareTo(a)
  }

  override fun reversed(): Comparator<Comparable<Any>> {
     return naturalOrder<Comparable<Any>>()
  }
}
