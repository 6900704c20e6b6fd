/*
 * Forwards each received message and bundle, along with the host and fragment kept since
 * construction, to the activity's static dispatch method, and updates the static sequence on every
 * call.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calmezo.activity.CalmezoActivity;

public final class MessageProcessor implements MessageListener {
  private ProcessorHost value;
  private Fragment fragment;
  private static int counter;

  public MessageProcessor(ProcessorHost value, Fragment fragment) {
    this.value = value;
    this.fragment = fragment;
  }

  private static int sequence = 1;

  @Override
  public final void onMessage(String msg, Bundle args) {
    int i = counter;
    int i1 = (i | 0x77) << 1;
    int i2 = -(~i & 0x77 | i & ~0x77);
    int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
    // The steps compute counter + 0x77 without a plus sign; with counter at 0 that is 238 - 119 =
    // 119, so sequence becomes 119.
    sequence = i3 % 128;
    // counter is never written, so i3 stays odd and only the second call runs
    if ((i3 % 2 == 0 ? 70 : 62) == 70) {
      CalmezoActivity.dispatch(this.value, this.fragment, msg, args);
      ((Object) null).hashCode();
      return;
    }
    CalmezoActivity.dispatch(this.value, this.fragment, msg, args);
  }
}
