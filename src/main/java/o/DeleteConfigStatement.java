package o;

final class DeleteConfigStatement extends onShuffleModeChanged {
    // Opaque counters updated on every call; they only steer the parity check below.
    private static int seqA;
    private static int seqB = 1;
    final ConfigDaoImpl outer;

    DeleteConfigStatement(ConfigDaoImpl dao, onPlayerError database) {
        super(database);
        this.outer = dao;
    }

    @Override // o.onShuffleModeChanged
    public final String createQuery() {
        int i = seqB + 115;
        seqA = i % 128;
        if (i % 2 != 0) {
            int length = 19 / 0;
        }
        // Index 1 takes the preset_id; all rows of that preset go, and a null matches none.
        return "DELETE FROM config WHERE preset_id = ? ";
    }
}
