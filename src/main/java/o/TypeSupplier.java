/*
 * A reflected element that can also report its Java Type.
 */
package o;

import java.lang.reflect.Type;

public interface TypeSupplier extends ReflectedElement
{
    Type getType();
}
