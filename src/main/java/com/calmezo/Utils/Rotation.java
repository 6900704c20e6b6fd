package com.calmezo.Utils;

/**
 * A clockwise rotation of the recorded picture, in steps of 90 degrees.
 */
public enum Rotation {
    NORMAL(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    private final int degrees;

    Rotation(int degrees) {
        this.degrees = degrees;
    }

    public int getDegrees() {
        return degrees;
    }

    /** The angle in degrees, as the GL rotation matrices take it. */
    public int asInt() {
        return degrees;
    }

    /**
     * The rotation for an angle in degrees, taken modulo 360, so 360 is NORMAL and 450 is
     * ROTATION_90. Angles between the steps round down to the step below.
     */
    public static Rotation fromInt(int degrees) {
        int normalized = ((degrees % 360) + 360) % 360;
        return values()[normalized / 90];
    }
}
