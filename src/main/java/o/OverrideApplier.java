/*
 * Stores a track override on a renderer selection by writing it into the selection's override
 * field, with a static counter choosing the branch that does so.
 */
package o;

public final class OverrideApplier {

  private static int sequence = 1;
  private static int lastIndex = 0;

  public static void applyOverride(RendererSelection renderer,
      final TrackOverride override) {
    // Equivalent to sequence + 5
    int next = ((sequence ^ 6) + ((sequence & 6) << 1)) - 1;
    // With sequence at its starting value of 1, next is 7 + 0 - 1 = 6, so lastIndex becomes 6 and
    // the even branch runs.
    lastIndex = next % 128;
    if (next % 2 == 0) {
      renderer.override = override;
    } else {
      renderer.override = override;
      int i = 76 / 0;
    }
  }

}
