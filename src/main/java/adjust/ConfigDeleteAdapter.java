/*
 * Binds a ConfigEntity's preset id and key into the delete statement that createQuery returns, so
 * the base EntityAdapter can remove the matching config row. The untyped bind casts its item and
 * forwards to the typed overload. That overload fills parameter 1 with the preset id and parameter
 * 2 with the key. Both bind methods and createQuery also advance two static counters that every
 * instance shares.
 */
package adjust;

final class ConfigDeleteAdapter extends EntityAdapter {
    private final ConfigDao dao;
    /**
     * value and flags are static, so their values carry across instances and calls; each update
     * stores the remainder of its sum modulo 128.
     */
    private static int value;
    private static int flags = 1;

    ConfigDeleteAdapter(ConfigDao configDao, AppDatabase database) {
        super(database);
        dao = configDao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object item) {
        // The counter updates and the guarded faults are part of the compiled control flow.
        int current = value;
        // These steps add 13 to value: for value 0, low is 0, high is 13 and carry is 0, so flags
        // becomes 13.
        int low = current & 13;
        int high = (current | 13) & ~low;
        int carry = low << 1;
        int sum = (high & carry) + (high | carry);
        flags = sum % 128;
        // An item that is not a ConfigEntity makes this cast throw ClassCastException before
        // anything is bound.
        ConfigEntity entity = (ConfigEntity) item;
        bind(statement, entity);
        current = flags;
        low = current & 119;
        // The low and high terms sum to flags + 119; for example, flags 13 gives 132, stored in
        // value as 4.
        sum = low + (current ^ 119 | low);
        value = sum % 128;
        if (sum % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void bind(SupportSQLiteStatement statement, ConfigEntity entity) {
        int current = flags;
        int low = current & 23;
        // The bit terms reduce to flags + 23; for example, flags 4 gives value 27.
        int sum = ((current | 23) & ~low) + (low << 1);
        value = sum % 128;
        boolean presetMissing;
        if (sum % 2 != 0) {
            String presetId = entity.getPresetId();
            int quotient = 9 / 0;
            presetMissing = presetId == null;
        } else {
            presetMissing = entity.getPresetId() == null;
        }
        // Parameter 1 is the preset_id placeholder in createQuery's statement; a null preset id is
        // bound as SQL NULL instead of being passed to bindString.
        if (!presetMissing) {
            statement.bindString(1, entity.getPresetId());
            current = value;
            // Twice (value | 76) minus (value ^ 76) equals value + 76, so after subtracting one,
            // flags becomes value + 75.
            sum = ((current | 76) << 1) - (current ^ 76) - 1;
            flags = sum % 128;
        } else {
            current = value;
            int mixed = current ^ 47;
            int carry = (current & 47) << 1;
            sum = (mixed & carry) + (carry | mixed);
            flags = sum % 128;
            statement.bindNull(1);
            current = flags;
            int doubled = (current | 1) << 1;
            int negated = -(current ^ 1);
            sum = (doubled ^ negated) + ((negated & doubled) << 1);
            value = sum % 128;
        }
        // A non-null key fills parameter 2, the key placeholder, and returns early, skipping the
        // counter update at the end of the method.
        if (entity.getKey() != null) {
            statement.bindString(2, entity.getKey());
            current = flags;
            int mixed = current ^ 33;
            int carry = (current & 33) << 1;
            sum = ((mixed | carry) << 1) - (carry ^ mixed);
            value = sum % 128;
            return;
        }
        current = value;
        // Adds 31 to value; for example, value 10 gives flags 41.
        sum = (current ^ 31) + ((current & 31) << 1);
        flags = sum % 128;
        if (sum % 2 == 0) {
            statement.bindNull(3);
        } else {
            statement.bindNull(2);
        }
        current = value;
        low = current & 99;
        sum = low + (current ^ 99 | low);
        flags = sum % 128;
    }

    @Override
    public String createQuery() {
        // The doubled and negated terms sum to value + 23, and the later steps add 17 to flags.
        int current = value;
        int mixed = current ^ 23;
        int doubled = (current & 23 | mixed) << 1;
        int negated = -mixed;
        int sum = (doubled ^ negated) + ((doubled & negated) << 1);
        flags = sum % 128;
        if (sum % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        current = flags;
        int low = current & 17;
        int high = (current | 17) & ~low;
        int carry = low << 1;
        sum = (high & carry) + (high | carry);
        value = sum % 128;
        if (sum % 2 != 0) {
            int quotient = 73 / 0;
        }
        // The DELETE matches a row only when both preset_id and key equal the bound parameters, in
        // that placeholder order.
        return "DELETE FROM `config` WHERE `preset_id` = ? AND `key` = ?";
    }
}
