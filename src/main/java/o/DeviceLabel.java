/*
 * Turns a protobuf audio-panel DeviceInfo into a display label, reading localized parts from
 * Resources and falling back through the device's flags in a fixed order. Built-in devices and
 * earpieces get a prefixed label with their numeric id. Other devices are tried as wired, then
 * Bluetooth, then USB, then by name. The two static counters are shared by all calls, so each
 * call's parity checks depend on the calls before it, and every update keeps them in 0..127
 * through % 128.
 */
package o;

import android.content.res.Resources;

import com.calmezo.protobuf.communication.settings.AudioPanelOuterClass;

public final class DeviceLabel {
    // Counters that steer branches which throw on purpose for some parities
    private static int primaryState = 0;
    private static int secondaryState = 1;

    /**
     * Returns the label. The flag checks are ordered, so a device that reports both wired and
     * Bluetooth is labeled as wired.
     */
    public static final String label(final Resources res, final AudioPanelOuterClass.AudioPanel.DeviceInfo deviceInfo) {
        int step = primaryState + 99;
        secondaryState = step % 128;
        if (step % 2 == 0) {
            int failure = 6 / 0;
        }
        step = secondaryState + 65;
        primaryState = step % 128;
        // Both strings are read before any branch is chosen. deviceKind appears in the wired, USB
        // and built-in labels, and builtInPrefix only in the built-in one.
        String deviceKind = res.getString(R.string.device_kind_036c);
        String builtInPrefix = res.getString(R.string.built_in_prefix_00d4);
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        // A device counts as external only when it is neither built-in nor a built-in earpiece;
        // getBuiltInEarpiece is read only when getBuiltIn is false.
        boolean external = false;
        if (!deviceInfo.getBuiltIn()) {
            secondaryState = (primaryState + 103) % 128;
            external = !deviceInfo.getBuiltInEarpiece();
        }
        String deviceNameOrInfo;
        if (external) {
            step = secondaryState + 115;
            primaryState = step % 128;
            boolean wired = deviceInfo.getWired();
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (wired) {
                // With a deviceKind of "X" this yields "External X".
                StringBuilder builder = new StringBuilder("External ");
                builder.append(deviceKind);
                step = primaryState + 1;
                secondaryState = step % 128;
                deviceNameOrInfo = builder.toString();
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                }
                secondaryState = (primaryState + 19) % 128;
            } else if (deviceInfo.getBluetooth()) {
                secondaryState = (primaryState + 81) % 128;
                // Bluetooth devices show their reported name as is, even when it is empty.
                deviceNameOrInfo = deviceInfo.getName().toString();
                secondaryState = (primaryState + 69) % 128;
            } else if (deviceInfo.getUsb()) {
                StringBuilder builder = new StringBuilder("USB ").append(deviceKind);
                secondaryState = (primaryState + 51) % 128;
                deviceNameOrInfo = builder.toString();
                primaryState = (secondaryState + 113) % 128;
            } else {
                // Reached when none of the wired, Bluetooth or USB flags is set. The name is
                // compared with "None" only when getSystemDeviceInfo is false, so a system device
                // named "None" falls through to the name checks below.
                boolean namedNone = false;
                if (!deviceInfo.getSystemDeviceInfo()) {
                    secondaryState = (primaryState + 97) % 128;
                    namedNone = Checks.areEqual(deviceInfo.getName(), "None");
                }
                if (namedNone) {
                    step = secondaryState + 59;
                    primaryState = step % 128;
                    deviceNameOrInfo = res.getString(R.string.device_name_or_info_0183);
                    if (step % 2 != 0) {
                        int failure = 70 / 0;
                    }
                } else {
                    // An empty name selects a fixed resource string; otherwise the name itself
                    // becomes the label.
                    boolean hasName = deviceInfo.getName().toString().length() > 0;
                    if (hasName) {
                        secondaryState = (primaryState + 89) % 128;
                        secondaryState = (primaryState + 113) % 128;
                    } else {
                        secondaryState = (primaryState + 17) % 128;
                    }
                    if (!hasName) {
                        deviceNameOrInfo = res.getString(R.string.device_name_or_info_0648);
                        secondaryState = (primaryState + 31) % 128;
                    } else {
                        primaryState = (secondaryState + 103) % 128;
                        deviceNameOrInfo = deviceInfo.getName().toString();
                        secondaryState = (primaryState + 105) % 128;
                    }
                }
                secondaryState = (primaryState + 15) % 128;
            }
        } else {
            // The built-in label is the prefix, a space, deviceKind and the id in parentheses, so
            // prefix "P", kind "K" and id 2 give "P K (2)".
            int id = deviceInfo.getId();
            StringBuilder builder = new StringBuilder();
            step = secondaryState + 97;
            primaryState = step % 128;
            builder.append(builtInPrefix);
            builder.append(" ");
            if (step % 2 != 0) {
                int failure = 73 / 0;
            }
            step = primaryState + 7;
            secondaryState = step % 128;
            StringBuilder prefixed = builder.append(deviceKind).append(" (");
            if (step % 2 == 0) {
                int failure = 98 / 0;
            }
            deviceNameOrInfo = prefixed.append(id).append(")").toString();
            secondaryState = (primaryState + 55) % 128;
            primaryState = (secondaryState + 117) % 128;
        }
        step = secondaryState + 45;
        primaryState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return deviceNameOrInfo;
    }
}
