/*
 * Holds one privacyNotice object, created fresh for each Settings instance.
 */
package o;

public final class Settings {
    public final User$PrivacyNotice privacyNotice = new User$PrivacyNotice<>();
}
