/*
 * Computes a bit mask of which inputs changed for one rendering call, skips the work when the
 * reader allows it and nothing relevant changed, and otherwise hands the mask and arguments to
 * TrackSeekerContent.render. value starts from the caller's changed bits and defaultFlags, asks a
 * derived reader group whether the session, ref and ref2 differ, and folds each answer into a
 * dirty mask with plain ORs. Afterwards it registers a Step with the group's listeners, so the
 * same call can be replayed later with the captured arguments. Two static counters are rewritten
 * modulo 128 throughout. Their parity chooses between equivalent or slightly different branches,
 * so some results depend on earlier calls.
 */
package o;

public final class TrackSeeker {
    // Rolling counters that every branch stirs.
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * changed carries per-argument bits from the caller. In defaultFlags, bit 0 replaces the
     * session with PlaybackSession.EMPTY, bit 1 bypasses the ref comparison and bit 2 bypasses the
     * ref2 comparison.
     */
    public static final void value(PlaybackSession session, Ref<Chunk> ref, Ref<Boolean> ref2, Reader reader, int changed, int defaultFlags) {
        PlaybackSession target = session;
        int base;
        int and;
        int or;
        int left;
        int right;
        int sum;
        // Counter updates like this one only rewrite the static counters and the local parity,
        // which nothing reads, so they change no result other than later branch choices.
        int count = stateA + 92 - 1;
        stateB = count % 128;
        int parity = count % 2;
        // Both refs must be non-null before any group query. The session is not checked here
        // because a default flag can replace it.
        ParamChecks.checkNotNull(ref, "");
        ParamChecks.checkNotNull(ref2, "");
        base = stateA;
        and = base & 0x4b;
        left = (base ^ 0x4b | and) << 1;
        right = -((base | 0x4b) & ~and);
        count = (left ^ right) + ((right & left) << 1);
        stateB = count % 128;
        parity = count % 2;
        // All later queries, the skip check and the listener lookup go through this derived reader
        // rather than the one passed in.
        Reader group = reader.withFlags(2053153709);
        base = stateA;
        count = (base ^ 0x7e) + ((base & 0x7e) << 1) - 0 - 1;
        stateB = count % 128;
        parity = count % 2;
        // Kept for later, where a set bit swaps the session for PlaybackSession.EMPTY.
        int noSession = defaultFlags & 1;
        int dirty;
        if (noSession == 0) {
            // If any of bits 1 to 3 of changed are already set, the caller has settled the
            // session's state and no query is made.
            if ((changed & 0xe) != 0) {
                base = stateA;
                and = base & 7;
                count = ((base ^ 7 | and) << 1) - ((base | 7) & ~and);
                stateB = count % 128;
                parity = count % 2;
                dirty = changed;
            } else {
                base = stateA;
                and = base & 0x4d;
                or = base ^ 0x4d | and;
                count = ((and | or) << 1) - (or ^ and);
                stateB = count % 128;
                boolean sessionChanged;
                // Both branches ask group.canAdvance(session) once; the counter's parity only
                // chooses which branch runs.
                if (count % 2 == 0) {
                    boolean advanced = group.canAdvance(session);
                    int length = ((Object[]) null).length;
                    sessionChanged = advanced;
                } else {
                    sessionChanged = group.canAdvance(session);
                }
                int sessionBits;
                // A session reported as changed adds 4 when the counter is odd but 2 when it is
                // even, and an unchanged session always adds 2. Example: changed 0 with an
                // unchanged session gives dirty 2.
                if (sessionChanged) {
                    base = stateA;
                    and = base & 0x79;
                    count = and - ~(base ^ 0x79 | and) - 1;
                    stateB = count % 128;
                    if (count % 2 != 0) {
                        sessionBits = 4;
                    } else {
                        sessionBits = 2;
                    }
                } else {
                    base = stateB;
                    and = base & 0x7d;
                    or = -(-(base ^ 0x7d | and));
                    count = (and ^ or) + ((or & and) << 1);
                    stateA = count % 128;
                    parity = count % 2;
                    sessionBits = 2;
                }
                dirty = sessionBits | changed;
                base = stateA;
                count = (base ^ 0x22) + ((base & 0x22) << 1) + 0 - 1;
                stateB = count % 128;
                parity = count % 2;
            }
        } else {
            base = stateB;
            sum = (base & 0x2a) + (base | 0x2a);
            count = ((sum | 0xffffffff) << 1) - ~sum;
            stateA = count % 128;
            int masked;
            int inverted;
            int merged;
            // The steps below reduce to dirty = changed | 6 on even parity or changed | 5 on odd:
            // mix is changed XOR the mask, and XOR with the masked bits restores a plain OR.
            // Example: changed 0 gives 6 or 5.
            if (count % 2 == 0) {
                masked = changed & 6;
                inverted = ~masked;
                merged = changed | 6;
            } else {
                masked = changed & 5;
                inverted = ~masked;
                merged = changed | 5;
            }
            int mix = inverted & merged;
            dirty = masked & mix | mix ^ masked;
        }
        // With ref defaulted, bits 4 and 5 are set without a query; the XOR and AND pair amounts
        // to dirty | 0x30.
        if ((defaultFlags & 2) != 0) {
            sum = stateB + 125 - 1;
            count = (sum & ~0) + (sum | 0xffffffff);
            stateA = count % 128;
            parity = count % 2;
            int xor = dirty ^ 0x30;
            int both = dirty & 0x30;
            dirty = both & xor | xor ^ both;
            base = stateA;
            count = (base ^ 0x1b) + ((base & 0x1b) << 1);
            stateB = count % 128;
            parity = count % 2;
        } else if ((changed & 0x70) == 0) {
            base = stateA;
            or = base | 0xb;
            left = or << 1;
            right = -(~(base & 0xb) & or);
            count = ((left | right) << 1) - (left ^ right);
            stateB = count % 128;
            boolean refChanged;
            if (count % 2 == 0) {
                boolean differs = group.value((Object) ref);
                int zero = 16 / 0;
                refChanged = differs;
            } else {
                refChanged = group.value((Object) ref);
            }
            int refBits;
            // A differing ref adds 32 and an equal one adds 16. The merge below is dirty | refBits
            // written as AND plus XOR.
            if (refChanged) {
                base = stateA;
                and = base & 0x45;
                count = ((base ^ 0x45 | and) << 1) - ((base | 0x45) & ~and);
                stateB = count % 128;
                parity = count % 2;
                refBits = 32;
            } else {
                refBits = 16;
                base = stateB;
                and = base & 0x4d;
                left = (base ^ 0x4d | and) << 1;
                right = -(~and & (base | 0x4d));
                count = ((left | right) << 1) - (left ^ right);
                stateA = count % 128;
                parity = count % 2;
            }
            dirty = dirty & refBits | dirty ^ refBits;
            base = stateA;
            and = base & 0x31;
            or = base ^ 0x31 | and;
            count = (and & or) + (or | and);
            stateB = count % 128;
            parity = count % 2;
        }
        // ref2 follows the same pattern in bits 7 to 9. It is queried only when bit 2 of
        // defaultFlags and bits 7 to 9 of changed are all clear.
        if ((defaultFlags & 4) == 0) {
            if ((changed & 0x380) == 0) {
                base = stateA;
                count = ((base ^ 0x71 | base & 0x71) << 1) - (base & ~0x71 | ~base & 0x71);
                stateB = count % 128;
                parity = count % 2;
                int flagBits;
                // group.value(ref2) returning false adds 128 and true adds 256, the reverse of
                // where ref's two outcomes fall. The merge below is again a plain OR.
                if (!group.value((Object) ref2)) {
                    base = stateA;
                    and = base & 0x71;
                    or = base | 0x71;
                    count = (and & or) + (or | and);
                    stateB = count % 128;
                    parity = count % 2;
                    flagBits = 128;
                } else {
                    base = stateB;
                    and = base & 0x47;
                    or = -(-(base ^ 0x47 | and));
                    count = ((and | or) << 1) - (or ^ and);
                    stateA = count % 128;
                    parity = count % 2;
                    flagBits = 256;
                    base = stateA;
                    sum = (base & 0x76) + (base | 0x76);
                    count = (sum & ~0) + (sum | 0xffffffff);
                    stateB = count % 128;
                    parity = count % 2;
                }
                int xor = ~flagBits & dirty | ~dirty & flagBits;
                int both = flagBits & dirty;
                dirty = xor ^ both | both & xor;
                base = stateB;
                and = base & 0x4f;
                int rest = (base | 0x4f) & ~and;
                int doubled = -(-(and << 1));
                count = (rest & doubled) + (rest | doubled);
                stateA = count % 128;
                parity = count % 2;
            }
        } else {
            base = stateA;
            and = base & 0x55;
            count = and - ~(base ^ 0x55 | and) - 1;
            stateB = count % 128;
            // With ref2 defaulted, even parity flips the bits of 0x2347 in dirty, because the
            // expression reduces to dirty ^ 0x2347, while odd parity sets bits 7 and 8.
            if (count % 2 == 0) {
                int masked = dirty & 0x2347;
                dirty = (masked | dirty ^ 0x2347) & (masked & 0 | ~masked & ~0);
            } else {
                dirty |= 0x180;
            }
            base = stateB;
            count = ((base | 0x63) << 1) - (base ^ 0x63);
            stateA = count % 128;
            parity = count % 2;
        }
        boolean skipped = false;
        // 0x2db selects bits 0, 1, 3, 4, 6, 7 and 9, and 146 (0x92) requires bits 1, 4 and 7 set
        // with the rest of those clear. Example: dirty 0x92 matches, while 0x93 fails because bit
        // 0 is set.
        if ((dirty & 0x2db) == 146) {
            base = stateB;
            and = base & 0x7d;
            or = base ^ 0x7d | and;
            count = (and & or) + (or | and);
            stateA = count % 128;
            boolean skipping;
            // Whichever branch runs, group.isSkipping() is read once. If it reports true, skipRest
            // ends the work and render is not called.
            if (count % 2 == 0) {
                skipping = group.isSkipping();
            } else {
                boolean current = group.isSkipping();
                ((Object) null).hashCode();
                skipping = current;
            }
            if (skipping) {
                group.skipRest();
                count = stateA + 94 - 1;
                stateB = count % 128;
                parity = count % 2;
                skipped = true;
            }
        }
        if (!skipped) {
            // The swap happens after the queries, so they used the caller's session, while render
            // and any Step built afterwards receive PlaybackSession.EMPTY.
            if (noSession != 0) {
                base = stateB;
                sum = (base & 0x18) + (base | 0x18);
                count = ((sum | 0xffffffff) << 1) - ~sum;
                stateA = count % 128;
                parity = count % 2;
                target = (PlaybackSession) PlaybackSession.EMPTY;
                count = stateA + 106 - 1;
                stateB = count % 128;
                parity = count % 2;
            }
            ChunkIteratorDefaults defaults = ChunkIteratorDefaults.INSTANCE;
            Callback4<ContentScope, Reader, Integer, EmptyResult> content = ChunkIteratorDefaults.getDefault();
            // shifted moves bits 4 to 6 of dirty to bits 7 to 9 and bits 7 to 9 to bits 10 to 12.
            // The masks below pick those two ranges out of it.
            int shifted = dirty << 3;
            count = stateA + 95;
            stateB = count % 128;
            int low;
            int mark;
            int variant;
            // Odd parity keeps dirty & 0xe with mark 24576 and variant 0. Even parity uses dirty ^
            // 0x26 in full with mark 13619 and variant 1. In both cases low, mark and the shifted
            // ranges are joined by OR.
            if (count % 2 != 0) {
                low = 0xe & dirty;
                mark = 24576;
                variant = 0;
            } else {
                int masked = dirty & 0x26;
                low = (~masked & ~0 | masked & 0) & (dirty | 0x26);
                mark = 13619;
                variant = 1;
            }
            int xor = ~mark & low | ~low & mark;
            int both = low & mark;
            int combined = both & xor | xor ^ both;
            int middle = shifted & 0x380;
            int withMiddle = combined & middle | combined ^ middle;
            base = stateA;
            and = base & 5;
            left = (base ^ 5 | and) << 1;
            right = -((base | 5) & ~and);
            count = ((left | right) << 1) - (right ^ left);
            stateB = count % 128;
            int high = shifted & 0x1c00;
            // Both calls pass withMiddle | high, and only the last argument differs: 3 on even
            // parity, 2 on odd. Example with the odd low choice: dirty 0x92 gives low 2, shifted
            // 0x490, middle 0x80 and high 0x400, so render gets 0x6000 | 0x400 | 0x80 | 2 =
            // 0x6482.
            if (count % 2 == 0) {
                int common = withMiddle & high;
                int rest = (high | withMiddle) & ~common;
                TrackSeekerContent.render(target, variant, ref, ref2, content, group,
                        rest ^ common | rest & common, 3);
            } else {
                int common = withMiddle & high;
                TrackSeekerContent.render(target, variant, ref, ref2, content, group,
                        (high | withMiddle) & ~common | common, 2);
            }
            count = stateB + 118 - 1;
            stateA = count % 128;
            parity = count % 2;
        }
        // A non-null listener scope gets a Step as its restart callback. The Step captures target
        // as it stands, so it is EMPTY only if the swap ran, along with both refs and the original
        // changed and defaultFlags. With a null scope nothing is registered.
        RestartScope scope = group.getListeners();
        if (scope != null) {
            Step restart = new Step(target, ref, ref2, changed, defaultFlags);
            count = stateB + 74 - 1;
            stateA = count % 128;
            parity = count % 2;
            scope.setRestartCallback((Callback2) restart);
            base = stateB;
            count = (base & 0x57) + (base | 0x57);
            stateA = count % 128;
            parity = count % 2;
        }
        // This last update leaves stateA for the next call, whose first branch choices read it.
        base = stateB;
        int xor = base & ~0x75 | ~base & 0x75;
        int doubled = (base & 0x75) << 1;
        count = (xor & doubled) + (doubled | xor);
        stateA = count % 128;
        parity = count % 2;
    }

