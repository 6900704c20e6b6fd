/*
 * Event callback that is handed a Settings object.
 */
package o;

public interface SettingsCallback extends BaseEvent {
    void onSettings(Settings settings);
}
