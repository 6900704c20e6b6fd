/*
 * Draws a view that is also a Delegate with a circular reveal, in one of three ways chosen by the
 * fixed STRATEGY: painting a cached bitmap of the view inside a circle, clipping the view's own
 * drawing to a circular Path, or drawing it unclipped. The host's drawing calls draw, which asks
 * isRevealActive whether a circle applies, otherwise falls back to drawContent plus an optional
 * tinted overlay, and then places an optional Drawable at the circle's centre. setRevealInfo and
 * getRevealInfo copy the circle in and out, using Float.MAX_VALUE as an internal mark for a circle
 * covering the whole view. The bitmap way needs buildCache before drawing and destroyCache
 * afterwards.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class RevealDrawHelper {
    /**
     * Set once in the static block: 0 uses the bitmap cache, 1 the clip path and 2 plain drawing,
     * and draw throws for any other value. With 2, buildCache, destroyCache and the path rebuild
     * do nothing.
     */
    public static final int STRATEGY;
    public final View view;
    /**
     * Public so callers can set its colour; it starts fully transparent, and every overlay draw is
     * skipped while its alpha is 0.
     */
    public final Paint overlayPaint;
    public final Delegate host;
    private final Path path;
    private final Paint bitmapPaint;
    /**
     * Owned copy of the circle, or null for no reveal; a radius of Float.MAX_VALUE marks a circle
     * that covers the view.
     */
    private CircularReveal.RevealInfo revealInfo;
    public Drawable drawable;
    /**
     * True only while buildCache has the view draw itself into the cache, so draw leaves the
     * overlay and the Drawable out of the cached image.
     */
    private boolean isBuildingCache;
    /**
     * Read only by the bitmap strategy, where no reveal is drawn until buildCache has finished.
     */
    private boolean cacheReady;

    /**
     * The argument must also be a View, or the cast throws ClassCastException.
     */
    public RevealDrawHelper(Delegate value) {
        this.host = value;
        this.view = (View)value;
        // Clears the view's will-not-draw flag so that its drawing, and with it draw here, is not
        // skipped.
        this.view.setWillNotDraw(false);
        this.path = new Path();
        // Flags 7 combine anti-aliasing, bitmap filtering and dithering for drawing the cached
        // bitmap; the overlay only needs anti-aliasing.
        this.bitmapPaint = new Paint(7);
        this.overlayPaint = new Paint(1);
        this.overlayPaint.setColor(0);
    }

    public final void buildCache() {
        if (STRATEGY == 0) {
            this.isBuildingCache = true;
            this.cacheReady = false;
            this.view.buildDrawingCache();
            Bitmap bitmap = this.view.getDrawingCache();
            // When the drawing cache is null, the view is rendered into a new ARGB_8888 bitmap of
            // its own size; this is skipped for a zero width or height, which createBitmap
            // rejects.
            if (bitmap == null && this.view.getWidth() != 0 && this.view.getHeight() != 0) {
                bitmap = Bitmap.createBitmap(this.view.getWidth(), this.view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                this.view.draw(canvas);
            }
            if (bitmap != null) {
                this.bitmapPaint.setShader((Shader)new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            }
            this.isBuildingCache = false;
            this.cacheReady = true;
        }
    }

    public final void destroyCache() {
        if (STRATEGY == 0) {
            this.cacheReady = false;
            // Clearing the shader stops the paint from holding the bitmap, and invalidate redraws
            // the view without the reveal, since isRevealActive now reports false.
            this.view.destroyDrawingCache();
            this.bitmapPaint.setShader(null);
            this.view.invalidate();
        }
    }

    public final void setRevealInfo(CircularReveal.RevealInfo revealInfo) {
        // An existing copy is updated in place and a new one made otherwise, so the caller's
        // object is never stored and later changes to it have no effect here.
        CircularReveal.RevealInfo info = revealInfo;
        if (info == null) {
            this.revealInfo = null;
        } else if (this.revealInfo == null) {
            this.revealInfo = new CircularReveal.RevealInfo(info);
        } else {
            float x = info.centerX;
            float y = info.centerY;
            float radius = info.radius;
            this.revealInfo.centerX = x;
            this.revealInfo.centerY = y;
            this.revealInfo.radius = radius;
        }
        // A radius that already covers the whole view is stored as Float.MAX_VALUE.
        if (info != null && info.radius + 0.0001f >= this.computeRadius(info)) {
            this.revealInfo.radius = Float.MAX_VALUE;
        }
        // invalidateShape rebuilds the clip path for strategy 1 and requests a redraw in every
        // case.
        this.invalidateShape();
    }

    public final CircularReveal.RevealInfo getRevealInfo() {
        if (this.revealInfo == null) {
            return null;
        }
        CircularReveal.RevealInfo copy = new CircularReveal.RevealInfo(this.revealInfo);
        // Callers get the real covering radius instead of the MAX_VALUE mark, in a fresh object,
        // so they cannot change the stored circle.
        if (copy.radius == Float.MAX_VALUE) {
            copy.radius = this.computeRadius(copy);
        }
        return copy;
    }

    private void invalidateShape() {
        if (STRATEGY == 1) {
            // rewind empties the path but keeps its storage for the next circle.
            this.path.rewind();
            if (this.revealInfo != null) {
                this.path.addCircle(this.revealInfo.centerX, this.revealInfo.centerY, this.revealInfo.radius, Path.Direction.CW);
            }
        }
        this.view.invalidate();
    }

    private float computeRadius(CircularReveal.RevealInfo info) {
        // Uses the view's current size, so the full-cover test in setRevealInfo depends on the
        // size at the moment of that call.
        return RevealGeometry.distanceToFurthestCorner(info.centerX, info.centerY, this.view.getWidth(), this.view.getHeight());
    }

    public final void draw(Canvas canvas) {
        if (this.isRevealActive()) {
            if (STRATEGY == 0) {
                canvas.drawCircle(this.revealInfo.centerX, this.revealInfo.centerY, this.revealInfo.radius, this.bitmapPaint);
                if (!this.isBuildingCache && Color.alpha(this.overlayPaint.getColor()) != 0) {
                    canvas.drawCircle(this.revealInfo.centerX, this.revealInfo.centerY, this.revealInfo.radius, this.overlayPaint);
                }
            } else if (STRATEGY == 1) {
                // save and restoreToCount bracket the clip so it does not carry over into
                // drawDrawable or later drawing.
                int saveCount = canvas.save();
                canvas.clipPath(this.path);
                this.host.drawContent(canvas);
                if (!this.isBuildingCache && Color.alpha(this.overlayPaint.getColor()) != 0) {
                    canvas.drawRect(0.0f, 0.0f, (float)this.view.getWidth(), (float)this.view.getHeight(), this.overlayPaint);
                }
                canvas.restoreToCount(saveCount);
            } else if (STRATEGY == 2) {
                // Strategy 2 draws exactly as when no reveal is active.
                this.host.drawContent(canvas);
                if (!this.isBuildingCache && Color.alpha(this.overlayPaint.getColor()) != 0) {
                    canvas.drawRect(0.0f, 0.0f, (float)this.view.getWidth(), (float)this.view.getHeight(), this.overlayPaint);
                }
            } else {
                throw new IllegalStateException(new StringBuilder("Unsupported strategy ").append(STRATEGY).toString());
            }
        } else {
            this.host.drawContent(canvas);
            if (!this.isBuildingCache && Color.alpha(this.overlayPaint.getColor()) != 0) {
                canvas.drawRect(0.0f, 0.0f, (float)this.view.getWidth(), (float)this.view.getHeight(), this.overlayPaint);
            }
        }
        this.drawDrawable(canvas);
    }

    private void drawDrawable(Canvas canvas) {
        // Runs whenever a circle is set, even one marked as covering the view, but never while the
        // cache is being built.
        if (!this.isBuildingCache && this.drawable != null && this.revealInfo != null) {
            Rect bounds = this.drawable.getBounds();
            // Shifting by the circle centre minus half the bounds' size centres a drawable whose
            // bounds start at 0,0 on the circle; the reverse translate restores the canvas for
            // later drawing.
            float dx = this.revealInfo.centerX - bounds.width() / 2.0f;
            float dy = this.revealInfo.centerY - bounds.height() / 2.0f;
            canvas.translate(dx, dy);
            this.drawable.draw(canvas);
            canvas.translate(-dx, -dy);
        }
    }

    public final boolean isRevealActive() {
        // empty covers both no circle and a circle that covers the view; in either case the view
        // draws normally.
        boolean empty = this.revealInfo == null || this.revealInfo.radius == Float.MAX_VALUE;
        if (STRATEGY == 0) {
            return !empty && this.cacheReady;
        }
        return !empty;
    }

    static {
        STRATEGY = 2;
    }

    /**
     * Implemented by the host view; draw calls drawContent to paint the view's own content.
     */
    public interface Delegate {
        void drawContent(Canvas canvas);
        
        boolean isEnabled();
    }

}
