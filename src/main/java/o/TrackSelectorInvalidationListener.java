package o;

import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass;

/**
 * Forwards each received camera info to the wrapped receiver.
 */
public final class TrackSelectorInvalidationListener implements ValueObserver {

    private CameraInfoReceiver target;

    /**
     * @param target the receiver of the camera info
     */
    public TrackSelectorInvalidationListener(CameraInfoReceiver target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object message) {
        // The cast throws ClassCastException for any value that is not a CameraInfo. A null value
        // passes the cast.
        CameraInfoReceiver.onCameraInfo(target, (CameraInfoOuterClass.CameraInfo) message);
    }
}
