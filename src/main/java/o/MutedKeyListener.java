/*
 * Wraps another KeyListener so that key-down events first pass through a KeyFilter, while every
 * other callback goes to the wrapped listener unchanged. The package constructor builds a default
 * KeyFilter, and the private one takes both parts.
 */
package o;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * KeyListener that gives {@link ExoPlayer$Builder$$ExternalSyntheticLambda15} the first chance to
 * handle key-down events.
 */
/*package*/ final class MutedKeyListener implements KeyListener {
    private final KeyListener delegate;
    private final KeyFilter keyFilter;

    MutedKeyListener(KeyListener delegate) {
        this(delegate, new KeyFilter());
    }

    private MutedKeyListener(KeyListener delegate, KeyFilter keyFilter) {
        this.delegate = delegate;
        this.keyFilter = keyFilter;
    }

    @Override
    public int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        // Short-circuit: when the filter returns true, the delegate never sees this key-down and
        // the event counts as handled. Only a false result lets the wrapped listener handle it.
        return keyFilter.handleKeyDown(text, keyCode, event)
                || delegate.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return delegate.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        delegate.clearMetaKeyState(view, content, states);
    }

    /**
     * Forwards key-down events to {@link ExoPlayer$Builder$$ExternalSyntheticLambda15}.
     */
    public static class KeyFilter {
        /**
         * Its boolean result decides in onKeyDown whether the delegate is skipped.
         */
        public boolean handleKeyDown(Editable editable, int keyCode, KeyEvent event) {
            return ExoPlayer$Builder$$ExternalSyntheticLambda15.value(editable, keyCode, event);
        }
    }
}
