/*
 * Supplies the SQL for a statement that removes every row of the config table; the constructor
 * hands the database to the superclass and keeps the ConfigDaoImpl it was built for.
 */
package o;

final class DeleteAllConfigStatement extends onShuffleModeChanged {
    // Opaque counters updated on every call; they only steer the parity checks below.
    private static int seqA = 1;
    private static int seqB;
    final ConfigDaoImpl outer;

    DeleteAllConfigStatement(ConfigDaoImpl dao, onPlayerError database) {
        super(database);
        this.outer = dao;
    }

    @Override // o.onShuffleModeChanged
    public final String createQuery() {
        int i = seqA + 9;
        seqB = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = seqA + 107;
        seqB = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // The text has no placeholders, so nothing is bound before it runs, and one execution
        // clears config whatever preset_id the rows carry.
        return "DELETE FROM config";
    }
}
