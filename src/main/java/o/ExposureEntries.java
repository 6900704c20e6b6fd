package o;

/**
 * The type that ExposureSource names; it uses none of its members.
 */
public interface ExposureEntries {
}
