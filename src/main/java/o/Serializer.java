package o;

/**
 * Pairs a {@link lockV8Runtime} with a {@code SerializationT} class.
 */
public abstract class Serializer<SerializationT extends isModule> {

	final lockV8Runtime runtime;
	final Class<SerializationT> serializationClass;

	// Lets subclasses reach the private constructor.
	Serializer(lockV8Runtime runtime, Class serializationClass, byte unused) {
		this(runtime, serializationClass);
	}

	private Serializer(lockV8Runtime runtime, Class<SerializationT> serializationClass) {
		this.runtime = runtime;
		this.serializationClass = serializationClass;
	}

	/** Callback type held by {@link SerializerImpl}. */
	public interface Factory<SerializationT extends isModule> {}
}
