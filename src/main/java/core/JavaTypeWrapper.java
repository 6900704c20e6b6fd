/*
 * Wraps a reflective Type so that two wrappers are equal and hash alike exactly when their
 * getJavaType values are equal, whatever the wrapper subclass. Companion.create picks the subclass
 * for a given Type, and findItem searches getItems by name.
 */
package core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Iterator;

public abstract class JavaTypeWrapper implements ItemContainer {
  public static final Companion INSTANCE = new Companion((byte) 0);

  @Override
  public boolean equals(Object obj) {
    return obj instanceof JavaTypeWrapper && ObjectChecks.areEqual(getJavaType(), ((JavaTypeWrapper) obj).getJavaType());
  }

  @Override
  public int hashCode() {
    return getJavaType().hashCode();
  }

  @Override
  public String toString() {
    return getClass().getName() + ": " + getJavaType();
  }

  @Override
  public ContainedItem findItem(ItemName name) {
    Object obj;
    ObjectChecks.checkParameterNotNull(name, "");
    Iterator<?> it = ((Iterable<?>) getItems()).iterator();
    while (true) {
      if (!it.hasNext()) {
        obj = null;
        break;
      }
      obj = it.next();
      ItemIdentifier identifier = ((ContainedItem) obj).getIdentifier();
      if (ObjectChecks.areEqual(identifier != null ? identifier.getName() : null, name)) {
        break;
      }
    }
    return (ContainedItem) obj;
  }

  protected abstract Type getJavaType();

  public static final class Companion {
    private Companion() {
    }

    public Companion(byte b) {
      this();
    }

    /**
     * Checks run in order. int.class becomes a PrimitiveTypeWrapper, int[].class or a generic
     * array type an ArrayTypeWrapper, and a wildcard a WildcardTypeWrapper. Anything else, such as
     * a parameterized type, becomes a ClassifierTypeWrapper.
     */
    public static JavaTypeWrapper create(Type type) {
      ObjectChecks.checkParameterNotNull(type, "");
      if ((type instanceof Class) && ((Class) type).isPrimitive()) {
        return new PrimitiveTypeWrapper((Class) type);
      }
      if ((type instanceof GenericArrayType) || ((type instanceof Class) && ((Class) type).isArray())) {
        return new ArrayTypeWrapper(type);
      }
      if (type instanceof WildcardType) {
        return new WildcardTypeWrapper((WildcardType) type);
      }
      return new ClassifierTypeWrapper(type);
    }
  }
}
