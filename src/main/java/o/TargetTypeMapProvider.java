/*
 * Singleton provider whose get builds a new, unshared TargetTypeSet on every call.
 */
package o;

public final class TargetTypeMapProvider implements internal.ValueProvider {
  private static final TargetTypeMapProvider INSTANCE =
      new TargetTypeMapProvider();

  public static TargetTypeMapProvider instance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return new TargetTypeSet();
  }
}
