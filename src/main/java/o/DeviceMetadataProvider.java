/*
 * Gathers device and build properties into a DeviceMetadata record each time collect is called.
 * Values come from three places: the static Build constants, the injected DeviceDetails source
 * (device, manufacturer and build variant), and the DeviceInfo helpers (name, OS and SDK
 * versions). The Context is used only to look up the UserManager service.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public final class DeviceMetadataProvider implements MetadataCollector {
    private final Context context;
    private final DeviceDetails source;

    public DeviceMetadataProvider(Context context, DeviceDetails deviceDetails) {
        Checks.checkNotNull(context, "");
        Checks.checkNotNull(deviceDetails, "");
        this.context = context;
        this.source = deviceDetails;
    }

    @Override
    public final Object collect() {
        String rawBoard = Build.BOARD;
        // Build string constants can be null, so each one is replaced with an empty string before
        // it reaches the record.
        String board = rawBoard == null ? "" : rawBoard;
        String rawBootloader = Build.BOOTLOADER;
        String bootloader = rawBootloader == null ? "" : rawBootloader;
        DeviceInfo info = DeviceInfo.INSTANCE;
        String deviceName = DeviceInfo.deviceName();
        String device = this.source.device();
        String rawFingerprint = Build.FINGERPRINT;
        String fingerprint = rawFingerprint == null ? "" : rawFingerprint;
        String rawHost = Build.HOST;
        String host = rawHost == null ? "" : rawHost;
        String rawId = Build.ID;
        String buildId = rawId == null ? "" : rawId;
        UserManager userManager = SystemServices.getSystemService(context, UserManager.class);
        // Left null rather than false when the UserManager service cannot be obtained, so a
        // missing service stays distinguishable from "not the system user".
        Boolean isSystemUser = userManager != null ? Boolean.valueOf(userManager.isSystemUser()) : null;
        String manufacturer = this.source.manufacturer();
        DeviceInfo info2 = DeviceInfo.INSTANCE;
        // The model name comes from the same DeviceInfo.deviceName() helper that supplied
        // deviceName above.
        String modelName = DeviceInfo.deviceName();
        DeviceInfo info3 = DeviceInfo.INSTANCE;
        String osVersion = DeviceInfo.osVersion();
        DeviceInfo info4 = DeviceInfo.INSTANCE;
        int sdkVersion = DeviceInfo.sdkVersion();
        String rawSecurityPatch = Build.VERSION.SECURITY_PATCH;
        String securityPatch = rawSecurityPatch == null ? "" : rawSecurityPatch;
        Boolean supportsMultipleUsers = UserManager.supportsMultipleUsers();
        String buildVariant = this.source.buildVariant();
        return new com.dormevan.iris.metadata.models.DeviceMetadata(board, bootloader, deviceName, device,
                fingerprint, host, buildId, isSystemUser, manufacturer, modelName, osVersion, sdkVersion,
                securityPatch, supportsMultipleUsers, buildVariant);
    }
}
