/*
 * Declares no members; its type parameter must be Comparable to itself or a supertype.
 */
package o;

public interface RemoteFeature<T extends Comparable<? super T>> {
}
