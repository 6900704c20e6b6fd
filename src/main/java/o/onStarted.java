/*
 * Delivers a result to a callback through a Handler: a code of zero sends the result's Typeface,
 * and any other code sends the code itself.
 */
package o;

import android.graphics.Typeface;
import android.os.Handler;

final class onStarted {
    private final replaceStream.SuppressLint TargetApi;
    private final Handler SuppressLint;

    onStarted(replaceStream.SuppressLint suppressLint, Handler handler) {
        this.TargetApi = suppressLint;
        this.SuppressLint = handler;
    }

    final void ServiceStartNotAllowedException(setCurrentStreamFinal.TargetApi targetApi) {
        // Both branches post rather than call directly, so the callback always runs later on the
        // handler's looper thread and never inside this method.
        if (targetApi.value == 0) {
            final Typeface typeface = targetApi.ServiceStartNotAllowedException;
            final replaceStream.SuppressLint suppressLint = this.TargetApi;
            this.SuppressLint.post(new onStarted$5(this, suppressLint, typeface));
            return;
        }
        final int i = targetApi.value;
        final replaceStream.SuppressLint suppressLint2 = this.TargetApi;
        this.SuppressLint.post(new onStarted$1(this, suppressLint2, i));
    }
}
