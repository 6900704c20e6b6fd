package com.prirevex.alpha;

/**
 * The README's start command: builds the launcher activity under Robolectric and prints what its
 * screen shows. Until the launcher is in the build, it says so and exits non-zero.
 */
public final class Start {
    static final String LAUNCHER = "com.calmezo.activity.CalmezoActivity";

    public static void main(String[] args) {
        try {
            Class.forName(LAUNCHER, false, Start.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher " + LAUNCHER + " is not in the build yet: nothing to start.");
            System.exit(1);
        }
        System.out.println("The launcher is in the build, but no screen runner is written yet.");
        System.exit(1);
    }
}
