/*
 * Holds the bandwidth meter, content and session ids, format, stream type, player version and
 * feature settings given at construction, and passes them unchanged to a new CmcdLog$CmcdSession
 * on each SuppressLint call, so it works as a factory for those sessions.
 */
package o;

public final class CmcdSessionProvider implements isLoading.ServiceStartNotAllowedException {

    private final BandwidthStatistic bandwidthMeter;

    private final String contentId;

    private final String sessionId;

    private final String streamingFormat;
    private final String streamType;

    private final String playerVersion;

    private final onTransferEnd jpFeaturesSettings;

    public CmcdSessionProvider(BandwidthStatistic bandwidthMeter, String contentId, String sessionId, String streamingFormat, String streamType, String playerVersion, onTransferEnd jpFeaturesSettings) {
        // Only five arguments are null-checked; streamType and playerVersion may be null and are
        // stored and passed on as they are.
        Checks.checkNotNull(bandwidthMeter, "");
        Checks.checkNotNull((Object) contentId, "");
        Checks.checkNotNull((Object) sessionId, "");
        Checks.checkNotNull((Object) streamingFormat, "");
        Checks.checkNotNull(jpFeaturesSettings, "");
        this.bandwidthMeter = bandwidthMeter;
        this.contentId = contentId;
        this.sessionId = sessionId;
        this.streamingFormat = streamingFormat;
        this.streamType = streamType;
        this.playerVersion = playerVersion;
        this.jpFeaturesSettings = jpFeaturesSettings;
    }

    @Override
    public final <T extends getPlaylistMetadata> T SuppressLint(Class<T> cls) {
        Checks.checkNotNull(cls, "");
        // The requested class is used only for its null check, so every call returns a fresh
        // session, and the unchecked cast to T fails at the caller if T is some other type.
        return (T) (getPlaylistMetadata) new CmcdLog$CmcdSession(this.bandwidthMeter, this.contentId, this.sessionId, this.streamingFormat, this.streamType, this.playerVersion, this.jpFeaturesSettings);
    }
}
