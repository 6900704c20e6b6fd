/*
 * Formats a type as its stored name when one is present, and otherwise as its type's toString().
 */
package o;

public final class TypeNameFormatter implements NameFormatter {
  @Override
  public String format(final TypeInfo typeInfo) {
    return typeInfo.name != null
        ? typeInfo.name
        : typeInfo.type.toString();
  }
}
