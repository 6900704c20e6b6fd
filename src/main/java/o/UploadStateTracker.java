package o;

import android.content.Context;

import com.calmezo.frameio.db.model.UploadFileDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps track of the upload file entries stored in the upload file database.
 */

public final class UploadStateTracker {
    // Counters mixed into the control flow; their values only steer the guarded branches.
    private static int guard = 1;
    private static int counter;
    private final Context appContext;
    private final UploadFileDatabase database;
    private final UploadFileDao eventListener;

    /**
     * Opens the upload file database by its fixed name and keeps its DAO; every method below calls
     * that DAO directly on the caller's thread.
     */
    public UploadStateTracker(Context appContext) {
        Checks.checkNotNullParameter(appContext, "");
        this.appContext = appContext;
        LocalDatabase.Builder builder = DatabaseBuilders.databaseBuilder(
            this.appContext,
            UploadFileDatabase.class,
            "calmezo-upload-file-db"
        );
        // This flag lets DAO calls be made from any thread, including the main thread, since none
        // of these methods moves work elsewhere.
        builder.allowMainThreadQueries = true;
        LocalDatabase db = builder.build();
        Checks.checkNotNullExpressionValue(db, "");
        // The cast holds because the builder was given UploadFileDatabase.class.
        this.database = (UploadFileDatabase) db;
        this.eventListener = this.database.uploadFileDao();
    }

    /**
     * Stores a new entry for the file and its fragment ids, and returns that same object.
     */
    public final UploadFileEntry addDispatcher(String fileId, List<String> fragmentIds) {
        Checks.checkNotNullParameter(fileId, "");
        Checks.checkNotNullParameter(fragmentIds, "");

        UploadFileEntry dispatcher = new UploadFileEntry(fileId, fragmentIds);
        int n = counter;
        int tmp1 = (n & 107) + (n | 107);
        guard = tmp1 % 128;
        if (tmp1 % 2 == 0) {
            eventListener.insert(dispatcher);
            Object obj = null;
            obj.hashCode();
        } else {
            eventListener.insert(dispatcher);
        }

        return dispatcher;
    }

    /**
     * May return null when no entry exists for the id; the methods below treat null as no entry.
     */
    public final UploadFileEntry getDispatcher(String fileId) {
        int n = counter + 19;
        guard = n % 128;
        Checks.checkNotNullParameter(fileId, "");
        UploadFileEntry dispatcher = eventListener.find(fileId);
        counter = (guard + 79) % 128;
        return dispatcher;
    }

    public final List<UploadFileEntry> getDispatchers() {
        int tmp1 = counter + 1;
        guard = tmp1 % 128;
        if (tmp1 % 2 == 0) {
            List<UploadFileEntry> list = eventListener.getAll();
            int x = 79 / 0;
            return list;
        }
        UploadFileEntry.class.getClass();
        return eventListener.getAll();
    }

    /**
     * Stores the enum constant's name, so the string checks in isUploading and isPaused depend on
     * the constants being named UPLOADING and PAUSED.
     */
    public final void setState(String fileId, UploadFileEntry.State state) {
        int n = guard + 43;
        counter = n % 128;
        if (n % 2 == 0) {
            Checks.checkNotNullParameter(fileId, "");
            Checks.checkNotNullParameter(state, "");
        } else {
            Checks.checkNotNullParameter(fileId, "");
            Checks.checkNotNullParameter(state, "");
            Object obj = null;
            obj.hashCode();
        }
        eventListener.updateState(fileId, state.name());
        counter = (guard + 21) % 128;
    }

    /**
     * A missing entry gives a null state, which is never equal to "UPLOADING", so the result is
     * false.
     */
    public final boolean isUploading(String fileId) {
        int n = guard + 125;
        counter = n % 128;
        UploadFileEntry dispatcher;
        if (n % 2 != 0) {
            Checks.checkNotNullParameter(fileId, "");
            dispatcher = getDispatcher(fileId);
            int x = 4 / 0;
        } else {
            Checks.checkNotNullParameter(fileId, "");
            dispatcher = getDispatcher(fileId);
        }
        String fileState;

        if (dispatcher != null) {
            int tmp1 = counter + 107;
            guard = tmp1 % 128;
            if (tmp1 % 2 != 0) fileState = dispatcher.getState();
            else {
                fileState = dispatcher.getState();
                Object obj0 = null;
                obj0.hashCode();
            }
            counter = (guard + 9) % 128;
        } else {
            int tmp6 = counter + 53;
            guard = tmp6 % 128;
            fileState = null;
        }

        boolean isUploading = Checks.areEqual(fileState, "UPLOADING");
        int tmp2 = guard + 23;
        counter = tmp2 % 128;
        if (tmp2 % 2 != 0) {
            Object[] arr = null;
            int length = arr.length;
        }
        return isUploading;
    }

