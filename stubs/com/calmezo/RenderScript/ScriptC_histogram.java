// Stand-in for ScriptC_histogram, the class that the RenderScript compiler generates from the
// app's histogram kernel (no .rs source and no RenderScript compiler here). It keeps the globals
// that HistogramProcessor sets; its kernels draw nothing.
package com.calmezo.RenderScript;

import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.Script;

/**
 * Stores each global it is given only in a field, ignores the RenderScript context, and leaves
 * every forEach_ kernel empty, so output allocations are never written. A RenderScript-generated
 * class would pass the globals to the script and run each kernel over the allocations.
 */
public class ScriptC_histogram {
    private int inputWidth;
    private int inputHeight;
    private int ouputWidth;
    private int ouputHeight;
    private float ioRatio;
    private float redCorrection;
    private float greenCorrection;
    private float blueCorrection;
    private int maxIntensity;
    private Allocation inputAllocation;
    private Allocation waveformAllocation;
    private int[] redHist;
    private int[] greenHist;
    private int[] blueHist;
    private int[] luminanceHist;

    public ScriptC_histogram(RenderScript rs) {
    }

    public void set_inputWidth(int v) { inputWidth = v; }
    public void set_inputHeight(int v) { inputHeight = v; }
    public void set_ouputWidth(int v) { ouputWidth = v; }
    public void set_ouputHeight(int v) { ouputHeight = v; }
    public void set_ioRatio(float v) { ioRatio = v; }
    public void set_redCorrection(float v) { redCorrection = v; }
    public void set_greenCorrection(float v) { greenCorrection = v; }
    public void set_blueCorrection(float v) { blueCorrection = v; }
    public void set_maxIntensity(int v) { maxIntensity = v; }
    public void set_inputAllocation(Allocation v) { inputAllocation = v; }
    public void set_waveformAllocation(Allocation v) { waveformAllocation = v; }
    public void set_redHist(int[] v) { redHist = v; }
    public void set_greenHist(int[] v) { greenHist = v; }
    public void set_blueHist(int[] v) { blueHist = v; }
    public void set_luminanceHist(int[] v) { luminanceHist = v; }

    public void forEach_calcWaveform(Allocation out, Script.LaunchOptions options) { }
    public void forEach_printLuminanceMedHistogram(Allocation in, Allocation out) { }
    public void forEach_printLuminancePanelHistogram(Allocation in, Allocation out) { }
    public void forEach_printRedHistogram(Allocation in, Allocation out) { }
    public void forEach_printGreenHistogram(Allocation in, Allocation out) { }
    public void forEach_printBlueHistogram(Allocation in, Allocation out) { }
    public void forEach_printRGBHistogram(Allocation in, Allocation out) { }
}
