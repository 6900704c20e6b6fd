package o;

import android.view.View;

final class AttachStateListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        // The listener removes itself first, so it requests insets only once per registration.
        view.removeOnAttachStateChangeListener(this);
        ViewSupport.requestApplyInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
