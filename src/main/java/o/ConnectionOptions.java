/*
 * Adapts a value consumer onto the interface view model: each consumed value is cast to
 * InterfaceEvent and handed, with the stored model, to a static lambda bridge on
 * InterfaceViewModel. Two private static counters, shared by every instance, are advanced around
 * that call, but nothing reads them to produce a result.
 */
package o;

import com.calmezo.ui.settings.viewmodels.InterfaceViewModel;

public final class ConnectionOptions implements ValueConsumer {
    private static int seed = 1;
    private static int state = 0;
    /**
     * Set once in the constructor and used as the receiver for every forwarded event.
     */
    private InterfaceViewModel viewModel;

    public ConnectionOptions(InterfaceViewModel interfaceViewModel) {
        this.viewModel = interfaceViewModel;
    }

    // The counter arithmetic around the call does not affect the result.
    @Override
    public final void consume(Object obj) {
        int current;
        RuntimeException e;
        try {
            current = ConnectionOptions.state;
        } catch (IndexOutOfBoundsException e1) {
            e = e1;
            throw e;
        }
        // Bit identities reduce this to state + 0x53, so with state 0 the seed becomes 83.
        int i = ((current ^ 0x53 | current & 0x53) << 1) - ~-(~current & 0x53 | current & ~0x53) - 1;
        int i1 = i % 128;
        RuntimeException e1;
        try {
            seed = i1;
            int i2 = i % 2;
        } catch (IndexOutOfBoundsException e2) {
            e1 = e2;
            throw e1;
        }
        InterfaceViewModel model;
        try {
            model = viewModel;
        } catch (IndexOutOfBoundsException e2) {
            e = e2;
            throw e;
        }
        try {
            // The cast runs before the call, so any value that is not an InterfaceEvent throws
            // ClassCastException before the model sees it.
            InterfaceViewModel.$r8$lambda$Dyt42Ah4snyr63KeaCA2hYdjKu8(model, (InterfaceEvent) obj);
        } catch (ArrayStoreException e2) {
            e1 = e2;
            throw e1;
        }
        l1: {
            int i2;
            int i3;
            try {
                int i4 = seed;
                // Equals seed + 87; with seed 83 that is 170, and 170 % 128 leaves state at 42 for
                // the next call.
                i2 = (i4 & 0x58) + (i4 | 0x58) + 0 - 1;
                i3 = i2 % 128;
            } catch (IllegalStateException e2) {
                e = e2;
                break l1;
            }
            try {
                try {
                    ConnectionOptions.state = i3;
                } catch (IllegalStateException e2) {
                    e = e2;
                    break l1;
                }
            } catch (ClassCastException e2) {
                e1 = e2;
                throw e1;
            }
            try {
                int i4 = i2 % 2;
                return;
            } catch (IllegalStateException e2) {
                e = e2;
            }
        }
        throw e;
    }
}
