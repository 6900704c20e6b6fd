/*
 * Captures a generic type, either from an anonymous subclass's type argument or from an explicit
 * Type. It canonicalizes that type through TypeUtils and derives its raw class. Equality and
 * string form both work on the canonical type, and the hash is computed once at construction.
 */
package o;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

@SuppressWarnings("rawtypes")
public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final Type type;
    private int cachedHashCode;

    @SuppressWarnings("unchecked")
    protected TypeToken()
    {
        Type superClass = getClass().getGenericSuperclass();
        // A raw subclass, or TypeToken itself, has a plain Class as its superclass, so there is no
        // type argument to capture and construction fails.
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }

        ParameterizedType parameterized = (ParameterizedType) superClass;
        type = TypeUtils.canonicalize(parameterized.getActualTypeArguments()[0]);
        rawType = (Class<? super T>) TypeUtils.getRawType(type);
        // The type field is final, so caching its hash here stays valid for the token's whole
        // life.
        cachedHashCode = type.hashCode();
    }

    @SuppressWarnings("unchecked")
    public TypeToken(Type type)
    {
        type = TypeUtils.canonicalize(type);
        this.type = type;
        rawType = (Class<? super T>) TypeUtils.getRawType(type);
        cachedHashCode = type.hashCode();
    }

    @Override
    public final int hashCode()
    {
        return this.cachedHashCode;
    }

    @Override
    public final boolean equals(Object o)
    {
        return o instanceof TypeToken
                && TypeUtils.equals(type, ((TypeToken<?>)o).type);
    }

    @Override
    public final String toString()
    {
        return TypeUtils.typeToString(type);
    }
}
