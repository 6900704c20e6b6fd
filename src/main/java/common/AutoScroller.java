/*
 * Turns a touch held near the top or bottom edge of a view into repeated vertical scrolling whose
 * speed ramps up and then down. onTouch maps each pointer position to signed per-axis speeds in
 * the shared ScrollerState and, when scrolling is possible, starts a ScrollRunnable. The runnable
 * reposts itself, sends the view one synthetic cancel per press and hands a time-weighted vertical
 * delta to the subclass's scrollBy. requestStop, run on release or cancel, switches the state into
 * a deceleration phase that ends the loop. Subclasses supply scrollBy and canScrollInDirection.
 */
package common;

import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public abstract class AutoScroller implements View.OnTouchListener {
    private static final int tapTimeout;
    boolean animating;
    boolean needsCancelEvent;
    boolean needsReset;
    /**
     * Starts false, so onTouch ignores every event until a caller sets it.
     */
    public boolean enabled;
    final ScrollerState scroller;
    final View view;
    private final Interpolator interpolator;
    private boolean pendingStart;
    private Runnable pendingRunnable;
    private boolean runnableScheduled;
    private int edgeMode;
    private float[] edgeRatio;
    private float[] edgeLimit;
    private float[] velocityFactor;
    private float[] minVelocity;
    private float[] maxVelocity;
    private int activationDelay;

    public AutoScroller(View targetView) {
        this.scroller = new ScrollerState();
        this.interpolator = new AccelerateInterpolator();
        this.edgeRatio = new float[]{0.0F, 0.0F};
        this.edgeLimit = new float[]{3.4028235E38F, 3.4028235E38F};
        this.velocityFactor = new float[]{0.0F, 0.0F};
        this.minVelocity = new float[]{0.0F, 0.0F};
        this.maxVelocity = new float[]{3.4028235E38F, 3.4028235E38F};
        this.view = targetView;
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Preferred speeds are in dp per second: at density 2, 1575 becomes (int)3150.5 = 3150
        // px/s and 315 becomes 630 px/s, stored below as 3.15 and 0.63 px per millisecond.
        int fastScrollPrefVel = (int) (1575.0F * dm.density + 0.5F);
        int slowScrollPrefVel = (int) (315.0F * dm.density + 0.5F);
        this.maxVelocity[1] = this.maxVelocity[0] = (float) fastScrollPrefVel / 1000.0F;
        this.minVelocity[1] = this.minVelocity[0] = (float) slowScrollPrefVel / 1000.0F;
        this.edgeMode = 1;
        this.edgeLimit[1] = this.edgeLimit[0] = Float.MAX_VALUE;
        this.edgeRatio[1] = this.edgeRatio[0] = 0.2F;
        this.velocityFactor[1] = this.velocityFactor[0] = 0.001F;
        this.activationDelay = tapTimeout;
        this.scroller.accelerationDuration = 500;
        this.scroller.maxStopDuration = 500;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!this.enabled) {
            return false;
        } else {
            // Down (0) falls through into move (2), so both refresh the scales; up (1) and cancel
            // (3) request a stop. Every path returns false, so the touch is never consumed and the
            // view still receives it.
            switch(event.getActionMasked()) {
                case 0:
                    this.needsCancelEvent = true;
                    this.runnableScheduled = false;
                case 2:
                    float activeXScale = this.computeAxisScale(0, event.getX(), (float)v.getWidth(), (float)this.view.getWidth());
                    float activeYScale = this.computeAxisScale(1, event.getY(), (float)v.getHeight(), (float)this.view.getHeight());
                    ScrollerState s = this.scroller;
                    s.xScale = activeXScale;
                    s.yScale = activeYScale;
                    if (!this.animating && this.canScroll()) {
                        if (this.pendingRunnable == null) {
                            this.pendingRunnable = new ScrollRunnable();
                        }

                        this.animating = true;
                        this.needsReset = true;
                        // Only the first start after a press waits for the tap timeout, so a tap
                        // released before then never scrolls; later restarts in the same gesture
                        // run at once.
                        if (!this.runnableScheduled && this.activationDelay > 0) {
                            ViewRunnablePoster.postDelayed(this.view, this.pendingRunnable, this.activationDelay);
                        } else {
                            this.pendingRunnable.run();
                        }

                        this.runnableScheduled = true;
                    }
                    break;
                case 1:
                case 3:
                    this.requestStop();
                default:
                    return false;
            }

            return false;
        }
    }

    final boolean canScroll() {
        ScrollerState s = this.scroller;
        // Dividing by the magnitude gives the sign of the vertical scale; a zero scale gives 0/0 =
        // NaN, which the int cast turns into 0, so no scroll is reported.
        int direction = (int)(s.yScale / Math.abs(s.yScale));
        int alternateDirection = (int)(s.xScale / Math.abs(s.xScale));
        if (direction != 0) {
            return this.canScrollInDirection(direction);
        } else {
            return false;
        }
    }

    public void requestStop() {
        int duration;
        // If the runnable has not yet run since the start, there is no timing to slow down from,
        // so clearing the flag is enough and a pending delayed run then does nothing.
        if (this.needsReset) {
            this.animating = false;
        } else {
            ScrollerState s = this.scroller;
            long now = AnimationUtils.currentAnimationTimeMillis();
            // The deceleration lasts as long as the scroll has run so far, capped at
            // maxStopDuration: a release after 200 ms gives 200, after 800 ms gives 500.
            duration = (int)(now - s.startTime);
            if (duration > s.maxStopDuration) {
                duration = s.maxStopDuration;
            } else if (duration < 0) {
                duration = 0;
            }

            s.stopDuration = duration;
            s.stopFraction = s.computeFraction(now);
            s.stopTime = now;
        }
    }

    public abstract void scrollBy(int deltaY);

    public abstract boolean canScrollInDirection(int direction);

    /**
     * Returns the signed speed in px per ms for one axis: positive near the far (bottom or right)
     * edge, negative near the start edge, 0 outside both bands. Example at density 1: target and
     * parent 1000 and value 950 give a band of 200 and edge values 0 and 1 - 50/200 = 0.75. The
     * accelerate interpolator squares this to 0.5625, which times 1000 * 0.001 is 0.5625 px/ms,
     * inside [0.315, 1.575], so it is returned.
     */
    private float computeAxisScale(int i, float value, float target, float parent) {
        float leftEdge = this.edgeRatio[i];
        float rightEdge = this.edgeLimit[i];
        float inside = leftEdge * target;
        if (inside > rightEdge) {
            inside = rightEdge;
        } else if (inside < 0.0F) {
            inside = 0.0F;
        }

        float outside1 = this.computeEdgeValue(value, inside);
        float outside2 = this.computeEdgeValue(target - value, inside);
        float relativeVelocity = outside2 - outside1;
        float outScale;
        if (relativeVelocity < 0.0F) {
            outScale = -this.interpolator.getInterpolation(-relativeVelocity);
        } else if (relativeVelocity > 0.0F) {
            outScale = this.interpolator.getInterpolation(relativeVelocity);
        } else {
            outScale = 0.0F;
        }

        if (outScale > 1.0F) {
            outScale = 1.0F;
        } else if (outScale < -1.0F) {
            outScale = -1.0F;
        }
        // Any nonzero scale is raised to at least minVelocity, so a pointer just inside a band
        // still scrolls at the slow speed.
        if (outScale == 0.0F) {
            return 0.0F;
        } else {
            float maxVel = this.velocityFactor[i];
            float scrollSpeed = this.minVelocity[i];
            float scrollMaxSpeed = this.maxVelocity[i];
            float maxVelocity = parent * maxVel;
            if (outScale > 0.0F) {
                float velocity = outScale * maxVelocity;
                if (velocity > scrollMaxSpeed) {
                    return scrollMaxSpeed;
                }
                if (velocity < scrollSpeed) {
                    return scrollSpeed;
                }
                return velocity;
            } else {
                float adjustedVelocity = -outScale * maxVelocity;
                if (adjustedVelocity > scrollMaxSpeed) {
                    adjustedVelocity = scrollMaxSpeed;
                } else if (adjustedVelocity < scrollSpeed) {
                    adjustedVelocity = scrollSpeed;
                }
                return -adjustedVelocity;
            }
        }
    }

    /**
     * For modes 0 and 1, maps a distance from an edge to a strength that is 1 at the edge and
     * falls linearly to 0 at the band's inner boundary; a negative distance yields 1 only in mode
     * 1 while animating. Mode 2 ignores positions inside and grows with distance outside, e.g.
     * -100 with size 200 gives 0.5.
     */
    private float computeEdgeValue(float value, float size) {
        if (size == 0.0F) {
            return 0.0F;
        } else {
            switch(this.edgeMode) {
                case 0:
                case 1:
                    if (value < size) {
                        if (value >= 0.0F) {
                            return 1.0F - value / size;
                        }

                        if (this.animating && this.edgeMode == 1) {
                            return 1.0F;
                        }
                    }
                    break;
                case 2:
                    if (value < 0.0F) {
                        return value / -size;
                    }
            }

            return 0.0F;
        }
    }

    // Clamps to [0, 1]; the bound arguments are not used.
    static float clamp(float value, float min, float max) {
        if (value > 1.0F) {
            return 1.0F;
        } else {
            return value < 0.0F ? 0.0F : value;
        }
    }

    static {
        tapTimeout = ViewConfiguration.getTapTimeout();
    }

    /**
     * Timing shared by onTouch, requestStop and ScrollRunnable in animation-clock milliseconds;
     * stopTime -1 means no stop was requested.
     */
    static final class ScrollerState {
        float xScale;
        float yScale;
        long startTime;
        long stopTime;
        int stopDuration;
        int maxStopDuration;
        long lastTime;
        float stopFraction;
        int accelerationDuration;
        int scrollX;
        int scrollY;

        ScrollerState() {
            this.startTime = Long.MIN_VALUE;
            this.stopTime = -1L;
            this.lastTime = 0L;
            this.scrollX = 0;
            this.scrollY = 0;
        }

        /**
         * Progress that drives the speed: during ramp-up it rises from 0 to 0.5 over
         * accelerationDuration (250 ms of 500 gives 0.25). After a stop it rises from 1 -
         * stopFraction toward 1 over stopDuration; a release after the full ramp stores 0.5, so it
         * runs from 0.5 to 1.
         */
        final float computeFraction(long now) {
            if (now < this.startTime) {
                return 0.0F;
            } else if (this.stopTime >= 0L && now >= this.stopTime) {
                float scale = 1.0F - this.stopFraction + this.stopFraction * AutoScroller.clamp((float)(now - this.stopTime) / (float)this.stopDuration, 0.0F, 1.0F);
                return scale;
            } else {
                return AutoScroller.clamp((float)(now - this.startTime) / (float)this.accelerationDuration, 0.0F, 1.0F) * 0.5F;
            }
        }
    }

    final class ScrollRunnable implements Runnable {
        ScrollRunnable() {
        }

        @Override
        public final void run() {
            if (AutoScroller.this.animating) {
                if (AutoScroller.this.needsReset) {
                    AutoScroller.this.needsReset = false;
                    ScrollerState s = AutoScroller.this.scroller;
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    s.startTime = now;
                    s.stopTime = -1L;
                    s.lastTime = now;
                    s.stopFraction = 0.5F;
                    s.scrollX = 0;
                    s.scrollY = 0;
                }

                ScrollerState s = AutoScroller.this.scroller;
                boolean animationFinished;
                if (s.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > s.stopTime + (long)s.stopDuration) {
                    animationFinished = true;
                } else {
                    animationFinished = false;
                }

                if (animationFinished) {
                    AutoScroller.this.animating = false;
                } else if (AutoScroller.this.canScroll()) {
                    MotionEvent cancelEvent;
                    View targetView;
                    // Once per press, the scrolled view gets a synthetic ACTION_CANCEL so it drops
                    // the touch sequence it was tracking while this listener drives scrolling.
                    if (AutoScroller.this.needsCancelEvent) {
                        AutoScroller.this.needsCancelEvent = false;
                        long now = SystemClock.uptimeMillis();
                        cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                        targetView = AutoScroller.this.view;
                        targetView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }

                    s = AutoScroller.this.scroller;
                    if (s.lastTime == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    } else {
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float scale = s.computeFraction(now);
                        long startTime = s.lastTime;
                        s.lastTime = now;
                        // Elapsed ms are weighted by 4s(1 - s), which is 0 at s = 0, peaks at 1 at
                        // s = 0.5 and returns to 0 at s = 1. For example, 16 ms at s = 0.25 gives
                        // 16 * 0.75 = 12, and with yScale 0.5 the delta is (int)6.0 = 6 px.
                        float newScrollFactor = (float)(now - startTime) * (-4.0F * scale * scale + 4.0F * scale);
                        s.scrollX = (int)(newScrollFactor * s.xScale);
                        s.scrollY = (int)(newScrollFactor * s.yScale);
                        int deltaX = s.scrollX;
                        int deltaY = s.scrollY;
                        AutoScroller.this.scrollBy(deltaY);
                        ViewRunnablePoster.post(AutoScroller.this.view, this);
                    }
                } else {
                    AutoScroller.this.animating = false;
                }
            }
        }
    }
}
