/*
 * Builds a section whose items start with its type and secondary type, posts a setup task to the
 * main thread, and appends an ExtraItem when FeatureFlags.getComponentType() is true. States pass
 * through applyState, which forwards the given state to the superclass only while
 * StateRepository.isEnabled() is true and the default state otherwise. register routes a state
 * through handleState into applyState, and release hands the mSource observer to the repository's
 * LiveData via observeState. Two static counters, shared by every instance, are rewritten modulo
 * 128 by each method, and their parity picks between branches.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.AbstractCollection;

public final class StateSection extends Section {

    // Rolling counters that decide which of the equivalent branches runs.
    private static int flowCounter;
    /**
     * flowIndex starts at 1 and flowCounter at 0, and each update stores a remainder modulo 128.
     */
    private static int flowIndex = 1;

    private ExtraItem mListener;
    /**
     * Built in the constructor around this section, and final, so observeState always passes the
     * same observer to both LiveData calls.
     */
    private final ValueObserver<SectionState> mSource;

    public StateSection() {
        super(SectionDefaults.Companion.value(), null, false, false, 12, null);
        this.mSource = new StateSectionObserver(this);
        // Type first, then secondary type, both ahead of any ExtraItem appended below.
        getItems().add(getType());
        getItems().add(getSecondaryType());
        // The setup task runs through the main thread's looper rather than inline in the
        // constructor.
        new Handler(Looper.getMainLooper()).post(new SectionInitTask(this));
        if (FeatureFlags.getComponentType()) {
            this.mListener = new ExtraItem();
            AbstractCollection collection = getItems();
            int index = flowIndex;
            // With flowIndex at its starting 1 this gives ((1|15)<<1) - (1^15) = 30 - 14 = 16, so
            // flowCounter becomes 16.
            int step = ((index | 0xf) << 1) - (index ^ 0xf);
            flowCounter = step % 128;
            int parity = step % 2;
            ExtraItem listener = this.mListener;
            // Access to a property that was never initialised.
            if (listener == null) {
                int counter = flowCounter;
                int sum = (counter ^ 0x4e) + ((counter & 0x4e) << 1);
                int next = ((sum | 0xffffffff) << 1) - ~sum;
                flowIndex = next % 128;
                int nextParity = next % 2;
                Checks.throwUninitialized("");
                int current = flowIndex;
                int shared = current & 0x55;
                int rest = (current | 0x55) & ~shared;
                int carry = shared << 1;
                int total = (rest ^ carry) + ((rest & carry) << 1);
                flowCounter = total % 128;
                int totalParity = total % 2;
                listener = null;
            }
            // With the flag on, the ExtraItem follows the two type items added above.
            collection.add(listener);
            int current = flowIndex;
            int sum = (current & 5) + (current | 5);
            flowCounter = sum % 128;
            int sumParity = sum % 2;
        }
        // Called for its effect; the return value is discarded.
        getComponentType();
        int index = flowIndex;
        int shared = index & 0x51;
        int merged = index ^ 0x51 | shared;
        int step = ((shared | merged) << 1) - (merged ^ shared);
        flowCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * Both arguments go through Checks.checkNotNull before section.applyState runs.
     */
    private static void handleState(StateSection section, SectionState state) {
        int counter = flowCounter;
        int sum = (counter & 2) + (counter | 2);
        int step = (sum & ~0) + (sum | 0xffffffff);
        flowIndex = step % 128;
        Checks.checkNotNull(section, "");
        Checks.checkNotNull(state, "");
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        int index = flowIndex;
        int mixed = index ^ 0x55;
        int next = ((index & 0x55 | mixed) << 1) - mixed;
        flowCounter = next % 128;
        int nextParity = next % 2;
        section.applyState(state);
        int added = flowCounter + 16;
        int last = (added & ~0) + (added | 0xffffffff);
        flowIndex = last % 128;
        if (last % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Chooses which state reaches the superclass: the caller's state while
     * StateRepository.isEnabled() returns true, otherwise SectionState.Companion.defaultState(),
     * so the given state is dropped when disabled. The state is passed to Checks.checkNotNull
     * first on both branches.
     */
    @Override
    public final void applyState(SectionState state) {
        int index = flowIndex;
        int shared = index & 0x19;
        int step = ((index | 0x19) & ~shared) - ~(shared << 1) - 1;
        flowCounter = step % 128;
        boolean enabled;
        if (step % 2 == 0) {
            Checks.checkNotNull(state, "");
            enabled = StateRepository.isEnabled();
        } else {
            Checks.checkNotNull(state, "");
            enabled = StateRepository.isEnabled();
            int quotient = 41 / 0;
        }
        if (!enabled) {
            // Fall back to the default state while the feature is off.
            super.applyState(SectionState.Companion.defaultState());
            int current = flowIndex;
            int sum = (current & 1) + (current | 1);
            flowCounter = sum % 128;
            if (sum % 2 == 0) {
                return;
            }
            int quotient = 99 / 0;
            return;
        }
        int current = flowIndex;
        int combined = current | 0x27;
        int next = (combined << 1) - (~(current & 0x27) & combined);
        flowCounter = next % 128;
        // Only this enabled path hands the caller's state to super.applyState.
        super.applyState(state);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Fetches the LiveData from StateRepository twice and passes mSource first to
     * ForegroundServiceStartNotAllowedException on one, then to value on the other.
     */
    private static void observeState(StateSection section) {
        int counter = flowCounter;
        int shared = counter & 0x3b;
        int step = ((counter ^ 0x3b | shared) << 1) - ((counter | 0x3b) & ~shared);
        flowIndex = step % 128;
        int parity = step % 2;
        Checks.checkNotNull(section, "");
        LiveData data = StateRepository.getLiveState();
        int next = flowCounter + 45;
        flowIndex = next % 128;
        data.ForegroundServiceStartNotAllowedException(section.mSource);
        LiveData sameData = StateRepository.getLiveState();
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        sameData.value(section.mSource);
        int last = flowIndex + 116 - 1;
        flowCounter = last % 128;
        if (last % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Delegates the observer hand-off to observeState; the arithmetic around it only updates
     * flowCounter.
     */
    public static void release(StateSection section) {
        int index = flowIndex;
        int step = ((index | 0x51) << 1) - (index ^ 0x51);
        flowCounter = step % 128;
        observeState(section);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int current = flowIndex;
        int shared = current & 0x71;
        int next = shared + (current ^ 0x71 | shared);
        flowCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Forwards to handleState, which checks and applies the state; the steps around it only update
     * the counters.
     */
    public static void register(StateSection section, SectionState state) {
        int counter = flowCounter;
        int shared = counter & 0xd;
        int doubled = (counter ^ 0xd | shared) << 1;
        int negated = -((counter | 0xd) & ~shared);
        int step = (doubled & negated) + (negated | doubled);
        flowIndex = step % 128;
        int parity = step % 2;
        handleState(section, state);
        int index = flowIndex;
        int common = index & 9;
        int rest = (index | 9) & ~common;
        int carry = -(-(common << 1));
        int next = (rest ^ carry) + ((rest & carry) << 1);
        flowCounter = next % 128;
        int nextParity = next % 2;
    }
}
