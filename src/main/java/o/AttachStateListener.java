/*
 * One-shot listener: on attach it unregisters itself, then requests that window insets be
 * dispatched to the now-attached view.
 */
package o;

import android.view.View;

import androidx.core.view.ViewCompat;

final class AttachStateListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
