/*
 * Draws live histogram and luminance-waveform images into output Surfaces with a RenderScript
 * script. calcHistogramData counts red, green, blue and luminance values from an RGBA byte frame
 * on the CPU. printTargets then smooths those counts, passes them to the script and renders each
 * registered target into its Surface-backed allocation. At most one waveform target is held, under
 * semWaveform, and it reads the frame through the input allocation built by setInputSize; all
 * other targets sit in a list under semHistograms. addOutputTarget, removeTarget and clearTargets
 * change the set of targets and the calcHistogramData flag, which gates both counting and
 * smoothing.
 */
package com.calmezo.RenderScript;

import android.content.Context;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.Type;
import android.util.Size;
import android.view.Surface;

import com.calmezo.Features.CurveAndColorPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistogramProcessor {

    /**
     * Each bin covers two intensity levels, because values 0..255 are divided by 2; for example,
     * 200 lands in bin 100.
     */
    private static final int HISTOGRAM_ARRAY_SIZE = 128;
    /**
     * Divisor of the smoothing step in smoothHistogramData: each call moves a smoothed bin one
     * third of the way toward the new count.
     */
    private static final int SPEED = 3;

	// Histogram Types
	public static final int LUMINANCE_MED_HISTOGRAM = 1;
	public static final int LUMINANCE_PAN_HISTOGRAM = 2;
	public static final int RED_HISTOGRAM = 3;
	public static final int GREEN_HISTOGRAM = 4;
	public static final int BLUE_HISTOGRAM = 5;
	public static final int RGB_HISTOGRAM = 6;
	/**
	 * Handled apart from the other types: only one waveform target is kept at a time, and it is
	 * drawn from the input frame rather than from histogram counts.
	 */
	public static final int LUMINANCE_WAVEFORM = 7;

	private RenderScript rs;
	private ScriptC_histogram histogramScript;
	private Allocation inputAllocation;
	private Size inputSize;
	private Script.LaunchOptions options;

    private final Object semWaveform = new Object();
    private final Object semHistograms = new Object();

	/**
	 * Gates counting in calcHistogramData and smoothing in printTargets; addOutputTarget sets it
	 * for any non-waveform target, and removal recomputes it.
	 */
	private boolean calcHistogramData = false;
	private OutputTarget waveformTarget = null;
	private List<OutputTarget> histogramTargets = new ArrayList<>();

	/**
	 * Pixel count of the last counted frame (bytes / 4), used to derive maxIntensity.
	 */
	private int frameLength = 0;
    private int[] redHist = new int[HISTOGRAM_ARRAY_SIZE];
    private int[] greenHist = new int[HISTOGRAM_ARRAY_SIZE];
    private int[] blueHist = new int[HISTOGRAM_ARRAY_SIZE];
    private int[] luminanceHist = new int[HISTOGRAM_ARRAY_SIZE];
    /**
     * The smoothed copies carry over between frames and are what the script receives; the raw
     * arrays are cleared and refilled on every counted frame.
     */
    private int[] redHistS = new int[HISTOGRAM_ARRAY_SIZE];
    private int[] greenHistS = new int[HISTOGRAM_ARRAY_SIZE];
    private int[] blueHistS = new int[HISTOGRAM_ARRAY_SIZE];
    private int[] luminanceHistS = new int[HISTOGRAM_ARRAY_SIZE];

	public HistogramProcessor(Context context) {
		rs = RenderScript.create(context, RenderScript.ContextType.NORMAL, 4);

		histogramScript = new ScriptC_histogram(rs);
		options = new Script.LaunchOptions();
		// Limits launches that pass these options to row 0 of the output; only calcWaveform is
		// launched with them.
		options.setY(0, 1);
	}

	public boolean hasActiveTargets() {
		return (waveformTarget != null || histogramTargets.size() > 0);
	}

	/**
	 * Must run before a waveform target is added, because addOutputTarget divides by inputSize's
	 * width.
	 */
	public void setInputSize(Size inputSize) {
		this.inputSize = inputSize;

		Type.Builder inputTypeBuilder = new Type.Builder(rs, Element.RGBA_8888(rs));
		inputTypeBuilder.setX(inputSize.getWidth());
		inputTypeBuilder.setY(inputSize.getHeight());
		Type inputType = inputTypeBuilder.create();
		inputAllocation = Allocation.createTyped(rs, inputType, Allocation.USAGE_SCRIPT);

		histogramScript.set_inputWidth(inputSize.getWidth());
		histogramScript.set_inputHeight(inputSize.getHeight());

		synchronized(semWaveform) {
			// ioRatio is input pixels per waveform column, for example 1920 / 480 = 4.0; it is
			// recomputed here so an existing waveform target follows a size change.
			if(waveformTarget != null)
				histogramScript.set_ioRatio((float) inputSize.getWidth() / waveformTarget.size.getWidth());
		}

		histogramScript.set_inputAllocation(inputAllocation);
	}

	public void addOutputTarget(int histogramType, Size outputSize, Surface outputSurface) {
		// Rejects a null surface or size, non-positive types and a second waveform target; a new
		// waveform target needs removeTarget or clearTargets first.
		if(outputSurface == null || outputSize == null || histogramType <= 0 || (histogramType == LUMINANCE_WAVEFORM && waveformTarget != null)) return;

		OutputTarget target = new OutputTarget();
		Type.Builder outputTypeBuilder = new Type.Builder(rs, Element.RGBA_8888(rs));
		outputTypeBuilder.setX(outputSize.getWidth());
		outputTypeBuilder.setY(outputSize.getHeight());
		Type outputType = outputTypeBuilder.create();

		target.histogramType = histogramType;
		target.size = outputSize;
		target.surface = outputSurface;
		// USAGE_IO_OUTPUT lets ioSend post the allocation's contents to the Surface bound on the
		// next line, and USAGE_SCRIPT lets kernels write into it.
		target.allocation = Allocation.createTyped(rs, outputType, Allocation.USAGE_IO_OUTPUT | Allocation.USAGE_SCRIPT);
		target.allocation.setSurface(outputSurface);

		if(histogramType == LUMINANCE_WAVEFORM) {
            synchronized (semWaveform) {
                waveformTarget = target;
                histogramScript.set_waveformAllocation(waveformTarget.allocation);
                histogramScript.set_ioRatio((float) inputSize.getWidth() / waveformTarget.size.getWidth());
            }
		} else {
            synchronized(semHistograms) {
                // Any histogram target turns counting on.
                calcHistogramData = true;
                histogramTargets.add(target);
            }
        }
	}

	public void clearTargets() {
		// Cleared first, so later calcHistogramData and printTargets calls skip counting and
		// smoothing.
		calcHistogramData = false;

        synchronized (semWaveform) {
            if (waveformTarget != null) {
                // The reference is dropped after destroy, so printTargets no longer draws to it.
                waveformTarget.allocation.destroy();
                waveformTarget = null;
            }
        }

        synchronized(semHistograms) {
            for (OutputTarget target : histogramTargets) {
                target.allocation.destroy();
            }

            histogramTargets.clear();
        }
	}

	public void removeTarget(Surface surface, Runnable callback) {
		// Cleared here, then recomputed below from the targets that remain.
		calcHistogramData = false;

        synchronized (semWaveform) {
            if (waveformTarget != null && waveformTarget.surface.equals(surface)) {
                waveformTarget.allocation.destroy();
                waveformTarget = null;
                // Removing the waveform leaves the list intact, so counting continues if any
                // histogram target remains.
                calcHistogramData = histogramTargets.size() > 0;
            } else {
                // Taken while semWaveform is held; printTargets takes the two locks one after the
                // other and never nests them the other way round.
                synchronized(semHistograms) {
                    // Removals go to a copy because removing from histogramTargets while iterating
                    // it would throw ConcurrentModificationException. OutputTarget.equals compares
                    // surfaces, so remove drops the entry with this surface.
                    List<OutputTarget> tempTargets = new ArrayList<>(histogramTargets);

                    for (OutputTarget target : histogramTargets) {
                        if (target.surface.equals(surface)) {
                            tempTargets.remove(target);
                            target.allocation.destroy();
                        } else if (target.histogramType != LUMINANCE_WAVEFORM)
                            calcHistogramData = true;
                    }

                    histogramTargets = tempTargets;
                }
            }
        }

		// Runs after both locks have been released.
		if(callback != null)
			callback.run();
	}

	public void printTargets(byte[] frame) {
		// Uses the counts from the last calcHistogramData call, and must come before the histogram
		// kernels, which read the arrays pushed by smoothHistogramData.
		if(calcHistogramData) smoothHistogramData();

        synchronized (semWaveform) {
            if (waveformTarget != null) {
                // The frame is uploaded only when a waveform target exists, since the histogram
                // kernels need only the counts. copyFrom expects the frame to fill the allocation
                // sized in setInputSize: width × height × 4 bytes.
                inputAllocation.copyFrom(frame);
                histogramScript.forEach_calcWaveform(waveformTarget.allocation, options);
                // finish waits for the kernel, so ioSend posts a completed image.
                rs.finish();
                waveformTarget.allocation.ioSend();
            }
        }

        synchronized(semHistograms) {
            for (OutputTarget target : histogramTargets) {
                // Script globals are shared by all targets, so the output size is set again before
                // each target's kernel.
                histogramScript.set_ouputWidth(target.size.getWidth());
                histogramScript.set_ouputHeight(target.size.getHeight());

                switch (target.histogramType) {
                    case LUMINANCE_MED_HISTOGRAM:
                        histogramScript.forEach_printLuminanceMedHistogram(target.allocation, target.allocation);
                        break;

                    case LUMINANCE_PAN_HISTOGRAM:
                        histogramScript.forEach_printLuminancePanelHistogram(target.allocation, target.allocation);
                        break;

                    case RED_HISTOGRAM:
						// The correction is read from CurveAndColorPanel on every frame, just
						// before the kernel that uses it.
						histogramScript.set_redCorrection(CurveAndColorPanel.getRedCorrection());
						histogramScript.forEach_printRedHistogram(target.allocation, target.allocation);
                        break;

                    case GREEN_HISTOGRAM:
						histogramScript.set_greenCorrection(CurveAndColorPanel.getGreenCorrection());
						histogramScript.forEach_printGreenHistogram(target.allocation, target.allocation);
                        break;

                    case BLUE_HISTOGRAM:
						histogramScript.set_blueCorrection(CurveAndColorPanel.getBlueCorrection());
						histogramScript.forEach_printBlueHistogram(target.allocation, target.allocation);
                        break;

                    case RGB_HISTOGRAM:
						histogramScript.forEach_printRGBHistogram(target.allocation, target.allocation);
						break;
                }

                rs.finish();
                target.allocation.ioSend();
            }
        }
	}

	/**
	 * Bytes are read as R, G, B, A per pixel, and the fourth byte is skipped.
	 */
	public void calcHistogramData(byte[] frame) {
		if(calcHistogramData) {
			Arrays.fill(redHist, 0);
			Arrays.fill(greenHist, 0);
			Arrays.fill(blueHist, 0);
			Arrays.fill(luminanceHist, 0);

			// Trailing bytes that do not make up a full pixel are ignored.
			frameLength = frame.length / 4;
			int red, green, blue, luminance;

			for (int i = 0; i < frameLength; i++) {
				// The & 0xff mask turns Java's signed byte into 0..255; for example, byte -56
				// becomes 200.
				red = ((int)frame[i * 4]) & 0xff;
				green = ((int)frame[i * 4 + 1]) & 0xff;
				blue = ((int)frame[i * 4 + 2]) & 0xff;
				// Example: pixel (200, 100, 50) gives 42.52 + 71.52 + 3.61 = 117.65, which
				// truncates to 117 and goes to bin 58.
				luminance = (int) (((float)red * 0.2126f) + ((float)green * 0.7152f) + ((float)blue * 0.0722f));

                redHist[red / 2]++;
                greenHist[green / 2]++;
                blueHist[blue / 2]++;
                luminanceHist[luminance / 2]++;
			}
		}
	}

	private void smoothHistogramData() {
        for(int j = 0; j < HISTOGRAM_ARRAY_SIZE; j++) {
            // Integer division truncates toward zero. For example, smoothed 30 with new count 90
            // gives 30 + 60/3 = 50, while a gap under 3 leaves the bin unchanged (10 stays 10 when
            // the new count is 12).
            luminanceHistS[j] += (luminanceHist[j] - luminanceHistS[j]) / SPEED;
            redHistS[j] += (redHist[j] - redHistS[j]) / SPEED;
            greenHistS[j] += (greenHist[j] - greenHistS[j]) / SPEED;
            blueHistS[j] += (blueHist[j] - blueHistS[j]) / SPEED;
        }

		// Scale ceiling for the script, 5% of pixels: a 1920 × 1080 frame has 2,073,600 pixels,
		// which gives 103,680.
		int maxIntensity = (int) (frameLength * 0.05);

        // The arrays are handed over on every call, so the kernels in printTargets see the latest
        // smoothed values.
        histogramScript.set_redHist(redHistS);
        histogramScript.set_greenHist(greenHistS);
        histogramScript.set_blueHist(blueHistS);
        histogramScript.set_luminanceHist(luminanceHistS);
        histogramScript.set_maxIntensity(maxIntensity);
	}

	/**
	 * Equality and hash use only the surface, which is what lets removeTarget match a target by
	 * its Surface.
	 */
	private class OutputTarget {
		int histogramType;
		Surface surface;
		Allocation allocation;
		Size size;

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			OutputTarget that = (OutputTarget) o;

			return surface.equals(that.surface);
		}

		@Override
		public int hashCode() {
			return surface.hashCode();
		}
	}
}
