package o;

/**
 * Empty type with no methods; implementers add no behaviour by it.
 */
public interface Marker {
}
