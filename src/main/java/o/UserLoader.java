/*
 * Runs one prepared user query and turns its first result row into a User, or returns null when
 * the query yields no rows. call() hands the work to queryUser(), which gets the database from the
 * DAO, runs the stored statement through QueryHelper and reads every user column by name into the
 * User constructor. The cursor is closed in a finally block whatever happens while reading. Two
 * static counters shared by all instances are advanced by bit arithmetic throughout, and
 * finalize() closes the statement when the loader is collected.
 */
package o;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Raw Callable, so call() returns Object and a caller must cast the result to User itself.
 */
final class UserLoader implements Callable {
    // Running counters; their parity selects the branches below.
    private static int guardState = 1;
    /**
     * Starts at 0. It is rewritten from guardState and guardState from it, each time as a sum
     * taken % 128, so the two counters advance in turn.
     */
    private static int guardValue;
    /**
     * Only used to reach the database through UserDao.access$000.
     */
    final UserDao dao;
    /**
     * Bound to this loader: queryUser() runs it and finalize() closes it, so it should not be
     * handed to another loader that may outlive this one.
     */
    final SqlStatement statement;

    /**
     * Only stores the two references; no query runs until call() or queryUser() is invoked.
     */
    UserLoader(UserDao dao, SqlStatement statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Callable entry point; the value returned is exactly what queryUser() produced, including
     * null for an empty result.
     */
    @Override
    public final Object call() throws Exception {
        User queryUser;
        int i = guardValue;
        // The steps below add 63 to guardValue: i2 is i^63, i3 is 2*(i|63), and adding -i2 leaves
        // i+63. With i = 0: i2 = 63, i3 = 126, i4 = -63, so i5 = 63 and guardState becomes 63.
        int i2 = i ^ 63;
        int i3 = (i & 63 | i2) << 1;
        int i4 = -i2;
        int i5 = (i3 & i4) + (i3 | i4);
        guardState = i5 % 128;
        int i6 = i5 % 2;
        queryUser = queryUser();
        // The same pattern adds 111: xor plus twice the and gives i7+111, and the -~x-1 steps
        // cancel out.
        int i7 = guardValue;
        int i8 = (i7 & ~111 | ~i7 & 111) - ~((i7 & 111) << 1) - 1;
        guardState = i8 % 128;
        int i9 = i8 % 2;
        return queryUser;
    }

    /**
     * Runs the statement and builds a User from the first row, or returns null when there are no
     * rows; exceptions from the query or the column lookups reach the caller.
     */
    public final User queryUser() throws Exception {
        int i = guardState;
        int i2 = i & 113;
        // ((i|113)&~i2) is i xor 113 and i2<<1 is twice the shared bits, so the sum is i+113. With
        // guardState = 1: 112 + 2 = 114, and guardValue becomes 114.
        int i3 = ((i | 113) & ~i2) + (i2 << 1);
        guardValue = i3 % 128;
        User user;
        int i4 = i3 % 2;
        // Gets the database through the DAO's access$000 accessor, so the DAO must have been built
        // with a database before this runs.
        AppDatabase database = UserDao.access$000(this.dao);
        // The third argument is passed as false; the cursor is opened outside the try, so a
        // failure here leaves nothing to close.
        Cursor query = QueryHelper.query(database, this.statement, false);
        try {
            // Every column index is looked up by name before any row is read, so the query must
            // return all seventeen named columns; the indices then feed the reads below.
            int columnIndexOrThrow = CursorHelper.getColumnIndexOrThrow(query, "id");
            int i5 = guardState;
            // i6 is i^5 and i7 twice i&5, so i8 is guardState+5.
            int i6 = i5 & ~5 | ~i5 & 5;
            int i7 = (i5 & 5) << 1;
            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
            guardValue = i8 % 128;
            int columnIndexOrThrow2;
            int columnIndexOrThrow3;
            if (i8 % 2 == 0) {
                columnIndexOrThrow2 = CursorHelper.getColumnIndexOrThrow(query, "email");
                columnIndexOrThrow3 = CursorHelper.getColumnIndexOrThrow(query, "first_name");
            } else {
                columnIndexOrThrow2 = CursorHelper.getColumnIndexOrThrow(query, "email");
                columnIndexOrThrow3 = CursorHelper.getColumnIndexOrThrow(query, "first_name");
                int length = ((Object[]) null).length;
            }
            int columnIndexOrThrow4 = CursorHelper.getColumnIndexOrThrow(query, "middle_name");
            int columnIndexOrThrow5 = CursorHelper.getColumnIndexOrThrow(query, "last_name");
            int columnIndexOrThrow6 = CursorHelper.getColumnIndexOrThrow(query, "is_admin");
            int i9 = guardValue;
            // Again xor plus twice the and: guardValue+119.
            int i10 = (i9 & ~119 | ~i9 & 119) + ((i9 & 119) << 1);
            guardState = i10 % 128;
            int columnIndexOrThrow7;
            int columnIndexOrThrow8;
            if (i10 % 2 != 0) {
                columnIndexOrThrow7 = CursorHelper.getColumnIndexOrThrow(query, "image_url");
                columnIndexOrThrow8 = CursorHelper.getColumnIndexOrThrow(query, "locale");
            } else {
                columnIndexOrThrow7 = CursorHelper.getColumnIndexOrThrow(query, "image_url");
                columnIndexOrThrow8 = CursorHelper.getColumnIndexOrThrow(query, "locale");
                int length = ((Object[]) null).length;
            }
            int i11 = guardValue;
            int i12 = i11 & 65;
            // i13 equals i|65, so i14 = (i&65)+(i|65) = guardValue+65.
            int i13 = i11 ^ 65 | i12;
            int i14 = (i12 & i13) + (i13 | i12);
            guardState = i14 % 128;
            int columnIndexOrThrow9;
            int columnIndexOrThrow10;
            int columnIndexOrThrow11;
            if (i14 % 2 == 0) {
                columnIndexOrThrow9 = CursorHelper.getColumnIndexOrThrow(query, "created_at");
                columnIndexOrThrow10 = CursorHelper.getColumnIndexOrThrow(query, "last_seen");
                columnIndexOrThrow11 = CursorHelper.getColumnIndexOrThrow(query, "updated_at");
                int i15 = 98 / 0;
            } else {
                columnIndexOrThrow9 = CursorHelper.getColumnIndexOrThrow(query, "created_at");
                columnIndexOrThrow10 = CursorHelper.getColumnIndexOrThrow(query, "last_seen");
                columnIndexOrThrow11 = CursorHelper.getColumnIndexOrThrow(query, "updated_at");
            }
            int i16 = guardValue;
            // (i16&69)+(i16|69) is an exact sum, guardValue+69.
            int i17 = (i16 & 69) + (i16 | 69);
            guardState = i17 % 128;
            int i18 = i17 % 2;
            int columnIndexOrThrow12 = CursorHelper.getColumnIndexOrThrow(query, "deleted_at");
            int columnIndexOrThrow13 = CursorHelper.getColumnIndexOrThrow(query, "auto_sync");
            int i19 = guardState;
            int i20 = i19 & 17;
            int i21 = i19 ^ 17 | i20;
            int i22 = (i20 & i21) + (i20 | i21);
            guardValue = i22 % 128;
            int i23 = i22 % 2;
            // The legacy columns is_migrated, old_is_validated and old_id are looked up like the
            // others, so the query must select them too.
            int columnIndexOrThrow14 = CursorHelper.getColumnIndexOrThrow(query, "is_migrated");
            int columnIndexOrThrow15 = CursorHelper.getColumnIndexOrThrow(query, "old_is_validated");
            int columnIndexOrThrow16 = CursorHelper.getColumnIndexOrThrow(query, "old_id");
            int i24 = guardState;
            int i25 = i24 & 49;
            int i26 = i24 ^ 49 | i25;
            int i27 = ((i25 | i26) << 1) - (i25 ^ i26);
            guardValue = i27 % 128;
            int i28 = i27 % 2;
            int columnIndexOrThrow17 = CursorHelper.getColumnIndexOrThrow(query, "val_token");
            // Only the first row is read; any further rows are ignored and the cursor is closed
            // unread.
            if (query.moveToFirst()) {
                int i29 = guardValue;
                int i30 = (i29 ^ 21 | i29 & 21) << 1;
                int i31 = -(i29 & ~21 | 21 & ~i29);
                int i32 = (i30 ^ i31) + ((i30 & i31) << 1);
                guardState = i32 % 128;
                boolean idIsNull;
                if (i32 % 2 == 0) {
                    idIsNull = query.isNull(columnIndexOrThrow);
                    ((Object) null).hashCode();
                } else {
                    idIsNull = query.isNull(columnIndexOrThrow);
                }
                String string;
                // Text columns are checked with isNull first so a SQL NULL becomes a Java null
                // rather than a read from the cursor.
                if (!idIsNull) {
                    string = query.getString(columnIndexOrThrow);
                    int n = guardState;
                    int n2 = (n & 43) + (n | 43);
                    guardValue = n2 % 128;
                    int n3 = n2 % 2;
                } else {
                    int n = guardState;
                    int n2 = n & 85;
                    int n3 = (n | 85) & ~n2;
                    int n4 = n2 << 1;
                    int n5 = ((n3 | n4) << 1) - (n3 ^ n4);
                    guardValue = n5 % 128;
                    if (n5 % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    string = null;
                }
                String string1;
                // email follows the same null-check-then-read rule as id.
                if (!query.isNull(columnIndexOrThrow2)) {
                    string1 = query.getString(columnIndexOrThrow2);
                    int n = guardState;
                    int n2 = ((n | 72) << 1) - (n ^ 72) - 1;
                    guardValue = n2 % 128;
                    int n3 = n2 % 2;
                } else {
                    int n = guardState;
                    int n2 = n & 81;
                    int n3 = n ^ 81 | n2;
                    int n4 = (n2 ^ n3) + ((n3 & n2) << 1);
                    guardValue = n4 % 128;
                    int n5 = n4 % 2;
                    string1 = null;
                }
                String string2;
                if (!query.isNull(columnIndexOrThrow3)) {
                    string2 = query.getString(columnIndexOrThrow3);
                    int n = guardValue;
                    int n2 = n & 45;
                    int n3 = n | 45;
                    int n4 = (n2 ^ n3) + ((n3 & n2) << 1);
                    guardState = n4 % 128;
                    int n5 = n4 % 2;
                } else {
                    int n = guardValue;
                    int n2 = n & 55;
                    int n3 = n | 55;
                    int n4 = (n2 ^ n3) + ((n3 & n2) << 1);
                    guardState = n4 % 128;
                    if (n4 % 2 == 0) {
                        int n5 = 26 / 0;
                    }
                    string2 = null;
                }
                String string3;
                if (!query.isNull(columnIndexOrThrow4)) {
                    string3 = query.getString(columnIndexOrThrow4);
                    // Adding 46 and then subtracting 1 gives guardState+45.
                    int n = guardState + 46 - 0 - 1;
                    guardValue = n % 128;
                    int n2 = n % 2;
                } else {
                    int n = guardState;
                    int n2 = n & ~39 | ~n & 39;
                    int n3 = (n & 39) << 1;
                    int n4 = (n2 & n3) + (n3 | n2);
                    guardValue = n4 % 128;
                    if (n4 % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    string3 = null;
                }
                String string4;
                if (!query.isNull(columnIndexOrThrow5)) {
                    string4 = query.getString(columnIndexOrThrow5);
                    int n = guardValue;
                    // (n^3)+((n&3)<<1) is n+3.
                    int n2 = (n ^ 3) + ((n & 3) << 1);
                    guardState = n2 % 128;
                    int n3 = n2 % 2;
                } else {
                    int n = guardState;
                    int n2 = n & 5;
                    int n3 = (n ^ 5 | n2) << 1;
                    int n4 = -((n | 5) & ~n2);
                    int n5 = ((n3 | n4) << 1) - (n4 ^ n3);
                    guardValue = n5 % 128;
                    int n6 = n5 % 2;
                    int n7 = guardValue;
                    int n8 = (n7 ^ 12) + ((n7 & 12) << 1) - 0 - 1;
                    guardState = n8 % 128;
                    int n9 = n8 % 2;
                    string4 = null;
                }
                boolean z;
                if (query.getInt(columnIndexOrThrow6) != 0) {
                    int n = guardState + 18 - 1;
                    guardValue = n % 128;
                    z = n % 2 == 0;
                } else {
                    z = false;
                }
                String string5;
                if (!query.isNull(columnIndexOrThrow7)) {
                    string5 = query.getString(columnIndexOrThrow7);
                    int n = guardValue;
                    int n2 = ((n | 43) << 1) - (n ^ 43);
                    guardState = n2 % 128;
                    int n3 = n2 % 2;
                } else {
                    int n = guardState;
                    int n2 = n & ~67 | ~n & 67;
                    int n3 = (n & 67) << 1;
                    int n4 = (n2 & n3) + (n3 | n2);
                    guardValue = n4 % 128;
                    int n5 = n4 % 2;
                    int n6 = guardValue;
                    int n7 = ((n6 | 61) << 1) - (n6 ^ 61);
                    guardState = n7 % 128;
                    int n8 = n7 % 2;
                    string5 = null;
                }
                String string6;
                if (!query.isNull(columnIndexOrThrow8)) {
                    string6 = query.getString(columnIndexOrThrow8);
                    int n = guardState;
                    int n2 = n & 67;
                    int n3 = n2 - ~(n ^ 67 | n2) - 1;
                    guardValue = n3 % 128;
                    int n4 = n3 % 2;
                } else {
                    int n = guardValue;
                    int n2 = (n & 101) + (n | 101);
                    guardState = n2 % 128;
                    if (n2 % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    int n3 = guardState;
                    int n4 = n3 ^ 67;
                    int n5 = (n3 & 67 | n4) << 1;
                    int n6 = -n4;
                    int n7 = (n5 & n6) + (n5 | n6);
                    guardValue = n7 % 128;
                    int n8 = n7 % 2;
                    string6 = null;
                }
                // created_at is read directly as a long with no null check.
                long j = query.getLong(columnIndexOrThrow9);
                int i33 = guardValue;
                int i34 = (i33 ^ 32) + ((i33 & 32) << 1) - 1;
                guardState = i34 % 128;
                long j2;
                long j3;
                if (i34 % 2 != 0) {
                    // last_seen and updated_at are read the same way as created_at, with no null
                    // check.
                    j2 = query.getLong(columnIndexOrThrow10);
                    j3 = query.getLong(columnIndexOrThrow11);
                } else {
                    j2 = query.getLong(columnIndexOrThrow10);
                    j3 = query.getLong(columnIndexOrThrow11);
                    ((Object) null).hashCode();
                }
                int i35 = guardValue;
                int i36 = i35 & 13;
                int i37 = i36 - ~(i35 ^ 13 | i36) - 1;
                guardState = i37 % 128;
                long j4;
                if (i37 % 2 == 0) {
                    // deleted_at is read as a long with no null check, so no separate empty marker
                    // can be told apart from the number itself.
                    j4 = query.getLong(columnIndexOrThrow12);
                    ((Object) null).hashCode();
                } else {
                    j4 = query.getLong(columnIndexOrThrow12);
                }
                boolean z1;
                if (query.getInt(columnIndexOrThrow13) == 0) {
                    int n = guardValue + 80 - 1;
                    guardState = n % 128;
                    int n2 = n % 2;
                    z1 = false;
                } else {
                    int n = guardState;
                    int n2 = n & 27;
                    int n3 = (n ^ 27 | n2) << 1;
                    int n4 = -((n | 27) & ~n2);
                    int n5 = (n3 ^ n4) + ((n4 & n3) << 1);
                    guardValue = n5 % 128;
                    z1 = n5 % 2 == 0;
                }
                boolean z2;
                // is_migrated is read as an int: 0 gives false and any other value gives true; the
                // counter steps in the else branch do not touch z2.
                if (query.getInt(columnIndexOrThrow14) == 0) {
                    z2 = false;
                } else {
                    int n = guardValue + 53;
                    guardState = n % 128;
                    int n2 = n % 2;
                    int n3 = guardValue + 122 - 1;
                    guardState = n3 % 128;
                    int n4 = n3 % 2;
                    z2 = true;
                }
                boolean z3;
                // old_is_validated maps to a boolean the same way as is_migrated: only 0 gives
                // false.
                if (query.getInt(columnIndexOrThrow15) == 0) {
                    z3 = false;
                } else {
                    int n = guardValue;
                    int n2 = n & 67;
                    int n3 = (n ^ 67 | n2) << 1;
                    int n4 = -((n | 67) & ~n2);
                    int n5 = ((n3 | n4) << 1) - (n4 ^ n3);
                    guardState = n5 % 128;
                    int n6 = n5 % 2;
                    int n7 = guardState;
                    int n8 = n7 & 31;
                    int n9 = n8 + (n7 ^ 31 | n8);
                    guardValue = n9 % 128;
                    int n10 = n9 % 2;
                    z3 = true;
                }
                // old_id is read straight as an int with no null check.
                int i38 = query.getInt(columnIndexOrThrow16);
                String string7;
                // val_token is the only nullable text column whose non-null branch leaves both
                // counters unchanged.
                if (!query.isNull(columnIndexOrThrow17)) {
                    string7 = query.getString(columnIndexOrThrow17);
                } else {
                    int n = guardValue;
                    int n2 = n ^ 15;
                    int n3 = ((n & 15 | n2) << 1) - ~-n2 - 1;
                    guardState = n3 % 128;
                    int n4 = n3 % 2;
                    int n5 = guardValue;
                    int n6 = n5 & ~13 | ~n5 & 13;
                    int n7 = (n5 & 13) << 1;
                    int n8 = (n6 & n7) + (n7 | n6);
                    guardState = n8 % 128;
                    int n9 = n8 % 2;
                    string7 = null;
                }
                // Argument order follows the column order looked up above: id, email, names,
                // is_admin, image_url, locale, the four timestamps, auto_sync, is_migrated,
                // old_is_validated, old_id and val_token.
                user = new User(string, string1, string2, string3, string4, z, string5, string6, j, j2, j3, j4,
                        z1, z2, z3, i38, string7);
                int i39 = guardState;
                int i40 = (i39 & 103) + (i39 | 103);
                guardValue = i40 % 128;
                int i41 = i40 % 2;
                int i42 = guardValue;
                int i43 = i42 & 101;
                int i44 = ((i42 | 101) & ~i43) + (i43 << 1);
                guardState = i44 % 128;
                int i45 = i44 % 2;
            } else {
                int n = guardState;
                // n+29 by the same xor plus twice-and pattern; user stays null so the caller sees
                // an empty result.
                int n2 = (n ^ 29) + ((n & 29) << 1);
                guardValue = n2 % 128;
                int n3 = n2 % 2;
                user = null;
            }
        } finally {
            // Runs on both the row and no-row paths and when reading throws, so the cursor is
            // released before any exception leaves.
            query.close();
        }
        int i46 = guardValue + 112;
        // i46 & ~0 is i46 and i46 | 0xffffffff is -1, so i47 = guardValue+112-1; with guardValue =
        // 5 that gives 116, and guardState becomes 116.
        int i47 = (i46 & ~0) + (i46 | 0xffffffff);
        guardState = i47 % 128;
        int i48 = i47 % 2;
        return user;
    }

    /**
     * Closes the statement when the loader is collected, so the statement's lifetime follows this
     * object rather than a single call().
     */
    @Override
    protected final void finalize() {
        int i = guardState;
        // i2 is i^9 and i3 twice i&9, so i4 is guardState+9, written to guardValue before the
        // close.
        int i2 = i & ~9 | ~i & 9;
        int i3 = (i & 9) << 1;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        guardValue = i4 % 128;
        if (i4 % 2 == 0) {
            this.statement.close();
        } else {
            this.statement.close();
            ((Object) null).hashCode();
        }
        int i5 = guardValue + 59;
        guardState = i5 % 128;
        if (i5 % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }
}
