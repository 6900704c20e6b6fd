/*
 * Shared StateSymbol constants for the NULL and UNINITIALIZED states.
 */
package o;

public final class HardwareState {
  public static final StateSymbol NULL_STATE = new StateSymbol("NULL");

  public static final StateSymbol UNINITIALIZED_STATE = new StateSymbol("UNINITIALIZED");

  static {
    new StateSymbol("DONE");
  }
}
