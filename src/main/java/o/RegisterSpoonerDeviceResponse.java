/*
 * Holds one shared CreateAccessTokenRequestJsonAdapter in a static constant, created during class
 * initialization.
 */
package o;

final class RegisterSpoonerDeviceResponse {
    static final CreateAccessTokenRequestJsonAdapter ADAPTER = new CreateAccessTokenRequestJsonAdapter();
}
