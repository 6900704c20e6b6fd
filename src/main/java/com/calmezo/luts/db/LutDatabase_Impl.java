/*
 * Implements the database's schema hooks for a single table `lut`, keyed by `path`.
 * createOpenHelper wraps an anonymous delegate, which creates, drops, validates and opens the
 * schema, in an open callback and hands it to the configuration's helper factory. The delegate's
 * lifecycle hooks forward to the registered mCallbacks, and onOpen also stores the handle and
 * starts invalidation tracking. Two extra creation statements are rebuilt at run time by
 * decodeString, whose reflective lookups are cached in ReflectionCache.methodCache. clearAllTables
 * empties the table inside a transaction and then compacts the file outside it, while lutDao
 * lazily builds one LutDaoImpl shared by all callers.
 */
package com.calmezo.luts.db;

import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.AnalyticsListener$EventTime;
import o.CipherState;
import o.LutDao;
import o.LutDaoImpl;
import app.ReflectionCache;
import o.clearConnections;
import o.lambda$onDrmKeysRemoved$65;
import o.lambda$onDrmKeysRestored$64;
import o.onBandwidthEstimate;
import o.onPlayWhenReadyChanged;
import o.onPlaybackSuppressionReasonChanged;
import o.onPlayerError;
import o.onTrackSelectionParametersChanged;
import o.onTracksChanged;
import o.onVolumeChanged;

/**
 * Binds `lut` and its DAO to the base database; every method with a checked-exception path funnels
 * throwables through rethrow.
 */
public final class LutDatabase_Impl extends LutDatabase {
  // Counters that steer the opaque branches below.
  private static int flowState = 1;
  private static int flowTick;
  /**
   * Volatile so that the unlocked first read in lutDao sees a fully constructed LutDaoImpl
   * published by another thread.
   */
  private volatile LutDao _lutDao;

