/*
 * main first checks that the launcher class can be loaded, then runs the nested Screen class
 * through JUnitCore, prints each failure's trace and turns the result into the exit status. Screen
 * sets up the launcher, prints the text from describe and hands the decor view to save, where an
 * error only prints a line. describe walks the support fragment tree and the visible view tree
 * recursively.
 */
package com.prirevex.alpha;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: builds the launcher activity under Robolectric (inside a Robolectric
 * sandbox, run through JUnitCore), prints what its screen shows (fragments and visible texts),
 * saves a picture of it to target/start.png where Robolectric's native graphics allow, and exits 0
 * when the launcher came up.
 */
public final class Start {
    /**
     * The launcher is named as a string and loaded by reflection, so this class compiles even when
     * the launcher class is absent.
     */
    static final String LAUNCHER = "com.calmezo.activity.CalmezoActivity";

    public static void main(String[] args) {
        try {
            // Passing false skips static initialisation, since this only checks that the class
            // exists. A missing launcher exits 1 with a message before JUnitCore starts.
            Class.forName(LAUNCHER, false, Start.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher " + LAUNCHER + " is not in the build yet: nothing to start.");
            System.exit(1);
        }
        // Running through JUnitCore lets RobolectricTestRunner build its sandbox for Screen, which
        // a plain main call would not have.
        Result result = new JUnitCore().run(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("The start failed: " + failure.getTrace());
        }
        // The exit status is 0 only when Screen passed. Any failure, including an exception during
        // setup, gives 1.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Builds the launcher and prints its screen. */
    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @Test
        public void start() throws Exception {
            // The class is loaded again here because inside the test it comes from Robolectric's
            // sandbox class loader, not the one main checked.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(LAUNCHER);
            // setup() takes the activity through create, start and resume, so its views and
            // fragments exist before they are described.
            Activity activity = Robolectric.buildActivity(launcher).setup().get();
            System.out.println(describe(activity));
            save(activity.getWindow().getDecorView(), new File("target/start.png"));
        }
    }

    /** The screen as text: the activity, its fragments, and the visible texts of its views. */
    static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Screen of " + activity.getClass().getName() + "\n");
        if (activity instanceof FragmentActivity) {
            // Only a FragmentActivity has a support fragment manager; any other activity lists
            // just its texts.
            fragments(((FragmentActivity) activity).getSupportFragmentManager(), "  ", out);
        }
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            out.append("  text: ").append(text).append('\n');
        }
        return out.toString();
    }

    private static void fragments(FragmentManager manager, String indent, StringBuilder out) {
        for (Fragment fragment : manager.getFragments()) {
            out.append(indent).append("fragment: ").append(fragment.getClass().getName())
                    .append(fragment.isVisible() ? "" : " (hidden)").append('\n');
            // Child fragments are indented two more spaces per level; a child of a top-level
            // fragment, for example, gets four spaces.
            fragments(fragment.getChildFragmentManager(), indent + "  ", out);
        }
    }

    private static void texts(View view, List<String> out) {
        // A view that is not visible hides its whole subtree, so the walk returns without visiting
        // its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. The rest are collected depth first, in child-index order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    private static void save(View root, File file) {
        try {
            // Width or height can be 0 when nothing was laid out, and a bitmap needs at least 1 in
            // each direction.
            int width = Math.max(root.getWidth(), 1);
            int height = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Picture saved to " + file);
        } catch (Throwable noNativeGraphics) {
            System.out.println("No picture: " + noNativeGraphics);
        }
    }
}