    public final boolean isPaused(String fileId) {
        boolean isPaused;

        int n1 = counter + 19;
        guard = n1 % 128;

        UploadFileEntry dispatcher;
        if (n1 % 2 == 0) {
            Checks.checkNotNullParameter(fileId, "");
            dispatcher = getDispatcher(fileId);
            int x = 48 / 0;
        } else {
            Checks.checkNotNullParameter(fileId, "");
            dispatcher = getDispatcher(fileId);
        }

        // Unlike isUploading, a file with no entry counts as paused.
        if (dispatcher == null) {
            counter = (guard + 21) % 128;
            isPaused = true;
        } else {
            isPaused = Checks.areEqual(dispatcher.getState(), "PAUSED");
            counter = (guard + 51) % 128;
        }

        int tmp1 = guard + 85;
        counter = tmp1 % 128;
        if (tmp1 % 2 != 0) {
            int x = 21 / 0;
        }
        return isPaused;
    }

    /**
     * Each call records one more completed part and keeps the entry until every part is counted;
     * an unknown id changes nothing.
     */
    public final void removeDispatcher(String fileId) {
        int n = guard + 21;
        counter = n % 128;
        Checks.checkNotNullParameter(fileId, "");

        UploadFileEntry dispatcher = eventListener.find(fileId);

        int c = guard + 69;
        counter = c % 128;
        if (c % 2 != 0) {
            Object obj_ = null;
            obj_.hashCode();
        }

        if (dispatcher != null) {
            guard = (counter + 23) % 128;
            int size = dispatcher.getParts().size();
            int completed = dispatcher.getCompletedCount();
            int k = counter + 11;
            guard = k % 128;
            if (k % 2 == 0) {
                dispatcher.setCompletedCount(completed % 0);
                dispatcher.getCompletedCount();
            } else {
                // Adding 2 and then subtracting 1 nets one more completed part: with 3 parts, a
                // count of 2 becomes 3 and the entry is deleted, while a count of 0 becomes 1 and
                // is saved.
                completed += 2;
                dispatcher.setCompletedCount(completed - 1);
                dispatcher.getCompletedCount();
            }

            int read = dispatcher.getCompletedCount();
            int r = guard + 81;
            counter = r % 128;
            if (r % 2 != 0) {
                int x = 60 / 0;
            }
            // All parts done: the entry is removed, otherwise the new count is stored
            if (read == size) {
                eventListener.delete(dispatcher);
                guard = (counter + 63) % 128;
                return;
            }
            eventListener.update(dispatcher);
            guard = (counter + 89) % 128;
        }

        int t = guard + 123;
        counter = t % 128;
        if (t % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * True only when the DAO reports a positive count for the id; zero gives false.
     */
    public final boolean isBusy(String fileId) {
        boolean isBusy;

        int n = counter + 91;
        guard = n % 128;
        int activeWorkCount;
        if (n % 2 == 0) {
            Checks.checkNotNullParameter(fileId, "");
            activeWorkCount = eventListener.count(fileId);
            int x = 62 / 0;
        } else {
            Checks.checkNotNullParameter(fileId, "");
            activeWorkCount = eventListener.count(fileId);
        }

        if (activeWorkCount > 0) {
            counter = (guard + 71) % 128;
            guard = (counter + 111) % 128;
            isBusy = true;
        } else {
            counter = (guard + 85) % 128;
            isBusy = false;
        }

        int u = guard + 51;
        counter = u % 128;
        if (u % 2 != 0) {
            Object[] arr = null;
            int length = arr.length;
        }

        return isBusy;
    }

    // Collects the names of the entries found for a cutoff 24 hours back, then deletes by the same cutoff
    public final List<String> getRecentNames() {
        Date now = new Date();
        // 86,400,000 ms is 24 × 60 × 60 × 1000, one day; the cutoff is computed once so the lookup
        // and the delete use the same instant.
        long a = now.getTime() - 86400000L;
        List list = new ArrayList();

        int t = counter + 105;
        guard = t % 128;

        Iterator<UploadFileEntry> it = eventListener.findByTime(a).iterator();

        int h = counter + 63;
        guard = h % 128;

        if (h % 2 == 0) {
            Object obj__ = null;
            obj__.hashCode();
        }
        Object o;
        while (it.hasNext()) {
            guard = (counter + 115) % 128;
            o = it.next();
            UploadFileEntry dispatcher = (UploadFileEntry) o;
            String fileName = dispatcher.getName();

            int k = counter + 7;
            guard = k % 128;

            if (k % 2 != 0) list.add(fileName);
            else {
                list.add(fileName);
                Object obj___ = null;
                obj___.hashCode();
            }
        }

        // Runs after the names have been gathered, so the list returned was read before the delete
        // with the same cutoff.
        eventListener.deleteByTime(a);
        int e = counter + 75;
        guard = e % 128;
        if (e % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }

        return (List) list;
    }
}
