/*
 * Callback for ChangeEvent notifications, with a shared NoOp singleton that passes each event to
 * ChangeHandler.handle along with an empty string.
 */
package o;

public interface ChangeCallback {
  void onChanged(ChangeEvent changedZoomState);

  final class NoOp implements ChangeCallback {
    public static final ChangeCallback.NoOp INSTANCE = new ChangeCallback.NoOp();

    private NoOp() {}

    public final void onChanged(ChangeEvent changedZoomState) {
      ChangeHandler.handle(changedZoomState, "");
    }
  }
}
