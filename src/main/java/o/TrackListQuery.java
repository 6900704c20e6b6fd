/*
 * Runs one SQL query against a track table and turns every result row into a Track, collected into
 * a list. The class is a Callable, so the query runs whenever call() is invoked, for example by an
 * executor. call() delegates to queryTracks(), which opens a Cursor through QueryHelper, resolves
 * column indices once by name, reads each row and closes the cursor in a finally block. Two static
 * ints, counter and state, are rewritten by bitwise arithmetic at almost every step, and their
 * parity selects between branches. That static state is shared by every instance and every thread.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class TrackListQuery implements Callable<List<Track>> {

    /**
     * Supplies the database handed to QueryHelper.query, via TrackDao.getDatabase.
     */
    private TrackDao selections;
    /**
     * The query that is executed, and later released in finalize(); the same object serves every
     * call().
     */
    private SqlQuery listener;
    // Stepped on every call; their parity picks the branches below.
    private static int counter = 1;
    private static int state = 0;

    /**
     * Only stores both references; neither is checked for null here, so a null surfaces later in
     * queryTracks() or finalize().
     */
    TrackListQuery(final TrackDao selections,
                          final SqlQuery listener) {
        try{
            this.selections = selections;

        }catch(NumberFormatException e){
            throw e;
        }
        try{
            this.listener = listener;
        }catch(RuntimeException e){
            throw e;
        }

    }

    @Override
    public final List<Track> call() throws Exception {
        try {
            int a = state;
            int n2 = a & 0x3F;
            int n3 = a | 0x3F;
            int n4 = n3 & ~n2;
            int n5 = n2 << 1;
            // The expression (x & y) + (x | y) equals x + y. Worked from state = 0: n2 = 0, n3 =
            // 63, n4 = 63, n5 = 0, so b = 63 and counter becomes 63. 63 is odd, so the else branch
            // runs.
            int b = (n4 & n5) + (n4 | n5);
            try{
                counter = b % 128;
            }catch(IndexOutOfBoundsException e){
                throw e;
            }
            if (b % 2 == 0) {
                List<Track> list = this.queryTracks();
                int length = ((Object[]) null).length;
                return list;
            } else {
                // The result list comes straight from queryTracks(), which needs the cursor column
                // names listed there.
                return this.queryTracks();
            }
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            throw e;
        }
    }
    /**
     * Any exception from the query or the row reads propagates to the caller; the cursor is still
     * closed first.
     */
    private List<Track> queryTracks() throws Exception {
        int a = counter;

        int n1 = a | 0x67;
        int n2 = n1 << 1;
        int n3 = a & 0x67;
        int n4 = ~n3;
        int n5 = n1 & n4;
        int b = n2 - ~-n5 - 1;
        state = b % 128;
        if(b%2!=0){

        }
        Cursor cursor = QueryHelper.query(
                TrackDao.getDatabase(this.selections),
                this.listener,
                false
        );

        List<Track> arrayList;
        try {
            // Each int returned here is used below as a column index for isNull, getString and
            // getInt. It is resolved once per query rather than once per row.
            int a1 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "path");
            int a2 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "nickname");

            int c1 = state;
            int b1 = c1 | 0x2D;
            int c = (b1 << 1) - (~-(~(c1 & 0x2D) & b1))-1;
            try{
                counter = c % 128;
            }catch(IllegalStateException e){
                throw e;
            }
            if(c%2!=0){

            }
            int b2 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "filename");
            int b3 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "format");
            int d1 = counter;
            int c3 = d1 & ~0x1D;
            int c2 = ~d1 & 0x1D;
            int d2 = d1 & 0x1D;
            int d3 = d2 << 1;
            int d4 = c3 | c2;
            int d5 = ((d4 | d3) << 1) - (d3 ^ d4);
            int d = d5 % 128;
            try{
                state = d;
            }catch(RuntimeException e){
                throw e;
            }
            if(d5 % 2 != 0){

            }
            int c4 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "points");
            int c5 = AnalyticsListener$EventFlags.ServiceStartNotAllowedException(cursor, "position");
            // Presized to the row count, so the list holds exactly one Track per row read.
            arrayList = new ArrayList<>(cursor.getCount());

            int e1 = counter;
            int e4 = e1 & 0x35;
            int e2 = (e1 ^ 0x35 | e4) << 1;
            int e3 = -((e1 | 0x35) & ~e4);
            int f = (e2 ^ e3) + ((e3 & e2) << 1);
            state = f % 128;
            if (f % 2 != 0){

            }
            // A fresh cursor sits before its first row, so moveToNext() visits every row from the
            // first onward. It returns false on an empty result, which yields an empty list.
            while (cursor.moveToNext()) {
                int g1 = counter;
                int g2 = (g1 & 0x15) + (g1 | 0x15);
                state = g2 % 128;

                String path;
                // path, nickname and filename are the only columns checked with isNull, and an SQL
                // NULL becomes a Java null in the Track.
                if (!cursor.isNull(a1)) {
                    path = cursor.getString(a1);
                    int h1 = state;
                    int h2 = h1 & 0x39;
                    int h = h2 - ~-(-(h1 ^ 0x39 | h2)) - 1;
                    counter = h % 128;
                } else {
                    int h1 = state;
                    int h2 = h1 & ~0x3B | ~h1 & 0x3B;
                    int h3 = (h1 & 0x3B) << 1;
                    int h = ((h2 | h3) << 1) - (h3 ^ h2);
                    counter = h % 128;
                    if (h % 2 == 0) {
                        int x = 92 / 0;
                    }
                    path = null;
                }

                String nickname;
                if (!cursor.isNull(a2)) {
                    nickname = cursor.getString(a2);
                    int j1 = state;
                    int j = ((j1 | 4) << 1) - (j1 ^ 4) - 0 - 1;
                    counter = j % 128;
                } else {
                    int j1 = state;
                    int j2 = j1 & ~0x55 | ~j1 & 0x55;
                    int j3 = (j1 & 0x55) << 1;
                    int j4 = (j2 & j3) + (j3 | j2);
                    counter = j4 % 128;
                    int k1 = state;
                    int k = ((k1 ^ 0x23 | k1 & 0x23) << 1) - (k1 & ~0x23 | ~k1 & 0x23);
                    counter = k % 128;
                    nickname = null;
                }

                String filename;
                if (!cursor.isNull(b2)) {
                    filename = cursor.getString(b2);
                    int m1 = state;
                    int m2 = m1 & 0x43;
                    int m = ((m1 ^ 0x43 | m2) << 1) - ((m1 | 0x43) & ~m2);
                    counter = m % 128;
                } else {
                    int m1 = counter;
                    int m2 = m1 & 0x69;
                    int m3 = m1 | 0x69;
                    int m4 = (m2 & m3) + (m3 | m2);
                    state = m4 % 128;
                    int p1 = state;
                    int p2 = p1 & 0x11;
                    int p3 = p1 ^ 0x11 | p2;
                    int p = (p2 ^ p3) + ((p3 & p2) << 1);
                    counter = p % 128;
                    filename = null;
                }

                // The format column is read without an isNull check, and its string is converted
                // to MediaLoadData by TrackDao.access$30800.
                MediaLoadData format = TrackDao.access$30800(cursor.getString(b3));
                int q1 = state;
                int q = (q1 & 0x29) + (q1 | 0x29);
                counter = q % 128;
                int points;
                if (q % 2 != 0) {
                    points = cursor.getInt(c4);
                } else {
                    points = cursor.getInt(c4);
                    int x = 56 / 0;
                }
                // points and position are read as ints with no null check.
                int position = cursor.getInt(c5);
                // The argument order mirrors the column order path, nickname, filename, format,
                // points, position.
                Track track = new Track(path, nickname, filename, format, points, position);
                int r1 = state + 29 - 1;
                // Here r1 & ~0 is r1 and r1 | 0xffffffff is -1, so r equals r1 - 1, which is state
                // + 27. For example, state = 2 gives r = 29, which is odd, so the else branch adds
                // the track.
                int r = (r1 & ~0) + (r1 | 0xffffffff);
                counter = r % 128;
                if (r % 2 == 0) {
                    arrayList.add(track);
                    int length = ((Object[]) null).length;
                } else {
                    arrayList.add(track);
                }
                int s1 = counter;
                int s = ((s1 | 0xB) << 1) - (s1 ^ 0xB);
                state = s % 128;
            }
        }
        finally {
            // Runs on both success and failure, so the cursor never stays open. arrayList is
            // assigned only inside the try block, so the return below is reached only after a full
            // read.
            cursor.close();
        }
        // This final update touches only the static state and does not affect the returned list.
        int g1 = counter;
        int g2 = g1 & 0x7B;
        int g = g2 + (g1 ^ 0x7B | g2);
        state = g % 128;
        return arrayList;
    }

    /**
     * Releases the query object when this instance is garbage-collected. Timing depends on the
     * collector, so release may happen late, or not at all before exit.
     */
    @Override
    protected final void finalize() {
        int a;
        int f0;
        try{
            a = counter;
            f0= -(-((a ^ 0x27) + ((a & 0x27) << 1))%128);
        }catch(IllegalArgumentException e){
            throw e;
        }
        try{
            state = f0;
        }catch(ArrayStoreException e){
            throw e;
        }
        if (f0 % 2 != 0){
            this.listener.release();
            int length = ((Object[]) null).length;
        }else{
            try{
                this.listener.release();


            }catch(NumberFormatException e){
                throw e;
            }catch(IndexOutOfBoundsException e){
                throw e;
            }

        }
    }

}
