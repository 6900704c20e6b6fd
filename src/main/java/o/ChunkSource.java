/*
 * Renders one UI element from a checked flag and a callback through a Session. It opens a group,
 * folds change bits for the two inputs into the incoming flags, and skips the body when both
 * inputs are unchanged and the session allows skipping. Otherwise it loads two strings, a shape
 * and a color and hands everything to Launcher.render. When the group yields a holder, a
 * ProcessorImpl holding the original inputs is registered with it, so the same call can be
 * repeated later. The static sequence and nextSequence are rewritten throughout, and their parity
 * picks the border width, the color arguments and a few branches.
 */
package o;

import kotlin.Unit;
public final class ChunkSource {
    // Rolling state that is stirred on every step of process().
    private static int sequence = 1;
    /**
     * Alternates with sequence: each step reads one of the two, derives a value from it and stores
     * that value modulo 128 into the other.
     */
    private static int nextSequence;

    /**
     * n carries the caller's change bits, with mask 0xe (bits 1 to 3) for bl and mask 0x70 (bits 4
     * to 6) for callback; when a slice is zero, the method works it out itself.
     */
    public static final void process(boolean bl, Callback<? super Boolean, Unit> callback, Session session, int n) {
        int current = nextSequence;
        int mixed = (current ^ 0x78) + ((current & 0x78) << 1);
        int next = (mixed & ~0) + (mixed | 0xffffffff);
        sequence = next % 128;
        int parity = next % 2;
        // The callback is checked before the group is opened, so a null callback never reaches the
        // session.
        Checks.checkParameterNotNull(callback, "");
        // Every later session call in this method goes through the returned group rather than the
        // session passed in.
        Session group = session.startGroup(532427406);
        current = sequence;
        int mask = current & 0x29;
        mixed = (current | 0x29) & ~mask;
        int shifted = mask << 1;
        next = ((mixed | shifted) << 1) - (mixed ^ shifted);
        nextSequence = next % 128;
        parity = next % 2;
        // Collect which of the inputs changed since the last pass.
        int dirty;
        // The session is asked about bl only when the caller left bl's bits empty; a change picks
        // flag 4 and no change picks flag 2.
        if ((n & 0xe) == 0) {
            current = nextSequence;
            mixed = current ^ 0x4b;
            next = ((current & 0x4b | mixed) << 1) - mixed;
            sequence = next % 128;
            boolean changed;
            if (next % 2 != 0) {
                changed = group.changed(bl);
            } else {
                changed = group.changed(bl);
                ((Object) null).hashCode();
            }
            int flag;
            if (changed) {
                current = sequence;
                mask = current & 0x5f;
                mixed = current | 0x5f;
                next = (mask ^ mixed) + ((mixed & mask) << 1);
                nextSequence = next % 128;
                parity = next % 2;
                flag = 4;
            } else {
                current = sequence;
                mask = current & 0xf;
                mixed = (current | 0xf) & ~mask;
                shifted = -(-(mask << 1));
                next = (mixed & shifted) + (mixed | shifted);
                nextSequence = next % 128;
                parity = next % 2;
                flag = 2;
            }
            // These three steps reduce to flag | n: mixed is flag ^ n, and OR-ing the shared bits
            // back in gives the union, so flag 2 with n 0 gives dirty 2.
            mask = flag & n;
            mixed = (flag | n) & ~mask;
            dirty = mixed & mask | mixed ^ mask;
            current = sequence;
            next = ((current ^ 0x5f | current & 0x5f) << 1) - (0x5f & ~current | current & ~0x5f);
            nextSequence = next % 128;
            parity = next % 2;
        } else {
            current = sequence;
            next = (current ^ 0x31) + ((current & 0x31) << 1);
            nextSequence = next % 128;
            parity = next % 2;
            // The caller already supplied bl's bits, so they pass through unchanged.
            dirty = n;
        }
        // Same idea for the callback: when its slice is empty, value(callback) chooses 32 or 29 by
        // parity if true, and 16 if false.
        if ((n & 0x70) == 0) {
            current = sequence;
            next = (current & 0x4e) + (current | 0x4e) - 0 - 1;
            nextSequence = next % 128;
            parity = next % 2;
            int flag;
            if (group.value(callback)) {
                current = nextSequence;
                mixed = (current ^ 0x46) + ((current & 0x46) << 1);
                next = ~mixed + ((mixed & ~0) << 1);
                sequence = next % 128;
                if (next % 2 == 0) {
                    flag = 29;
                } else {
                    flag = 32;
                }
            } else {
                flag = 16;
                next = sequence + 61;
                nextSequence = next % 128;
                parity = next % 2;
            }
            // Equivalent to dirty | flag, because the bracket is dirty ^ flag and dirty & flag
            // restores the shared bits.
            dirty = dirty & flag | (~flag & dirty | ~dirty & flag);
            current = nextSequence;
            next = (current & 0x31) + (current | 0x31);
            sequence = next % 128;
            parity = next % 2;
        }
        boolean skip = false;
        // Mask 0x5b covers bits 0, 1, 3, 4 and 6; 18 needs bits 1 and 4 set and the rest clear.
        // For example, n 0 with bl unchanged (2) and value false (16) gives dirty 18, so the
        // session is asked whether it is skipping.
        if ((dirty & 0x5b) == 18) {
            current = sequence;
            mixed = (current & 0x22) + (current | 0x22);
            next = ((mixed | 0xffffffff) << 1) - ~mixed;
            nextSequence = next % 128;
            if (next % 2 != 0) {
                skip = group.isSkipping();
                int length = ((Object[]) null).length;
            } else {
                skip = group.isSkipping();
            }
        }
        // When skipping, nothing is rendered and the group jumps to its end, but the holder step
        // below still runs.
        if (skip) {
            group.skipToGroupEnd();
            current = nextSequence;
            mixed = ((current | 0x24) << 1) - (current ^ 0x24);
            next = (mixed & ~0) + (mixed | 0xffffffff);
            sequence = next % 128;
            parity = next % 2;
        } else {
            // Both strings are resolved through the group, so they are read within this session.
            String title = Resources.getString(2132018227, group);
            String text = Resources.getString(2132017339, group);
            current = nextSequence;
            next = ((current | 0x29) << 1) - (0x29 & ~current | current & ~0x29);
            sequence = next % 128;
            parity = next % 2;
            Shape shape = (Shape) Shape.DEFAULT;
            float width = Dimens.value(20.0F);
            current = sequence;
            mask = current & 0x17;
            mixed = (current ^ 0x17 | mask) << 1;
            shifted = -((current | 0x17) & ~mask);
            next = (mixed ^ shifted) + ((shifted & mixed) << 1);
            nextSequence = next % 128;
            // The outline uses the default shape and width 20; its last dimension is 2 or 0
            // depending on the parity of next.
            Shape modifier = ModifierFactory.create(OutlinedTextFieldMeasurePolicy.value(shape, width,
                    Dimens.value(next % 2 != 0 ? 2.0F : 0.0F)));
            Fonts.Style style = Fonts.STYLE;
            current = nextSequence;
            next = ((current | 0x3f) << 1) - ~-(current ^ 0x3f) - 1;
            sequence = next % 128;
            // Both color choices copy the same base with 0.75 as the first float; they differ only
            // in one float and in the int argument.
            long color = next % 2 == 0
                    ? Fonts.copy(Fonts.Style.containsTypeVariable(), 0.75F, 0.0F, 0.0F, 2.0F, 92, null)
                    : Fonts.copy(Fonts.Style.containsTypeVariable(), 0.75F, 0.0F, 0.0F, 0.0F, 14, null);
            current = sequence;
            mask = current & 0x65;
            mixed = -(-(current | 0x65));
            next = ((mask | mixed) << 1) - (mixed ^ mask);
            nextSequence = next % 128;
            parity = next % 2;
            current = sequence;
            mask = current & 0x39;
            mixed = (current ^ 0x39 | mask) << 1;
            shifted = -((current | 0x39) & ~mask);
            next = ((mixed | shifted) << 1) - (shifted ^ mixed);
            nextSequence = next % 128;
            parity = next % 2;
            // The render flags reduce to 0x1b6000 | (dirty & 0x7e), since differ and common share
            // no bits, so differ ^ common is their union base | high. For example, dirty 18 gives
            // 0x1b6012.
            int base = 0x1b6000 | dirty & 0xe;
            int high = dirty & 0x70;
            int differ = ~high & base | ~base & high;
            int common = high & base;
            Launcher.render(bl, callback, title, text, modifier, color, true, group, differ ^ common | common & differ, 0);
            current = sequence;
            mask = current & ~0x2b | ~current & 0x2b;
            shifted = -(-((current & 0x2b) << 1));
            next = ((mask | shifted) << 1) - (shifted ^ mask);
            nextSequence = next % 128;
            parity = next % 2;
        }
        // Reached on both the skipped and the rendered path. The listener gets the original n, not
        // dirty, so a rerun works out the change bits again.
        ArrayHolder holder = group.getArrayClass();
        if (holder != null) {
            holder.register((Listener) new ProcessorImpl(bl, callback, n));
            next = nextSequence + 32 - 1;
            sequence = next % 128;
            parity = next % 2;
        }
        current = sequence;
        mask = current & 0x3d;
        next = mask + (current ^ 0x3d | mask);
        nextSequence = next % 128;
        parity = next % 2;
    }

