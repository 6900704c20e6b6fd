/*
 * Package-private contract returning a TypeBinding for a requested Class.
 */
package app;

interface TypeBindingProvider {
    <T> TypeBinding<T> provide(Class<T> cls);
}
