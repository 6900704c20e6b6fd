package o;

/** Supertype of ErrorCallback and SettingsCallback; callers use only the members those declare. */
public interface BaseEvent {
}
