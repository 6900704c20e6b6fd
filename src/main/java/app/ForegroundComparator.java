/*
 * Adapts SortRules.compare to the raw Comparator interface by binding the SortSource given at
 * construction, so each pair of objects is compared against that source. The result is returned
 * unchanged; the static counter fields only drive the mirror updates around the call.
 */
package app;

import java.util.Comparator;

public final class ForegroundComparator
  implements Comparator
{

  private static int counter;
  private static int mirror = 1;
  private SortSource source;

  public ForegroundComparator(SortSource paramSortSource)
  {
    try {
      try
      {
        this.source = paramSortSource;

        return;
      }
      catch (NumberFormatException localNumberFormatException)
      {
        throw localNumberFormatException;
      }
    } catch (IllegalStateException e) {
      throw e;
    }
  }

  @Override
  public final int compare(Object paramObject1, Object paramObject2)
  {
    // Counter arithmetic; the branch that dereferences null fails on purpose.
    int i2 = counter;
    // The expression equals counter + 11: a counter of 0 gives 11, which is odd, so the branch
    // without the null access is taken.
    int i3 = i2 & 0xb;
    int i = ((i2 | 0xb) & ~i3) - ~-(-(i3 << 1)) - 1;
    mirror = i % 128;
    int k;
    if (i % 2 == 0)
    {
      k = SortRules.compare(this.source, paramObject1, paramObject2);
      int j = ((Object[])null).length;
    }
    else
    {
      k = SortRules.compare(this.source, paramObject1, paramObject2);
    }
    int i4 = counter;
    // This is the bit form of counter + 121, so a counter of 0 sets mirror to 121.
    int i5 = (i4 & ~0x79 | ~i4 & 0x79) + ((i4 & 0x79) << 1);
    mirror = i5 % 128;
    int i7 = i5 % 2;
    return k;
  }
}
