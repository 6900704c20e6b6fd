/*
 * Groups static setters, one per public field of MediaClient, that the injection code calls; each
 * assigns its argument directly, so a null argument leaves that field null and a later call
 * replaces the earlier value.
 */
package app;

import o.UserStatusPreferences;
import o.BandwidthStatistic;
import o.DrmSession;
import o.FrameworkMediaDrm$$ExternalSyntheticLambda2;
import o.MediaCodecAudioRenderer$1;
import o.InAppReviewManager;

/** Sets the injected fields of a MediaClient. */
final class MediaClientInjector {
    /**
     * The private constructor keeps the class to static use.
     */
    private MediaClientInjector() {
    }

    /**
     * The calls are independent of one another, so their order does not matter.
     */
    static void injectBandwidthStatistic(MediaClient client, BandwidthStatistic bandwidthStatistic) {
        client.bandwidthStatistic = bandwidthStatistic;
    }

    static void injectDrmSession(MediaClient client, DrmSession drmSession) {
        client.drmSession = drmSession;
    }

    static void injectUserStatusPreferences(MediaClient client, UserStatusPreferences userStatusPreferences) {
        client.userStatusPreferences = userStatusPreferences;
    }

    static void injectInAppReviewManager(MediaClient client, InAppReviewManager inAppReviewManager) {
        client.inAppReviewManager = inAppReviewManager;
    }

    static void injectDrmCallback(MediaClient client, FrameworkMediaDrm$$ExternalSyntheticLambda2 drmCallback) {
        client.drmCallback = drmCallback;
    }

    static void injectAudioRenderer(MediaClient client, MediaCodecAudioRenderer$1 audioRenderer) {
        client.audioRenderer = audioRenderer;
    }
}
