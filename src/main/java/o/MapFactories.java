/*
 * Holds the abstract factory types used to build maps and keyed-list multimaps, plus a
 * serializable supplier that makes the ArrayList for each key's values.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class MapFactories<K0, V0> {
	public static abstract class MapFactory<K0> {
		MapFactory() {
		}

		abstract <K extends K0, V> Map<K, Collection<V>> createMap();
	}

	public static abstract class MultimapFactory<K0, V0> extends MapFactories<K0, V0> {
		MultimapFactory() {
			super((byte) 0);
		}

		public abstract <K extends K0, V extends V0> KeyedLists<K, V> createMultimap();
	}

	static final class ListSupplier<V> implements ValueSupplier, Serializable {
		private final int expectedValuesPerKey;

		ListSupplier(int i) {
			this.expectedValuesPerKey = ArgumentChecks.checkNonNegative(i, "expectedValuesPerKey");
		}

		@Override
		public final Object get() {
			// Each call returns a new, empty list with the stored count as its initial capacity.
			return new ArrayList<>(this.expectedValuesPerKey);
		}
	}

	/**
	 * The byte parameter only selects this constructor, letting subclasses in the package reach
	 * the private no-argument one.
	 */
	MapFactories(byte b) {
		this();
	}

	private MapFactories() {
	}
}
