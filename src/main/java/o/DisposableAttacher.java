package o;

/**
 * A single-method callback that receives an isNaN to attach.
 */
public interface DisposableAttacher {
  /**
   * Attaches the given {@link isNaN}.
   */
  void attach(isNaN d);
}
