/*
 * Pairs a mapping from P to a vector value with its inverse mapping.
 */
package o;

public interface BidirectionalMapper<P, V_L extends VectorValue> {
    Mapping<P, V_L> forward();

    Mapping<V_L, P> reverse();
}
