package app;

import o.UserStatusPreferences;
import o.BandwidthStatistic;
import o.DrmSession;
import o.FrameworkMediaDrm$$ExternalSyntheticLambda2;
import o.MediaCodecAudioRenderer$1;
import o.InAppReviewManager;

/** Sets the injected fields of a MediaClient. */
final class MediaClientInjector {
    private MediaClientInjector() {
    }

    static void injectBandwidthStatistic(MediaClient client, BandwidthStatistic bandwidthStatistic) {
        client.bandwidthStatistic = bandwidthStatistic;
    }

    static void injectDrmSession(MediaClient client, DrmSession drmSession) {
        client.drmSession = drmSession;
    }

    static void injectBandwidthEstimator(MediaClient client, UserStatusPreferences bandwidthEstimator) {
        client.bandwidthEstimator = bandwidthEstimator;
    }

    static void injectSliceItem(MediaClient client, InAppReviewManager sliceItem) {
        client.sliceItem = sliceItem;
    }

    static void injectDrmCallback(MediaClient client, FrameworkMediaDrm$$ExternalSyntheticLambda2 drmCallback) {
        client.drmCallback = drmCallback;
    }

    static void injectAudioRenderer(MediaClient client, MediaCodecAudioRenderer$1 audioRenderer) {
        client.audioRenderer = audioRenderer;
    }
}
