/*
 * Implements a mutable Map whose contents live in versioned records holding immutable FrozenMap
 * values, managed through the Snapshots helpers. Reads take the record that readRecord selects and
 * delegate to its map. Writes read the current map and version under SnapshotMapSync, build a
 * changed copy, then, holding the Snapshots lock, get a writable record and install the copy only
 * if the version is unchanged, retrying otherwise. The entry, key and value views are made once
 * and all refer back to this map.
 */
package o;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotMap<K, V> implements Map<K, V>, RecordHolder, MutableMapMarker {
	/**
	 * Each view is created once in the constructor and given this map, so every call to entrySet,
	 * keySet and values returns the same live instance.
	 */
	private final Set<Map.Entry<K, V>> entries;
	private final Set<K> keys;
	private final Collection<V> valuesView;
	/**
	 * Head of the record chain; the constructor sets it, prependRecord replaces it, and every read
	 * and write starts from it.
	 */
	VersionedRecord state;

	public SnapshotMap() {
		// Starts with an empty persistent map in a fresh MapState, whose version is 0 by the int
		// default.
		PersistentMapImpl.Companion valueRef = PersistentMapImpl.Companion;
		FrozenMap map = (FrozenMap) valueRef.empty();
		state = (VersionedRecord) new SnapshotMap.MapState<>(map);
		entries = (Set) new SnapshotMapEntrySet<>(this);
		keys = (Set) new SnapshotMapKeySet<>(this);
		valuesView = (Collection) new SnapshotMapValues<>(this);
	}

	@Override
	public final VersionedRecord firstRecord() {
		return state;
	}

	@Override
	public final void prependRecord(VersionedRecord value) {
		// The value is cast to MapState, so a record of another VersionedRecord type throws
		// ClassCastException.
		NullChecks.checkParameter(value, "");
		state = (VersionedRecord) ((SnapshotMap.MapState) value);
	}

	@Override
	public final boolean containsKey(Object key) {
		VersionedRecord state = this.state;
		NullChecks.checkNotNull((Object) state);
		// Answers from the map of whichever record readRecord picks for this holder; the other
		// reads and size work the same way.
		return ((SnapshotMap.MapState) Snapshots.readRecord((VersionedRecord) ((SnapshotMap.MapState) state), (RecordHolder) this)).map.containsKey(key);
	}

	@Override
	public final boolean containsValue(Object value) {
		VersionedRecord state = this.state;
		NullChecks.checkNotNull((Object) state);
		return ((SnapshotMap.MapState) Snapshots.readRecord((VersionedRecord) ((SnapshotMap.MapState) state), (RecordHolder) this)).map.containsValue(value);
	}

	@Override
	public final V get(Object key) {
		VersionedRecord state = this.state;
		NullChecks.checkNotNull((Object) state);
		return (V) ((SnapshotMap.MapState) Snapshots.readRecord((VersionedRecord) ((SnapshotMap.MapState) state), (RecordHolder) this)).map.get(key);
	}

	@Override
	public final boolean isEmpty() {
		VersionedRecord state = this.state;
		NullChecks.checkNotNull((Object) state);
		return ((SnapshotMap.MapState) Snapshots.readRecord((VersionedRecord) ((SnapshotMap.MapState) state), (RecordHolder) this)).map.isEmpty();
	}

	@Override
	public final V put(K key, V value) {
		Object old;
		boolean written;
		// Retries until the record was not replaced by another writer in between.
		do {
			int version;
			FrozenMap map;
			// Map and version are read together under the lock that copyFrom and the version check
			// also take, so both come from one record state.
			synchronized (SnapshotMapSync.lock()) {
				VersionedRecord current = this.state;
				NullChecks.checkNotNull((Object) current);
				SnapshotMap.MapState ref = (SnapshotMap.MapState) Snapshots.currentRecord((VersionedRecord) ((SnapshotMap.MapState) current));
				map = ref.map;
				version = ref.version;
				UnitValue unit = UnitValue.INSTANCE;
			}
			NullChecks.checkNotNull((Object) map);
			// The change goes through a builder and a new map is built, outside any lock.
			FrozenMap.Builder builder = map.builder();
			old = ((Map) builder).put(key, value);
			FrozenMap newMap = builder.build();
			// If the rebuilt map equals the one read, nothing is written and no notification is
			// sent, but the previous value is still returned.
			if (NullChecks.areEqual(newMap, map)) {
				return (V) old;
			}
			VersionedRecord first = this.state;
			NullChecks.checkNotNull((Object) first);
			first = (VersionedRecord) ((SnapshotMap.MapState) first);
			Snapshots.checkInitialized();
			TransactionSnapshot snapshot;
			// Locks nest with the Snapshots lock outside and SnapshotMapSync inside; writeRecord
			// supplies the record to change for this snapshot.
			synchronized (Snapshots.getLock()) {
				TransactionSnapshot.Companion companion = TransactionSnapshot.Companion;
				snapshot = companion.current();
				SnapshotMap.MapState second = (SnapshotMap.MapState) Snapshots.writeRecord(first, (RecordHolder) this, snapshot);
				synchronized (SnapshotMapSync.lock()) {
					written = true;
					// If another writer bumped the version since the read, newMap was built from
					// stale data; for example, read at version 3 and now at 4, this attempt is
					// dropped and the loop rebuilds from the version-4 map.
					if (second.version == version) {
						NullChecks.checkParameter((Object) newMap, "");
						second.map = newMap;
						second.version++;
					} else {
						written = false;
					}
				}
			}
			// Runs after every attempt that reached writeRecord, including one that failed the
			// version check, and outside both locks.
			Snapshots.notifyWrite(snapshot, (RecordHolder) this);
		} while (!written);
		return (V) old;
	}

	@Override
	public final void putAll(Map<? extends K, ? extends V> value) {
		// A null argument is rejected first; all entries go through one builder, so the whole
		// batch costs a single version bump.
		NullChecks.checkParameter((Object) value, "");
		boolean written;
		do {
			FrozenMap map;
			int version;
			synchronized (SnapshotMapSync.lock()) {
				VersionedRecord current = this.state;
				NullChecks.checkNotNull((Object) current);
				SnapshotMap.MapState ref = (SnapshotMap.MapState) Snapshots.currentRecord((VersionedRecord) ((SnapshotMap.MapState) current));
				map = ref.map;
				version = ref.version;
				UnitValue unit = UnitValue.INSTANCE;
			}
			NullChecks.checkNotNull((Object) map);
			FrozenMap.Builder builder = map.builder();
			((Map) builder).putAll(value);
			UnitValue result = UnitValue.INSTANCE;
			FrozenMap newMap = builder.build();
			if (NullChecks.areEqual(newMap, map)) {
				return;
			}
			VersionedRecord first = this.state;
			NullChecks.checkNotNull((Object) first);
			first = (VersionedRecord) ((SnapshotMap.MapState) first);
			Snapshots.checkInitialized();
			TransactionSnapshot snapshot;
			synchronized (Snapshots.getLock()) {
				TransactionSnapshot.Companion companion = TransactionSnapshot.Companion;
				snapshot = companion.current();
				SnapshotMap.MapState second = (SnapshotMap.MapState) Snapshots.writeRecord(first, (RecordHolder) this, snapshot);
				synchronized (SnapshotMapSync.lock()) {
					written = true;
					if (second.version == version) {
						NullChecks.checkParameter((Object) newMap, "");
						second.map = newMap;
						second.version++;
					} else {
						written = false;
					}
				}
			}
			Snapshots.notifyWrite(snapshot, (RecordHolder) this);
		} while (!written);
	}

	@Override
	public final V remove(Object key) {
		Object old;
		boolean written;
		do {
			int version;
			FrozenMap map;
			synchronized (SnapshotMapSync.lock()) {
				VersionedRecord current = this.state;
				NullChecks.checkNotNull((Object) current);
				SnapshotMap.MapState ref = (SnapshotMap.MapState) Snapshots.currentRecord((VersionedRecord) ((SnapshotMap.MapState) current));
				map = ref.map;
				version = ref.version;
				UnitValue unit = UnitValue.INSTANCE;
			}
			NullChecks.checkNotNull((Object) map);
			FrozenMap.Builder builder = map.builder();
			// old is the removed value, or null when the key was absent, in which case the
			// equality check below returns it without writing.
			old = ((Map) builder).remove(key);
			FrozenMap newMap = builder.build();
			if (NullChecks.areEqual(newMap, map)) {
				return (V) old;
			}
			VersionedRecord first = this.state;
			NullChecks.checkNotNull((Object) first);
			first = (VersionedRecord) ((SnapshotMap.MapState) first);
			Snapshots.checkInitialized();
			TransactionSnapshot snapshot;
			synchronized (Snapshots.getLock()) {
				TransactionSnapshot.Companion companion = TransactionSnapshot.Companion;
				snapshot = companion.current();
				SnapshotMap.MapState second = (SnapshotMap.MapState) Snapshots.writeRecord(first, (RecordHolder) this, snapshot);
				synchronized (SnapshotMapSync.lock()) {
					written = true;
					if (second.version == version) {
						NullChecks.checkParameter((Object) newMap, "");
						second.map = newMap;
						second.version++;
					} else {
						written = false;
					}
				}
			}
			Snapshots.notifyWrite(snapshot, (RecordHolder) this);
		} while (!written);
		return (V) old;
	}

	@Override
	public final void clear() {
		// Unlike put, putAll and remove, this reads the record without SnapshotMapSync and has no
		// version check or retry loop.
		VersionedRecord current = this.state;
		NullChecks.checkNotNull((Object) current);
		SnapshotMap.MapState ref = (SnapshotMap.MapState) Snapshots.currentRecord((VersionedRecord) ((SnapshotMap.MapState) current));
		FrozenMap oldMap = ref.map;
		PersistentMapImpl.Companion valueRef = PersistentMapImpl.Companion;
		FrozenMap newMap = (FrozenMap) valueRef.empty();
		// The empty map is compared by reference here, not with areEqual.
		if (newMap != ref.map) {
			VersionedRecord first = this.state;
			NullChecks.checkNotNull((Object) first);
			first = (VersionedRecord) ((SnapshotMap.MapState) first);
			Snapshots.checkInitialized();
			TransactionSnapshot snapshot;
			synchronized (Snapshots.getLock()) {
				TransactionSnapshot.Companion companion = TransactionSnapshot.Companion;
				snapshot = companion.current();
				SnapshotMap.MapState second = (SnapshotMap.MapState) Snapshots.writeRecord(first, (RecordHolder) this, snapshot);
				synchronized (SnapshotMapSync.lock()) {
					NullChecks.checkParameter((Object) newMap, "");
					second.map = newMap;
					// The version is still bumped, so a put, putAll or remove that read the old
					// version retries against the cleared map.
					second.version++;
				}
			}
			Snapshots.notifyWrite(snapshot, (RecordHolder) this);
		}
	}

	@Override
	public final Set<Map.Entry<K, V>> entrySet() {
		return entries;
	}

	@Override
	public final Set<K> keySet() {
		return keys;
	}

	@Override
	public final int size() {
		VersionedRecord current = this.state;
		NullChecks.checkNotNull((Object) current);
		return ((SnapshotMap.MapState) Snapshots.readRecord((VersionedRecord) ((SnapshotMap.MapState) current), (RecordHolder) this)).map.size();
	}

	@Override
	public final Collection<V> values() {
		return valuesView;
	}

	/**
	 * Record type for this map: an immutable FrozenMap plus a counter that writers compare before
	 * installing a new map.
	 */
	public static final class MapState<K, V> extends VersionedRecord {
		/**
		 * Starts at 0 and rises by one for each map installed in this record.
		 */
		int version;
		FrozenMap<K, ? extends V> map;

		public MapState(FrozenMap<K, ? extends V> map) {
			super();
			NullChecks.checkParameter(map, "");
			this.map = map;
		}

		@Override
		public final void copyFrom(VersionedRecord value) {
			NullChecks.checkParameter(value, "");
			SnapshotMap.MapState mapState = (SnapshotMap.MapState) value;
			// Both fields are copied under SnapshotMapSync so that a writer never pairs the map of
			// one state with the version of another.
			synchronized (SnapshotMapSync.lock()) {
				map = mapState.map;
				version = mapState.version;
				UnitValue unit = UnitValue.INSTANCE;
			}
		}

		@Override
		public final VersionedRecord copy() {
			// The copy shares the map but not the version, which starts again at 0.
			return (VersionedRecord) new SnapshotMap.MapState<>(map);
		}
	}
}