  /**
   * Builds the delegate, wraps it in an open callback with config, then copies config's name into
   * a configuration builder created from config.SuppressLint. It attaches the callback, builds the
   * configuration and asks config's factory for the helper that the base class uses for all
   * database access.
   */
  @Override
  public final lambda$onDrmKeysRemoved$65 createOpenHelper(onBandwidthEstimate config) {
    try {
      // The delegate is constructed with 2; the two empty strings are passed through to the
      // callback as given.
      final onPlaybackSuppressionReasonChanged _openCallback = new onPlaybackSuppressionReasonChanged(config, new onPlaybackSuppressionReasonChanged.value(2) {
        public static final byte[] NAME_DATA = {};
        public static final int NAME_SEED;
        private static int decodeTick;
        private static int decodeState;
        // Counters that steer the opaque branches of this delegate.
        private static int delegateTick;
        private static int delegateState;
        // alphabet is remapped character by character in decodeString before use, and encodedWidth
        // is turned into the row width of that table.
        private static char[] alphabet;
        private static char encodedWidth;

        static {
          NAME_SEED = 90;
          decodeTick = 0;
          decodeState = 1;
          delegateTick = 0;
          delegateState = 1;
          alphabet = new char[]{};
          encodedWidth = '\u5027';
        }

        @Override
        public final void createAllTables(lambda$onDrmKeysRestored$64 _db) {
          int i = delegateState + 9;
          delegateTick = i % 128;
          _db.SuppressLint("CREATE TABLE IF NOT EXISTS `lut` (`path` TEXT NOT NULL, `nickname` TEXT NOT NULL, `filename` TEXT NOT NULL, `format` TEXT NOT NULL, `points` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`path`))");
          char[] encoded = {};
          byte shift = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 31);
          long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
          // The sign of the packed position for group 0 is subtracted, so length is 88 when that
          // position is zero.
          int length = 88 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
          Object[] out = new Object[1];
          decodeString(encoded, shift, length, out);
          // Each decoded string is interned and then executed on _db in the same way as the
          // literal CREATE statement.
          _db.SuppressLint(((String) out[0]).intern());
          char[] encoded2 = {};
          byte shift2 = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 113);
          int length2 = Gravity.getAbsoluteGravity(0, 0) + 106;
          Object[] out2 = new Object[1];
          decodeString(encoded2, shift2, length2, out2);
          _db.SuppressLint(((String) out2[0]).intern());
          int i2 = delegateTick + 119;
          delegateState = i2 % 128;
          if (i2 % 2 == 0) {
            int i3 = 68 / 0;
          }
        }

        @Override
        public final void dropAllTables(lambda$onDrmKeysRestored$64 _db) {
          int i = delegateState + 29;
          delegateTick = i % 128;
          if (i % 2 != 0) {
            _db.SuppressLint("DROP TABLE IF EXISTS `lut`");
            List list = mCallbacks;
            int length = ((Object[]) null).length;
            if (list == null) {
              return;
            }
          } else {
            _db.SuppressLint("DROP TABLE IF EXISTS `lut`");
            if (mCallbacks == null) {
              return;
            }
          }
          int i2 = delegateTick + 95;
          delegateState = i2 % 128;
          // The size is read once, so callbacks appended while the loop runs are not visited.
          int size = mCallbacks.size();
          int index = 0;
          while (index < size) {
            int i3 = delegateTick + 9;
            delegateState = i3 % 128;
            if (i3 % 2 == 0) {
              ((onPlayerError.SuppressLint) mCallbacks.get(index)).onDestructiveMigration(_db);
              index += 58;
            } else {
              ((onPlayerError.SuppressLint) mCallbacks.get(index)).onDestructiveMigration(_db);
              index++;
            }
          }
        }

        @Override
        public final void onCreate(lambda$onDrmKeysRestored$64 _db) {
          int i = delegateState + 3;
          delegateTick = i % 128;
          if (mCallbacks != null) {
            int size = mCallbacks.size();
            int index = 0;
            while (index < size) {
              int i2 = delegateState + 51;
              delegateTick = i2 % 128;
              if (i2 % 2 != 0) {
                ((onPlayerError.SuppressLint) mCallbacks.get(index)).onCreate(_db);
                index += 121;
                continue;
              }
              ((onPlayerError.SuppressLint) mCallbacks.get(index)).onCreate(_db);
              index++;
            }
          }
          int i3 = delegateTick + 109;
          delegateState = i3 % 128;
        }

        @Override
        public final void onOpen(lambda$onDrmKeysRestored$64 _db) {
          mDatabase = _db;
          internalInitInvalidationTracker(_db);
          if (mCallbacks != null) {
            int size = mCallbacks.size();
            for (int i = 0; i < size; i++) {
              int i2 = delegateState + 115;
              delegateTick = i2 % 128;
              ((onPlayerError.SuppressLint) mCallbacks.get(i)).onOpen(_db);
            }
          }
          int i3 = delegateTick + 57;
          delegateState = i3 % 128;
        }

        @Override
        public final void onPreMigrate(lambda$onDrmKeysRestored$64 _db) {
          int i = delegateState + 17;
          delegateTick = i % 128;
          onVolumeChanged.TargetApi(_db);
          int i2 = delegateTick + 81;
          delegateState = i2 % 128;
          if (i2 % 2 == 0) {
            ((Object) null).hashCode();
          }
        }

        @Override
        public final onPlaybackSuppressionReasonChanged.ForegroundServiceStartNotAllowedException onValidateSchema(lambda$onDrmKeysRestored$64 _db) {
          // Capacity 6 matches the six column entries put below.
          HashMap<String, onTracksChanged.SuppressLint> hashMap = new HashMap<>(6);
          hashMap.put("path", new onTracksChanged.SuppressLint("path", "TEXT", true, 1, null, 1));
          hashMap.put("nickname", new onTracksChanged.SuppressLint("nickname", "TEXT", true, 0, null, 1));
          hashMap.put("filename", new onTracksChanged.SuppressLint("filename", "TEXT", true, 0, null, 1));
          hashMap.put("format", new onTracksChanged.SuppressLint("format", "TEXT", true, 0, null, 1));
          hashMap.put("points", new onTracksChanged.SuppressLint("points", "INTEGER", true, 0, null, 1));
          hashMap.put("position", new onTracksChanged.SuppressLint("position", "INTEGER", true, 0, null, 1));
          HashSet<onTracksChanged.ServiceStartNotAllowedException> hashSet = new HashSet<>(0);
          HashSet<onTracksChanged.value> hashSet2 = new HashSet<>(0);
          onTracksChanged expectedTable = new onTracksChanged("", hashMap, hashSet, hashSet2);
          onTracksChanged existingTable = onTracksChanged.TargetApi(_db, "");
          if (!expectedTable.equals(existingTable)) {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(expectedTable);
            sb.append("\n Found:\n");
            sb.append(existingTable);
            return new onPlaybackSuppressionReasonChanged.ForegroundServiceStartNotAllowedException(false, sb.toString());
          }
          onPlaybackSuppressionReasonChanged.ForegroundServiceStartNotAllowedException result = new onPlaybackSuppressionReasonChanged.ForegroundServiceStartNotAllowedException(true, null);
          int i = delegateState + 21;
          delegateTick = i % 128;
          return result;
        }

        // Deciphers the characters in encoded and stores the resulting string in out[0].
        private static void decodeString(char[] encoded, byte shift, int length, Object[] out) {
          // Remaps every alphabet character through a reflected int-to-char method to form the
          // table, and derives width the same way. It then decodes encoded two characters at a
          // time into result, and finally XORs every character with 0x359a. The state object
          // carries the pair index, both characters and their row and column between the
          // reflective calls.
          CipherState state = new CipherState();
          char[] table = alphabet;
          if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            int i = 0;
            while (i < tableLength) {
              char c = table[i];
              char decoded;
              try {
                Object[] args = {(int) c};
                // The lookup is cached under a fixed key, so reflection runs once per process;
                // this loop and the width lookup below share key -668560828, and whichever runs
                // first fills it.
                Object method = ReflectionCache.methodCache.get(-668560828);
                if (method == null) {
                  int classLength = 14 - View.MeasureSpec.getSize(0);
                  long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                  method = ((Class) ReflectionCache.loadClass(classLength, (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1210)).getMethod("", int.class);
                  ReflectionCache.methodCache.put(-668560828, method);
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                  throw rethrow(cause);
                }
                throw rethrow(throwable);
              }
              decodedTable[i] = decoded;
              i++;
              int i2 = decodeState + 67;
              decodeTick = i2 % 128;
            }
            int i2 = decodeState + 51;
            decodeTick = i2 % 128;
            table = decodedTable;
          }
          char width;
          try {
            Object[] args = {(int) encodedWidth};
            Object method = ReflectionCache.methodCache.get(-668560828);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass(14 - Gravity.getAbsoluteGravity(0, 0), (char) (-1 - TextUtils.indexOf("", '0', 0)), ExpandableListView.getPackedPositionType(0L) + 1210)).getMethod("", int.class);
              ReflectionCache.methodCache.put(-668560828, method);
            }
            width = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw rethrow(cause);
            }
            throw rethrow(throwable);
          }
          char[] result = new char[length];
          int pairLength;
          // An odd length leaves the last character without a partner; it is decoded by
          // subtracting shift alone. For example, length 5 gives pairLength 4 and result[4] =
          // encoded[4] - shift.
          if (length % 2 != 0) {
            pairLength = length - 1;
            result[pairLength] = (char) (encoded[pairLength] - shift);
          } else {
            pairLength = length;
          }
          // Lengths 0 and 1 skip pair decoding entirely.
          if (pairLength > 1) {
            state.index = 0;
            while (state.index < pairLength) {
              state.first = encoded[state.index];
              state.second = encoded[state.index + 1];
              // A pair of identical characters is not looked up in the table; shift is subtracted
              // from each.
              if (state.first == state.second) {
                result[state.index] = (char) (state.first - shift);
                result[state.index + 1] = (char) (state.second - shift);
                int i = decodeState + 53;
                decodeTick = i % 128;
              } else {
                int column;
                try {
                  // The argument order matches the parameter list given to getMethod below.
                  // Because state is passed by reference, the row and column fields read after
                  // this call are whatever it holds once the call returns.
                  Object[] args = new Object[13];
                  args[12] = state;
                  args[11] = (int) width;
                  args[10] = state;
                  args[9] = state;
                  args[8] = (int) width;
                  args[7] = state;
                  args[6] = state;
                  args[5] = (int) width;
                  args[4] = state;
                  args[3] = state;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(-830348718);
                  if (method == null) {
                    Class cipherClass = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 3, (char) ExpandableListView.getPackedPositionType(0L), View.combineMeasuredStates(0, 0) + 1089);
                    byte nameSeed = (byte) 1;
                    byte nameOffset = (byte) (nameSeed - 1);
                    Object[] name = new Object[1];
                    decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                    method = cipherClass.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                    ReflectionCache.methodCache.put(-830348718, method);
                  }
                  column = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                  Throwable cause = throwable.getCause();
                  if (cause != null) {
                    throw rethrow(cause);
                  }
                  throw rethrow(throwable);
                }
                // Three cases follow: a column match uses a second reflected call for the first
                // index, the same row shifts both columns one step left, and otherwise the columns
                // are swapped between the two rows.
                if (column == state.secondColumn) {
                  int i = decodeState + 29;
                  decodeTick = i % 128;
                  int firstIndex;
                  try {
                    Object[] args = new Object[11];
                    args[10] = state;
                    args[9] = (int) width;
                    args[8] = state;
                    args[7] = (int) width;
                    args[6] = (int) width;
                    args[5] = state;
                    args[4] = state;
                    args[3] = (int) width;
                    args[2] = (int) width;
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-1362998200);
                    if (method == null) {
                      Class cipherClass = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 14, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 44269), -16776313 - Color.rgb(0, 0, 0));
                      byte nameSeed = (byte) 0;
                      byte nameOffset = (byte) nameSeed;
                      Object[] name = new Object[1];
                      decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                      method = cipherClass.getMethod((String) name[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                      ReflectionCache.methodCache.put(-1362998200, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                      throw rethrow(cause);
                    }
                    throw rethrow(throwable);
                  }
                  // Table index is row * width + column; for example, row 2, column 1 with width 5
                  // gives 11.
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  result[state.index] = table[firstIndex];
                  result[state.index + 1] = table[secondIndex];
                } else if (state.firstRow == state.secondRow) {
                  // Adding width - 1 before the modulo moves left with wraparound and never goes
                  // negative. With width 5, column 0 becomes 4 and column 3 becomes 2.
                  state.firstColumn = (state.firstColumn + width - 1) % width;
                  state.secondColumn = (state.secondColumn + width - 1) % width;
                  int firstIndex = state.firstRow * width + state.firstColumn;
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  result[state.index] = table[firstIndex];
                  result[state.index + 1] = table[secondIndex];
                } else {
                  // Rectangle case: each character takes the other's column in its own row. For
                  // example, (row 1, column 2) and (row 3, column 0) with width 5 give indices
                  // 1*5+0 = 5 and 3*5+2 = 17.
                  int firstIndex = state.firstRow * width + state.secondColumn;
                  int secondIndex = state.secondRow * width + state.firstColumn;
                  result[state.index] = table[firstIndex];
                  result[state.index + 1] = table[secondIndex];
                }
              }
              state.index += 2;
            }
          }
          for (int i = 0; i < length; i++) {
            // The XOR applies to every position, including characters decoded only by subtracting
            // shift.
            result[i] ^= 0x359a;
          }
          out[0] = new String(result);
        }

        // Builds the name of a reflected cipher method into out[0].
        private static void decodeName(short seed, short offset, int count, Object[] out) {
          // Starts at seed * 4 + 117 and writes one byte per step, subtracting the next data byte
          // each time. With count 0, size is 1, so a single byte is written and the method returns
          // before data is read. The hibyte constructor with 0 makes each char the unsigned value
          // of its byte.
          byte[] data = NAME_DATA;
          int index = 3 - offset * 3;
          int size = 1 - count * 3;
          int current = seed * 4 + 117;
          byte[] bytes = new byte[size];
          int last = size - 1;
          int position = 0;
          if (data == null) {
            current += -index;
          }
          while (true) {
            bytes[position] = (byte) current;
            int next = position + 1;
            if (position == last) {
              out[0] = new String(bytes, 0);
              return;
            }
            index++;
            current += -data[index];
            position = next;
          }
        }

        @Override
        public final void onPostMigrate(lambda$onDrmKeysRestored$64 _db) {
          int i = delegateTick + 91;
          delegateState = i % 128;
        }
      }, "", "");
      int i = flowState + 3;
      flowTick = i % 128;
      // The builder is created from config.SuppressLint, and config's toString field, not the
      // toString() method, supplies the name.
      final lambda$onDrmKeysRemoved$65.TargetApi.ForegroundServiceStartNotAllowedException configBuilder = lambda$onDrmKeysRemoved$65.TargetApi.TargetApi(config.SuppressLint);
      String name = config.toString;
      if (i % 2 != 0) {
        ((Object) null).hashCode();
      }
      int i2 = flowState + 91;
      flowTick = i2 % 128;
      int i3 = flowState + 117;
      flowTick = i3 % 128;
      configBuilder.ServiceStartNotAllowedException = name;
      int i4 = flowTick + 103;
      flowState = i4 % 128;
      // The callback is passed to clearConnections.SuppressLint with an empty string before it is
      // attached to the builder.
      clearConnections.SuppressLint(_openCallback, "");
      configBuilder.value = _openCallback;
      if (i4 % 2 == 0) {
        int length = ((Object[]) null).length;
      }
      // The configuration is built only after the name and the callback are set, and config's
      // factory turns it into the returned helper.
      lambda$onDrmKeysRemoved$65.TargetApi configuration = configBuilder.value();
      lambda$onDrmKeysRemoved$65 helper = config.AudioTrack$StreamEventCallback.ForegroundServiceStartNotAllowedException(configuration);
      int i5 = flowState + 99;
      flowTick = i5 % 128;
      if (i5 % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return helper;
    } catch (Throwable undeclared$Throwable) {
      throw rethrow(undeclared$Throwable);
    }
  }

  @Override
  public final onPlayWhenReadyChanged createInvalidationTracker() {
    HashMap<String, String> hashMap = new HashMap<>(0);
    HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
    onPlayWhenReadyChanged tracker = new onPlayWhenReadyChanged(this, hashMap, hashMap2, new String[]{""});
    int i = flowTick + 23;
    flowState = i % 128;
    if (i % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return tracker;
  }

  @Override
  public final void clearAllTables() {
    try {
      int i = flowTick + 53;
      flowState = i % 128;
      super.assertNotMainThread();
      lambda$onDrmKeysRestored$64 _db = super.getOpenHelper().ForegroundServiceStartNotAllowedException();
      int i2 = flowTick + 125;
      flowState = i2 % 128;
      boolean trap;
      try {
        super.beginTransaction();
        _db.SuppressLint("DELETE FROM `lut`");
        int i3 = flowTick + 47;
        flowState = i3 % 128;
        trap = i3 % 2 == 0;
        super.setTransactionSuccessful();
      } catch (Throwable throwable) {
        // On failure the same cleanup runs as on success (end the transaction, checkpoint,
        // conditional VACUUM), and then the original throwable is rethrown.
        super.endTransaction();
        _db.TargetApi("PRAGMA wal_checkpoint(FULL)").close();
        if (!_db.TypeReference()) {
          _db.SuppressLint("VACUUM");
          int i3 = flowTick + 109;
          flowState = i3 % 128;
        }
        throw throwable;
      }
      super.endTransaction();
      Cursor cursor = _db.TargetApi("PRAGMA wal_checkpoint(FULL)");
      if (trap) {
        int i3 = 49 / 0;
      }
      cursor.close();
      // VACUUM runs only when _db.TypeReference() returns false.
      if (!_db.TypeReference()) {
        int i4 = flowTick + 87;
        flowState = i4 % 128;
        _db.SuppressLint("VACUUM");
        int i5 = flowState + 7;
        flowTick = i5 % 128;
      }
      int i6 = flowTick + 61;
      flowState = i6 % 128;
    } catch (Throwable undeclared$Throwable) {
      throw rethrow(undeclared$Throwable);
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap hashMap = new HashMap();
    List<Class<?>> converters = LutDaoImpl.getRequiredConverters();
    int i = flowState + 113;
    flowTick = i % 128;
    hashMap.put(LutDao.class, converters);
    int i2 = flowState + 71;
    flowTick = i2 % 128;
    return hashMap;
  }

  @Override
  public final Set<Class<? extends onTrackSelectionParametersChanged>> getRequiredAutoMigrationSpecs() {
    HashSet hashSet = new HashSet();
    int i = flowState + 9;
    flowTick = i % 128;
    if (i % 2 != 0) {
      ((Object) null).hashCode();
    }
    return hashSet;
  }

  @Override
  public final List<AnalyticsListener$EventTime> getAutoMigrations(Map<Class<? extends onTrackSelectionParametersChanged>, onTrackSelectionParametersChanged> autoMigrationSpecs) {
    int i = flowTick + 3;
    flowState = i % 128;
    List<AnalyticsListener$EventTime> asList = Arrays.asList(new AnalyticsListener$EventTime[0]);
    int i2 = flowState + 13;
    flowTick = i2 % 128;
    if (i2 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return asList;
  }

  @Override
  public final LutDao lutDao() {
    if (this._lutDao != null) {
      return this._lutDao;
    }
    LutDao dao;
    synchronized (this) {
      if (this._lutDao == null) {
        this._lutDao = new LutDaoImpl(this);
      }
      dao = this._lutDao;
    }
    return dao;
  }

  /**
   * The cast to T is erased at run time, so the original throwable is thrown unchanged; the
   * RuntimeException return type only lets callers write `throw rethrow(...)`.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
