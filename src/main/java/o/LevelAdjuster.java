/*
 * Computes a starting level for a Track from either its base or its max level, derives four
 * related levels from it, and packs them pairwise into two longs that the getters return. The
 * constructor picks a multiplier from a type-based selector and passes the result to updateHigh,
 * which sets two levels and calls updateMid to set the other two. Two static counters are shared
 * by all instances and advance modulo 128 on each call. Their parity chooses between alternative
 * formulas, so results depend on earlier calls. Lookup maps each Type ordinal to that selector.
 */
package o;

/**
 * Adjusts track levels based on the Type of the current Track, and updates
 * a set of levels used for peak level calculations.
 */
public final class LevelAdjuster extends BaseAdjustment {

    // Levels produced by Scaler. They are updated by updateHigh() and updateMid().
    private float lowLevel;
    private float midLevel;
    private float highLevel;
    private float peakLevel;

    /**
     * Both are fixed at 3 by the constructor; divisor feeds the peakLevel formula in updateMid and
     * modulus feeds the highLevel formula in updateHigh.
     */
    private final int divisor;
    private final int modulus;

    // Rolling counters; the parity of each step picks between alternative computations.
    private static int stateA = 1;

    /**
     * Fixed at 1.33; updateMid receives the scaled product of the start value and this gain.
     */
    private final float gain;
    /**
     * Each packed long holds one level's float bits in the upper 32 bits and another's in the
     * lower 32, passed through Codec.mix; A pairs mid over low, B pairs peak over high.
     */
    private long packedLevelsA;
    private long packedLevelsB;

    /**
     * Static like stateA, so every instance and every call advances the same pair of counters.
     */
    private static int stateB;

