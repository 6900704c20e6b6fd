/*
 * Tracks which children of a container are hidden, keeping one bit per raw child position in a
 * chain of 64-bit words and converting between raw positions and indices that count only
 * non-hidden children. The callback owns the real children. Every add, attach or remove here
 * inserts or removes a bit at the same offset it hands to the callback, so the bits, the
 * hiddenViews list and the callback's children must change together. Hidden views are also kept in
 * hiddenViews, and the callback is told when a view enters or leaves that state.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class HiddenViewTracker {
    public final ChildHelperCallback callback;
    /**
     * Bit i is set when the child at raw position i is hidden.
     */
    final HiddenViewTracker.BitSetWords bits;
    public final List<View> hiddenViews;

    HiddenViewTracker(ChildHelperCallback callback) {
        this.callback = callback;
        this.bits = new HiddenViewTracker.BitSetWords();
        this.hiddenViews = new ArrayList<>();
    }

    /**
     * A negative index appends at the end; otherwise index counts only non-hidden children and is
     * mapped to a raw offset first. The bit is inserted before the callback adds the view, so both
     * refer to the same position.
     */
    final void addView(View view, int index, boolean hidden) {
        int offset;
        if (index < 0) {
            offset = this.callback.getChildCount();
        } else {
            offset = this.getOffset(index);
        }

        this.bits.insert(offset, hidden);
        if (hidden) {
            this.hiddenViews.add(view);
            this.callback.onEnteredHiddenState(view);
        }

        this.callback.addViewAt(view, offset);
    }

    /**
     * Maps an index over non-hidden children to a raw child position, or returns -1 when index is
     * negative or past the last non-hidden child. Example with children A, hidden B, C (bits 010)
     * and index 1: at i=1, one raw position minus zero hidden gives diff 0, the loop steps over
     * hidden position 1 and returns 2, the raw position of C.
     */
    final int getOffset(int index) {
        if (index < 0) {
            return -1;
        } else {
            int limit = this.callback.getChildCount();
            int diff;

            // Skip ahead by the number of hidden views still missing before the target
            for (int i = index; i < limit; i += diff) {
                // diff is how many non-hidden children are still missing before i, and it never
                // goes negative, since the non-hidden count before i never exceeds index.
                diff = index - (i - this.bits.countOnesBefore(i));
                if (diff == 0) {
                    // Stopping on a hidden position would point at a hidden child, so hidden
                    // positions are stepped over to reach the next non-hidden one.
                    while (this.bits.get(i)) {
                        ++i;
                    }

                    return i;
                }
            }

            return -1;
        }
    }

    /**
     * Takes the view's raw position from the callback and ignores a view it does not hold. The
     * callback is told only when the removed bit was set and the view was also in hiddenViews.
     */
    public final void removeView(View view) {
        int index = this.callback.indexOfChild(view);
        if (index >= 0) {
            if (this.bits.remove(index) && this.hiddenViews.remove(view)) {
                this.callback.onLeftHiddenState(view);
            }
            this.callback.removeViewAt(index);
        }
    }

    /**
     * Here index counts only non-hidden children and is converted with getOffset before the child
     * is fetched.
     */
    final void removeViewAt(int index) {
        int offset = this.getOffset(index);
        View view = this.callback.getChildAt(offset);
        if (view != null) {
            if (this.bits.remove(offset) && this.hiddenViews.remove(view)) {
                this.callback.onLeftHiddenState(view);
            }
            this.callback.removeViewAt(offset);
        }
    }

    /**
     * Same steps as addView, except that the callback attaches the view with the given layout
     * params.
     */
    final void attachView(View view, int index, ViewGroup.LayoutParams layoutParams, boolean hidden) {
        int offset;
        if (index < 0) {
            offset = this.callback.getChildCount();
        } else {
            offset = this.getOffset(index);
        }

        this.bits.insert(offset, hidden);
        if (hidden) {
            this.hiddenViews.add(view);
            this.callback.onEnteredHiddenState(view);
        }

        this.callback.attachViewAt(view, offset, layoutParams);
    }

    /**
     * Returns -1 when the view is not a child or is hidden; otherwise returns its raw position
     * minus the hidden positions before it. Example: a view at raw position 3 with positions 0 and
     * 1 hidden gives 1.
     */
    final int indexOfHidden(View view) {
        int index = this.callback.indexOfChild(view);
        if (index == -1) {
            return -1;
        } else if (this.bits.get(index)) {
            return -1;
        } else {
            return index - this.bits.countOnesBefore(index);
        }
    }

    @Override
    public final String toString() {
        return String.valueOf((new StringBuilder(this.bits.toString())).append(", hidden list:").append(this.hiddenViews.size()));
    }

    /**
     * Operations on the container's real children through which the tracker reads and changes
     * them; every index passed here is a raw position.
     */
    public interface ChildHelperCallback {
        int getChildCount();

        void onEnteredHiddenState(View child);

        void addViewAt(View view, int index);

        void removeAllViews();

        void removeViewAt(int index);

        View getChildAt(int index);

        updateWakeLock.RemoteActionCompatParcelizer getChildViewHolder(View child);

        void detachViewAt(int index);

        void onLeftHiddenState(View child);

        int indexOfChild(View view);

        void attachViewAt(View view, int index, ViewGroup.LayoutParams layoutParams);
    }

    /**
     * Growable bit set built from linked words: this word holds bits 0 to 63, next holds 64 to
     * 127, and so on. Words are created on demand and are never unlinked.
     */
    static final class BitSetWords {
        long words = 0L;
        HiddenViewTracker.BitSetWords next;

        final void setBit(int index) {
            for (HiddenViewTracker.BitSetWords bitSetWords = this; index >= 64; index -= 64) {
                if (bitSetWords.next == null) {
                    bitSetWords.next = new HiddenViewTracker.BitSetWords();
                }

                bitSetWords = bitSetWords.next;
            }

            bitSetWords.words |= 1L << index;
        }

        final void clearBit(int index) {
            HiddenViewTracker.BitSetWords bitSetWords = this;
            // If the chain ends before the target word, the bit is already clear and no word is
            // created.
            for (; index >= 64; index -= 64) {
                bitSetWords = bitSetWords.next;
                if (bitSetWords == null) {
                    return;
                }
            }
            bitSetWords.words &= (1L << index) ^ -1L;
        }

        final boolean get(int index) {
            HiddenViewTracker.BitSetWords bitSetWords = this;
            // Walking past the end appends empty words, so reading a far bit grows the chain and
            // returns false.
            for (; index >= 64; index -= 64) {
                if (bitSetWords.next == null) {
                    bitSetWords.next = new HiddenViewTracker.BitSetWords();
                }
                bitSetWords = bitSetWords.next;
            }
            return (bitSetWords.words & (1L << index)) != 0L;
        }

        // Shifts the bits from index upward by one, carrying the top bit into the next word
        final void insert(int index, boolean value) {
            HiddenViewTracker.BitSetWords current = this;
            while (true) {
                if (index >= 64) {
                    if (current.next == null) {
                        current.next = new HiddenViewTracker.BitSetWords();
                    }
                    current = current.next;
                    index -= 64;
                } else {
                    // Bit 63 is saved before the shift pushes it out of this word; it becomes the
                    // bit inserted at position 0 of the next word.
                    boolean lastBit = (current.words & Long.MIN_VALUE) != 0L;
                    long shiftBit = 1L << index;
                    long shiftBitMinusOne = (shiftBit - 1);
                    long words = current.words;
                    // Bits below index stay put and bits from index up move one place higher.
                    // Example: words 1011 with index 1 gives 10101 before the new value is written
                    // at bit 1.
                    current.words = ((shiftBitMinusOne & words) | ((words & ~shiftBitMinusOne) << 1));
                    if (value) {
                        current.setBit(index);
                    } else {
                        current.clearBit(index);
                    }
                    // The carry continues while a next word exists, even when the carried bit is
                    // 0, because every later word must shift too; a new word is added only when a
                    // set bit would otherwise be lost.
                    if (lastBit || current.next != null) {
                        if (current.next == null) {
                            current.next = new HiddenViewTracker.BitSetWords();
                        }
                        current = current.next;
                        value = lastBit;
                        index = 0;
                    } else {
                        return;
                    }
                }
            }
        }

        // Removes the bit at index, shifting the higher bits down and pulling in the next word's first bit
        final boolean remove(int index) {
            HiddenViewTracker.BitSetWords bitSetWords = this;
            for (; index >= 64; index -= 64) {
                if (bitSetWords.next == null) {
                    bitSetWords.next = new HiddenViewTracker.BitSetWords();
                }
                bitSetWords = bitSetWords.next;
            }
            long mask = 1L << index;
            // Whether the removed position was set is what the caller gets back.
            boolean value = (bitSetWords.words & mask) != 0L;
            bitSetWords.words &= ~mask;
            mask--;
            long words = bitSetWords.words;
            // Bits from index up rotate down by one while bits below stay; the cleared bit at
            // index is what wraps round, so bit 63 ends up 0. Example: words 10110 with index 1
            // returns true and leaves 1010.
            bitSetWords.words = Long.rotateRight(~mask & words, 1) | (mask & words);
            if (bitSetWords.next != null) {
                // The next word's bit 0 fills this word's freed bit 63, and removing it there
                // shifts the rest of the chain recursively.
                if (bitSetWords.next.get(0)) {
                    bitSetWords.setBit(63);
                }
                bitSetWords.next.remove(0);
            }
            return value;
        }

        /**
         * Counts set bits at positions below index, adding whole words while index passes them.
         * Example: with two words, index 70 counts all of word 0 plus bits 0 to 5 of word 1. When
         * the chain ends first, its last word is counted whole.
         */
        final int countOnesBefore(int index) {
            if (next == null) {
                if (index >= 64) {
                    return Long.bitCount(words);
                } else {
                    return Long.bitCount(words & ((1L << index) - 1L));
                }
            } else if (index < 64) {
                return Long.bitCount(words & ((1L << index) - 1L));
            } else {
                return next.countOnesBefore(index - 64) + Long.bitCount(words);
            }
        }

        @Override
        public final String toString() {
            // Higher words are printed first, joined by "xx"; leading zeros are dropped, so the
            // digit count per word varies.
            return next == null ? Long.toBinaryString(words) :
                    String.valueOf(next.toString() + "xx" + Long.toBinaryString(words));
        }
    }
}
