/*
 * Abstract object-to-object transform whose toString gives its simple class name, '@', and hex
 * address.
 */
package app;

import kotlinx.coroutines.DebugStringsKt;

public abstract class NamedTransform {
    public abstract Object transform(Object obj);

    @Override
    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + '@' + DebugStringsKt.getHexAddress(this);
    }
}