    /**
     * Adjusts track levels based on the Type of the current Track, and updates a set of levels used for peak level
     * calculations.
     *
     * @param track The Track to be used.
     */
    public LevelAdjuster(Track track) {
        super(track);
        Checks.require(track, "");
        this.divisor = 3;
        this.modulus = 3;
        this.gain = 1.33F;
        lowLevel = Scaler.scale(0.0F);
        this.midLevel = Scaler.scale(0.0F);
        this.highLevel = Scaler.scale(0.0F);
        this.peakLevel = Scaler.scale(0.0F);

        // The mask keeps a negative float's sign-extended bits out of the upper half; both values
        // are recomputed once the levels change below.
        packedLevelsA = Codec.mix(
                ((long) Float.floatToIntBits(this.midLevel) << 32) |
                Float.floatToIntBits(lowLevel) & 4294967295L);
        packedLevelsB = Codec.mix(
                ((long) Float.floatToIntBits(this.peakLevel) << 32) |
                Float.floatToIntBits(highLevel) & 4294967295L);

        float high;
        // When Scaler.compare returns zero or less for base against max, the start level comes
        // from the base level; otherwise it comes from the max level.
        if (Scaler.compare(this.getBaseLevel(), this.getMaxLevel()) <= 0) {
            Track.Type type = this.currentTrack().type();
            int[] scaleTable = Lookup.scaleTable;
            int i = type.ordinal();
            stateA = (stateB + 91) % 128;
            int scaled = scaleTable[i];

            // Selector 1, which Lookup sets only for COMPACT, takes 0.9 of base; any other type
            // takes 0.7, so a base of 10 gives Scaler.scale(7.0).
            boolean push1 = switch (scaled) {
                case 1 -> false;
                default -> true;
            };
            if (push1) {
                high = Scaler.scale(this.getBaseLevel() * 0.7F);
                stateA = (stateB + 21) % 128;
            } else {
                stateA = (stateB + 33) % 128;
                high = Scaler.scale(this.getBaseLevel() * 0.9F);
                stateA = (stateB + 1) % 128;
            }

            this.updateHigh(high);
            stateB = (stateA + 15) % 128;
        } else {
            int scaleTypeOrdinal = this.currentTrack().type().ordinal();
            int scaled = Lookup.scaleTable[scaleTypeOrdinal];
            stateB = (stateA + 29) % 128;

            // In this branch selector 1 takes 0.8 of max and others take 0.5, so a max of 20 for a
            // non-COMPACT type gives Scaler.scale(10.0).
            boolean f = switch (scaled) {
                case 1 -> true;
                default -> false;
            };
            if (f) {
                stateA = (stateB + 57) % 128;
                high = Scaler.scale(this.getMaxLevel() * 0.8F);
                stateB = (stateA + 51) % 128;
            } else {
                high = Scaler.scale(this.getMaxLevel() * 0.5F);
                stateA = (stateB + 27) % 128;
            }

            this.updateHigh(high);
            stateB = (stateA + 81) % 128;
        }

        long a = Float.floatToIntBits(this.midLevel);
        int step = stateA + 85;
        stateB = step % 128;
        boolean b = step % 2 == 0;
        long b2 = b
                ? Float.floatToIntBits(lowLevel) & 4294967295L
                : Float.floatToIntBits(lowLevel) ^ 4294967295L;
        long c = b ? a << 32 : a >>> 82;
        long d = Codec.mix(c | b2);

        stateA = (stateB + 119) % 128;
        packedLevelsA = d;

        // Repacks peak over high now that updateHigh and updateMid have set both.
        float e = this.peakLevel;
        float f = this.highLevel;
        int maxPeakLevel = Float.floatToIntBits(e);
        stateA = (stateB + 75) % 128;
        long sumF = Float.floatToIntBits(f) & 4294967295L;
        stateA = (stateB + 73) % 128;
        long b3g = (long) maxPeakLevel << 32 | sumF;
        packedLevelsB = Codec.mix(b3g);

        int last = stateA + 75;
        stateB = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores value as lowLevel and sets highLevel to value modulo or divided by 3, chosen by
     * counter parity; for 7 that is 1 or about 2.33. It then calls updateMid with value times
     * 1.33, so one call sets all four levels.
     */
    private void updateHigh(float value) {
        int head = stateB + 87;
        stateA = head % 128;
        boolean b = head % 2 == 0;
        this.lowLevel = value;
        float scaledLow = Scaler.scale(b ? value % this.modulus : value / this.modulus);
        stateA = (stateB + 103) % 128;

        highLevel = scaledLow;
        stateA = (stateB + 95) % 128;

        this.updateMid(Scaler.scale(value * this.gain));

        int check = stateB + 105;
        stateA = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores value as midLevel and sets peakLevel to value minus 3 or value divided by 3, chosen
     * by the parity of stateB + 27; for 9.31 that is 6.31 or about 3.10.
     */
    private void updateMid(float value) {
        int st = stateB + 27;
        stateA = st % 128;
        this.midLevel = value;
        this.peakLevel = Scaler.scale(st % 2 == 0 ? value - this.divisor : value / this.divisor);
        stateB = (stateA + 91) % 128;
    }

    /**
     * Provides the packed mid and low levels for the current Track.
     *
     * @return Levels.
     */
    public long getPackedLevelsA() {
        // Returns the value the constructor stored, without recomputing it; the call still
        // advances the shared counters.
        int st = stateB + 83;
        stateA = st % 128;
        long x = packedLevelsA;
        stateB = (stateA + 101) % 128;
        return x;
    }

    /**
     * Provides the packed peak and high levels for the current Track.
     *
     * @return Levels.
     */
    public long getPackedLevelsB() {
        stateB = (stateA + 91) % 128;
        long res = packedLevelsB;
        int st = stateA + 125;
        stateB = st % 128;
        if (st % 2 != 0) {
            throw null;
        }
        return res;
    }

    /**
     * Utility class.
     */
    public static final class Lookup {
        private static int stepA = 1;
        private static int stepB;

        // Maps Type ordinals to a selector; COMPACT maps to 1.
        public static final int[] scaleTable;

        static {
            // Sized to the number of Type constants, so unset entries default to 0; if COMPACT is
            // absent at run time the NoSuchFieldError is caught and every entry stays 0.
            int[] table = new int[Track.Type.values().length];
            try {
                Track.Type compact = Track.Type.COMPACT;
                stepB = (stepA + 35) % 128;
                table[compact.ordinal()] = 1;
                stepA = (stepB + 25) % 128;
            } catch (NoSuchFieldError ignored) {
            }
            scaleTable = table;
            int step = stepB + 93;
            stepA = step % 128;
            boolean should = step % 2 == 0;
            if (should) {
                throw null;
            }
        }
    }
}
