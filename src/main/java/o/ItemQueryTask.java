/*
 * Runs a database query built from the stored statement and turns each cursor row into a User,
 * returning the list through call so the task can be handed to an executor. queryUsers opens the
 * cursor with onVolumeChanged.value on the dao's access$000 result, reads columns 0 to 16 by
 * position for every row, and closes the cursor in a finally block. Two static ints, counter and
 * seed, are advanced at almost every step by adding a constant and reducing mod 128. Their parity
 * decides whether a step throws, how some flags read and which columns are read. finalize calls
 * ForegroundServiceStartNotAllowedException on the statement.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance pairs one dao with one statement, but the parity fields are shared by every
 * instance and every call.
 */
final class ItemQueryTask implements Callable {
    // Parity state shared by all instances; some parities make the methods below throw.
    private static int counter = 0;
    /**
     * Both fields start non-negative and each update is a non-negative sum reduced mod 128, so
     * they stay in 0..127.
     */
    private static int seed = 1;
    final UserDao dao;
    final onSeekBackIncrementChanged statement;

    ItemQueryTask(UserDao dao, onSeekBackIncrementChanged statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        // With the initial seed of 1, i is 2 and counter becomes 2, so queryUsers computes step
        // 70, which is even, and the first call passes its opening check.
        int i = (seed + 2) - 1;
        counter = i % 128;
        int i2 = i % 2;
        List<User> users = queryUsers();
        // The list is returned as is; this update only moves seed on for the next caller.
        int i3 = counter + 27;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return users;
    }

    @Override
    protected final void finalize() {
        // The statement's method runs on both branches; when counter + 89 is even a
        // NullPointerException follows, and Java ignores exceptions thrown from finalize.
        int i = counter + 89;
        seed = i % 128;
        onSeekBackIncrementChanged query = this.statement;
        if (i % 2 == 0) {
            query.ForegroundServiceStartNotAllowedException();
            throw new NullPointerException();
        }
        query.ForegroundServiceStartNotAllowedException();
    }

