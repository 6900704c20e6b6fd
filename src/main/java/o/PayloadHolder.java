/*
 * Exposes one Bytes constant, built once from hex at class load.
 */
package o;

public final class PayloadHolder {
    private static final Bytes payload = Bytes.FACTORY.fromHex("000000ffff");

    public static final Bytes getPayload() {
        return payload;
    }
}
