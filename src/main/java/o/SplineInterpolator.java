/*
 * Interpolator whose output and duration come from whichever Curve is current. That is the
 * SplineEasing built at construction, which setRange selects, or a SplineState, which setSpline
 * selects. Each setter switches curve before filling in its parameters, so later calls read the
 * curve configured last.
 */
package o;

public final class SplineInterpolator extends EasingBase {
    private SplineState splineState;
    private SplineEasing easing = new SplineEasing();
    public Curve curve = easing;

    @Override
    public final float getInterpolation(float input) {
        return this.curve.getValueAt(input);
    }

    @Override
    public final float getDuration() {
        return this.curve.getDuration();
    }

    public final void setSpline(float startValue, float startVelocity, float endValue, float endVelocity, float endTime, float effect, float easing, int mode) {
        // The SplineState is created on first use and reused by later calls.
        if (this.splineState == null) {
            this.splineState = new SplineState();
        }
        this.curve = this.splineState;
        this.splineState.offset = 0.0f;
        this.splineState.startValue = startValue;
        this.splineState.startVelocity = endValue;
        this.splineState.endValue = endTime;
        this.splineState.endVelocity = effect;
        this.splineState.startTangent = startVelocity;
        this.splineState.endTangent = easing;
        this.splineState.duration = endVelocity;
        this.splineState.reversed = false;
        this.splineState.mode = mode;
    }

    public final void setRange(float start, float end, float startVel, float endVel, float tangentStart, float tangentEnd) {
        this.curve = this.easing;
        this.easing.computed = false;
        this.easing.start = start;
        SplineEasing splineEasing = this.easing;
        boolean z = false;
        // A range running downward is marked reversed and given a positive distance with the start
        // velocity negated; for start 10 and end 4, init gets -startVel and 6.
        if (start > end) {
            z = true;
        }
        splineEasing.reversed = z;
        if (this.easing.reversed) {
            this.easing.init(-startVel, start - end, tangentStart, tangentEnd, endVel);
        } else {
            this.easing.init(startVel, end - start, tangentStart, tangentEnd, endVel);
        }
    }
}
