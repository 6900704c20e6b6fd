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

    /**
     * Called by CalmezoActivityViewModel.closePanels after it closes the settings panel, the panel
     * and the library by tag. No file shows what this closes, and nothing calls closePanels.
     */
    public static void SuppressLint() {
    }

    /**
     * Called by CalmezoActivityViewModel.closePanels right after SuppressLint(). No file shows what
     * this closes, and nothing calls closePanels.
     */
    public static void TargetApi() {
    }
}
