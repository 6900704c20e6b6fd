/*
 * Adapts a dialog button click into one call on a static LibraryViewModel method. The constructor
 * stores a flag, a list, an activity, the view model and a DialogTarget, and onClick forwards all
 * five, followed by the clicked dialog and button index. Two static counters are shared by every
 * instance and stepped on each click.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;

import com.calmezo.ui.library.LibraryViewModel;

import java.util.List;

public final class LibraryDialogListener implements DialogInterface.OnClickListener {
    /**
     * Static, so every listener instance reads and writes the same pair of counters.
     */
    private static int flowSeed = 0;
    private static int flowState = 1;
    private boolean flag;
    private Activity activity;
    private List items;
    private DialogTarget target;
    private LibraryViewModel viewModel;

    /**
     * Stores the references as given, with no null checks, for later use in onClick.
     */
    public LibraryDialogListener(boolean flag, List list, Activity activity, LibraryViewModel libraryViewModel, DialogTarget dialogTarget) {
        // Each nested catch rethrows what it caught, so any failure here propagates unchanged.
        try {
            this.activity = activity;
            try {
                this.viewModel = libraryViewModel;
                try {
                    try {
                        this.items = list;
                        this.flag = flag;
                        this.target = dialogTarget;
                    } catch (NullPointerException e) {
                        throw e;
                    }
                } catch (UnsupportedOperationException e2) {
                    throw e2;
                }
            } catch (NullPointerException e3) {
                throw e3;
            }
        } catch (IllegalStateException e4) {
            throw e4;
        } catch (IndexOutOfBoundsException e5) {
            throw e5;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            // Obfuscation counters; some parities end in a deliberate exception.
            int state = flowState;
            // Equals (state | 123) shifted left by one; from the initial flowState of 1 this is
            // 246.
            int doubled = (state ^ 123 | state & 123) << 1;
            // Equals -(state ^ 123); for state 1 that is -122.
            int negated = -(~state & 123 | state & ~123);
            // Adds the two values with xor plus shifted carry: 246 + -122 = 124, so the first
            // click stores 124 in flowSeed.
            int next = (doubled ^ negated) + ((negated & doubled) << 1);
            flowSeed = next % 128;
            boolean currentFlag = this.flag;
            List list = this.items;
            Activity currentActivity = this.activity;
            LibraryViewModel libraryViewModel = this.viewModel;
            if (next % 2 != 0) {
                int quotient = 2 / 0;
            }
            DialogTarget dialogTarget = this.target;
            // Passes the stored values in constructor order, then the dialog and the button index.
            LibraryViewModel.$r8$lambda$iT0VAknysVPVRUXrheeOU_HlxQE(currentFlag, list, currentActivity, libraryViewModel, dialogTarget, dialogInterface, which);
            // Continues the chain: 124 + 113 = 237, which leaves flowState at 109 for the next
            // click.
            int after = flowSeed + 113;
            flowState = after % 128;
            if (after % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } catch (NullPointerException e6) {
            throw e6;
        } catch (IllegalStateException e7) {
            throw e7;
        } catch (IndexOutOfBoundsException e8) {
            throw e8;
        } catch (UnsupportedOperationException e9) {
            throw e9;
        }
    }
}
