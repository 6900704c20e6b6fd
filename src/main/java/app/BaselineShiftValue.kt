package app

/**
* Shift of the baseline, given as a multiplier.
*/
@JvmInline
public value class BaselineShiftValue(
  public val multiplier: Float
)
{
  public override fun toString(): String {
    return StringBuilder("BaselineShift(multiplier=").append(multiplier).append(')')
      .toString()
  }

  public companion object {
    /**
     * A zero multiplier leaves the baseline unshifted; prints as "BaselineShift(multiplier=0.0)".
     */
    public val None: BaselineShiftValue = BaselineShiftValue(0.0f)
  }
}
