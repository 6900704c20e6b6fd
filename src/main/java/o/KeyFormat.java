package o;

/**
 * Pairs a {@code ParametersT} class with its {@code SerializationT} class.
 */
public abstract class KeyFormat<ParametersT extends InstallReferrerData, SerializationT extends isModule> {

	/**
	 * Both classes are fixed at construction.
	 */
	final Class<ParametersT> parametersClass;
	final Class<SerializationT> serializationClass;

	// Lets subclasses reach the private constructor.
	KeyFormat(Class parametersClass, Class serializationClass, byte unused) {
		this(parametersClass, serializationClass);
	}

	private KeyFormat(Class<ParametersT> parametersClass, Class<SerializationT> serializationClass) {
		this.parametersClass = parametersClass;
		this.serializationClass = serializationClass;
	}

	/** Callback type held by {@link KeyFormatImpl}. */
	public interface Factory<ParametersT extends InstallReferrerData, SerializationT extends isModule> {}
}
