/*
 * Marker interface that only extends onSourceChanged.
 */
package o;

public interface GammaCurveQamModel extends onSourceChanged {
}
