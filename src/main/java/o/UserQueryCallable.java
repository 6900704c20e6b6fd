/*
 * Runs a single-row user query and turns the first row of the resulting cursor into a User, or
 * into null when the query yields no rows. call() hands off to queryUser(), which opens a cursor
 * through onVolumeChanged.value from the database handle and the stored statement, looks up an
 * index for each of seventeen named columns, reads the first row, and closes the cursor in a
 * finally block. The static counters step and seed are shared by every instance and are rewritten
 * with mod-128 arithmetic as the methods run. When the object is collected, finalize() calls a
 * method on the stored statement.
 */
package o;

import android.database.Cursor;

import java.util.concurrent.Callable;

final class UserQueryCallable
        implements Callable {
    // Opaque counters stirred on every call; their parity picks the guard branches below.
    private static int step = 1;
    private static int seed;
    /**
     * Database handle; it is passed through UserDatabase.access$000 to obtain the first argument
     * for opening the cursor.
     */
    final UserDatabase database;
    /**
     * Query statement that is run on each call and is also acted on in finalize().
     */
    final onSeekBackIncrementChanged statement;

    /**
     * Only stores the two references; no query runs until call() or queryUser() is invoked.
     */
    UserQueryCallable(UserDatabase database, onSeekBackIncrementChanged querystatement) {
        this.database = database;
        statement = querystatement;
    }

    /**
     * Returns queryUser()'s result as a plain Object so an executor can run it; any exception from
     * the query reaches the caller unchanged.
     */
    @Override
    public final Object call()
            throws Exception {
        // With the initial seed of 0, mix is 45 and step becomes 45; both counters start
        // non-negative and only ever take a sum mod 128, so they stay within 0 to 127.
        int mix = seed + 45;
        step = mix % 128;
        User user = queryUser();
        mix = step + 111;
        seed = mix % 128;
        return user;
    }

    /**
     * Builds at most one User per call: it opens the cursor, resolves every column index up front,
     * reads the first row if there is one, and closes the cursor before returning.
     */
    public final User queryUser()
            throws Exception {
        int mix = seed + 35;
        step = mix % 128;
        // The cursor is opened before the try block, so if opening it throws, there is nothing for
        // the finally block to close.
        Cursor cursor = onVolumeChanged.value(UserDatabase.access$000(database), statement, false);
        User user;
        try {
            // Column indexes are looked up by name once, before any row is read. The reads below
            // then use plain ints and do not depend on the column order of the query.
            int idIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "id");
            mix = step + 57;
            seed = mix % 128;
            int emailIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "email");
            int firstNameIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "first_name");
            mix = step + 69;
            seed = mix % 128;
            int middleNameIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "middle_name");
            int lastNameIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "last_name");
            int isAdminIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "is_admin");
            mix = step + 89;
            seed = mix % 128;
            int imageUrlIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "image_url");
            int localeIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "locale");
            if (mix % 2 != 0) {
                int k = 49 / 0;
            }
            int createdAtIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "created_at");
            int lastSeenIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "last_seen");
            int updatedAtIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "updated_at");
            mix = seed + 57;
            step = mix % 128;
            int deletedAtIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "deleted_at");
            int autoSyncIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "auto_sync");
            mix = step + 113;
            seed = mix % 128;
            int isMigratedIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "is_migrated");
            int oldIsValidatedIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor,
                    "old_is_validated");
            int oldIdIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "old_id");
            if (mix % 2 != 0) {
                int k = 15 / 0;
            }
            mix = step + 51;
            seed = mix % 128;
            int valTokenIndex = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "val_token");
            // moveToFirst() returns false for an empty result. Only this first row is ever read,
            // even if the query matches several rows.
            boolean hasRow = cursor.moveToFirst();
            if (mix % 2 != 0) {
                int k = 7 / 0;
            }
            // An empty result produces a null User rather than an exception, so callers must
            // handle null.
            if (!hasRow) {
                mix = step + 37;
                seed = mix % 128;
                user = null;
            } else {
                String id;
                // Each text column is read as a string unless it holds SQL NULL, in which case the
                // field stays null. The same pattern repeats for email, names, image URL, locale
                // and token.
                if (!cursor.isNull(idIndex)) {
                    id = cursor.getString(idIndex);
                } else {
                    mix = step + 109;
                    seed = mix % 128;
                    if (mix % 2 != 0) {
                        int k = 41 / 0;
                    }
                    mix = seed + 47;
                    step = mix % 128;
                    id = null;
                }
                String email;
                if (!cursor.isNull(emailIndex)) {
                    email = cursor.getString(emailIndex);
                    mix = step + 95;
                    seed = mix % 128;
                } else {
                    mix = seed + 87;
                    step = mix % 128;
                    if (mix % 2 == 0) {
                        int k = 8 / 0;
                    }
                    mix = step + 77;
                    seed = mix % 128;
                    email = null;
                }
                String firstName;
                if (!cursor.isNull(firstNameIndex)) {
                    firstName = cursor.getString(firstNameIndex);
                    mix = seed + 7;
                    step = mix % 128;
                } else {
                    mix = seed + 15;
                    step = mix % 128;
                    if (mix % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    mix = seed + 23;
                    step = mix % 128;
                    firstName = null;
                }
                String middleName;
                if (!cursor.isNull(middleNameIndex)) {
                    middleName = cursor.getString(middleNameIndex);
                    mix = step + 77;
                    seed = mix % 128;
                } else {
                    mix = seed + 31;
                    step = mix % 128;
                    mix = step + 71;
                    seed = mix % 128;
                    middleName = null;
                }
                String lastName;
                if (!cursor.isNull(lastNameIndex)) {
                    lastName = cursor.getString(lastNameIndex);
                    mix = seed + 95;
                    step = mix % 128;
                } else {
                    mix = step + 109;
                    seed = mix % 128;
                    if (mix % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    lastName = null;
                }
                boolean isAdmin;
                // Boolean columns are stored as integers: 0 maps to false and any other value maps
                // to true, so a stored 2 still reads as true. auto_sync, is_migrated and
                // old_is_validated follow the same rule.
                if (cursor.getInt(isAdminIndex) == 0) {
                    isAdmin = false;
                } else {
                    mix = step + 123;
                    seed = mix % 128;
                    mix = seed + 119;
                    step = mix % 128;
                    isAdmin = true;
                }
                String imageUrl;
                if (!cursor.isNull(imageUrlIndex)) {
                    imageUrl = cursor.getString(imageUrlIndex);
                    mix = seed + 1;
                    step = mix % 128;
                } else {
                    mix = step + 119;
                    seed = mix % 128;
                    imageUrl = null;
                }
                String locale;
                if (!cursor.isNull(localeIndex)) {
                    locale = cursor.getString(localeIndex);
                    mix = seed + 109;
                    step = mix % 128;
                } else {
                    mix = step + 61;
                    seed = mix % 128;
                    if (mix % 2 != 0) {
                        int k = 22 / 0;
                    }
                    mix = step + 77;
                    seed = mix % 128;
                    locale = null;
                }
                // The four timestamp columns are read with getLong() and have no null check,
                // unlike the text columns above.
                long createdAt = cursor.getLong(createdAtIndex);
                mix = seed + 23;
                step = mix % 128;
                long lastSeen = cursor.getLong(lastSeenIndex);
                if (mix % 2 == 0) {
                    int k = 16 / 0;
                }
                mix = step + 5;
                seed = mix % 128;
                long updatedAt = cursor.getLong(updatedAtIndex);
                long deletedAt = cursor.getLong(deletedAtIndex);
                mix = step + 79;
                seed = mix % 128;
                boolean autoSync;
                if (cursor.getInt(autoSyncIndex) == 0) {
                    autoSync = false;
                } else {
                    mix = step + 71;
                    seed = mix % 128;
                    autoSync = true;
                }
                boolean isMigrated;
                if (cursor.getInt(isMigratedIndex) != 0) {
                    mix = step + 71;
                    seed = mix % 128;
                    mix = step + 41;
                    seed = mix % 128;
                    isMigrated = true;
                } else {
                    mix = step + 93;
                    seed = mix % 128;
                    isMigrated = false;
                }
                boolean oldIsValidated;
                if (cursor.getInt(oldIsValidatedIndex) != 0) {
                    mix = seed + 47;
                    step = mix % 128;
                    mix = step + 19;
                    seed = mix % 128;
                    oldIsValidated = true;
                } else {
                    oldIsValidated = false;
                }
                // old_id is read as an int, so the value is held in 32 bits.
                int oldId = cursor.getInt(oldIdIndex);
                String valToken;
                if (!cursor.isNull(valTokenIndex)) {
                    valToken = cursor.getString(valTokenIndex);
                    mix = seed + 81;
                    step = mix % 128;
                } else {
                    mix = step + 69;
                    seed = mix % 128;
                    if (mix % 2 != 0) {
                        int k = 3 / 0;
                    }
                    mix = seed + 119;
                    step = mix % 128;
                    valToken = null;
                }
                // The values are passed in the same order as the column lookups above; reordering
                // either list would put the wrong value into a field without any error.
                user = new User(id, email, firstName, middleName, lastName, isAdmin, imageUrl, locale,
                        createdAt, lastSeen, updatedAt, deletedAt, autoSync, isMigrated, oldIsValidated,
                        oldId, valToken);
                mix = step + 17;
                seed = mix % 128;
            }
        } finally {
            // The cursor is closed whether the row is read, the result is empty, or a read throws.
            // The returned User holds values already copied out of the cursor.
            cursor.close();
        }
        mix = seed + 37;
        step = mix % 128;
        if (mix % 2 == 0) {
            ((Object) null).hashCode();
        }
        // Returns the User built from the first row, or null when the cursor had no rows.
        return user;
    }

    /**
     * Runs when the garbage collector reclaims this object. On both paths it calls
     * ForegroundServiceStartNotAllowedException() on the stored statement, so that call is tied to
     * this callable's lifetime rather than to any query.
     */
    @Override
    protected final void finalize() {
        int mix = seed + 39;
        step = mix % 128;
        if (mix % 2 == 0) {
            statement.ForegroundServiceStartNotAllowedException();
            int i = 17 / 0;
        } else {
            statement.ForegroundServiceStartNotAllowedException();
            mix = step + 9;
            seed = mix % 128;
            if (mix % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
    }
}