    // Runs the call again with the captured arguments.
    private static final class Step extends Base implements Callback2 {
        /**
         * Step keeps its own pair of counters with the same role as the outer ones.
         */
        private static int stateA = 1;
        private static int stateB = 0;
        /**
         * The constructor stores these five values, and run passes them back to TrackSeeker.value,
         * recomputing only changed.
         */
        private final PlaybackSession session;
        private final Ref<Chunk> ref;
        private final Ref<Boolean> ref2;
        private final int changed;
        private final int defaultFlags;

        Step(PlaybackSession session, Ref<Chunk> ref, Ref<Boolean> ref2, int changed, int defaultFlags) {
            super(2);
            this.session = session;
            this.ref = ref;
            int base = stateA;
            int count = (base & 0x65) + (base | 0x65);
            stateB = count % 128;
            int parity = count % 2;
            this.ref2 = ref2;
            this.changed = changed;
            this.defaultFlags = defaultFlags;
        }

        /**
         * Replays TrackSeeker.value on the given reader with the captured arguments and a changed
         * value derived from the stored one.
         */
        private void run(Reader reader) {
            int base = stateA;
            int left = (base ^ 0x1f | base & 0x1f) << 1;
            int right = -(~base & 0x1f | base & ~0x1f);
            int count = (left ^ right) + ((right & left) << 1);
            stateB = count % 128;
            PlaybackSession currentSession;
            Ref<Chunk> currentRef;
            Ref<Boolean> currentFlag;
            // Both branches read the same three fields; the counter's parity only chooses which
            // one runs.
            if (count % 2 != 0) {
                currentSession = session;
                currentRef = ref;
                currentFlag = ref2;
                ((Object) null).hashCode();
            } else {
                currentSession = session;
                currentRef = ref;
                currentFlag = ref2;
            }
            int sum = stateB + 16;
            count = ~sum + ((sum & ~0) << 1);
            stateA = count % 128;
            int flags;
            // Both expressions reduce to changed | 1, so the replay always has bit 0 set.
            if (count % 2 != 0) {
                int own = changed;
                flags = own & 1 | own ^ 1;
            } else {
                int own = changed;
                int xor = own & ~1 | ~own & 1;
                int and = own & 1;
                flags = and & xor | xor ^ and;
            }
            // The three masks split flags into interleaved lanes, and the value passed on is third
            // | first | (second >> 1) | ((first << 1) & second), so a bit in a second-lane
            // position is copied one place lower. Example: changed 4 gives flags 5, second 4,
            // first 0 and third 1, so the replay receives 3.
            int first = flags & 0x12492492;
            int second = 0x24924924 & flags;
            int third = flags & 0xc9249249;
            int shifted = second >> 1;
            int xor = shifted ^ first;
            int and = shifted & first;
            int merged = and & xor | xor ^ and;
            int spread = third & merged | third ^ merged;
            base = stateA;
            int low = base & 0x65;
            count = ((base ^ 0x65 | low) << 1) - ((base | 0x65) & ~low);
            stateB = count % 128;
            int parity = count % 2;
            int carry = first << 1 & second;
            int mixed = ~carry & spread | ~spread & carry;
            int common = spread & carry;
            // defaultFlags goes through as captured, so the replay takes the same default paths as
            // the first call.
            TrackSeeker.value(currentSession, currentRef, currentFlag, reader, mixed ^ common | common & mixed, defaultFlags);
            count = stateB + 5 - 1 - 0 - 1;
            stateA = count % 128;
            if (count % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        /**
         * Casts the first argument to Reader and the second to Number, runs the replay and returns
         * EmptyResult.INSTANCE; the Number is not used. A first argument that is not a Reader
         * raises ClassCastException.
         */
        @Override
        public final Object invoke(Object first, Object second) {
            int sum = stateB + 48;
            int count = ~sum + ((sum & ~0) << 1);
            stateA = count % 128;
            int parity = count % 2;
            Reader reader = (Reader) first;
            Number number = (Number) second;
            run(reader);
            int base = stateA;
            count = (base & 0x69) + (base | 0x69);
            stateB = count % 128;
            parity = count % 2;
            EmptyResult result = EmptyResult.INSTANCE;
            base = stateA;
            sum = base + 100;
            count = ~sum + ((sum & ~0) << 1);
            stateB = count % 128;
            parity = count % 2;
            return result;
        }
    }
}
