package o;

/**
 * A callback that computes a float value from an input and two float bounds.
 */
public interface FloatInterpolator {

  /**
   * Calculates a value for {@code progress} from {@code lower} and {@code upper}.
   *
   * @param progress The input of the calculation
   * @param lower    The lower bound
   * @param upper    The upper bound
   * @return The result of the calculation
   */
  float interpolate(UnknownNull progress, float lower, float upper);

}
