/*
 * Keeps a TextPaint in step with a font object and asks a weakly held Listener to redraw. update
 * swaps in a new font, applies it to the paint along with the listener's drawable state, marks the
 * paint dirty and notifies the listener. The inner callback does the same marking and notifying
 * when the font object reports back later. The listener sits behind a WeakReference, so this
 * helper does not keep it alive.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class getMnc {
    public isEqualGoogleReferrerDetails font;
    public final isEqualHuaweiReferrerAppGalleryDetails callback;
    public boolean dirty;
    public float textSize;
    WeakReference<Listener> owner;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);

    public getMnc(Listener listener) {
        final getMnc self = this;
        this.dirty = true;
        // A call to value with z true changes nothing. Otherwise, and on each
        // ForegroundServiceStartNotAllowedException call, the paint is marked dirty and the
        // listener, if still reachable, is invalidated.
        this.callback = new isEqualHuaweiReferrerAppGalleryDetails() {
            @Override // o.isEqualHuaweiReferrerAppGalleryDetails
            public final void value(Typeface typeface, boolean z) {
                if (z) {
                    return;
                }
                self.dirty = true;
                Listener listener2 = self.owner.get();
                if (listener2 != null) {
                    listener2.invalidate();
                }
            }

            @Override // o.isEqualHuaweiReferrerAppGalleryDetails
            public final void ForegroundServiceStartNotAllowedException(int i) {
                self.dirty = true;
                Listener listener2 = self.owner.get();
                if (listener2 != null) {
                    listener2.invalidate();
                }
            }
        };
        this.owner = new WeakReference<>(null);
        this.owner = new WeakReference<>(listener);
    }

    public final void update(isEqualGoogleReferrerDetails newFont, Context context) {
        // Passing the same instance again is a no-op. A null font still replaces the field and
        // notifies the listener.
        if (this.font != newFont) {
            this.font = newFont;
            if (newFont != null) {
                TextPaint textPaint = this.paint;
                isEqualHuaweiReferrerAppGalleryDetails fontCallback = this.callback;
                int i = newFont.TargetApi;
                // Only when the id is nonzero and the context lookup returns non-null does the
                // first TargetApi overload run; otherwise SuppressLint receives the callback.
                if ((i != 0 ? AudioFocusManager$AudioFocusListener.ServiceStartNotAllowedException(context, i) : null) != null) {
                    newFont.TargetApi(context, textPaint, newFont.ForegroundServiceStartNotAllowedException(context));
                } else {
                    newFont.SuppressLint(context, textPaint, fontCallback);
                }
                Listener listener = this.owner.get();
                if (listener != null) {
                    // The listener's state is copied into the paint before the font is applied
                    // again with the callback.
                    this.paint.drawableState = listener.getState();
                }
                newFont.TargetApi(context, this.paint, this.callback);
                this.dirty = true;
            }
            Listener listener2 = this.owner.get();
            if (listener2 != null) {
                listener2.invalidate();
                listener2.onStateChange(listener2.getState());
            }
        }
    }

    public interface Listener {
        void invalidate();

        int[] getState();

        boolean onStateChange(int[] iArr);
    }
}
