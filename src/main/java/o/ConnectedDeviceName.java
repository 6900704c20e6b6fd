/*
 * Declares no members of its own, so it is DeviceNameBase under a separate type name.
 */
package o;

public interface ConnectedDeviceName extends DeviceNameBase {}