    // Runs process() again with the inputs it was first given.
    private static final class ProcessorImpl extends AbstractLambda implements Listener {
        private static int counter = 1;
        private static int nextCounter;
        /**
         * Inputs captured when registered and replayed unchanged by recompose.
         */
        private boolean checked;
        private Callback<Boolean, Unit> callback;
        private int value;

        /**
         * Rewrites the saved flags and calls process on the session it is given, so one listener
         * can repeat the call any number of times.
         */
        private void recompose(Session session) {
            int next = nextCounter + 108 - 1;
            counter = next % 128;
            boolean checked = this.checked;
            Callback<Boolean, Unit> callback = this.callback;
            int value = this.value;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            // mask, mixed and flags reduce to value | 1.
            int mask = value & 1;
            int mixed = (value | 1) & ~mask;
            int flags = mixed & mask | mixed ^ mask;
            // The masks 0x12492492, 0x24924924 and 0xc9249249 share no bits and together cover all
            // 32, so flags is split into three interleaved groups.
            int lowBits = 0x12492492 & flags;
            int highBits = 0x24924924 & flags;
            int current = counter;
            next = (current & 0x41) + (current | 0x41);
            nextCounter = next % 128;
            int result;
            int shiftedLow;
            // On the even branch, result is stable | (highBits >> 1) | lowBits. For example, value
            // 18 gives flags 19, lowBits 18, highBits 0 and stable 1, so result is 19.
            if (next % 2 == 0) {
                int stable = flags & 0xc9249249;
                int shiftedHigh = highBits >> 1;
                int combined = shiftedHigh & lowBits | shiftedHigh ^ lowBits;
                int common = stable & combined;
                int rest = (stable | combined) & ~common;
                result = rest & common | rest ^ common;
                shiftedLow = lowBits << 1;
            } else {
                int stable = flags & 0xc9249249;
                int scaledHigh = highBits * 1;
                shiftedLow = lowBits >> 0;
                result = (flags ^ 0xc9249249 | stable) & (~(stable & ~0) & (stable | 0xffffffff))
                        & ((~scaledHigh & ~0 | scaledHigh & 0) & lowBits | ~(lowBits & ~0) & (lowBits | 0xffffffff) & scaledHigh);
            }
            // On the odd branch moved is 0, because lowBits and highBits share no bits. On the
            // even branch it adds the low bits moved up into high positions that are already set.
            int moved = shiftedLow & highBits;
            int common = result & moved;
            int rest = (result | moved) & ~common;
            // The passed flags are result | moved, by the same union trick used in process; in the
            // value 18 example process receives 19.
            ChunkSource.process(checked, callback, session, rest & common | rest ^ common);
            current = nextCounter;
            mask = current & 0x3f;
            next = ((current ^ 0x3f | mask) << 1) - ((current | 0x3f) & ~mask);
            counter = next % 128;
            int parity = next % 2;
        }

        /**
         * The wildcard callback is narrowed by an unchecked cast so that it can be stored.
         */
        ProcessorImpl(boolean checked, Callback<? super Boolean, Unit> callback, int value) {
            super(2);
            this.checked = checked;
            this.callback = (Callback<Boolean, Unit>) callback;
            this.value = value;
        }

        /**
         * Only the first argument is used, as the session; the second is ignored, and Unit is
         * returned on both paths.
         */
        @Override
        public final Object invoke(Object o1, Object o2) {
            int current = counter;
            int next = ((current | 0x47) << 1) - (current ^ 0x47);
            nextCounter = next % 128;
            int parity = next % 2;
            Session session = (Session) o1;
            recompose(session);
            Unit unit = Unit.INSTANCE;
            current = nextCounter;
            next = current + 71;
            counter = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                return unit;
            }
            return unit;
        }
    }
}
