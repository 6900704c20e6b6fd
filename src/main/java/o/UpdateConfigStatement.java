/*
 * Writes a changed ConfigEntry back to the config table. createQuery supplies an UPDATE OR ABORT
 * statement with five placeholders. The generic bind casts the entity and hands it to the typed
 * bind, which fills all five from the same entry. The SET part takes preset_id, key and value, and
 * the WHERE part matches on preset_id and key, so the row changed is the one whose identifying
 * columns equal the entry's own.
 */
package o;

final class UpdateConfigStatement extends onAvailableCommandsChanged {
    // Opaque counters updated on every call; they only steer the parity checks below.
    private static int seqA;
    private static int seqB = 1;
    final ConfigDaoImpl outer;

    UpdateConfigStatement(ConfigDaoImpl dao, onPlayerError database) {
        super(database);
        this.outer = dao;
    }

    /**
     * An entity that is not a ConfigEntry fails at the cast before any position is bound.
     */
    @Override // o.onAvailableCommandsChanged
    public final void bind(lambda$onIsPlayingChanged$38 statement, Object entity) {
        int i = seqA + 17;
        seqB = i % 128;
        if (i % 2 == 0) {
            bind(statement, (ConfigEntry) entity);
            ((Object) null).hashCode();
        } else {
            bind(statement, (ConfigEntry) entity);
        }
        seqB = (seqA + 85) % 128;
    }

    /**
     * Positions 1 to 3 follow the SET columns and 4 to 5 the WHERE columns; each field uses
     * value(index) when null and TargetApi(index, field) otherwise.
     */
    public final void bind(lambda$onIsPlayingChanged$38 statement, ConfigEntry entry) {
        int i = seqA + 7;
        seqB = i % 128;
        if (i % 2 == 0) {
            entry.getPresetId();
            int length = ((Object[]) null).length;
        }
        if (entry.getPresetId() == null) {
            statement.value(1);
            seqA = (seqB + 45) % 128;
        } else {
            statement.TargetApi(1, entry.getPresetId());
            seqA = (seqB + 1) % 128;
        }
        if (entry.getKey() == null) {
            seqA = (seqB + 49) % 128;
            statement.value(2);
            seqA = (seqB + 29) % 128;
        } else {
            statement.TargetApi(2, entry.getKey());
            seqA = (seqB + 91) % 128;
        }
        if (entry.getValue() == null) {
            seqB = (seqA + 9) % 128;
            statement.value(3);
            seqA = (seqB + 93) % 128;
        } else {
            statement.TargetApi(3, entry.getValue());
            seqB = (seqA + 113) % 128;
        }
        // getPresetId and getKey are read again for the WHERE positions, so in effect only value
        // changes: an entry (p1, k1, v2) gives SET p1, k1, v2 WHERE preset_id = p1 AND key = k1.
        if (entry.getPresetId() == null) {
            seqB = (seqA + 25) % 128;
            statement.value(4);
            seqB = (seqA + 65) % 128;
        } else {
            statement.TargetApi(4, entry.getPresetId());
            seqA = (seqB + 81) % 128;
        }
        if (entry.getKey() != null) {
            statement.TargetApi(5, entry.getKey());
            seqB = (seqA + 51) % 128;
            return;
        }
        seqB = (seqA + 113) % 128;
        statement.value(5);
        seqB = (seqA + 119) % 128;
    }

    @Override // o.onAvailableCommandsChanged
    public final String createQuery() {
        int i = seqA + 79;
        seqB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        seqB = (seqA + 93) % 128;
        // With OR ABORT, a constraint violation stops this statement and undoes the changes it
        // made so far.
        return "UPDATE OR ABORT `config` SET `preset_id` = ?,`key` = ?,`value` = ? WHERE `preset_id` = ? AND `key` = ?";
    }
}
