/*
 * Represents a request that adds five extra fields to BaseRequest and can produce a modified copy
 * of itself. The public constructor supplies null for the cross-product configuration and the
 * request id, and the private one replaces a null id with RqId.SuppressLint before calling the
 * base class. ForegroundServiceStartNotAllowedException builds a new instance with fresh client,
 * interaction, header and id values, keeps the five extra fields, and then passes it the inherited
 * MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() result through
 * TargetApi.
 */
package o;

public final class ExtendedRequest extends BaseRequest implements RequestSource {
    private final onPreviousPanelClicked.getComponentType type;
    private final onShutterChanged changed;
    private final onShutterSliderDraggingStopped stopped;
    private final setShutterQamProFeature feature;
    private final getLutList list;

    public ExtendedRequest(
            logCaptureRateChanged content,
            logWebRtcCaptureEvent progressiveHeader,
            onZoomPullAClicked userInfo,
            logAllServicesDisconnected.TargetApi interaction,
            onPreviousPanelClicked.getComponentType nonActivatedBalloonInteraction,
            onShutterChanged badQualityData,
            onShutterSliderDraggingStopped translationConfiguration,
            setShutterQamProFeature videoMetrics,
            getLutList dialogue) {
        // Requests built here always start with no cross-product configuration and with the
        // default request id.
        this(
                content,
                /* crossProductConfiguration= */ null,
                progressiveHeader,
                userInfo,
                interaction,
                nonActivatedBalloonInteraction,
                badQualityData,
                translationConfiguration,
                videoMetrics,
                dialogue,
                null);
    }

    private ExtendedRequest(logCaptureRateChanged content, 
            logPresetApplied crossProductConfiguration,
            logWebRtcCaptureEvent progressiveHeader,
            onZoomPullAClicked userInfo,
            logAllServicesDisconnected.TargetApi interaction,
            onPreviousPanelClicked.getComponentType nobActivatedBalloonInteraction,
            onShutterChanged badQualityData,
            onShutterSliderDraggingStopped translationConfiguration,
            setShutterQamProFeature videoMetrics,
            getLutList dialogue,
            RqId rqId) {
        super(
                content,
                crossProductConfiguration,
                progressiveHeader,
                userInfo,
                interaction,
                rqId == null ? RqId.SuppressLint : rqId);
        // These checks run after super because Java requires the super call first, so the base
        // class may already have received a null before one is rejected; dialogue is never checked
        // and may be null.
        Checks.checkNotNull(content, "");
        Checks.checkNotNull(progressiveHeader, "");
        Checks.checkNotNull(userInfo, "");
        Checks.checkNotNull(interaction, "");
        Checks.checkNotNull(nobActivatedBalloonInteraction, "");
        Checks.checkNotNull(badQualityData, "");
        Checks.checkNotNull(translationConfiguration, "");
        Checks.checkNotNull(videoMetrics, "");
        this.type = nobActivatedBalloonInteraction;
        this.changed = badQualityData;
        this.stopped = translationConfiguration;
        this.feature = videoMetrics;
        this.list = dialogue;
    }

    @Override
    public final getStorageLocationList MediaMetadataCompat() {
        // The stored type is cast on each call, so this getter throws ClassCastException if it is
        // not a getStorageLocationList.
        return (getStorageLocationList) type;
    }

    @Override
    public final onShutterChanged RatingCompat() {
        return changed;
    }

    @Override
    public final onShutterSliderDraggingStopped MediaSessionCompat$QueueItem() {
        return stopped;
    }

    @Override
    public final getLutList MediaMetadataCompat$1() {
        return list;
    }

    @Override
    public final logRecorderConfig ForegroundServiceStartNotAllowedException(
            logCaptureRateChanged clientInfo,
            logInAppReviewConditionsGranted crossProductConfiguration,
            logAllServicesDisconnected.TargetApi interaction,
            onZoomPullAClicked userInfo,
            logWebRtcCaptureEvent progressiveHeader,
            RqId rqId) {
        Checks.checkNotNull(clientInfo, "");
        Checks.checkNotNull(interaction, "");
        Checks.checkNotNull(progressiveHeader, "");
        Checks.checkNotNull(rqId, "");
        // Only a non-null configuration has to be a logPresetApplied; a null one passes the cast
        // and reaches the base class as null.
        logPresetApplied applied = (logPresetApplied) crossProductConfiguration;
        onZoomPullAClicked resolvedUserInfo;
        if (userInfo == null) {
            // A missing user info falls back to the value from the inherited F_(), which must then
            // be non-null.
            resolvedUserInfo = F_();
            Checks.checkNotNullParameter(resolvedUserInfo, "");
        } else {
            resolvedUserInfo = userInfo;
        }
        logRecorderConfig request = new ExtendedRequest(
                clientInfo,
                applied,
                progressiveHeader,
                resolvedUserInfo,
                interaction,
                this.type,
                this.changed,
                this.stopped,
                this.feature,
                this.list,
                rqId);
        // The value from this request's inherited method is passed to the copy's TargetApi before
        // the copy is returned.
        request.TargetApi(MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver());
        return request;
    }
}
