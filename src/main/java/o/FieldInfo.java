/*
 * Mutable holder of reflective data about one field: its owner, Field handles, kind, parameters,
 * count and flags.
 */
package o;

import java.lang.reflect.Field;

final class FieldInfo implements Comparable {
  Object instance;

  Class<?> ownerType;

  FieldHelper lambdaRef;

  Class<?> rawType;

  Field declaredField;

  Field field;

  Field backingField;

  int count;

  FieldParameters parameters;

  FieldKinds.Kind kind;

  int order;

  boolean hidden;

  boolean flag;

  public final int compareTo(Object paramObject) {
    FieldInfo fieldInfo = (FieldInfo)paramObject;
    // Sorts ascending by order; for example, order 2 against 5 gives -3, so this one comes first.
    return this.order - fieldInfo.order;
  }
}
