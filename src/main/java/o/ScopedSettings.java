/*
 * Binds settings to a scope; all state and behavior come from ScopedSettingsBase.
 */
package o;

final class ScopedSettings extends ScopedSettingsBase {
    ScopedSettings(Scope scope, Settings settings) {
        super(scope, settings);
    }
}
