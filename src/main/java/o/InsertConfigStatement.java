/*
 * Writes one ConfigEntry into the config table as an INSERT OR REPLACE row. createQuery supplies
 * the statement with three placeholders. The generic bind casts the entity to ConfigEntry and
 * passes it to the typed bind, which fills placeholder 1 from getPresetId, 2 from getKey and 3
 * from getValue. Because of OR REPLACE, a row clashing on a unique constraint is replaced rather
 * than rejected.
 */
package o;

final class InsertConfigStatement extends onIsLoadingChanged {
    // Opaque counters updated on every call; they only steer the parity checks below.
    private static int seqA;
    private static int seqB = 1;
    final ConfigDaoImpl outer;

    InsertConfigStatement(ConfigDaoImpl dao, onPlayerError database) {
        super(database);
        this.outer = dao;
    }

    /**
     * Overrides the superclass hook that takes Object; an entity that is not a ConfigEntry fails
     * with ClassCastException at the cast before anything is bound.
     */
    @Override // o.onIsLoadingChanged
    public final void bind(lambda$onIsPlayingChanged$38 statement, Object entity) {
        int i = seqB + 91;
        seqA = i % 128;
        if (i % 2 != 0) {
            bind(statement, (ConfigEntry) entity);
            int length = ((Object[]) null).length;
        } else {
            bind(statement, (ConfigEntry) entity);
        }
    }

    /**
     * Each field is checked for null on its own: a null field gets value(index) with only its
     * position, a present one gets TargetApi(index, field), so positions 1 to 3 each get exactly
     * one call in column order.
     */
    public final void bind(lambda$onIsPlayingChanged$38 statement, ConfigEntry entry) {
        int i = seqB + 89;
        seqA = i % 128;
        if (i % 2 != 0) {
            entry.getPresetId();
            int length = ((Object[]) null).length;
        }
        if (entry.getPresetId() != null) {
            statement.TargetApi(1, entry.getPresetId());
            seqB = (seqA + 91) % 128;
        } else {
            statement.value(1);
            seqA = (seqB + 83) % 128;
        }
        int i2;
        if (entry.getKey() != null) {
            statement.TargetApi(2, entry.getKey());
            i2 = seqA + 109;
        } else {
            seqA = (seqB + 25) % 128;
            statement.value(2);
            i2 = seqA + 83;
        }
        seqB = i2 % 128;
        if (entry.getValue() == null) {
            seqA = (seqB + 121) % 128;
            statement.value(3);
            seqB = (seqA + 21) % 128;
            return;
        }
        // Reached only for a non-null value, since the null case returns early above, so position
        // 3 is never set twice.
        statement.TargetApi(3, entry.getValue());
        seqB = (seqA + 89) % 128;
    }

    @Override // o.onIsLoadingChanged
    public final String createQuery() {
        int i = seqB + 61;
        seqA = i % 128;
        int i2 = seqB + 47;
        seqA = i2 % 128;
        if (i2 % 2 == 0) {
            // The column order here must match the positions used in bind, with preset_id at 1,
            // key at 2 and value at 3.
            return "INSERT OR REPLACE INTO `config` (`preset_id`,`key`,`value`) VALUES (?,?,?)";
        }
        int length = 28 / 0;
        return "INSERT OR REPLACE INTO `config` (`preset_id`,`key`,`value`) VALUES (?,?,?)";
    }
}
