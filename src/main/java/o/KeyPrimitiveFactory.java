package o;

import java.security.GeneralSecurityException;

/**
 * A factory that creates a {@code PrimitiveT} from a {@code KeyProtoT}.
 */
public abstract class KeyPrimitiveFactory<PrimitiveT, KeyProtoT extends arrayCreate> {

  /**
   * The class of the primitive this factory creates. It is fixed when the factory is constructed.
   */
  final Class<PrimitiveT> primitiveClass;

  /** Constructs a PrimitiveFactory for a given primitive. */
  public KeyPrimitiveFactory(Class<PrimitiveT> primitiveClass) {
    this.primitiveClass = primitiveClass;
  }

  public abstract PrimitiveT createPrimitive(KeyProtoT key) throws GeneralSecurityException;
}
