package o;

/** A marker type for a device's name; it declares no members. */
public interface DeviceNameBase {
}
