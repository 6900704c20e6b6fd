package o;

/**
 * The type that ExposureSource extends; it uses none of its members.
 */
public interface FocusSpeedContract {
}
