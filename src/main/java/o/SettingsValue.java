/*
 * A SettingsDelegate subclass that passes its scope and settings straight to the parent
 * constructor.
 */
package o;

final class SettingsValue extends SettingsDelegate {
    SettingsValue(Scope scope, Settings settings) {
        super(scope, settings);
    }
}
