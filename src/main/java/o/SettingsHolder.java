/*
 * Stores one Setting in a final field after passing it to NullChecks.checkNotNull.
 */
package o;

public final class SettingsHolder {

    final Setting setting;

    public SettingsHolder(Setting new_setting) {
        NullChecks.checkNotNull(new_setting, "");
        this.setting = new_setting;
    }
}
