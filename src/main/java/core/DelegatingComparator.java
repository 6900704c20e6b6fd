/*
 * Comparator that hands every comparison to Comparisons.compareUsing with the CompareFunction
 * given at construction, and keeps no ordering logic of its own.
 */
package core;

import java.util.Comparator;

public final class DelegatingComparator implements Comparator {
  private static int lastCounter;
  private static int counter = 1;
  private CompareFunction delegate;
  public DelegatingComparator(CompareFunction delegate) {
    this.delegate = delegate;
  }
  @Override
  public final int compare(Object obj, Object obj2) {
    // With counter fixed at 1, this is (123 << 1) - 123 - 1 = 122, so lastCounter becomes 122 and
    // the even result leads to the final return.
    int mixed = ((counter | 0x7a) << 1) - (counter ^ 0x7a) - 1;
    lastCounter = mixed % 128;
    CompareFunction delegate = this.delegate;
    // Opaque predicate: counter never changes, so this branch is not taken.
    if (mixed % 2 != 0) {
      int result = Comparisons.compareUsing(delegate, obj, obj2);
      int length = ((Object[]) null).length;
      return result;
    }
    return Comparisons.compareUsing(delegate, obj, obj2);
  }
}
