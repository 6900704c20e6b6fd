package o;

/**
 * The type that ExposureSource names or extends; it uses none of its members.
 */
public interface FocusSliderContract {
}
