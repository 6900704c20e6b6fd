/*
 * Marker interface that places its implementers among ExposureSetting types without adding any
 * members.
 */
package o;

public interface IsoProvider extends ExposureSetting {
}
