package app;

/**
 * Statement that deletes the config metadata of one clip.
 */
final class ClipMetadataStore$MetadataDaoImpl$5 extends SharedStatement {
    private ClipMetadataStore$MetadataDaoImpl dao;

    ClipMetadataStore$MetadataDaoImpl$5(ClipMetadataStore$MetadataDaoImpl dao, Database database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // The one placeholder takes the clip path. Rows are removed from configmetadata, not from
        // metadata.
        return "DELETE FROM configmetadata WHERE clip_path = ?";
    }
}
