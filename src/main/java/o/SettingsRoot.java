package o;

/**
 * The base class that SettingsType names; it uses none of its members.
 */
public abstract class SettingsRoot {
}
