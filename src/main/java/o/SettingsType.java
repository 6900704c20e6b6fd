/*
 * An empty class that adds nothing to SettingsRoot; SettingsBase extends it.
 */
package o;

public class SettingsType extends SettingsRoot {
}