    public final List<User> queryUsers() throws Exception {
        // An odd step throws before any cursor exists, so nothing needs closing on that path.
        int step = seed + 69;
        counter = step % 128;
        if (step % 2 != 0) {
            UserDao.access$000(this.dao);
            throw new NullPointerException();
        }
        // The cursor is obtained before the try, so if this call fails there is nothing for the
        // finally block to close.
        Cursor query = onVolumeChanged.value(UserDao.access$000(this.dao), this.statement, false);
        try {
            // Capacity is preset to the row count, so a full read does not grow the list.
            List<User> users = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                step = counter + 55;
                seed = step % 128;

                String column0;
                // Text columns are checked with isNull first and a null column becomes a null
                // field; on some null branches, such as this one, an odd step throws instead.
                if (!query.isNull(0)) {
                    column0 = query.getString(0);
                    step = seed + 113;
                    counter = step % 128;
                } else {
                    step = seed + 115;
                    counter = step % 128;
                    if (step % 2 != 0) {
                        throw new NullPointerException();
                    }
                    column0 = null;
                }

                String column1;
                if (!query.isNull(1)) {
                    column1 = query.getString(1);
                } else {
                    step = counter + 67;
                    seed = step % 128;
                    if (step % 2 == 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                    step = seed + 39;
                    counter = step % 128;
                    column1 = null;
                }

                String column2;
                if (!query.isNull(2)) {
                    column2 = query.getString(2);
                    step = seed + 27;
                    counter = step % 128;
                } else {
                    step = seed + 115;
                    counter = step % 128;
                    column2 = null;
                }

                String column3;
                if (!query.isNull(3)) {
                    column3 = query.getString(3);
                    step = counter + 49;
                    seed = step % 128;
                } else {
                    step = counter + 25;
                    seed = step % 128;
                    column3 = null;
                }

                String column4;
                if (!query.isNull(4)) {
                    column4 = query.getString(4);
                    step = seed + 1;
                    counter = step % 128;
                } else {
                    step = counter + 57;
                    seed = step % 128;
                    step = counter + 31;
                    seed = step % 128;
                    column4 = null;
                }

                // A non-zero value only reads as true when the state is odd.
                boolean column5;
                // If counter is 2, step is 83, which is odd, so a non-zero column reads as true.
                if (query.getInt(5) != 0) {
                    step = counter + 81;
                    seed = step % 128;
                    column5 = step % 2 != 0;
                } else {
                    step = seed + 71;
                    counter = step % 128;
                    column5 = false;
                }

                String column6;
                if (!query.isNull(6)) {
                    column6 = query.getString(6);
                } else {
                    step = counter + 67;
                    seed = step % 128;
                    step = counter + 95;
                    seed = step % 128;
                    column6 = null;
                }

                String column7;
                if (!query.isNull(7)) {
                    column7 = query.getString(7);
                    step = counter + 119;
                    seed = step % 128;
                } else {
                    step = seed + 65;
                    counter = step % 128;
                    if (step % 2 != 0) {
                        throw new NullPointerException();
                    }
                    column7 = null;
                }

                // Columns 8 and 9 are read as longs with no null check.
                long column8 = query.getLong(8);
                long column9 = query.getLong(9);
                step = counter + 31;
                seed = step % 128;

                // The columns read next depend on the state's parity.
                long column10;
                int nextColumn;
                // If counter is 10, step is 41, which is odd, so columns 10 and 11 are read; an
                // even step reads columns 49 and 60, so that path needs a cursor with at least 61
                // columns.
                if (step % 2 != 0) {
                    column10 = query.getLong(10);
                    nextColumn = 11;
                } else {
                    column10 = query.getLong(49);
                    nextColumn = 60;
                }
                step = seed + 15;
                counter = step % 128;
                long column11 = query.getLong(nextColumn);

                boolean column12;
                if (query.getInt(12) != 0) {
                    step = counter + 69;
                    seed = step % 128;
                    column12 = true;
                } else {
                    step = seed + 11;
                    counter = step % 128;
                    column12 = false;
                }

                // A non-zero value only reads as true when the state is even.
                boolean column13;
                // If seed is 1, step is 110, which is even, so a non-zero column reads as true.
                if (query.getInt(13) != 0) {
                    step = seed + 109;
                    counter = step % 128;
                    column13 = step % 2 == 0;
                } else {
                    column13 = false;
                }

                boolean column14;
                if (query.getInt(14) != 0) {
                    step = counter + 87;
                    seed = step % 128;
                    step = seed + 45;
                    counter = step % 128;
                    column14 = true;
                } else {
                    step = seed + 99;
                    counter = step % 128;
                    column14 = false;
                }

                // Column 15 is read as an int with no null check.
                int column15 = query.getInt(15);
                step = counter + 105;
                seed = step % 128;

                String column16;
                if (!query.isNull(16)) {
                    column16 = query.getString(16);
                    step = counter + 95;
                    seed = step % 128;
                } else {
                    step = counter + 9;
                    seed = step % 128;
                    if (step % 2 == 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                    column16 = null;
                }

                // Fields go to User in column order, with the ninth long and later values subject
                // to the parity swap above.
                User user = new User(column0, column1, column2, column3, column4, column5, column6, column7,
                        column8, column9, column10, column11, column12, column13, column14, column15, column16);
                step = counter + 123;
                seed = step % 128;
                users.add(user);
                // The user is already in the list when an even step throws, but the throw discards
                // the whole list.
                if (step % 2 == 0) {
                    throw new NullPointerException();
                }
                step = seed + 91;
                counter = step % 128;
            }
            step = seed + 73;
            counter = step % 128;
            // Even after every row is read, an odd step here throws and the built list is lost;
            // the finally block still closes the cursor.
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            return users;
        } finally {
            // Runs on the normal return and on every throw raised inside the loop.
            query.close();
        }
    }
}
