/*
 * Supplies TypeInfo for classes; isSupported reports whether a class is handled before infoFor is
 * asked.
 */
package app;

interface TypeInfoFactory {
    boolean isSupported(Class<?> cls);

    TypeInfo infoFor(Class<?> cls);
}
