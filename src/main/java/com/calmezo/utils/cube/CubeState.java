package com.calmezo.utils.cube;

/**
 * The state of the app's colour cube (the 3D LUT the preview and the recording are graded
 * through), held once by the Application. A change to the imaging settings marks the
 * low-resolution cube as needing a rebuild.
 */
public class CubeState {

    public static final String TAG = "CubeState";

    /** Set when a setting that shapes the cube changed since the low-resolution cube was built. */
    public volatile boolean lowCubeUpdatePending;
}
