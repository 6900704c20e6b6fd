/*
 * Enumerates the supported aspect ratios, each storing its two terms and their quotient. It maps
 * either an "x:y" string or a float ratio back to a constant and throws IllegalArgumentException
 * when none matches.
 */
package com.calmezo.Utils;

public enum AspectRatio {
    AR_16_9(16f, 9f),
    AR_17_9(17f, 9f),
    AR_259_1(2.59f, 1f),
    AR_1_1(1f, 1f),
    AR_22_1(2.2f, 1f),
    AR_276_1(2.76f, 1f),
    AR_4_3(4f, 3f),
    AR_239_1(2.39f, 1f);

    private float numerator, denominator, ratio;

    private final static float MIN_RATIO_DIFFERENCE = .001f;

    AspectRatio(float x, float y) {
        numerator = x;
        denominator = y;

        ratio = x / y;
    }

    public float getNumerator() {
        return numerator;
    }

    public float getDenominator() {
        return denominator;
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    public String toString() {
        // Float concatenation gives text such as "16.0:9.0", which getEnum(String) parses back to
        // the same constant because it divides the same two floats.
        return numerator + ":" + denominator;
    }

    public static AspectRatio getEnum(String str) {
        try {
            // Only the first two parts are read. A missing part, a non-numeric part or a null
            // string throws inside the try, and the catch turns that into
            // IllegalArgumentException.
            String[] ars = str.split(":");
            float x = Float.valueOf(ars[0]);
            float y = Float.valueOf(ars[1]);
            float ratio = x / y;

            // Uses exact float equality: "16:9" and "32:18" both match, since each division rounds
            // to the same float as 16/9.
            if (AR_16_9.getRatio() == ratio) {
                return AR_16_9;
            } else if (AR_17_9.getRatio() == ratio) {
                return AR_17_9;
            } else if (AR_259_1.getRatio() == ratio) {
                return AR_259_1;
            } else if (AR_1_1.getRatio() == ratio) {
                return AR_1_1;
            } else if (AR_22_1.getRatio() == ratio) {
                return AR_22_1;
            } else if (AR_276_1.getRatio() == ratio) {
                return AR_276_1;
            } else if (AR_4_3.getRatio() == ratio) {
                return AR_4_3;
            } else if (AR_239_1.getRatio() == ratio) {
                return AR_239_1;
            } else throw new IllegalArgumentException();
        } catch (Exception e) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Matches within 0.001, so 1.7778 resolves to AR_16_9 (16/9 ≈ 1.77778). The stored ratios are
     * at least 0.1 apart, so at most one constant can fall inside the tolerance.
     */
    public static AspectRatio getEnum(float ratio) {
        //need to check for diff because of rounding error on floats
        if (Math.abs(AR_16_9.getRatio() - ratio) < MIN_RATIO_DIFFERENCE) {
            return AR_16_9;
        } else if (Math.abs(AR_17_9.getRatio() - ratio) < MIN_RATIO_DIFFERENCE) {
            return AR_17_9;
        } else if (Math.abs(AR_259_1.getRatio() - ratio) < MIN_RATIO_DIFFERENCE) {
            return AR_259_1;
        } else if (Math.abs(AR_1_1.getRatio() - ratio) < MIN_RATIO_DIFFERENCE) {
            return AR_1_1;
        } else if (Math.abs(AR_22_1.getRatio() - ratio) < MIN_RATIO_DIFFERENCE) {
            return AR_22_1;
        } else if (Math.abs(AR_276_1.getRatio() - ratio) < MIN_RATIO_DIFFERENCE) {
            return AR_276_1;
        } else if (Math.abs(AR_4_3.getRatio() - ratio) < MIN_RATIO_DIFFERENCE) {
            return AR_4_3;
        } else if (Math.abs(AR_239_1.getRatio() - ratio) < MIN_RATIO_DIFFERENCE) {
            return AR_239_1;
        } else throw new IllegalArgumentException();
    }
}
