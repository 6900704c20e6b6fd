/*
 * Declares a provider that returns a value for a type reference, a key and two value specs, and
 * holds an implementation that never returns one.
 */
package o;

public interface TypeValueProvider {

	ProvidedValue provide(TypeInfo.Reference type, String key, ValueSpec canonicalPath, ValueSpec membersIdentifier);

	/**
	 * Rejects every call: it checks all four arguments for null and then always throws
	 * IllegalArgumentException.
	 */
	final class UnsupportedValueProvider implements TypeValueProvider {
		/**
		 * This is the only instance, since the constructor is private.
		 */
		public static final TypeValueProvider.UnsupportedValueProvider INSTANCE = new TypeValueProvider.UnsupportedValueProvider();

		private UnsupportedValueProvider() {
		}

		@Override
		public final ProvidedValue provide(TypeInfo.Reference type, String name, ValueSpec key, ValueSpec canonicalPath) {
			NullChecks.checkParameter(type, "");
			NullChecks.checkParameter((Object) name, "");
			NullChecks.checkParameter(key, "");
			NullChecks.checkParameter(canonicalPath, "");
			throw new IllegalArgumentException("This method should not be used.");
		}
	}
}
