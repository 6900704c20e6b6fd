package o;

/** The alphas of a crossfade between two drawables. */
final class CrossfadeMath {
    /** Puts the start's alpha (1 - fraction) in out[0] and the end's (fraction) in out[1]. */
    static void compute(float fraction, float[] out) {
        out[0] = 1.0f - fraction;
        out[1] = fraction;
    }
}
