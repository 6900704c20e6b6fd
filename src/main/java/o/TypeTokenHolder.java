/*
 * Keeps a single shared TypeCapture token for FramingGuideColor, returned by every typeToken()
 * call.
 */
package o;

public final class TypeTokenHolder {
  private static final TypeCapture.Of<FramingGuideColor>
      TYPE_TOKEN =
          new TypeCapture.Of<FramingGuideColor>() {};

  public static final TypeCapture.Of<FramingGuideColor> typeToken() {
    return TYPE_TOKEN;
  }
}
