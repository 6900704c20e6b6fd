/*
 * Converts between a slider position from 0 to 1 and a capture frame rate for a given playback
 * rate, maximum and minimum. Position 0.5 means capturing at the playback rate; positions below it
 * raise the rate toward the maximum, and positions above lower it toward the minimum.
 * calcCaptureRate picks a routine by maximum. The 60, 120 and 240 routines use fixed step tables
 * for playback rates 24, 25 and 30 and a linear formula otherwise. calcSliderPosition inverts the
 * mapping by sampling calcCaptureRate at eighths and interpolating between the samples.
 */
package com.calmezo.Utils;

public class FrameRateUtils {

	/**
	 * Any maximum other than 60, 120 or 240, including 30 or an unexpected value, uses the
	 * continuous 30 routine; exactly 0.5 returns the playback rate without calling any routine.
	 */
	public static int calcCaptureRate(int playbackFrameRate, int maxCaptureFrameRate, int minCaptureFrameRate, float sliderPostion) {
		int captureFrameRate = playbackFrameRate; // default capture rate if 0.5
		if (sliderPostion != 0.5f) {
			switch (maxCaptureFrameRate) {
			case 60:
				captureFrameRate = calcCaptureMax60(playbackFrameRate, minCaptureFrameRate, sliderPostion);
				break;
			case 120:
				captureFrameRate = calcMaxCapture120(playbackFrameRate, minCaptureFrameRate, sliderPostion);
				break;
			case 240:
				captureFrameRate = calcMaxCapture240(playbackFrameRate, minCaptureFrameRate, sliderPostion);
				break;
			default:
				captureFrameRate = calcCaptureMax30(playbackFrameRate, minCaptureFrameRate, sliderPostion);
			}
		}
		return captureFrameRate;
	}

	/**
	 * Steps for a 240 maximum, for m = 1 to 4: playback 24 gives 240, 120, 60, 30; playback 25
	 * gives 240, 120, 50, 30; playback 30 gives 240, 120, 60, 45.
	 */
	private static int calcMaxCapture240(int playbackFrameRate, int minCaptureFrameRate, float sliderPostion) {
		final int INCREMENT_FRAME_PER_POSITION = 9;
		final int mMaxCaptureFrameRate = 240;
		int captureFrameRate = playbackFrameRate;
		// Quantises the slider. Positions below 1/9 give m = 1, below 2/9 give 2, and so on, so m
		// < 5 covers positions below 4/9. Positions from 4/9 to just under 5/9 give m = 5, match
		// neither branch and return the playback rate unchanged. A negative position gives m of 0
		// or less, which throws IllegalArgumentException for playback 24, 25 or 30.
		int m = (int) (sliderPostion * INCREMENT_FRAME_PER_POSITION + 1);
		if (m < 5) {
			switch (captureFrameRate) {
			case 24:
				switch (m) {
				case 1:
					captureFrameRate = mMaxCaptureFrameRate;
					break;
				case 2:
					captureFrameRate = (mMaxCaptureFrameRate / 2);
					break;
				case 3:
					captureFrameRate = (mMaxCaptureFrameRate / 4);
					break;
				case 4:
					captureFrameRate = 30;
					break;
				default:
					throw new IllegalArgumentException();
				}
				break;
			case 25:
				switch (m) {
				case 1:
					captureFrameRate = mMaxCaptureFrameRate;
					break;
				case 2:
					captureFrameRate = (mMaxCaptureFrameRate / 2);
					break;
				case 3:
					captureFrameRate = 50;
					break;
				case 4:
					captureFrameRate = 30;
					break;
				default:
					throw new IllegalArgumentException();
				}
				break;
			case 30:
				switch (m) {
				case 1:
					captureFrameRate = mMaxCaptureFrameRate;
					break;
				case 2:
					captureFrameRate = (mMaxCaptureFrameRate / 2);
					break;
				case 3:
					captureFrameRate = (mMaxCaptureFrameRate / 4);
					break;
				case 4:
					captureFrameRate = 45;
					break;
				default:
					throw new IllegalArgumentException();
				}
				break;
			default:
				// Other playback rates rise linearly from the playback rate at 0.5 to the maximum
				// at 0: playback 48 at position 0.25 gives 48 + 2 * 192 * 0.25 = 144. A playback
				// rate at or above the maximum is returned as is.
				if (captureFrameRate < mMaxCaptureFrameRate) {
					int frameDelta = mMaxCaptureFrameRate - captureFrameRate;
					captureFrameRate = (int) (captureFrameRate + (2 * frameDelta * (0.5f - sliderPostion)));
				}
			}
		} else if (m > 5) {
			if (captureFrameRate > minCaptureFrameRate) {
				int frameDelta = captureFrameRate - minCaptureFrameRate;
				// Above the middle band the rate falls linearly to the minimum at position 1 for
				// any playback rate: playback 30, minimum 1, position 0.75 gives 30 - 2 * 29 *
				// 0.25 = 15.5, truncated to 15. A rate at or below the minimum is returned
				// unchanged.
				captureFrameRate = (int) (captureFrameRate - (2 * (frameDelta) * (sliderPostion - 0.5f)));
			}
		}
		return captureFrameRate;
	}

