/*
 * Stores extensions in a map keyed by a containing type's default instance plus a field number. A
 * shared registry is built lazily by RegistryFactory, and EMPTY is a fixed registry over an
 * immutable empty map. Keys compare targets by identity, and their hash comes from a static method
 * found by reflection.
 */
package runtime;

import android.os.SystemClock;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 扩展注册表，按包含类型和字段编号保存扩展。
 */

public class RegistryHolder {

	/**
	 * 单例
	 */
	private static volatile RegistryHolder instance;
	private static long seedLong;
	private static char seedChar;
	private static int pathCounter = 1;
	private static int seedInt;
	/**
	 * 空的
	 */
	static final RegistryHolder EMPTY;
	private static int pathState;
	/**
	 * 扩展
	 */
	private final Map<Key, MessageBase.Extension<?, ?>> extensions;

	static {
		initSeeds();
		View.MeasureSpec.makeMeasureSpec(0, 0);
		SystemClock.elapsedRealtime();
		EMPTY = new RegistryHolder((byte) 0);
		int update = pathCounter + 59;
		pathState = update % 128;
		if (update % 2 != 0) {
			((Object) null).hashCode();
		}
	}


	/**
	 * 获取单例
	 *
	 * @return {@link RegistryHolder}
	 */
	public static RegistryHolder getInstance() {
		// Reads the volatile field once, then checks again under the class lock so that concurrent
		// first callers create and publish at most one instance.
		RegistryHolder result = instance;
		if (result == null) {
			synchronized (RegistryHolder.class) {
				result = instance;
				if (result == null) {
					result = RegistryFactory.create();
					instance = result;
				}
			}
		}
		return result;
	}


	/**
	 * Yields null when nothing is stored for the pair; Key compares targets with ==, so callers
	 * must pass the same default instance object that was registered.
	 */
	public final <ContainingType extends ProtoMessage>
	MessageBase.Extension<ContainingType, ?>
	getExtension(final ContainingType containingTypeDefaultInstance, final int fieldNumber) {
		@SuppressWarnings("unchecked") final MessageBase.Extension<ContainingType, ?>
				result = (MessageBase.Extension<ContainingType, ?>)
				extensions.get(new Key(containingTypeDefaultInstance, fieldNumber));
		int index = pathState + 121;
		pathCounter = index % 128;
		if (index % 2 == 0) {
			int i = 70 / 0;
			return result;
		}

		return result;
	}

	RegistryHolder() {
		extensions = new HashMap<Key, MessageBase.Extension<?, ?>>();
	}

	/**
	 * Creates an empty registry.
	 */
	private RegistryHolder(byte b) {
		// EMPTY uses this overload, and the byte only selects it; any put on this immutable map
		// throws UnsupportedOperationException.
		extensions = Collections.emptyMap();
	}

	static void initSeeds() {
		seedInt = 1321307392;
		seedChar = '\u8d00';
		seedLong = 3734744526746189199L;
	}

	/**
	 * 代表一个扩展的 containingTypeDefaultInstance 和字段编号 唯一的扩展。
	 */
	static final class Key {

		private static byte[] NAME_BYTES = {};
		public static final int SEED_VALUE = 179;

		private final Object target;
		private final int fieldNumber;

		Key(final Object target, final int fieldNumber) {
			this.target = target;
			this.fieldNumber = fieldNumber;
		}

		@Override
		public int hashCode() {
			// Resolves a class and a static one-argument method from names decoded out of
			// NAME_BYTES, invokes it on target and mixes in the field number: a hash of 3 with
			// field 7 gives 3 * 65535 + 7 = 196612.
			try {
				Object[] args1 = {target};
				// 类名和方法名都由 NAME_BYTES 解码得到
				byte classKey = (byte) (NAME_BYTES[5] - 1);
				Object[] className = new Object[1];
				decodeName(classKey, classKey, classKey, className);
				Class<?> cls = Class.forName((String) className[0]);
				byte methodKey = NAME_BYTES[5];
				Object[] methodName = new Object[1];
				decodeName(methodKey, methodKey, (byte) (methodKey - 1), methodName);
				int hash = (Integer) cls.getMethod((String) methodName[0], Object.class).invoke(null, args1);
				return hash * 65535 + fieldNumber;
			} catch (Throwable th) {
				// Reflection wraps exceptions thrown by the invoked method, so the cause is
				// rethrown directly; sneakyThrow lets checked exceptions escape.
				Throwable cause = th.getCause();
				if (cause != null) {
					throw sneakyThrow(cause);
				}
				throw sneakyThrow(th);
			}
		}

		@Override
		public boolean equals(final Object obj) {
			if (!(obj instanceof Key)) return false;
			final Key other = (Key) obj;
			// Identity, not equals, so equal but distinct messages make different keys.
			return target == other.target
					&& fieldNumber == other.fieldNumber;
		}

		private static void decodeName(byte base, short start, byte size, Object[] objArr) {
			// Builds 16 - size * 4 bytes: the first is 106 - base, and each later one is the
			// previous minus the next table byte plus 2, reading from index 19 - start * 15.
			int current = 106 - base;
			int pos = 18 - start * 15;
			int length = 16 - size * 4;
			byte[] table = NAME_BYTES;
			byte[] result = new byte[length];
			int last = length - 1;
			int index = 0;
			if (table == null) {
				current = current - last + 2;
			}
			while (true) {
				result[index] = (byte) current;
				int next = index + 1;
				if (index == last) {
					objArr[0] = new String(result, 0);
					return;
				}
				pos++;
				current = current - table[pos] + 2;
				index = next;
			}
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
			throw (T) throwable;
		}

	}

}
