/*
 * A class with no body that sits between SettingsType and subclasses such as DefaultSettings.
 */
package o;

public class SettingsBase extends SettingsType {
}
