/*
 * Receives a changed value, casts it to List and hands it, with the stored LibraryViewModel, to a
 * static LibraryViewModel method. A static counter pair shared by all instances is stepped on
 * every notification.
 */
package o;

import com.calmezo.ui.library.LibraryViewModel;

import java.util.List;

public final class LibraryResultHandler implements DataObserver {
    private static int flowSeed = 0;
    private static int flowState = 1;
    private LibraryViewModel viewModel;
    public LibraryResultHandler(LibraryViewModel libraryViewModel) {
        try {
            this.viewModel = libraryViewModel;
        } catch (IllegalStateException e) {
            throw e;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            // Obfuscation counters; an even step ends in a deliberate NullPointerException.
            int seed = flowSeed;
            int shared = seed & 121;
            // Together with shared, this is seed ^ 121.
            int differing = (seed | 121) & ~shared;
            int carry = shared << 1;
            // Sums to seed + 121, so a seed of 0 gives 121.
            int next = (differing ^ carry) + ((differing & carry) << 1);
            flowState = next % 128;
            if (next % 2 == 0) {
                // A value that is not a List fails the cast before the call.
                LibraryViewModel.$r8$lambda$UX7njAciImkXP3w_YlW9eEMFKZM(this.viewModel, (List) obj);
                int length = ((Object[]) null).length;
                return;
            }
            // Odd steps, such as 121 from a zero seed, reach this call.
            LibraryViewModel.$r8$lambda$UX7njAciImkXP3w_YlW9eEMFKZM(this.viewModel, (List) obj);
        } catch (RuntimeException e3) {
            throw e3;
        } catch (Exception e4) {
            throw e4;
        }
    }
}
