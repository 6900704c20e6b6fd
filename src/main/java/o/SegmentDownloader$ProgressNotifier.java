package o;

import com.calmezo.features.RemoteFeature;

public final class SegmentDownloader$ProgressNotifier {

    private SegmentDownloader$ProgressNotifier() {
    }

    /**
     * Whether the launcher runs as the camera (CalmezoActivityViewModel and its main fragment
     * model) rather than as the remote control of another camera (the Remote models).
     */
    public static boolean OutcomeReceiver() {
        return !RemoteFeature.isRemoteEnabled();
    }
}
