/*
 * Holds a single shared instance whose timestamp and time zone are always null; the private
 * constructor blocks any other instances.
 */
package o;

import java.util.TimeZone;

final class PreinstallReferrer {
    static final PreinstallReferrer INSTANCE = new PreinstallReferrer();
    final Long timestamp = null;
    final TimeZone timeZone = null;

    private PreinstallReferrer() {
    }
}
