/*
 * Declares a single accessor that returns a RestoreResult.
 */
package o;

public interface QrBitmap {
    RestoreResult getResult();
}
