/*
 * Dialog click handler that ignores the dialog and button index and passes its stored fragment to
 * MainFragment's static $r8$lambda$YnLTjzOmqE6hOyr0l10GVEFN3kk$4be85442, updating counterValue
 * around the call.
 */
package o;

import android.content.DialogInterface;

import com.calmezo.ui.main.MainFragment;

public final class MainFragmentClickListener implements DialogInterface.OnClickListener {
    private static int counterValue = 0;
    private static int counterSeed = 1;
    private MainFragment fragment;

    public MainFragmentClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }
    @Override
    public void onClick(DialogInterface di, int which) {
        int seed = MainFragmentClickListener.counterSeed;
        // (seed & 51) + (seed | 51) equals seed + 51, so seed 1 gives 52.
        int first = ((seed & 51) + (seed | 51)) % 128;
        MainFragmentClickListener.counterValue = first;
        int parity = first % 2;
        MainFragment mainFragment = fragment;
        MainFragment.$r8$lambda$YnLTjzOmqE6hOyr0l10GVEFN3kk$4be85442(mainFragment);
        int nextSeed = MainFragmentClickListener.counterSeed;
        int second = (nextSeed + 7) % 128;
        MainFragmentClickListener.counterValue = second;
        // With counterSeed at 1, second is 8, which is even, so onClick returns here.
        if (second % 2 == 0) {
            return;
        }
        // Always throws NullPointerException.
        ((Object) null).hashCode();
    }
}
