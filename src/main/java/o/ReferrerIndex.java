/*
 * Generic interface with type parameter S that declares no methods.
 */
package o;

public interface ReferrerIndex<S> {
}
