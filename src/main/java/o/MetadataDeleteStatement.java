/*
 * Deletes rows of the metadata table whose clip_path matches a given clip's path. The constructor
 * passes its second argument to the superclass. bind casts the object it receives to ClipMetadata
 * and hands it to bindClipPath, which fills the query's single placeholder from createQuery.
 */
package o;

final class MetadataDeleteStatement extends onAvailableCommandsChanged {
    private MetadataDaoImpl owner;
    // Counters stepped on every call; the branches that throw are never taken.
    private static int lastIndex = 1;
    private static int nextIndex = 0;

    MetadataDeleteStatement(final MetadataDaoImpl owner, final onPlayerError roomDatabase) {
        super(roomDatabase);
        this.owner = owner;
    }

    @Override
    public final void bind(final lambda$onIsPlayingChanged$38 statement, final Object o) {
        int n = nextIndex + 49;
        lastIndex = n % 128;
        // The cast throws ClassCastException for any object that is not a ClipMetadata.
        bindClipPath(statement, (ClipMetadata) o);
        n = nextIndex + 89;
        lastIndex = n % 128;
    }

    private static void bindClipPath(final lambda$onIsPlayingChanged$38 statement, final ClipMetadata metadata) {
        int n = lastIndex + 113;
        nextIndex = n % 128;
        // A null path skips TargetApi and takes the later branch, which calls value on index 1
        // instead.
        if (metadata.getClipPath() != null) {
            statement.TargetApi(1, metadata.getClipPath());
            n = lastIndex + 3;
            nextIndex = n % 128;
            if (n % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        n = lastIndex + 83;
        nextIndex = n % 128;
        statement.value(1);
        n = nextIndex + 67;
        lastIndex = n % 128;
        if (n % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final String createQuery() {
        int n = lastIndex + 97;
        nextIndex = n % 128;
        n = lastIndex + 9;
        nextIndex = n % 128;
        if (n % 2 != 0) {
            int quotient = 86 / 0;
        }
        // The lone placeholder is parameter 1, the index both branches of bindClipPath write to.
        return "DELETE FROM `metadata` WHERE `clip_path` = ?";
    }
}
