package o;

/**
 * Supplies a class name that must not be null.
 */
public final class ClassNameSupplier implements getTotalGlobalHandlesSize<String> {

  @Override
  public String get() {
    return resolveName();
  }

  /**
   * Retrieve the effective class name for this supplier.
   */
  private static String resolveName() {
      return getClassName();
  }

  public static String getClassName() {
    String name = KeyNames.Source.getKey();
    // Fail here, so a null key never reaches callers of get(), which must return a non-null name.
    if (name == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return name;
  }
}
