/*
 * A stateful drawable that keeps its clip rectangle in a ClipState. ClipState.newDrawable creates
 * the ClipOutDrawable subclass, which paints its content everywhere except inside that rectangle.
 * setClipBounds edits the rectangle in place and redraws only on a real change. mutate gives a
 * drawable its own copy of the state, so edits stop reaching drawables that still share the old
 * one.
 */
package app;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

class RectClipDrawable extends StatefulDrawable {
    RectClipDrawable.ClipState state;

    /**
     * The byte argument only selects this constructor, and its value is ignored.
     */
    RectClipDrawable(RectClipDrawable.ClipState state, byte unused) {
        this(state);
    }

    private RectClipDrawable(RectClipDrawable.ClipState state) {
        super(state);
        this.state = state;
    }

    @Override
    public Drawable mutate() {
        // Swaps in a fresh ClipState with its own copy of the RectF, so later setClipBounds calls
        // change only this drawable's rectangle.
        this.state = new RectClipDrawable.ClipState(this.state, (byte) 0);
        return this;
    }

    final void setClipBounds(float left, float top, float right, float bottom) {
        // Each edge is compared first, so setting the same bounds again causes no invalidate.
        if (left != this.state.clipRect.left || top != this.state.clipRect.top || right != this.state.clipRect.right || bottom != this.state.clipRect.bottom) {
            this.state.clipRect.set(left, top, right, bottom);
            this.invalidateSelf();
        }

    }

    static final class ClipState extends StatefulDrawable.DrawableState {
        /**
         * Shared by every drawable that holds this state object until one of them calls mutate.
         */
        final RectF clipRect;

        ClipState(ResourceHolder resources, RectF clipRect, byte unused) {
            this(resources, clipRect);
        }

        ClipState(RectClipDrawable.ClipState other, byte unused) {
            this(other);
        }

        private ClipState(RectClipDrawable.ClipState other) {
            super(other);
            // Copies the rectangle instead of sharing it, which is what lets mutate isolate a
            // drawable.
            this.clipRect = new RectF(other.clipRect);
        }

        private ClipState(ResourceHolder resources, RectF clipRect) {
            super(resources);
            // Keeps the caller's RectF itself rather than a copy.
            this.clipRect = clipRect;
        }

        @Override
        public final Drawable newDrawable() {
            Drawable drawable = new ClipOutDrawable(this);
            drawable.invalidateSelf();
            return drawable;
        }
    }

    static final class ClipOutDrawable extends RectClipDrawable {
        ClipOutDrawable(RectClipDrawable.ClipState state) {
            super(state, (byte) 0);
        }

        // Draws only what lies outside the clip rectangle, unless it is empty.
        @Override
        public final void drawContent(Canvas canvas) {
            if (this.state.clipRect.isEmpty()) {
                super.drawContent(canvas);
            } else {
                // Save and restore keep the clip-out from affecting whatever is drawn on the
                // canvas afterwards.
                canvas.save();
                canvas.clipOutRect(this.state.clipRect);
                super.drawContent(canvas);
                canvas.restore();
            }

        }
    }
}
