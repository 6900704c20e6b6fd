/*
 * Marker interface that adds no members to those inherited from clearInternalStatistic.
 */
package o;

public interface ErrorMarker extends clearInternalStatistic {
}
