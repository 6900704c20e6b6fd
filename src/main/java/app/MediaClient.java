package app;

import o.UserStatusPreferences;
import o.BandwidthStatistic;
import o.BaseFragment;
import o.DrmSession;
import o.FrameworkMediaDrm$$ExternalSyntheticLambda2;
import o.MediaCodecAudioRenderer$1;
import o.InAppReviewManager;

/**
 * A fragment that the fragment component injects with the monetisation client, the oracle
 * client (DrmSession), the user-status estimator, the in-app review manager and two clients of
 * the networking module (MediaClientInjector).
 */
public abstract class MediaClient extends BaseFragment {
    public BandwidthStatistic bandwidthStatistic;
    public DrmSession drmSession;
    public UserStatusPreferences userStatusPreferences;
    public InAppReviewManager inAppReviewManager;
    public FrameworkMediaDrm$$ExternalSyntheticLambda2 drmCallback;
    public MediaCodecAudioRenderer$1 audioRenderer;
}
