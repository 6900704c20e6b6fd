/*
 * Turns auto-exposure metering modes and touch points into camera2 MeteringRectangle arrays and
 * hands them to the CameraController. The controller also receives exposure lock and compensation
 * changes. setAEMode and setMeteringPoint replace mMeteringAreas, send it with
 * updateAEMeteringAreas, then call triggerAE or updateSession. Every rectangle goes through
 * convertRectToMeteringRectangle, which maps a -1000..1000 viewfinder space onto sensor pixels.
 */
package com.calmezo.camera;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;

class NativeAEManager extends AutoExposureManager {
	protected static final String TAG = NativeAEManager.class.getCanonicalName();
	
	/**
	 * Replaced by a new array on each change rather than edited in place; null until a mode, a
	 * touch point or getMeteringAreas fills it.
	 */
	private MeteringRectangle[] mMeteringAreas;
	private final int maxRegions;
	
	NativeAEManager(CameraController controller) {
		super(controller);
		
		maxRegions = cameraFeatures.getMaxAERegions();
		// The order of additions decides the start mode. With one AE region the list is [4, 2, 1,
		// 5] and with more it is [4, 2, 1, 3, 5], so the start mode is 4. With no regions the list
		// is just [5], so it is 5.
		if(cameraFeatures.getMaxAERegions() > 0) {
			supportedAEModes.add(4);
			supportedAEModes.add(2);
			supportedAEModes.add(1);
			
			if(cameraFeatures.getMaxAERegions() > 1) {
				supportedAEModes.add(3);
			}
		}
		supportedAEModes.add(5);
		
		currentAEMode = supportedAEModes.get(0);
	}
	
	@Override
	protected void release() {
		
	}
	
	@Override
	public void setAEMode(int aeMode, boolean passive) {
		super.setAEMode(aeMode, passive);
		
		boolean startTrigger = false;
		
		// startTrigger is set in every case except spot metering (4), which only refreshes the
		// areas.
		switch(aeMode) {
			//center metering
			case 1:
				mMeteringAreas = new MeteringRectangle[1];
				mMeteringAreas[0] = convertRectToMeteringRectangle(rectCenterPoint, MeteringRectangle.METERING_WEIGHT_MAX);
				startTrigger = true;
				break;
			//spot-metering
			case 4:
				mMeteringAreas = new MeteringRectangle[1];
				mMeteringAreas[0] = convertRectToMeteringRectangle(rectCenterPoint, MeteringRectangle.METERING_WEIGHT_MAX);
				break;
			//weighted metering
			case 3:
				mMeteringAreas = new MeteringRectangle[2];
				mMeteringAreas[0] = convertRectToMeteringRectangle(rectCenterPoint, MeteringRectangle.METERING_WEIGHT_MAX/2);
				mMeteringAreas[1] = convertRectToMeteringRectangle(rectCenterBig, MeteringRectangle.METERING_WEIGHT_MAX/2);
				startTrigger = true;
				break;
			//default, default to multi-metering
			default:
				mMeteringAreas = new MeteringRectangle[1];
				mMeteringAreas[0] = new MeteringRectangle(cameraFeatures.getActiveArraySize(), MeteringRectangle.METERING_WEIGHT_MAX);
				startTrigger = true;
				break;
		}
		
		if(maxRegions > 0) {
			controller.updateAEMeteringAreas(mMeteringAreas);
		}
		
		if(aeStarted && !passive) {
			// AE is retriggered only for exposure mode 2 with a triggering mode; otherwise the new
			// areas reach the camera through updateSession.
			if(cameraState.getExposureMode() == 2 && startTrigger) {
				controller.triggerAE();
			} else {
				controller.updateSession();
			}
		}
	}
	
	/**
	 * With no mode set yet, this falls back to one full-sensor rectangle at maximum weight. The
	 * returned array is the live field.
	 */
	public MeteringRectangle[] getMeteringAreas() {
		if(mMeteringAreas == null) {
			mMeteringAreas = new MeteringRectangle[1];
			mMeteringAreas[0] = new MeteringRectangle(cameraFeatures.getActiveArraySize(), MeteringRectangle.METERING_WEIGHT_MAX);
		}
		
		return mMeteringAreas;
	}
	
	@Override
	public void setMeteringPoint(int x, int y) {
		// Touches are ignored outside mode 4, and the saved metering point is left unchanged.
		if(getAEMode() != 4) return;
				
		mMeteringAreas = new MeteringRectangle[1];
		// 400-unit square around the touch point. Unlike setAEMode, the areas are sent without
		// checking maxRegions.
		Rect rect = new Rect(x - 200, y - 200, x + 200, y + 200);
		mMeteringAreas[0] = convertRectToMeteringRectangle(rect, MeteringRectangle.METERING_WEIGHT_MAX);
		controller.updateAEMeteringAreas(mMeteringAreas);
		
		if(cameraState.getExposureMode() == 2) {
			controller.triggerAE();
		}
        
		cameraState.setExposureMeteringPoint(new Point(x, y));
	}
	
	@Override
	public void lockExposure() {
		controller.updateExposureLockState(true);
		controller.updateSession();
	}
	
	@Override
	public void unlockExposure() {
		// The cached compensation is reset to 0 without being sent, so the next
		// setExposureCompensation is compared against 0.
		controller.updateExposureLockState(false);
		controller.triggerAE();
		currentExpComp = 0f;
	}

	@Override
	public void setExposureCompensation(float ev) {
		// ev is clamped to the EV range, then divided by the step and rounded to a step count,
		// which is clamped again; step 1/3 and ev 1.0 give 3. The controller is called only when
		// the count differs from currentExpComp.
		float mappedEV = (float) cameraFeatures.getExposureEVRange().clamp(ev);
		int compensation = (int) cameraFeatures.getExposureCompensationRange().clamp(Math.round(mappedEV / cameraFeatures.getExposureCompensationStep().floatValue()));
		if(compensation != currentExpComp) {
			controller.updateExposureComp(compensation);
			currentExpComp = compensation;
		}
	}
	
	/**
	 * Maps -1000..1000 onto pixels: with a 4000-wide array, left -100 becomes 0.45 × 3999 = 1799
	 * and right 100 becomes 2199. Edges are then clamped to 0..width-1 and 0..height-1, so
	 * off-sensor parts are cut off.
	 */
	protected MeteringRectangle convertRectToMeteringRectangle(Rect rect, int weight) {
		Rect activeArraySize = cameraFeatures.getActiveArraySize();
		
		// fit the viewfinder bounds from UI to camera viewfinder bounds
		double left_f = (rect.left + 1000) / 2000.0;
		double top_f = (rect.top + 1000) / 2000.0;
		double right_f = (rect.right + 1000) / 2000.0;
		double bottom_f = (rect.bottom + 1000) / 2000.0;

		int left = (int) (left_f * (activeArraySize.width() - 1));
		int right = (int) (right_f * (activeArraySize.width() - 1));
		int top = (int) (top_f * (activeArraySize.height() - 1));
		int bottom = (int) (bottom_f * (activeArraySize.height() - 1));

		left = Math.max(left, 0);
		right = Math.max(right, 0);
		top = Math.max(top, 0);
		bottom = Math.max(bottom, 0);

		left = Math.min(left, activeArraySize.width() - 1);
		right = Math.min(right, activeArraySize.width() - 1);
		top = Math.min(top, activeArraySize.height() - 1);
		bottom = Math.min(bottom, activeArraySize.height() - 1);
		
		return new MeteringRectangle(new Rect(left, top, right, bottom), weight);
	}
}
