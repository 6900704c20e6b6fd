package o;

/**
 * Helpers for the last element of int progressions and for differences of remainders.
 */
public final class StepMath {
  /** Calculates the final element of a bounded arithmetic progression, i.e. the last element
   *  of the sequence [start, start + step, start + 2 * step, ...] that does not pass
   *  endInclusive, for a positive or a negative step.
   *
   * @param start first element of the progression
   * @param endInclusive ending bound for the progression
   * @param step increment of the progression, should be non-zero.
   * @return the final element of the progression
   */
  public static final int nextWithStep(int start, int endInclusive, int step) {
    // If start is not below endInclusive, the bound itself is returned. Start 1, end 9, step 3
    // gives 9 - 2 = 7, the last of 1, 4, 7.
    if (step > 0) {
      return start < endInclusive ? endInclusive - stepRemainder(endInclusive, start, step) : endInclusive;
    }
    else if (step < 0) {
      // Mirrors the positive case with a positive modulus. Start 10, end 1, step -3 gives 1 + 0 =
      // 1.
      return start > endInclusive ? endInclusive + stepRemainder(start, endInclusive, -step) : endInclusive;
    }
    else {
      throw new IllegalArgumentException("Step is zero.");
    }
  }

  /**
   * Returns (_this - end) mod step in 0..step-1. It works from the two remainders, so the
   * subtraction stays within int. step must be positive.
   */
  private static final int stepRemainder(int _this, int end, int step) {
    int thisRemainder = _this % step;
    // Java % keeps the sign of the dividend, so adding step maps -7 % 3 = -1 to 2.
    if (thisRemainder < 0) {
      thisRemainder += step;
    }
    int thatRemainder = end % step;
    if (thatRemainder < 0) {
      thatRemainder += step;
    }

    int diff = thisRemainder - thatRemainder;
    if (diff < 0) {
      diff += step;
    }
    return diff;
  }

  /**
   * Calculates the difference of the remainders of {@code start} and {@code endInclusive}
   * modulo {@code step}.
   *
   * @param start the value whose remainder is subtracted from
   * @param endInclusive the value whose remainder is subtracted
   * @param step the modulus
   * @return the difference of the remainders modulo step
   */
  public static final long remainderDifference(long start, long endInclusive, long step) {
    // Uses the same normalisation for long. A step of 0 throws ArithmeticException. Start 10, end
    // 1, step 3 gives 0.
    long thisRemainder = start % step;
    if (thisRemainder < 0) {
      thisRemainder += step;
    }
    long thatRemainder = endInclusive % step;
    if (thatRemainder < 0) {
      thatRemainder += step;
    }

    long diff = (thisRemainder - thatRemainder) % step;
    if (diff < 0) {
      diff += step;
    }
    return diff;
  }
}
