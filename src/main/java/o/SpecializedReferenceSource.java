/*
 * Subtype of TypeSource that redeclares an inherited method, which the @Override shows some
 * supertype already declares.
 */
package o;

public interface SpecializedReferenceSource extends TypeSource {
    @Override
    logCaptureRateChanged createSpecializedTypeReference();
}
