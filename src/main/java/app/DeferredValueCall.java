/*
 * Wraps a consumer and a boxed integer so the pair can be handed off as a Runnable; each run
 * passes the stored integer to the consumer and overwrites the static mirror field shared by all
 * instances.
 */
package app;

import androidx.core.util.Consumer;

public final class DeferredValueCall implements Runnable {

  private static int counter;
  private static int mirror = 1;
  private Consumer<Integer> target;
  private Integer value;

  /**
   * Both arguments are stored as given, so a null consumer is only noticed when run calls accept.
   */
  public DeferredValueCall(Consumer<Integer> paramIntegerConsumer, Integer paramInteger)
  {
    try
    {
      try
      {
        this.target = paramIntegerConsumer;
      }
      catch (NumberFormatException localNumberFormatException)
      {
        throw localNumberFormatException;
      }
      this.value = paramInteger;
      return;
    }
    catch (ClassCastException localClassCastException)
    {
      throw localClassCastException;
    }
  }

  @Override
  public final void run() {
    // Counter arithmetic; the branch with the division by zero fails on purpose.
    int i = counter;
    // The expression reduces to counter + 31, so a counter of 0 gives 31; that is odd, which takes
    // the branch without the division.
    int i1 = i & 0x1f;
    int i2 = ((i ^ 0x1f | i1) << 1) - ((i | 0x1f) & ~i1);
    mirror = i2 % 128;
    if (i2 % 2 != 0) {
      this.target.accept(this.value);
    } else {
      this.target.accept(this.value);
      int j = 37 / 0;
    }
    int k = counter + 60 - 1;
    mirror = k % 128;
    int m = k % 2;
  }
}
