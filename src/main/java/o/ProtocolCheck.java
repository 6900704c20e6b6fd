/*
 * A version counts as supported when TargetApi is above 1, or equals 1 with SuppressLint at least
 * 4. For example, 1/3 fails, while 1/4 and 2/0 pass.
 */
package o;

public final class ProtocolCheck {
    public static final boolean isSupported(getShutter version) {
        clearConnections.SuppressLint(version, "");
        return (version.TargetApi == 1 && version.SuppressLint >= 4) || version.TargetApi > 1;
    }
}
