/*
 * Runnable posted by onStarted that passes the stored Typeface to the listener's TargetApi method
 * when the handler runs it.
 */
package o;

import android.graphics.Typeface;

final class onStarted$5 implements Runnable {
    final Typeface typeface;
    final replaceStream.SuppressLint lint;

    onStarted$5(onStarted onstarted, replaceStream.SuppressLint suppressLint, Typeface typeface) {
        this.lint = suppressLint;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        this.lint.TargetApi(this.typeface);
    }
}
