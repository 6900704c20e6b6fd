/*
 * Concrete Serializer that forwards runtime and class to the package-private constructor with zero
 * for its unused byte, and stores a factory.
 */
package o;

/**
 * An implementation of {@link Serializer}.
 *
 */
public final class SerializerImpl<SerializationT extends isModule> extends Serializer<SerializationT> {

  private Factory<SerializationT> factory;

  public SerializerImpl(lockV8Runtime runtime,
      Class<SerializationT> serializationClass,
      Factory<SerializationT> factory) {
    super(runtime, serializationClass, (byte) 0);
    this.factory = factory;
  }
}
