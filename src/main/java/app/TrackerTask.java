package app;

import android.content.Context;

/**
 * Passes the text and the context to {@link FirebaseAppLib} when run.
 */
public final class TrackerTask implements Runnable {

    private String text;
    private Context context;

    public TrackerTask(String text, Context context) {
        this.text = text;
        this.context = context;
    }

    private static int counterA = 1;

    private static int counterB = 0;

    @Override
    public void run() {
        // Counter bookkeeping that selects one of the two call paths.
        int i = counterA;
        // Equals i + 0x57; with counterA at 1, j is 88, which is even, so run() takes the last
        // call.
        int j = (i ^ 0x58) + ((i & 0x58) << 1) - 1;
        counterB = j % 128;
        if (j % 2 != 0) {
            FirebaseAppLib.access$48500(text, context);
            // Fails on purpose with a division by zero.
            int k = 21 / 0;
            return;
        }
        FirebaseAppLib.access$48500(text, context);
    }
}
