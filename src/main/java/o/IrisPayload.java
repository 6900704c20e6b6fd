/*
 * Exposes one shared IrisPayloadJsonAdapter, created when the class is initialized.
 */
package o;

public final class IrisPayload {
    public static final IrisPayloadJsonAdapter ADAPTER = new IrisPayloadJsonAdapter();
}
