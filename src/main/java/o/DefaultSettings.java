/*
 * An empty SettingsBase subclass with a no-argument constructor that does nothing.
 */
package o;

class DefaultSettings extends SettingsBase {
    public DefaultSettings() {
    }
}
