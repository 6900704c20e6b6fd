package common;

/**
 * CIE colour helpers for CamViewingConditions: the D65 white point (XYZ, Y = 100), the CAM16
 * matrix from XYZ to cone responses, lightness L* to luminance Y, and linear interpolation.
 */
final class ColorMath {
    static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    static final float[][] xyzToCone = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    private ColorMath() {
    }

    static float yFromLstar(float lstar) {
        return lstar > 8.0f ? (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0f : lstar / 903.2963f * 100.0f;
    }

    static float interpolate(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
