/*
 * Shares one static lock object; unsupported always throws UnsupportedOperationException.
 */
package o;

public final class LockHolder {
  private static final Object LOCK = new Object();
  
  public static final Object getLock() { return LOCK; }
  
  
  public static final Void unsupported() { throw new UnsupportedOperationException(); }
  
}