	/**
	 * Same scheme with a 120 maximum: playback 24 steps through 120, 60, 48, 30, and playback 25
	 * or 30 steps through 120, 90, 60, 36.
	 */
	private static int calcMaxCapture120(int playbackFrameRate, int minCaptureFrameRate, float sliderPostion) {
		final int INCREMENT_FRAME_PER_POSITION = 9;
		final int mMaxCaptureFrameRate = 120;
		int captureFrameRate = playbackFrameRate;
		int m = (int) (sliderPostion * INCREMENT_FRAME_PER_POSITION + 1);
		if (m < 5) {
			switch (captureFrameRate) {
			case 24:
				switch (m) {
				case 1:
					captureFrameRate = mMaxCaptureFrameRate;
					break;
				case 2:
					captureFrameRate = (mMaxCaptureFrameRate / 2);
					break;
				case 3:
					captureFrameRate = (mMaxCaptureFrameRate / 5) * 2;
					break;
				case 4:
					captureFrameRate = 30;
					break;
				default:
					throw new IllegalArgumentException();
				}
				break;
			case 25:
			case 30:
				switch (m) {
				case 1:
					captureFrameRate = mMaxCaptureFrameRate;
					break;
				case 2:
					captureFrameRate = ((mMaxCaptureFrameRate / 4) * 3);
					break;
				case 3:
					captureFrameRate = (mMaxCaptureFrameRate / 2);
					break;
				case 4:
					captureFrameRate = (mMaxCaptureFrameRate / 10) * 3;
					break;
				default:
					throw new IllegalArgumentException();
				}
				break;
			default:
				if (captureFrameRate < mMaxCaptureFrameRate) {
					int frameDelta = mMaxCaptureFrameRate - captureFrameRate;
					captureFrameRate = (int) (captureFrameRate + (2 * frameDelta * (0.5f - sliderPostion)));
				}
			}
		} else if (m > 5) {
			if (captureFrameRate > minCaptureFrameRate) {
				int frameDelta = captureFrameRate - minCaptureFrameRate;
				captureFrameRate = (int) (captureFrameRate - (2 * (frameDelta) * (sliderPostion - 0.5f)));
			}
		}
		return captureFrameRate;
	}

