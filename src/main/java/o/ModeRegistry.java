/*
 * Singleton GeneratedAppGlideModule that names V8ProxyMode as both its SuppressLint and TargetApi
 * class and turns a Glide set into a WrappedPrimitiveSet. register hands the single INSTANCE to
 * NetworkPacketJsonAdapter.TargetApi. The Glide overload checks that the set is non-null and has a
 * primary, casts each entry's value in every list to V8ProxyMode, then wraps the set as given.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.List;

/**
 * Wraps sets of {@link V8ProxyMode} primitives.
 */
public final class ModeRegistry implements GeneratedAppGlideModule {

  private static final ModeRegistry INSTANCE = new ModeRegistry();

  private ModeRegistry() {}

  @Override
  public Class<V8ProxyMode> SuppressLint() {
    return V8ProxyMode.class;
  }
  @Override
  public Class<V8ProxyMode> TargetApi() {
    return V8ProxyMode.class;
  }
  /** Registers this wrapper with {@link NetworkPacketJsonAdapter}. */
  static void register() throws GeneralSecurityException {
    NetworkPacketJsonAdapter.TargetApi(INSTANCE);
  }

  /**
   * Holds the wrapped primitive set.
   */
  static final class WrappedPrimitiveSet implements V8ProxyMode {
    private final Glide<V8ProxyMode> primitiveSet;

    private WrappedPrimitiveSet(Glide<V8ProxyMode> primitiveSet) {
      this.primitiveSet = primitiveSet;
    }
  }

  /**
   * A null set or a missing primary throws GeneralSecurityException before any entry is read; an
   * empty map of lists passes the loop.
   */
  @Override
  public final Object SuppressLint(Glide primitives) throws GeneralSecurityException {
    if (primitives == null) {
      throw new GeneralSecurityException("primitive set must be non-null");
    }
    if (primitives.ForegroundServiceStartNotAllowedException == null) {
      throw new GeneralSecurityException("no primary in primitive set");
    }
    for (Object primitiveList : primitives.SuppressLint.values()) {
      for (Glide.ServiceStartNotAllowedException entry : (List<Glide.ServiceStartNotAllowedException>) primitiveList) {
        // Fails with a ClassCastException if an entry holds another primitive type.
        V8ProxyMode primitive = (V8ProxyMode) entry.ServiceStartNotAllowedException;
      }
    }
    return new WrappedPrimitiveSet(primitives);
  }
}
