/*
 * Builds, at construction, one setQrBitmap from all nine dependencies and hands it to the
 * inherited ServiceStartNotAllowedException method. Afterwards value turns a
 * onZoomSpeedSliderChanged into an isRemoteControlConnectProFeature from an InputStream found
 * through the inherited SuppressLint() accessor.
 */
package o;

import java.io.InputStream;

public final class ResourceLoader extends onPresetClicked {
    static {
        new Marker((byte) 0);
    }

    public ResourceLoader(LutDatabase dao, setWiderLensAngle sharedPrefsForDevice, logLutShared exceptionLogger, logLutSelected errorHandler, CalmezoAnalytics$WhenMappings slowSMBCacheUtils, startInitialization uiCall, setMustShowImportError screenLog, PermissionsScreenKt$PermissionsList$3$1$1 attributePublisher, onTouchesSliderDraggingStarted exceptionCatcher) {
        // The superclass gets only the dao, the prefs object cast to onRefreshNetworkStateClicked,
        // and the logger; the other six arguments reach the object through the setQrBitmap below.
        super(dao, (onRefreshNetworkStateClicked) sharedPrefsForDevice, exceptionLogger);
        // Every parameter is passed to clearConnections.SuppressLint with an empty string before
        // any of them is used.
        clearConnections.SuppressLint(dao, "");
        clearConnections.SuppressLint(sharedPrefsForDevice, "");
        clearConnections.SuppressLint(exceptionLogger, "");
        clearConnections.SuppressLint(errorHandler, "");
        clearConnections.SuppressLint(slowSMBCacheUtils, "");
        clearConnections.SuppressLint(uiCall, "");
        clearConnections.SuppressLint(screenLog, "");
        clearConnections.SuppressLint(attributePublisher, "");
        clearConnections.SuppressLint(exceptionCatcher, "");
        // The logger and errorHandler are also paired in an onPresetQrCodeClicked, the dao and
        // logger feed both entries of the two-element array, and this instance goes in twice,
        // directly and wrapped in setPresetList.
        ServiceStartNotAllowedException(new setQrBitmap(dao, exceptionLogger, screenLog, new setPresetList(this), new onPresetQrCodeClicked(exceptionLogger, errorHandler, access$addOrUpdate.AudioTrack$StreamEventCallback), this, onEnableWifiClicked.ServiceStartNotAllowedException.ForegroundServiceStartNotAllowedException, onAvailableForIndexChanged.ServiceStartNotAllowedException, setDialogResult.TargetApi.ForegroundServiceStartNotAllowedException, onDeviceRoleIndexChanged.ForegroundServiceStartNotAllowedException.TargetApi, V8VirtualIterator$$ExternalSyntheticLambda0.SuppressLint(new CalmezoAnalytics$logAppSecurityEvent$1[]{new setL(dao, exceptionLogger), new translateSRGBToLAB(dao, exceptionLogger)}), errorHandler, onResetPresetClicked.ForegroundServiceStartNotAllowedException.TargetApi(), slowSMBCacheUtils, uiCall, access$addOrUpdate.AudioTrack$StreamEventCallback.TargetApi, attributePublisher, exceptionCatcher, null, null, (isRemoteControlSatelliteCameraProFeature) onInfoButtonClicked.SuppressLint, 786432));
    }

    @Override // o.onPresetClicked
    public final isRemoteControlConnectProFeature value(onZoomSpeedSliderChanged remoteCamera) {
        clearConnections.SuppressLint(remoteCamera, "");
        InputStream stream = SuppressLint().ForegroundServiceStartNotAllowedException(remoteCamera);
        // A null stream returns null without calling the builder; otherwise the camera, value(),
        // TargetApi() and the stream go to the builder with a false flag, and its result is cast.
        return (isRemoteControlConnectProFeature) (stream == null ? null : access$refreshGestureList.ServiceStartNotAllowedException.SuppressLint(remoteCamera, value(), TargetApi(), stream, false));
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