	/**
	 * Same scheme with a 60 maximum: playback 24 steps through 60, 48, 36, 30, and playback 25 or
	 * 30 steps through 60, 50, 42, 36; each integer division here is exact.
	 */
	private static int calcCaptureMax60(int playbackFrameRate, int minCaptureFrameRate, float sliderPostion) {
		final int INCREMENT_FRAME_PER_POSITION = 9;
		final int mMaxCaptureFrameRate = 60;
		int captureFrameRate = playbackFrameRate;
		int m = (int) (sliderPostion * INCREMENT_FRAME_PER_POSITION + 1);
		if (m < 5) {
			switch (captureFrameRate) {
			case 24:
				switch (m) {
				case 1:
					captureFrameRate = mMaxCaptureFrameRate;
					break;
				case 2:
					captureFrameRate = (mMaxCaptureFrameRate / 5) * 4;
					break;
				case 3:
					captureFrameRate = (mMaxCaptureFrameRate / 5) * 3;
					break;
				case 4:
					captureFrameRate = 30;
					break;
				default:
					throw new IllegalArgumentException();
				}
				break;
			case 25:
			case 30:
				switch (m) {
				case 1:
					captureFrameRate = mMaxCaptureFrameRate;
					break;
				case 2:
					captureFrameRate = ((mMaxCaptureFrameRate / 6) * 5);
					break;
				case 3:
					captureFrameRate = ((mMaxCaptureFrameRate / 10) * 7);
					break;
				case 4:
					captureFrameRate = (mMaxCaptureFrameRate / 5) * 3;
					break;
				default:
					throw new IllegalArgumentException();
				}
				break;
			default:
				if (captureFrameRate < mMaxCaptureFrameRate) {
					int frameDelta = mMaxCaptureFrameRate - captureFrameRate;
					captureFrameRate = (int) (captureFrameRate + (2 * frameDelta * (0.5f - sliderPostion)));
				}
			}
		} else if (m > 5) {
			if (captureFrameRate > minCaptureFrameRate) {
				int frameDelta = captureFrameRate - minCaptureFrameRate;
				captureFrameRate = (int) (captureFrameRate - (2 * (frameDelta) * (sliderPostion - 0.5f)));
			}
		}
		return captureFrameRate;
	}

	/**
	 * Has no steps and no middle band; both sides are linear from the playback rate at 0.5, so
	 * playback 24 at position 0.25 gives 24 + 2 * 6 * 0.25 = 27.
	 */
	private static int calcCaptureMax30(int playbackFrameRate, int minCaptureFrameRate, float sliderPostion) {
		final int mMaxCaptureFrameRate = 30;
		int captureFrameRate = playbackFrameRate;
		if (sliderPostion < 0.5) {
			if (captureFrameRate < mMaxCaptureFrameRate) {
				int frameDelta = mMaxCaptureFrameRate - captureFrameRate;
				captureFrameRate = (int) (captureFrameRate + (2 * frameDelta * (0.5f - sliderPostion)));
			} else {
				// Clamps instead of returning the playback rate, so any playback rate of 30 or
				// more becomes 30 at every position below 0.5.
				captureFrameRate = mMaxCaptureFrameRate;
			}
		} else if (sliderPostion > 0.5) {
			if (captureFrameRate > minCaptureFrameRate) {
				int frameDelta = captureFrameRate - minCaptureFrameRate;
				captureFrameRate = (int) (captureFrameRate - (2 * (frameDelta) * (sliderPostion - 0.5f)));
			} else {
				// Likewise, a playback rate at or below the minimum becomes the minimum.
				captureFrameRate = minCaptureFrameRate;
			}
		}
		return captureFrameRate;
	}

