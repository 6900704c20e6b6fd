/*
 * Runnable that passes its stored change listener and activity to the dispatcher's static dispatch
 * method when run.
 */
package core;

import com.calmezo.activity.CalmezoActivity;
import com.calmezo.activity.CalmezoActivityViewModel$Dispatcher;

public final class ListenerDispatchTask implements Runnable {
  private static int lastCounter;
  private static int counter = 1;
  private ChangeListener changeListener;
  private CalmezoActivity activity;
  public ListenerDispatchTask(ChangeListener changeListener, CalmezoActivity activity) {
    this.changeListener = changeListener;
    this.activity = activity;
  }
  @Override
  public final void run() {
    // With counter fixed at 1, low = 1 & 0x65 = 1 and high = (1 ^ 0x65) | 1 = 101, so mixed = 1 +
    // 101 = 102. lastCounter becomes 102, and the even value leads to the final dispatch.
    int current = counter;
    int low = current & 0x65;
    int high = current ^ 0x65 | low;
    int mixed = (low & high) + (high | low);
    lastCounter = mixed % 128;
    ChangeListener changeListener = this.changeListener;
    CalmezoActivity activity = this.activity;
    // Opaque predicate: counter never changes, so this branch is not taken.
    if (mixed % 2 != 0) {
      CalmezoActivityViewModel$Dispatcher.dispatch(changeListener, activity);
      ((Object) null).hashCode();
      return;
    }
    CalmezoActivityViewModel$Dispatcher.dispatch(changeListener, activity);
  }
}
