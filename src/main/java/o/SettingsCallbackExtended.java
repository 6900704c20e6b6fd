/*
 * Declares a callback type that adds nothing to SettingsHost.Callback, so any implementation
 * satisfies both interfaces.
 */
package o;

public interface SettingsCallbackExtended extends SettingsHost.Callback {
}
