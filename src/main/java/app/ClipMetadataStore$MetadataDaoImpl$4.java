/*
 * Turns one ClipMetadata object into the 23 parameters of an INSERT OR REPLACE statement on the
 * metadata table. The framework takes the SQL from createQuery, then calls bind for each entity.
 * bind casts the entity and hands it to bindMetadata. bindMetadata fills the parameters in the
 * same order as the columns in the query, so the two must change together.
 */
package app;

/**
 * Binds a {@link ClipMetadata} row to the statement that inserts or replaces it in the metadata table.
 */
final class ClipMetadataStore$MetadataDaoImpl$4 extends InsertAdapter {
    /**
     * Owning DAO, kept so that bindMetadata can reach its converters before binding the capture
     * date.
     */
    private ClipMetadataStore$MetadataDaoImpl dao;

    ClipMetadataStore$MetadataDaoImpl$4(ClipMetadataStore$MetadataDaoImpl dao, Database database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        // Any entity that is not a ClipMetadata throws ClassCastException here, before anything is
        // bound.
        bindMetadata(statement, (ClipMetadata) entity);
    }

    private void bindMetadata(SqlStatement statement, ClipMetadata metadata) {
        // Nullable string fields are bound as SQL NULL when absent; the same pattern repeats for
        // parameters 2, 6, 7, 8 and 10.
        if (metadata.getClipPath() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, metadata.getClipPath());
        }
        if (metadata.getClipName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, metadata.getClipName());
        }
        // Booleans are stored as integers, so a favored clip gets 1 and any other gets 0.
        statement.bindLong(3, metadata.isFavored() ? 1L : 0L);
        statement.bindLong(4, metadata.hasFailed() ? 1L : 0L);
        statement.bindLong(5, metadata.getTake());
        if (metadata.getScene() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, metadata.getScene());
        }
        if (metadata.getProduction() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, metadata.getProduction());
        }
        if (metadata.getFileExtension() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, metadata.getFileExtension());
        }
        statement.bindLong(9, metadata.getByteSize());
        if (metadata.getAudioEncoder() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, metadata.getAudioEncoder());
        }
        statement.bindLong(11, metadata.getAudioSampleRate());
        statement.bindLong(12, metadata.getResolutionWidth());
        int resolutionHeight = metadata.getResolutionHeight();
        statement.bindLong(13, resolutionHeight);
        statement.bindDouble(14, metadata.getPlaybackRate());
        statement.bindDouble(15, metadata.getCaptureRate());
        ClipMetadataStore$MetadataDaoImpl.getConverters(dao);
        // The capture date is stored as a timestamp.
        Number number = Converters.toTimestamp(metadata.getCaptureDate());
        if (number == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, number.longValue());
        }
        statement.bindLong(17, metadata.getDurationMillis());
        statement.bindLong(18, metadata.getTopLeftColor());
        int topCenterColor = metadata.getTopCenterColor();
        statement.bindLong(19, topCenterColor);
        statement.bindLong(20, metadata.isCloudStorage() ? 1L : 0L);
        statement.bindLong(21, metadata.getVideoFormat());
        if (metadata.getProxyState() == null) {
            statement.bindNull(22);
        } else {
            // The proxy state is turned into a string by a static helper on the DAO before it is
            // bound.
            String proxyState = ClipMetadataStore$MetadataDaoImpl.access$25000(metadata.getProxyState());
            statement.bindString(22, proxyState);
        }
        statement.bindLong(23, metadata.getProxyUploadProgress());
    }

    @Override
    public final String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing one on a unique constraint
        // replaces it instead of failing.
        return "INSERT OR REPLACE INTO `metadata` (`clip_path`,`clip_name`,`favored`,`has_failed`,`take`,`scene`,`production`,`file_extension`,`byte_size`,`audio_encoder`,`audio_sample_rate`,`resolution_width`,`resolution_height`,`playback_rate`,`capture_rate`,`capture_date`,`duration_millis`,`top_left_color`,`top_center_color`,`cloud_storage`,`video_format`,`proxy_state`,`proxy_upload_progress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