	/**
	 * Checks run in order: equal to playback gives 0.5, at or above the maximum gives 0, and at or
	 * below the minimum gives 1. So a rate equal to both playback and maximum yields 0.5.
	 */
	public static float calcSliderPosition(int playbackFrameRate, int captureFrameRate, int maxCaptureFrameRate, int minCaptureFrameRate) {
		float sliderPosition;
		if (captureFrameRate == playbackFrameRate) {
			sliderPosition = 0.5f;
		} else if (maxCaptureFrameRate <= captureFrameRate) {
			sliderPosition = 0.0f;
		} else if (minCaptureFrameRate >= captureFrameRate) {
			sliderPosition = 1.0f;
		} else {
			// frameRate0 to frameRate8 are the rates at positions 0, 1/8 up to 1, with the ends
			// and middle set to max, playback and min instead of computed. The first segment whose
			// lower sample the rate reaches is interpolated, which relies on the samples falling
			// as position rises.
			int frameRate0 = maxCaptureFrameRate;
			int frameRate1 = calcCaptureRate(playbackFrameRate, maxCaptureFrameRate, minCaptureFrameRate, 1.0f / 8.0f);
			int frameRate2 = calcCaptureRate(playbackFrameRate, maxCaptureFrameRate, minCaptureFrameRate, 2.0f / 8.0f);
			int frameRate3 = calcCaptureRate(playbackFrameRate, maxCaptureFrameRate, minCaptureFrameRate, 3.0f / 8.0f);
			int frameRate4 = playbackFrameRate;
			int frameRate5 = calcCaptureRate(playbackFrameRate, maxCaptureFrameRate, minCaptureFrameRate, 5.0f / 8.0f);
			int frameRate6 = calcCaptureRate(playbackFrameRate, maxCaptureFrameRate, minCaptureFrameRate, 6.0f / 8.0f);
			int frameRate7 = calcCaptureRate(playbackFrameRate, maxCaptureFrameRate, minCaptureFrameRate, 7.0f / 8.0f);
			int frameRate8 = minCaptureFrameRate;

			if (captureFrameRate >= frameRate1) {
				// Maps frameRate1 to 1/8 and frameRate0 to 0. With playback 30, max 120 and min 1,
				// position 1/8 gives m = 2 and a sample of 90, so a capture rate of 100 gives
				// 0.125 - 0.125 * (10 / 30), about 0.083.
				sliderPosition = rescale(frameRate1, frameRate0, 1.0f / 8.0f, 1.0f / 8.0f - 1.0f / 8.0f, captureFrameRate);
			} else if (captureFrameRate >= frameRate2) {
				sliderPosition = rescale(frameRate2, frameRate1, 2.0f / 8.0f, 2.0f / 8.0f - 1.0f / 8.0f, captureFrameRate);
			} else if (captureFrameRate >= frameRate3) {
				sliderPosition = rescale(frameRate3, frameRate2, 3.0f / 8.0f, 3.0f / 8.0f - 1.0f / 8.0f, captureFrameRate);
			} else if (captureFrameRate >= frameRate4) {
				sliderPosition = rescale(frameRate4, frameRate3, 4.0f / 8.0f, 4.0f / 8.0f - 1.0f / 8.0f, captureFrameRate);
			} else if (captureFrameRate >= frameRate5) {
				sliderPosition = rescale(frameRate5, frameRate4, 5.0f / 8.0f, 5.0f / 8.0f - 1.0f / 8.0f, captureFrameRate);
			} else if (captureFrameRate >= frameRate6) {
				sliderPosition = rescale(frameRate6, frameRate5, 6.0f / 8.0f, 6.0f / 8.0f - 1.0f / 8.0f, captureFrameRate);
			} else if (captureFrameRate >= frameRate7) {
				sliderPosition = rescale(frameRate7, frameRate6, 7.0f / 8.0f, 7.0f / 8.0f - 1.0f / 8.0f, captureFrameRate);
			} else {
				sliderPosition = rescale(frameRate8, frameRate7, 8.0f / 8.0f, 8.0f / 8.0f - 1.0f / 8.0f, captureFrameRate);
			}
		}
		return sliderPosition;
	}

	/**
	 * Linear map taking min1 to min2 and max1 to max2, extrapolating outside that range:
	 * rescale(30, 36, 0.5, 0.375, 33) gives 0.5 + (0.375 - 0.5) * 0.5 = 0.4375.
	 */
	private static float rescale(float min1, float max1, float min2, float max2, float value1) {
		float scalarFactor = (value1 - min1) / (max1 - min1);
		return (((max2 - min2) * scalarFactor) + min2);
	}

}
