/*
 * Builds fixed tone curves and applies the chosen one to the controller. The dynamic, log and
 * square-root curves are computed once in the constructor from the device's maximum curve points,
 * capped at 32. setTonemap sends the same curve for all three colour channels, or passes mode 0
 * with no curve for the natural or any unknown choice.
 */
package com.calmezo.camera;

import android.hardware.camera2.params.TonemapCurve;

public class ToneManager extends AbstractManager {
	protected static final String TAG = ToneManager.class.getCanonicalName();
	/**
	 * Curves are flat arrays of (in, out) pairs; this one is the two points (0,0) and (1,1).
	 */
	protected static final float[] LINEAR_CURVE = new float[] {0f, 0f, 1f, 1f};
	
	public static final int TONEMAP_NATURAL = 0;
	public static final int TONEMAP_DYNAMIC = 1;
	public static final int TONEMAP_LINEAR = 2;
	public static final int TONEMAP_LOG = 3;
	public static final int TONEMAP_SQRT = 4;
	
	private TonemapCurve tonemapCurve = null;
	protected final float[] DYNAMIC_CURVE;
	protected final float[] LOG_CURVE;
	protected final float[] SQRT_CURVE;
	
	protected ToneManager(CameraController controller) {
		super(controller);
		
		DYNAMIC_CURVE = genDynamicCurve();
		LOG_CURVE = genLogCurve();
		SQRT_CURVE = genSquareRootCurve();
	}
	
	@Override
	protected void start() {
		
	}
	@Override
	protected void stop() {
		
	}

	@Override
	protected void release() {
		
	}
	
	public void setTonemap(int tonemap) {
		// Devices reporting no curve points get no change at all; the precomputed curves are then
		// empty arrays.
		if(cameraFeatures.getTonemapMaxCurvePoints() == 0) return;
		
		switch(tonemap) {
			case TONEMAP_DYNAMIC:
				tonemapCurve = new TonemapCurve(DYNAMIC_CURVE, DYNAMIC_CURVE, DYNAMIC_CURVE);
				controller.updateTonemap(1, tonemapCurve);
				break;
			case TONEMAP_LINEAR:
				tonemapCurve = new TonemapCurve(LINEAR_CURVE, LINEAR_CURVE, LINEAR_CURVE);
				controller.updateTonemap(1, tonemapCurve);
				break;
			case TONEMAP_LOG:
				tonemapCurve = new TonemapCurve(LOG_CURVE, LOG_CURVE, LOG_CURVE);
				controller.updateTonemap(1, tonemapCurve);
				break;
			case TONEMAP_SQRT:
				tonemapCurve = new TonemapCurve(SQRT_CURVE, SQRT_CURVE, SQRT_CURVE);
				controller.updateTonemap(1, tonemapCurve);
				break;
			case TONEMAP_NATURAL:
			default:
				controller.updateTonemap(0, null);
		}
	}
	
	private float[] genDynamicCurve() {
		int requestedPoints = 32;
		
		// Points are capped at 32 and at the device maximum; each x is spaced evenly as
		// i/(points-1) across 0..1.
		int points = Math.min(cameraFeatures.getTonemapMaxCurvePoints(), requestedPoints);
		
		float[] curve = new float[points * 2];
		
		for(int i=0; i<points; i++) {
			float pin = (i / (float) (points - 1));
			// Arctangent of the square root gives an S-shaped lift: pin 0 maps to about 0.022, pin
			// 1 to about 0.979.
			float pout = (float) (((Math.atan(4.0 * (Math.sqrt(pin) - 0.35))) + 1) * 0.4444);
			curve[i * 2] = pin;
			curve[(i * 2) + 1] = pout;
		}
		
		return curve;
	}
	
	private float[] genLogCurve() {
		int requestedPoints = 32;
		
		int points = Math.min(cameraFeatures.getTonemapMaxCurvePoints(), requestedPoints);
		
		float[] curve = new float[points * 2];
		
		for(int i=0; i<points; i++) {
			float pin = (i / (float) (points - 1));
			// At pin 0 the log is negative infinity, so the next check maps it to 0; with 32
			// points, pin 1/31 gives about 0.43, and pin 1 gives 1.
			float pout = (float) (1 + (0.167 * Math.log(pin)));
			if(Float.isInfinite(pout)) {
				pout = 0;
			}
			curve[i * 2] = pin;
			curve[(i * 2) + 1] = pout;
		}
		
		return curve;
	}
	
	private float[] genSquareRootCurve() {
		int requestedPoints = 32;
		
		int points = Math.min(cameraFeatures.getTonemapMaxCurvePoints(), requestedPoints);
		
		float[] curve = new float[points * 2];
		
		for(int i=0; i<points; i++) {
			float pin = (i / (float) (points - 1));
			// Square root brightens shadows: pin 0.25 maps to 0.5.
			float pout = (float) Math.sqrt(pin);
			if(Float.isInfinite(pout)) {
				pout = 0;
			}
			curve[i * 2] = pin;
			curve[(i * 2) + 1] = pout;
		}
		
		return curve;
	}
}
