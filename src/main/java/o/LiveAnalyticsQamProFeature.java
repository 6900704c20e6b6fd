/*
 * Exposes a LiveAnalyticsIndex as a SourceDescriptor that is described by the full name of the
 * index key class and whose source file is always SourceFile.DEFAULT.
 */
package o;

public final class LiveAnalyticsQamProFeature implements SourceDescriptor {
  public final LiveAnalyticsIndex index;
  private final Compatibility<Version> clicked;
  private final boolean enabled;
  private final Stability millis;

  public LiveAnalyticsQamProFeature(LiveAnalyticsIndex index, Compatibility<Version> clicked, boolean enabled,
                                    Stability millis) {
    // Only index and millis go through checkParameter; clicked and enabled are stored as given.
    Checks.checkParameter(index, "");
    Checks.checkParameter(millis, "");
    this.index = index;
    this.clicked = clicked;
    this.enabled = enabled;
    this.millis = millis;
  }

  @Override
  public final String describe() {
    // For a key whose full name is a.B, this returns Class 'a.B'.
    return "Class '" + index.getKey().fullName().asString() + '\'';
  }

  @Override
  public final SourceFile getSourceFile() {
    SourceFile it = SourceFile.DEFAULT;
    Checks.checkValue(it, "");
    return it;
  }

  @Override
  public final String toString() {
    return getClass().getSimpleName() + ": " + index;
  }
}
