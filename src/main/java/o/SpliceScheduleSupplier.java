/*
 * Supplies a String through InstanceProvider. get calls nextName, which calls resolveName, which
 * takes the value from UrlLinkSource.Module.provideString and rejects null. The three methods
 * share the static fields, and nothing is cached, so every get asks the module again.
 */
package o;

public final class SpliceScheduleSupplier implements InstanceProvider<String> {
	private static int counter = 1;
	private static int savedCounter = 0;

	@Override
	public String get() {
		// obfuscation counters; some parities end in a deliberate exception
		int i = savedCounter + 55;
		counter = i % 128;
		String resolveName = nextName();
		if (i % 2 == 0) {
			((Object) null).hashCode();
		}
		counter = (savedCounter + 87) % 128;
		return resolveName;
	}

	private static String nextName() {
		int i = counter + 63;
		savedCounter = i % 128;
		String resolveName = resolveName();
		if (i % 2 != 0) {
			int fail = 4 / 0;
		}
		counter = (savedCounter + 43) % 128;
		return resolveName;
	}

	public static String resolveName() {
		savedCounter = (counter + 59) % 128;
		String name = UrlLinkSource.Module.provideString();
		// A null from the module becomes an immediate NullPointerException, so callers of get
		// never receive null.
		if (name == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		int i = counter + 101;
		savedCounter = i % 128;
		if (i % 2 != 0) {
			((Object) null).hashCode();
		}
		int j = savedCounter + 27;
		counter = j % 128;
		if (j % 2 == 0) {
			int fail = 72 / 0;
		}
		return name;
	}

}
