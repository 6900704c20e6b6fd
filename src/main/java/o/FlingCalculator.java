/*
 * Turns an initial fling velocity into a travel distance and a duration through exponential decay:
 * the constructor fixes friction times a scale derived from the scroll configuration, and
 * getFlingInfo returns the three numbers in a value object with field-wise equality.
 */
package o;

public final class FlingCalculator {
	final float friction;
	final float scale;
	private final UnknownNull config;

	public FlingCalculator(float f, UnknownNull scrollConfig) {
		clearConnections.SuppressLint(scrollConfig, "");
		this.friction = f;
		this.config = scrollConfig;
		// The scale is read from the configuration once here and reused by every getFlingInfo
		// call.
		this.scale = setPopupBackgroundDrawable.ForegroundServiceStartNotAllowedException(scrollConfig.ForegroundServiceStartNotAllowedException());
	}

	public final FlingInfo getFlingInfo(float f) {
		getSupportImageTintMode splineDecay = getSupportImageTintMode.INSTANCE;
		double computeLog = getSupportImageTintMode.TargetApi(f, this.friction * this.scale);
		// With r from TargetApi() and L the log term, distance is friction·scale·exp(r/(r−1)·L)
		// and duration is exp(L/(r−1)) seconds, times 1000 for milliseconds.
		double decelerationRate = setPopupBackgroundDrawable.TargetApi() - 1.0d;
		return new FlingInfo(f, (float) (this.friction * this.scale * Math.exp((setPopupBackgroundDrawable.TargetApi() / decelerationRate) * computeLog)), (long) (Math.exp(computeLog / decelerationRate) * 1000.0d));
	}

	public static final class FlingInfo {
		final float distance;
		final long duration;
		final float initialVelocity;

		public FlingInfo(float f, float f2, long j) {
			this.initialVelocity = f;
			this.distance = f2;
			this.duration = j;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof FlingInfo)) {
				return false;
			}
			FlingInfo flingInfo = (FlingInfo) obj;
			// Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, consistent with
			// Float.hashCode.
			if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0) {
				return false;
			}
			if (Float.compare(this.distance, flingInfo.distance) != 0) {
				return false;
			}
			return this.duration == flingInfo.duration;
		}

		@Override
		public final int hashCode() {
			return (((Float.hashCode(this.initialVelocity) * 31) + Float.hashCode(this.distance)) * 31) + Long.hashCode(this.duration);
		}

		@Override
		public final String toString() {
			return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
		}
	}
}
