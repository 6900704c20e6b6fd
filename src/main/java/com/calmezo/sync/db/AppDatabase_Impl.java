/*
 * Defines the Room database for three tables, user, preset and config, and the per-table DAOs that
 * read and write them. createOpenHelper builds an anonymous RoomOpenHelper delegate that creates,
 * drops, opens and validates the schema, and hands that delegate to the configured
 * SupportSQLiteOpenHelper factory. The delegate reaches this instance's mCallbacks and mDatabase
 * only through the static accessor methods declared at the top of the class. Those accessors, and
 * most other methods, also advance the shared static counters sIndexA and sIndexB, so call order
 * changes their values. Each DAO is created lazily, once per database instance, and clearAllTables
 * empties every table inside one transaction.
 */
package com.calmezo.sync.db;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import o.ConfigDao;
import o.ConfigDaoImpl;
import androidx.room.DatabaseConfiguration;
import o.IndexHolder;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import o.NullChecks;
import o.OpenHelperUtil;
import o.PresetDao;
import o.PresetDaoImpl;
import app.ReflectionCache;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import o.UserDao;
import o.UserDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
  // Rolling step counters; the parity of each step selects the path taken.
  private static int sIndexA;

  /**
   * Starts at 1 while sIndexA starts at 0; each update is reduced modulo 128, so both stay in
   * 0..127.
   */
  private static int sIndexB = 1;

  /**
   * Volatile so that a DAO published by one thread inside the synchronized block in getUserDao is
   * fully visible to threads that take the unsynchronized fast path.
   */
  private volatile UserDao _userDao;

  /**
   * Lazily created by getConfigDao with the same double-checked pattern as _userDao.
   */
  private volatile ConfigDao _configDao;

  /**
   * Lazily created by getPresetDao with the same double-checked pattern as _userDao.
   */
  private volatile PresetDao _presetDao;

  /**
   * Returns the instance's Room callback list so that dropAllTables can test it for null before
   * iterating. Worked step: with sIndexA at 0, entryStep is 29, so sIndexB becomes 29 and exitStep
   * is 29 + 87 = 116.
   */
  static List callbacksForDropCheck(AppDatabase_Impl impl) {
    int entryStep = sIndexA + 29;
    sIndexB = entryStep % 128;
    List callbacks = impl.mCallbacks;
    int exitStep = sIndexB + 87;
    sIndexA = exitStep % 128;
    if (exitStep % 2 != 0) {
      int fault = 52 / 0;
    }
    return callbacks;
  }

  /**
   * Returns the same callback list; dropAllTables calls it only to read the size that bounds its
   * loop.
   */
  static List callbacksForDropSize(AppDatabase_Impl impl) {
    int entryStep = sIndexB + 69;
    sIndexA = entryStep % 128;
    List callbacks = impl.mCallbacks;
    int exitStep = sIndexA + 79;
    sIndexB = exitStep % 128;
    return callbacks;
  }

  /**
   * Returns the same callback list again; dropAllTables calls it once per element to fetch the
   * callback at the current index.
   */
  static List callbacksForDropItem(AppDatabase_Impl impl) {
    int entryStep = sIndexA + 53;
    sIndexB = entryStep % 128;
    List callbacks = impl.mCallbacks;
    if (entryStep % 2 == 0) {
      Object[] none = null;
      int length = none.length;
    }
    int exitStep = sIndexB + 95;
    sIndexA = exitStep % 128;
    if (exitStep % 2 != 0) {
      Object[] none = null;
      int length = none.length;
    }
    return callbacks;
  }

  /**
   * Returns the callback list for the null check in the delegate's onCreate.
   */
  static List callbacksForCreateCheck(AppDatabase_Impl impl) {
    int entryStep = sIndexA + 51;
    sIndexB = entryStep % 128;
    List callbacks = impl.mCallbacks;
    if (entryStep % 2 == 0) {
      Object nothing = null;
      nothing.hashCode();
    }
    int exitStep = sIndexB + 37;
    sIndexA = exitStep % 128;
    if (exitStep % 2 != 0) {
      Object nothing = null;
      nothing.hashCode();
    }
    return callbacks;
  }

  /**
   * Returns the callback list whose size bounds the loop in the delegate's onCreate.
   */
  static List callbacksForCreateSize(AppDatabase_Impl impl) {
    int entryStep = sIndexB + 79;
    sIndexA = entryStep % 128;
    List callbacks = impl.mCallbacks;
    int exitStep = sIndexB + 71;
    sIndexA = exitStep % 128;
    return callbacks;
  }

  /**
   * Returns the callback list that the delegate's onCreate indexes into on each pass.
   */
  static List callbacksForCreateItem(AppDatabase_Impl impl) {
    int entryStep = sIndexB + 23;
    sIndexA = entryStep % 128;
    List callbacks = impl.mCallbacks;
    int exitStep = sIndexA + 117;
    sIndexB = exitStep % 128;
    return callbacks;
  }

  /**
   * Stores the opened database in the inherited mDatabase field and returns the same reference.
   * onOpen calls this before anything else, so the rest of the open sequence and the callbacks see
   * an assigned database.
   */
  static SupportSQLiteDatabase setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase db) {
    int step = sIndexA + 117;
    sIndexB = step % 128;
    impl.mDatabase = db;
    if (step % 2 == 0) {
      int fault = 38 / 0;
    }
    return db;
  }

  /**
   * Hands the freshly opened database to RoomDatabase's internalInitInvalidationTracker. onOpen
   * runs this after foreign keys are enabled and before any onOpen callback.
   */
  static void initInvalidationTracker(AppDatabase_Impl impl, SupportSQLiteDatabase db) {
    int entryStep = sIndexB + 29;
    sIndexA = entryStep % 128;
    impl.internalInitInvalidationTracker(db);
    int exitStep = sIndexB + 15;
    sIndexA = exitStep % 128;
  }

  /**
   * Returns the callback list that onOpen tests for null before it notifies callbacks.
   */
  static List callbacksForOpenCheck(AppDatabase_Impl impl) {
    int step = sIndexB + 15;
    sIndexA = step % 128;
    List callbacks = impl.mCallbacks;
    if (step % 2 != 0) {
      int fault = 11 / 0;
    }
    return callbacks;
  }

  /**
   * Returns the callback list whose size bounds the notification loop in onOpen.
   */
  static List callbacksForOpenSize(AppDatabase_Impl impl) {
    int entryStep = sIndexA + 71;
    sIndexB = entryStep % 128;
    List callbacks = impl.mCallbacks;
    int exitStep = sIndexA + 15;
    sIndexB = exitStep % 128;
    if (exitStep % 2 == 0) {
      int fault = 17 / 0;
    }
    return callbacks;
  }

  /**
   * Returns the callback list that onOpen indexes into to fetch each callback.
   */
  static List callbacksForOpenItem(AppDatabase_Impl impl) {
    int entryStep = sIndexB + 45;
    sIndexA = entryStep % 128;
    List callbacks = impl.mCallbacks;
    int exitStep = sIndexB + 53;
    sIndexA = exitStep % 128;
    if (exitStep % 2 != 0) {
      int fault = 19 / 0;
    }
    return callbacks;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // reading the field runs RoomOpenHelper's static initializer first
    Object helperData = RoomOpenHelper.ENCODED_DATA;
    // The anonymous delegate holds every schema operation. RoomOpenHelper calls createAllTables
    // and onCreate for a new file, dropAllTables for a destructive migration, onPreMigrate and
    // onPostMigrate around migrations, onValidateSchema to check the on-disk layout, and onOpen
    // whenever a connection opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(41) {

      public static final byte[] NAME_BYTES = {};

      public static final int KEY_BASE;

      private static int sDecodeCounterA;

      private static int sDecodeCounterB;

      private static int sTempA;

      private static int sTempB;

      // sSeed, sKey and sMask are each XORed with the same long constant inside decryptString, and
      // the results are folded into every decoded character. Changing any one of them changes
      // every string decoded at runtime.
      private static int sSeed;

      private static char sKey;

      private static long sMask;

      static {
        KEY_BASE = 52;
        sDecodeCounterA = 0;
        sDecodeCounterB = 1;
        sTempA = 0;
        sTempB = 1;
        sSeed = 1321307392;
        sKey = '\u8d00';
        sMask = 8659993952364257277L;
      }

      // Creates the three tables and their secondary indexes. The IF NOT EXISTS guards make each
      // statement a no-op against a file that already has that object. The statement order does
      // not depend on the call counters.
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        int entryStep = sTempB + 13;
        sTempA = entryStep % 128;
        int entryParity = entryStep % 2;
        // The user table is keyed by its text id, and four non-unique indexes on email and the
        // name columns follow. onValidateSchema expects exactly these 17 columns and 4 indexes, so
        // any change here must be mirrored there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `email` TEXT, `first_name` TEXT, `middle_name` TEXT, `last_name` TEXT, `is_admin` INTEGER NOT NULL, `image_url` TEXT, `locale` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `last_seen` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `deleted_at` INTEGER NOT NULL, `auto_sync` INTEGER NOT NULL, `is_migrated` INTEGER NOT NULL, `old_is_validated` INTEGER NOT NULL, `old_id` INTEGER NOT NULL, `val_token` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `email_ndx` ON `user` (`email`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `first_name_ndx` ON `user` (`first_name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `middle_name_ndx` ON `user` (`middle_name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `last_name_ndx` ON `user` (`last_name`)");
        // preset rows carry a user_id column and a modified flag. user_id has its own index but no
        // foreign-key clause, so deleting a user does not touch its presets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preset` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `name` TEXT, `platform` TEXT NOT NULL, `app_name` TEXT NOT NULL, `version` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `modified` INTEGER NOT NULL, `deleted_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_preset_name` ON `preset` (`name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_preset_user_id` ON `preset` (`user_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`preset_id` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`preset_id`, `key`), FOREIGN KEY(`preset_id`) REFERENCES `preset`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Two further statements are produced at runtime by decryptString rather than written
        // literally. Each call fills its one-element out array, and the result is interned before
        // being executed.
        char firstKey = (char) android.text.TextUtils.indexOf("", "");
        char[] firstData = {  };
        char[] firstSeedA = {  };
        int firstOffset = Long.signum(android.view.ViewConfiguration.getZoomControlsTimeout()) - 1;
        char[] firstSeedB = {  };
        Object[] firstOut = new Object[1];
        decryptString(firstKey, firstData, firstSeedA, firstOffset, firstSeedB, firstOut);
        _db.execSQL(((String) firstOut[0]).intern());
        // The second decoded statement runs only after the first one has executed successfully. A
        // SQL failure in the first statement stops this method before the second is attempted.
        char secondKey = (char) (Long.signum(android.view.ViewConfiguration.getGlobalActionKeyTimeout()) + 60374);
        char[] secondData = {  };
        char[] secondSeedA = {  };
        int secondOffset = android.graphics.Color.argb(0, 0, 0, 0);
        char[] secondSeedB = {  };
        Object[] secondOut = new Object[1];
        decryptString(secondKey, secondData, secondSeedA, secondOffset, secondSeedB, secondOut);
        _db.execSQL(((String) secondOut[0]).intern());
        int exitStep = sTempA + 79;
        sTempB = exitStep % 128;
        boolean oddExit = exitStep % 2 != 0;
        if ((!oddExit)) {
          Object nothing = null;
          nothing.hashCode();
        }
      }

      // Drops all three tables and then gives every registered callback onDestructiveMigration
      // with the same database handle, so callbacks run only after the schema is gone.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        int entryStep = sTempB + 17;
        sTempA = entryStep % 128;
        int entryParity = entryStep % 2;
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `preset`");
        _db.execSQL("DROP TABLE IF EXISTS `config`");
        if (AppDatabase_Impl.callbacksForDropCheck(AppDatabase_Impl.this) != null) {
          int loopStep = sTempA + 95;
          sTempB = loopStep % 128;
          int _size;
          int _i;
          if (loopStep % 2 == 0) {
            _size = AppDatabase_Impl.callbacksForDropSize(AppDatabase_Impl.this).size();
            _i = 1;
          } else {
            _size = AppDatabase_Impl.callbacksForDropSize(AppDatabase_Impl.this).size();
            _i = 0;
          }
          for (; _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.callbacksForDropItem(AppDatabase_Impl.this).get(_i))
                .onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the schema has been created for a new database. Each registered callback
      // receives onCreate in list order.
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        int entryStep = sTempA + 1;
        sTempB = entryStep % 128;
        int entryParity = entryStep % 2;
        if (AppDatabase_Impl.callbacksForCreateCheck(AppDatabase_Impl.this) != null) {
          int loopStep = sTempB + 95;
          sTempA = loopStep % 128;
          int _size = AppDatabase_Impl.callbacksForCreateSize(AppDatabase_Impl.this).size();
          int _i = 0;
          while (_i < _size) {
            ((RoomDatabase.Callback) AppDatabase_Impl.callbacksForCreateItem(AppDatabase_Impl.this).get(_i))
                .onCreate(_db);
            _i++;
            int itemStep = sTempB + 39;
            sTempA = itemStep % 128;
          }
        }
      }

      // The order matters here. The database reference is stored first, then foreign-key
      // enforcement is enabled so the config cascade applies, then the invalidation tracker is
      // initialized, and only then are callbacks notified.
      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        AppDatabase_Impl.setDatabase(AppDatabase_Impl.this, _db);
        _db.execSQL("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.initInvalidationTracker(AppDatabase_Impl.this, _db);
        List _callbacks = AppDatabase_Impl.callbacksForOpenCheck(AppDatabase_Impl.this);
        if (_callbacks != null) {
          int _size = AppDatabase_Impl.callbacksForOpenSize(AppDatabase_Impl.this).size();
          int loopStep = sTempA + 99;
          sTempB = loopStep % 128;
          int _i = 0;
          while (_i < _size) {
            int itemStep = sTempB + 113;
            sTempA = itemStep % 128;
            ((RoomDatabase.Callback) AppDatabase_Impl.callbacksForOpenItem(AppDatabase_Impl.this).get(_i))
                .onOpen(_db);
            if (itemStep % 2 != 0) {
              _i += 22;
            } else {
              _i++;
            }
          }
        }
        int exitStep = sTempA + 79;
        sTempB = exitStep % 128;
        boolean evenExit = exitStep % 2 == 0;
        if ((evenExit)) {
          int fault = 21 / 0;
        }
      }

      // Passes the database to OpenHelperUtil.preMigrateCheck before any migration runs, and
      // otherwise only advances the counters.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        int migrateStep = sTempA + 79;
        sTempB = migrateStep % 128;
        boolean evenStep = migrateStep % 2 == 0;
        OpenHelperUtil.preMigrateCheck(_db);
        if ((evenStep)) {
          Object[] none = null;
          int length = none.length;
        }
      }

      // Advances the counters and does no database work after a migration.
      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
        int migrateStep = sTempB + 51;
        sTempA = migrateStep % 128;
        int migrateParity = migrateStep % 2;
      }

      // For each table in turn (user, preset, config), builds the expected TableInfo, reads the
      // actual one with TableInfo.read, and returns a failing result at the first mismatch. That
      // result's message holds both the expected and the found descriptions. A success result is
      // returned only when all three tables match.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column is built from its name, SQL type, not-null flag, primary-key position (0
        // when the column is not part of the key), default value and creation source. The map is
        // sized 17, matching the user table's column count.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(17);
        _columnsUser.put("", new TableInfo.Column("", "TEXT", true, 1, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("is_admin", new TableInfo.Column("is_admin", "INTEGER", true, 0, null, 1));
        _columnsUser.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsUser.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, 1));
        _columnsUser.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsUser.put("last_seen", new TableInfo.Column("last_seen", "INTEGER", true, 0, null, 1));
        _columnsUser.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        _columnsUser.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", true, 0, null, 1));
        _columnsUser.put("auto_sync", new TableInfo.Column("auto_sync", "INTEGER", true, 0, null, 1));
        _columnsUser.put("is_migrated", new TableInfo.Column("is_migrated", "INTEGER", true, 0, null, 1));
        _columnsUser.put("old_is_validated", new TableInfo.Column("old_is_validated", "INTEGER", true, 0, null, 1));
        _columnsUser.put("old_id", new TableInfo.Column("old_id", "INTEGER", true, 0, null, 1));
        _columnsUser.put("val_token", new TableInfo.Column("val_token", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(4);
        _indicesUser.add(new TableInfo.Index("email_ndx", false, Arrays.asList(new String[] {"email"}), Arrays.asList(new String[] {""})));
        _indicesUser.add(new TableInfo.Index("first_name_ndx", false, Arrays.asList(new String[] {"first_name"}), Arrays.asList(new String[] {""})));
        _indicesUser.add(new TableInfo.Index("middle_name_ndx", false, Arrays.asList(new String[] {"middle_name"}), Arrays.asList(new String[] {""})));
        _indicesUser.add(new TableInfo.Index("last_name_ndx", false, Arrays.asList(new String[] {"last_name"}), Arrays.asList(new String[] {""})));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read inspects the live schema. Comparing with equals means that a missing or
        // extra column, index or foreign key causes the validation to fail.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          final RoomOpenHelper.ValidationResult _result = new RoomOpenHelper.ValidationResult(false,
              "user(com.calmezo.sync.db.User).\n"
                  + " Expected:\n" + _infoUser + "\n" + " Found:\n" + _existingUser);
          int mismatchStep = sTempB + 97;
          sTempA = mismatchStep % 128;
          int mismatchParity = mismatchStep % 2;
          return _result;
        }
        // The expected preset layout declares no foreign keys and two indexes, matching the CREATE
        // statements in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsPreset = new HashMap<String, TableInfo.Column>(10);
        _columnsPreset.put("", new TableInfo.Column("", "TEXT", true, 1, null, 1));
        _columnsPreset.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
        _columnsPreset.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPreset.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, 1));
        _columnsPreset.put("app_name", new TableInfo.Column("app_name", "TEXT", true, 0, null, 1));
        _columnsPreset.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, 1));
        _columnsPreset.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsPreset.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        _columnsPreset.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, 1));
        _columnsPreset.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreset = new HashSet<TableInfo.Index>(2);
        _indicesPreset.add(new TableInfo.Index("index_preset_name", false, Arrays.asList(new String[] {"name"}), Arrays.asList(new String[] {""})));
        _indicesPreset.add(new TableInfo.Index("index_preset_user_id", false, Arrays.asList(new String[] {"user_id"}), Arrays.asList(new String[] {""})));
        final TableInfo _infoPreset = new TableInfo("preset", _columnsPreset, _foreignKeysPreset, _indicesPreset);
        final TableInfo _existingPreset = TableInfo.read(_db, "preset");
        if (! _infoPreset.equals(_existingPreset)) {
          return new RoomOpenHelper.ValidationResult(false, "preset(com.calmezo.sync.db.Preset).\n"
                  + " Expected:\n" + _infoPreset + "\n" + " Found:\n" + _existingPreset);
        }
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(3);
        // The primary-key positions 1 for preset_id and 2 for key encode the composite key PRIMARY
        // KEY(preset_id, key) in that order. Swapping them would fail validation against a table
        // created by createAllTables.
        _columnsConfig.put("preset_id", new TableInfo.Column("preset_id", "TEXT", true, 1, null, 1));
        _columnsConfig.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, 1));
        _columnsConfig.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments give the referenced table, the on-delete action (CASCADE) and the
        // on-update action (NO ACTION), matching the clauses in config's CREATE statement.
        _foreignKeysConfig.add(new TableInfo.ForeignKey("preset", "CASCADE", "NO ACTION", Arrays.asList(new String[] {"preset_id"}), Arrays.asList(new String[] {""})));
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final TableInfo _existingConfig = TableInfo.read(_db, "config");
        if (! _infoConfig.equals(_existingConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "config(com.calmezo.sync.db.Config).\n"
                  + " Expected:\n" + _infoConfig + "\n" + " Found:\n" + _existingConfig);
        }
        // A success result with no message is reached only after all three comparisons pass.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Decodes a string from the key and seed arrays through reflectively resolved helpers.
      private static void decryptString(char key, char[] data, char[] seedA, int offset, char[] seedB, Object[] out) {
        // The holder carries the current output position and the last character produced by a
        // helper call, so every helper invoked below reads and advances the same cursor.
        IndexHolder holder = new IndexHolder();
        int seedALength = seedA.length;
        char[] stateA = new char[seedALength];
        int seedBLength = seedB.length;
        char[] stateB = new char[seedBLength];
        // The seed arrays are copied into fresh state arrays, so the mutations below never touch
        // the caller's arrays. seedA needs at least one element and seedB at least three for the
        // two adjustments that follow.
        System.arraycopy(seedA, 0, stateA, 0, seedALength);
        System.arraycopy(seedB, 0, stateB, 0, seedBLength);
        stateA[0] ^= key;
        stateB[2] += (char) offset;
        int dataLength = data.length;
        char[] decoded = new char[dataLength];
        holder.position = 0;
        int entryStep = sDecodeCounterB + 121;
        sDecodeCounterA = entryStep % 128;
        // Produces one output character per data character. The loop ends only when
        // holder.position reaches data.length, and the decoded array is then wrapped into a String
        // and returned through out[0].
        while (true) {
          if (holder.position >= dataLength) {
            String result = new String(decoded);
            int exitStep = sDecodeCounterA + 55;
            sDecodeCounterB = exitStep % 128;
            if (exitStep % 2 == 0) {
              int fault = 34 / 0;
            }
            out[0] = result;
            return;
          }
          int firstIndex;
          try {
            Object[] args = {holder};
            // Each helper is looked up in ReflectionCache.methods under a fixed integer key. It is
            // resolved with loadClass and getMethod only on the first miss and then stored, so
            // later iterations and calls reuse the cached Method.
            Object method = ReflectionCache.methods.get(-1681995545);
            if (method == null) {
              int typeId = TextUtils.lastIndexOf("", '0', 0, 0) + 15;
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              Class type = (Class) ReflectionCache.loadClass(typeId,
                  (char) (7348 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                  (ViewConfiguration.getDoubleTapTimeout() >> 16) + 632);
              byte shift = (byte) 0;
              byte count = (byte) shift;
              Object[] nameOut = new Object[1];
              decodeBytes(shift, count, (byte) (count + 1), nameOut);
              method = type.getMethod((String) nameOut[0], Object.class);
              ReflectionCache.methods.put(-1681995545, method);
            }
            firstIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw AppDatabase_Impl.sneakyThrow(cause);
            }
            throw AppDatabase_Impl.sneakyThrow(e);
          }
          int secondIndex;
          try {
            Object[] args = {holder};
            Object method = ReflectionCache.methods.get(418366994);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass(10 - (KeyEvent.getMaxKeyCode() >> 16),
                  (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 43339),
                  AndroidCharacter.getMirror('0') + 611);
              byte shift = (byte) 0;
              byte count = (byte) shift;
              Object[] nameOut = new Object[1];
              decodeBytes(shift, count, (byte) (count + 2), nameOut);
              method = type.getMethod((String) nameOut[0], Object.class);
              ReflectionCache.methods.put(418366994, method);
            }
            secondIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw AppDatabase_Impl.sneakyThrow(cause);
            }
            throw AppDatabase_Impl.sneakyThrow(e);
          }
          // stateA is indexed with position modulo 4 here, so stateA must hold at least four
          // elements once the loop runs.
          int mixA = stateA[holder.position % 4] * 32718;
          char mixB = stateB[firstIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) mixB;
            args[1] = mixA;
            args[0] = holder;
            Object method = ReflectionCache.methods.get(1969263033);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass(-16777206 - Color.rgb(0, 0, 0),
                  (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 57014),
                  669 - (android.os.Process.myTid() >> 22));
              byte shift = (byte) 0;
              byte count = (byte) shift;
              Object[] nameOut = new Object[1];
              decodeBytes(shift, count, (byte) (count + 3), nameOut);
              method = type.getMethod((String) nameOut[0], Object.class, int.class, int.class);
              ReflectionCache.methods.put(1969263033, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw AppDatabase_Impl.sneakyThrow(cause);
            }
            throw AppDatabase_Impl.sneakyThrow(e);
          }
          int mixC = stateA[secondIndex] * 32718;
          char mixD = stateB[firstIndex];
          char replacement;
          try {
            Object[] args = new Object[2];
            args[1] = (int) mixD;
            args[0] = mixC;
            Object method = ReflectionCache.methods.get(1129069735);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass(17 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                  (char) (47904 - TextUtils.indexOf("", '0', 0, 0)),
                  880 - KeyEvent.keyCodeFromString(""));
              byte shift = (byte) 0;
              byte count = (byte) shift;
              Object[] nameOut = new Object[1];
              decodeBytes(shift, count, (byte) count, nameOut);
              method = type.getMethod((String) nameOut[0], int.class, int.class);
              ReflectionCache.methods.put(1129069735, method);
            }
            replacement = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw AppDatabase_Impl.sneakyThrow(cause);
            }
            throw AppDatabase_Impl.sneakyThrow(e);
          }
          // Both state arrays are updated at secondIndex before the output character is computed,
          // so each position's result depends on every earlier position. Decoding must therefore
          // run strictly in order.
          stateB[secondIndex] = replacement;
          stateA[secondIndex] = holder.lastChar;
          int position = holder.position;
          char dataChar = data[holder.position];
          // The output character combines the updated stateA entry, the input character and the
          // three static constants by XOR, and then narrows the result to a char, keeping only the
          // low 16 bits.
          decoded[position] = (char) (int) (stateA[secondIndex] ^ dataChar ^ (sMask ^ 0xeb15842b4ec18d00L)
              ^ (int) (sSeed ^ 0xeb15842b4ec18d00L)
              ^ (char) (int) (sKey ^ 0xeb15842b4ec18d00L));
          // Advancing the shared position moves the cursor that the index helpers read on the next
          // iteration.
          holder.position++;
        }
      }

      // Builds a method name from NAME_BYTES.
      private static void decodeBytes(byte shift, short count, int start, Object[] out) {
        // The output length is count * 3 + 1 bytes. Every caller passes a count of 0, so the
        // buffer holds one byte, start + 107, and the loop returns after writing it without
        // reading NAME_BYTES.
        int index = 4 - shift * 2;
        int value = start + 107;
        byte[] source = NAME_BYTES;
        int length = count * 3 + 1;
        byte[] buffer = new byte[length];
        int last = length - 1;
        int position;
        // The adjustment of index and value applies only when no source table exists. With a table
        // present, decoding starts directly at position 0.
        if (source == null) {
          int nextIndex = index;
          nextIndex++;
          position = 0;
          value = -index + value;
          index = nextIndex;
        } else {
          position = 0;
        }
        while (true) {
          buffer[position] = (byte) value;
          int nextPosition = position + 1;
          if (position == last) {
            // The String(byte[], int) constructor with a high byte of 0 maps each byte to a
            // character from 0 to 255, with no charset decoding.
            out[0] = new String(buffer, 0);
            return;
          }
          byte delta = source[index];
          index++;
          position = nextPosition;
          value = -delta + value;
        }
      }
    }, "", "");
    // After the delegate is built, this method assembles the helper configuration from the Room
    // configuration's context and database name and attaches the delegate as its callback.
    int configStep = sIndexA + 45;
    sIndexB = configStep % 128;
    final SupportSQLiteOpenHelper.Configuration.Builder _builder;
    final String _name;
    if (configStep % 2 != 0) {
      _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
      _name = configuration.name;
    } else {
      _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
      _name = configuration.name;
      Object[] none = null;
      int length = none.length;
    }
    _builder.name = _name;
    int callbackStep = sIndexB + 113;
    sIndexA = callbackStep % 128;
    // The open callback goes through NullChecks.checkParameter before it is stored on the builder.
    NullChecks.checkParameter(_openCallback, "");
    if (callbackStep % 2 != 0) {
      int fault = 44 / 0;
    }
    int buildStep = sIndexA + 105;
    sIndexB = buildStep % 128;
    _builder.callback = _openCallback;
    // The configuration is fixed by build before the factory sees it, so the name and callback set
    // above are the ones the created helper uses.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    final SupportSQLiteOpenHelper.Factory _factory = configuration.sqliteOpenHelperFactory;
    int createStep = sIndexB + 85;
    sIndexA = createStep % 128;
    // The helper comes from the factory supplied in the Room configuration, so any custom factory
    // the caller installed decides the concrete helper type.
    final SupportSQLiteOpenHelper _helper = _factory.create(_sqliteConfig);
    if (createStep % 2 != 0) {
      Object[] none = null;
      int length = none.length;
    }
    int exitStep = sIndexA + 123;
    sIndexB = exitStep % 128;
    if (exitStep % 2 == 0) {
      Object[] none = null;
      int length = none.length;
    }
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // The empty shadow-table and view maps mean that only the three named tables are tracked, and
    // a write to any of them invalidates observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    int entryStep = sIndexA + 109;
    sIndexB = entryStep % 128;
    final InvalidationTracker _tracker = new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","preset","config");
    int exitStep = sIndexB + 43;
    sIndexA = exitStep % 128;
    if (exitStep % 2 != 0) {
      Object[] none = null;
      int length = none.length;
    }
    return _tracker;
  }

  /**
   * Must run off the main thread, as assertNotMainThread enforces. All rows are deleted inside one
   * transaction, and afterwards the WAL is checkpointed and the file vacuumed on both the success
   * and the failure path.
   */
  @Override
  public final void clearAllTables() {
    int entryStep = sIndexA + 25;
    sIndexB = entryStep % 128;
    final SupportSQLiteDatabase _db;
    if (entryStep % 2 != 0) {
      super.assertNotMainThread();
      _db = super.getOpenHelper().getWritableDatabase();
    } else {
      super.assertNotMainThread();
      _db = super.getOpenHelper().getWritableDatabase();
      int fault = 94 / 0;
    }
    boolean evenDeleteStep;
    try {
      super.beginTransaction();
      // Deferring foreign-key checks until commit lets the deletes run in any table order without
      // an intermediate constraint failure between preset and config.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      int deferStep = sIndexA + 25;
      sIndexB = deferStep % 128;
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `preset`");
      int deleteStep = sIndexA + 45;
      sIndexB = deleteStep % 128;
      evenDeleteStep = deleteStep % 2 == 0;
      _db.execSQL("DELETE FROM `config`");
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // On failure the transaction is ended without being marked successful, so the deletes roll
      // back. The checkpoint and VACUUM still run before the original throwable is rethrown.
      super.endTransaction();
      // The checkpoint is issued as a query, and its cursor is closed at once so that no cursor
      // stays open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so it runs only when the connection is
      // no longer in one, for example when this call was not nested in an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
        int failStep = sIndexA + 85;
        sIndexB = failStep % 128;
      }
      throw sneakyThrow(e);
    }
    // Ending the transaction after setTransactionSuccessful commits the three deletes, and the
    // deferred foreign-key checks are applied at that commit.
    super.endTransaction();
    if (evenDeleteStep) {
      Object[] none = null;
      int length = none.length;
    }
    _db.query("PRAGMA wal_checkpoint(FULL)").close();
    int checkpointStep = sIndexB + 83;
    sIndexA = checkpointStep % 128;
    if (!_db.inTransaction()) {
      int vacuumStep = sIndexA + 121;
      sIndexB = vacuumStep % 128;
      _db.execSQL("VACUUM");
      if (vacuumStep % 2 == 0) {
        Object nothing = null;
        nothing.hashCode();
      }
    }
    int exitStep = sIndexB + 37;
    sIndexA = exitStep % 128;
    if (exitStep % 2 != 0) {
      Object[] none = null;
      int length = none.length;
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    try {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      final List _userConverters = UserDaoImpl.getRequiredConverters();
      int entryStep = sIndexB + 121;
      sIndexA = entryStep % 128;
      _typeConvertersMap.put(UserDao.class, _userConverters);
      _typeConvertersMap.put(ConfigDao.class, ConfigDaoImpl.getRequiredConverters());
      if (entryStep % 2 != 0) {
        Object nothing = null;
        nothing.hashCode();
      }
      _typeConvertersMap.put(PresetDao.class, PresetDaoImpl.getRequiredConverters());
      int exitStep = sIndexB + 91;
      sIndexA = exitStep % 128;
      return _typeConvertersMap;
    } catch (Exception e) {
      throw e;
    }
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    try {
      return _autoMigrationSpecsSet;
    } catch (IllegalArgumentException e) {
      throw e;
    } finally {
      int current = sIndexA;
      int upper = current | 27;
      int lower = current & 27;
      // upper + lower equals sIndexA + 27, because (a | b) + (a & b) = a + b. For example, with
      // sIndexA = 5, 31 + 1 = 32.
      int step = upper + lower;
      sIndexB = step % 128;
      int parity = step % 2;
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    int current = sIndexB;
    int shared = current & 15;
    // This expression equals sIndexB + 15. For example, with sIndexB = 1: shared is 1, (1 ^ 15) |
    // 1 is 15, ~15 is -16, and 1 + 16 - 1 = 16.
    int entryStep = shared - ~(current ^ 15 | shared) - 1;
    sIndexA = entryStep % 128;
    // No automatic migrations exist, so an empty fixed-size list is returned.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    try {
      return _autoMigrations;
    } catch (NullPointerException e) {
      throw e;
    } finally {
      int exitStep = sIndexA + 7;
      sIndexB = exitStep % 128;
    }
  }

  @Override
  public final UserDao getUserDao() {
    // The fast path reads the volatile field without locking. Only a thread that sees null takes
    // the lock and checks again, so at most one UserDaoImpl is created for this database.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public final ConfigDao getConfigDao() {
    // Same double-checked creation as getUserDao, yielding one ConfigDaoImpl per database
    // instance.
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDaoImpl(this);
        }
        return _configDao;
      }
    }
  }

  @Override
  public final PresetDao getPresetDao() {
    // Same double-checked creation as getUserDao, yielding one PresetDaoImpl per database
    // instance.
    if (_presetDao != null) {
      return _presetDao;
    } else {
      synchronized(this) {
        if(_presetDao == null) {
          _presetDao = new PresetDaoImpl(this);
        }
        return _presetDao;
      }
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so nothing is checked and the original throwable
    // propagates. Callers write throw sneakyThrow(e) so the compiler treats that path as ending,
    // and T is inferred as an unchecked type, so no throws clause is required.
    throw (T) thrown;
  }
}
