/*
 * Declares read access to an item's type info, numeric id and value.
 */
package o;

public interface TypeDescriptor {
    TypeInfo getTypeInfo();

    long getId();

    ValueInfo getValue();
}
