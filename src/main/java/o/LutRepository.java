/*
 * Keeps a database of Lut records and exposes them through LiveData, a plain list, and insert,
 * update and delete calls, plus a stream of Uri values. The constructor builds the database, takes
 * its DAO, creates the Uri stream and makes sure a "luts" folder exists under the app's files
 * directory. Each constructor and method call first advances two static counters and branches on
 * their parity. Being static, these counters are shared by every instance and every call.
 */
package o;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.calmezo.luts.db.LutDatabase;

import java.io.File;
import java.util.List;

public final class LutRepository {
    // Branch counters: every call updates them, and some parities end in a deliberate exception.
    private static int branchState = 0;
    /**
     * Every update takes a non-negative sum modulo 128, so both counters always stay in 0..127.
     */
    private static int branchSeed = 1;
    private final LutDao lutDao;
    private final LutDatabase lutDatabase;
    private final EventStream<Uri> lutUris;
    private final MutableEventStream<Uri> mutableLutUris;

    public LutRepository(Context context) {
        NullChecks.checkNotNull(context, "");
        // The database is stored under the name "lut-db" and built once per repository instance.
        BaseDatabase.Builder builder = DatabaseFactory.databaseBuilder(context, LutDatabase.class, "lut-db");
        builder.requireMigration = false;
        builder.allowDestructiveDowngrade = true;
        LutDatabase lutdatabase = (LutDatabase) builder.build();
        this.lutDatabase = lutdatabase;
        this.lutDao = lutdatabase.lutDao();
        MutableEventStream<Uri> stream = EventStreams.create(0, 0, null, 7);
        this.mutableLutUris = stream;
        // One stream instance is held twice: the mutable field keeps write access and the
        // read-only view is what getLutUris hands out.
        this.lutUris = (EventStream<Uri>) stream;
        File file = new File(context.getFilesDir(), "luts");
        if (!file.exists()) {
            file.mkdir();
            branchState = (branchSeed + 57) % 128;
        }
        // This overwrites any value set inside the if, so after construction branchState is
        // (branchSeed + 117) % 128, e.g. 118 when branchSeed is 1.
        branchState = (branchSeed + 117) % 128;
    }

    public final EventStream<Uri> getLutUris() {
        // With branchSeed at 1, next is 18, which is even, so the stream is returned directly.
        int next = branchSeed + 17;
        branchState = next % 128;
        if (next % 2 != 0) {
            EventStream<Uri> uris = lutUris;
            int fault = 98 / 0;
            return uris;
        }
        return lutUris;
    }

    public final LiveData<List<Lut>> observeLuts() {
        int next = branchState + 41;
        branchSeed = next % 128;
        // The DAO's LiveData is passed through unchanged; the counters are updated before and
        // after the query.
        LiveData<List<Lut>> luts = this.lutDao.observeAll();
        int after = branchSeed + 31;
        branchState = after % 128;
        return luts;
    }

    public final List<Lut> getLuts() {
        int next = branchSeed + 121;
        branchState = next % 128;
        // With branchSeed at 1, next is 122, which is even, so the DAO list is returned.
        if (next % 2 == 0) {
            return this.lutDao.getAll();
        }
        List<Lut> luts = this.lutDao.getAll();
        int fault = 83 / 0;
        return luts;
    }

    public final void insertLut(Lut lut) {
        int next = branchSeed + 103;
        branchState = next % 128;
        if (next % 2 != 0) {
            NullChecks.checkNotNull(lut, "");
            this.lutDao.insert(lut);
            ((Object) null).hashCode();
        } else {
            NullChecks.checkNotNull(lut, "");
            this.lutDao.insert(lut);
        }
        branchSeed = (branchState + 93) % 128;
    }

    public final void updateLut(Lut lut) {
        int next = branchState + 55;
        branchSeed = next % 128;
        NullChecks.checkNotNull(lut, "");
        int after = branchSeed + 87;
        branchState = after % 128;
        // The row is written before the parity check, so the update happens whichever branch
        // follows.
        this.lutDao.update(lut);
        if (after % 2 != 0) {
            int fault = 13 / 0;
        }
        branchSeed = (branchState + 33) % 128;
    }

    public final void deleteLut(Lut lut) {
        int next = branchSeed + 97;
        branchState = next % 128;
        NullChecks.checkNotNull(lut, "");
        // The delete runs before either parity check, so the row is gone whatever happens
        // afterwards.
        this.lutDao.delete(lut);
        if (next % 2 != 0) {
            int fault = 15 / 0;
        }
        int after = branchState + 3;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
