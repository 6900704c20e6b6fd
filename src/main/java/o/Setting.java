package o;

/**
 * The type that SettingsHolder names; it uses none of its members.
 */
public interface Setting {
}
