/*
 * Concrete KeyFormat that passes both classes up through the package-private constructor, using
 * zero for its unused byte, and keeps a factory callback.
 */
package o;

/**
 * An implementation of {@link KeyFormat}.
 *
 */
public final class KeyFormatImpl<ParametersT extends InstallReferrerData, SerializationT extends isModule>
    extends KeyFormat<ParametersT, SerializationT> {

  private Factory<ParametersT, SerializationT> factory;

  public KeyFormatImpl(Class<ParametersT> parametersClass,
      Class<SerializationT> serializationClass,
      Factory<ParametersT, SerializationT> factory) {
    super(parametersClass, serializationClass, (byte) 0);
    this.factory = factory;
  }
}
