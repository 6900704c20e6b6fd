/*
 * Supplies a DELETE statement that removes `user` rows matching one `id` value, and binds a User's
 * id into its single placeholder. createQuery returns the SQL text. The Object overload of bind
 * casts its argument to User and hands it to the typed overload. That overload calls TargetApi or
 * value for position 1, depending on whether the id is null. Each call also advances the two
 * static counters, each computed from the other plus a constant modulo 128, and their parity picks
 * the branches.
 */
package o;

final class UserDeleteBinder extends onAvailableCommandsChanged {
    final UserDaoImpl owner;
    // Counters updated on every call; their parity picks the branch taken.
    private static int counter = 1;
    /**
     * Each method reads one counter and writes the other; starting from 1 with non-negative sums
     * taken modulo 128 keeps both in 0..127.
     */
    private static int savedFlags;

    UserDeleteBinder(UserDaoImpl userDao, onPlayerError database) {
        super(database);
        try {
            this.owner = userDao;
        } catch (RuntimeException e) {
            throw e;
        }
    }

    @Override
    public final String createQuery() {
        int i = counter;
        // These four steps add 119 to counter; from the initial 1 this gives 120, so savedFlags
        // becomes 120 and the even sum skips the branch below.
        int i2 = i ^ 119;
        int i3 = ((i & 119) | i2) << 1;
        int i4 = -i2;
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        savedFlags = i5 % 128;
        if (i5 % 2 != 0) {
            try {
                int i6 = 83 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return "DELETE FROM `user` WHERE `id` = ?";
    }

    @Override
    public final void bind(lambda$onIsPlayingChanged$38 supportSQLiteStatement, Object obj) {
        int i = savedFlags;
        // Adds 69 to savedFlags; with 120 that is 189, counter becomes 61, and the odd sum goes
        // straight to the typed bind at the end.
        int i2 = i & 69;
        int i3 = ((i | 69) & ~i2) + (i2 << 1);
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            bind(supportSQLiteStatement, (User) obj);
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
            return;
        }
        // A non-User argument throws ClassCastException here.
        bind(supportSQLiteStatement, (User) obj);
    }

    public final void bind(lambda$onIsPlayingChanged$38 supportSQLiteStatement, User user) {
        int i = counter;
        // Adds 93 to counter, since (i2 | -1) is -1 and so subtracts one from counter + 94.
        int i2 = (i ^ 94) + ((i & 94) << 1);
        int i3 = (i2 & -1) + (i2 | -1);
        savedFlags = i3 % 128;
        // A null id skips TargetApi and takes the later path, where position 1 is handed to value
        // instead.
        if (user.getId() != null) {
            supportSQLiteStatement.TargetApi(1, user.getId());
            int i4 = (counter + 79) - 1;
            int i5 = ~i4 + ((i4 & -1) << 1);
            savedFlags = i5 % 128;
            if (i5 % 2 != 0) {
                try {
                    Object obj = null;
                    obj.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        int i4 = savedFlags;
        // Reduces to savedFlags + 57, because (a ^ b) | (a & b) is a | b, and 2(a | b) − (a ^ b)
        // is a + b.
        int i5 = i4 & 57;
        int i6 = (i4 ^ 57) | i5;
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        counter = i7 % 128;
        if (i7 % 2 != 0) {
            supportSQLiteStatement.value(1);
        } else {
            supportSQLiteStatement.value(0);
        }
        int i8 = (savedFlags + 8) - 1;
        counter = i8 % 128;
        if (i8 % 2 == 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
