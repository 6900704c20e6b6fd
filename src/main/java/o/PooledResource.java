/*
 * Wraps another recyclable value in a pooled, lockable holder so the wrapped value is recycled
 * only after both recycle() and unlock() have been called. obtain takes a holder from a shared
 * pool, locks it and sets its target, and get, getValueClass and getSize delegate to that target.
 * Whichever of recycle and unlock comes last recycles the wrapped value, drops the reference and
 * releases the holder back to the pool.
 */
package o;

final class PooledResource<Z> implements RecyclableValue<Z>,
    ObjectPools.Poolable {

  private static final Pooling.Pool<PooledResource<?>> POOL = ObjectPools.newPool(
      20,
      new ObjectPools.Factory() {
        @Override
        public Object create() {
          return new PooledResource<>();
        }
      });
  private final RecycleChecker stateVerifier = new RecycleChecker.Impl();
  private updateWrapped<Z> wrapped;
  private boolean isLocked;
  private boolean isRecycled;

  static <Z> PooledResource<Z> obtain(RecyclableValue<Z> toWrap) {
    PooledResource<Z> resource = (PooledResource<Z>) POOL.acquire();
    if (resource == null) {
      throw new NullPointerException("Argument must not be null");
    }
    // Holders are reused, so flags left over from a previous use are reset here; starting locked
    // means an early recycle() only marks the holder.
    resource.isRecycled = false;
    resource.isLocked = true;
    resource.wrapped = toWrap;
    return resource;
  }

  synchronized void unlock() {
    stateVerifier.verify();
    // Only one unlock is allowed per obtain, so a second call throws.
    if (!isLocked) {
      throw new IllegalStateException("Already unlocked");
    }
    isLocked = false;
    // A recycle() that arrived while the holder was locked is completed now.
    if (isRecycled) {
      recycle();
    }
  }

  @Override
  public Class<Z> getValueClass() {
    return wrapped.getValueClass();
  }

  @Override
  public Z get() {
    return wrapped.get();
  }

  @Override
  public int getSize() {
    return wrapped.getSize();
  }

  @Override
  public synchronized void recycle() {
    stateVerifier.verify();
    isRecycled = true;
    // Only hand back to the pool once no longer locked
    if (!isLocked) {
      wrapped.recycle();
      // After release, the getters on this holder throw NullPointerException until obtain sets a
      // new target.
      wrapped = null;
      POOL.release(this);
    }
  }

  @Override
  public RecycleChecker getVerifier() {
    return stateVerifier;
  }

}
