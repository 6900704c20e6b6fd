/*
 * Static helpers over java.lang.reflect.Type that build parameterized and wildcard types from
 * IV8Executor's implementations, reduce any type to its raw Class, find a Collection type's
 * element type and compare two types by structure. getCollectionElementType relies on
 * IV8Executor.resolve and getGenericSupertype to locate Collection's type argument. equalTypes
 * compares parts rather than identity, so a ParameterizedTypeImpl can equal a platform
 * ParameterizedType with the same raw type, owner and arguments.
 */
package o;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;

public final class BaseV8Executor {
    /**
     * The owner is always null, and with no type arguments, as in parameterized(List.class), it
     * throws instead of building an empty parameterization.
     */
    public static ParameterizedType parameterized(Type type, Type... typeArguments) {
        int length = typeArguments.length;
        if (length != 0) {
            return new IV8Executor.ParameterizedTypeImpl(null, type, typeArguments);
        } else {
            StringBuilder sb = new StringBuilder("Missing type arguments for ");
            sb.append(type);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * A wildcard argument lends its own upper bounds, so subtypeOf of ? extends Number stays ?
     * extends Number rather than nesting, and the lower bounds are always empty.
     */
    public static WildcardType subtypeOf(Type type) {
        Type[] upperBounds = type instanceof WildcardType ? ((WildcardType) type).getUpperBounds() : new Type[]{type};
        return new IV8Executor.WildcardTypeImpl(upperBounds, IV8Executor.EMPTY_TYPE_ARRAY);
    }

    /**
     * The upper bound is always Object: supertypeOf(Integer.class) yields ? super Integer, and a
     * wildcard argument contributes its lower bounds instead.
     */
    public static WildcardType supertypeOf(Type type) {
        Type[] lowerBounds = type instanceof WildcardType ? ((WildcardType) type).getLowerBounds() : new Type[]{type};
        Type[] upperBounds = {Object.class};
        return new IV8Executor.WildcardTypeImpl(upperBounds, lowerBounds);
    }

    /**
     * Only wildcards go round the loop, each swapped for its first upper bound, and every other
     * kind returns at once. For example, List<String> gives List.class, a type variable gives
     * Object.class, and ? extends Number gives Number.class.
     */
    public static Class<?> getRawClass(Type type) {
        Type current = type;
        while (!(current instanceof Class)) {
            if (current instanceof ParameterizedType) {
                return (Class) ((ParameterizedType) current).getRawType();
            }
            if (current instanceof GenericArrayType) {
                // A zero-length array of the raw component is created just to obtain its array
                // Class, so T[] yields Object[].class.
                return Array.newInstance(getRawClass(((GenericArrayType) current).getGenericComponentType()), 0).getClass();
            } else if (current instanceof TypeVariable) {
                return Object.class;
            } else {
                if (current instanceof WildcardType) {
                    current = ((WildcardType) current).getUpperBounds()[0];
                } else {
                    // A null type also lands here and is reported by the text null.
                    Object name = current == null ? "null" : current.getClass().getName();
                    StringBuilder sb = new StringBuilder("Expected a Class, ParameterizedType, or GenericArrayType, but <");
                    sb.append(current);
                    sb.append("> is of type ");
                    sb.append(name);
                    throw new IllegalArgumentException(sb.toString());
                }
            }
        }
        return (Class) current;
    }

    /**
     * cls must be a Collection type, or an IllegalArgumentException with no message is thrown.
     * Collection's supertype is resolved against type, so ArrayList<String> gives
     * Collection<String> and then String, and a result that is not parameterized gives
     * Object.class.
     */
    public static Type getCollectionElementType(Type type, Class<?> cls) {
        if (Collection.class.isAssignableFrom(cls)) {
            Type collectionType = IV8Executor.resolve(type, cls, IV8Executor.getGenericSupertype(type, cls, Collection.class));
            if (collectionType instanceof WildcardType) {
                collectionType = ((WildcardType) collectionType).getUpperBounds()[0];
            }
            if (collectionType instanceof ParameterizedType) {
                return ((ParameterizedType) collectionType).getActualTypeArguments()[0];
            }
            return Object.class;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Only the array cases go round the loop again, peeling one component level per pass, and
     * every other case returns. Two nulls are equal through the identity check.
     */
    public static boolean equalTypes(Type type, Type other) {
        Type left = type;
        Type right = other;
        while (true) {
            boolean equal = true;
            if (left == right) {
                return true;
            }
            if (left instanceof Class) {
                if (right instanceof GenericArrayType) {
                    // A Class that is not an array has a null component, which on the next pass
                    // matches no kind and returns false, so String.class never equals T[].
                    left = ((Class) left).getComponentType();
                    right = ((GenericArrayType) right).getGenericComponentType();
                } else {
                    return left.equals(right);
                }
            } else if (left instanceof ParameterizedType) {
                if (!(right instanceof ParameterizedType)) {
                    return false;
                }
                ParameterizedType parameterizedType = (ParameterizedType) left;
                ParameterizedType parameterizedType2 = (ParameterizedType) right;
                // The typeArguments field of IV8Executor.ParameterizedTypeImpl is read directly
                // rather than through getActualTypeArguments.
                Type[] actualTypeArguments = parameterizedType instanceof IV8Executor.ParameterizedTypeImpl
                        ? ((IV8Executor.ParameterizedTypeImpl) parameterizedType).typeArguments
                        : parameterizedType.getActualTypeArguments();
                Type[] actualTypeArguments2 = parameterizedType2 instanceof IV8Executor.ParameterizedTypeImpl
                        ? ((IV8Executor.ParameterizedTypeImpl) parameterizedType2).typeArguments
                        : parameterizedType2.getActualTypeArguments();
                // Owners go through equalTypes, so two null owners match, but type arguments are
                // compared with Arrays.equals, using each element's own equals.
                if (!equalTypes(parameterizedType.getOwnerType(), parameterizedType2.getOwnerType()) || !parameterizedType.getRawType().equals(parameterizedType2.getRawType()) || !Arrays.equals(actualTypeArguments, actualTypeArguments2)) {
                    equal = false;
                }
                return equal;
            } else if (left instanceof GenericArrayType) {
                if (right instanceof Class) {
                    // Swap sides so the class component is compared on the left.
                    Class componentType = ((Class) right).getComponentType();
                    right = ((GenericArrayType) left).getGenericComponentType();
                    left = componentType;
                } else if (!(right instanceof GenericArrayType)) {
                    return false;
                } else {
                    left = ((GenericArrayType) left).getGenericComponentType();
                    right = ((GenericArrayType) right).getGenericComponentType();
                }
            } else if (left instanceof WildcardType) {
                if (!(right instanceof WildcardType)) {
                    return false;
                }
                WildcardType wildcardType = (WildcardType) left;
                WildcardType wildcardType2 = (WildcardType) right;
                // Bounds are compared element by element with equals, not with equalTypes.
                if (!Arrays.equals(wildcardType.getUpperBounds(), wildcardType2.getUpperBounds()) || !Arrays.equals(wildcardType.getLowerBounds(), wildcardType2.getLowerBounds())) {
                    equal = false;
                }
                return equal;
            } else if (!(left instanceof TypeVariable)) {
                return false;
            } else {
                if (!(right instanceof TypeVariable)) {
                    return false;
                }
                TypeVariable typeVariable = (TypeVariable) left;
                TypeVariable typeVariable2 = (TypeVariable) right;
                // Type variables match only when they are declared by the very same
                // GenericDeclaration object and share a name.
                if (typeVariable.getGenericDeclaration() != typeVariable2.getGenericDeclaration() || !typeVariable.getName().equals(typeVariable2.getName())) {
                    equal = false;
                }
                return equal;
            }
        }
    }
}
