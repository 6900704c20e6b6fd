/*
 * Assigns the given crisper to the fragment's crisper field, updating counterValue from
 * counterSeed before and after.
 */
package o;

import com.calmezo.ui.main.MainFragment;

/**
 * Injects the crisper into a MainFragment.
 */
public final class MainFragmentBinder {
    private static int counterValue = 0;
    private static int counterSeed = 1;

    public static void bindCrisper(MainFragment mainFragment, core.CrisperManager crisper) {
        int first = counterSeed + 65;
        counterValue = first % 128;
        int parity = first % 2;
        mainFragment.crisper = crisper;
        // With counterSeed at its initial 1, second is 48, which is even, so the method returns
        // here.
        int second = counterSeed + 47;
        counterValue = second % 128;
        if (second % 2 == 0) {
            return;
        }
        // Always throws NullPointerException.
        int length = ((Object[]) null).length;
    }
}
