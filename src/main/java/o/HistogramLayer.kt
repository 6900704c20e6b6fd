/*
 * Shows a histogram graph as a layer widget that image analysis results keep up to date. The
 * constructor maps the graph type to one analysis kind and builds a red, green or blue channel
 * graph or a general histogram graph. It then registers this object as a listener for that
 * analysis and adds the graph to the widget's layers. Analyzer callbacks push their arrays into
 * whichever graph was built. `release` unregisters the same analysis before the base class
 * releases.
 */
package o

import android.content.Context
import android.graphics.Color
import android.util.Size
import com.calmezo.utils.analytics.ImageAnalyzer

class HistogramLayer(
    context: Context,
    size: Size,
    type: HistogramGraph.Type,
    widescreen: Boolean,
    private val desiredHueColor: Int?
) : LayerWidget(context, size), ImageAnalyzer.RgbHistogramListener, ImageAnalyzer.HistogramListener {
    private val histogramType: ImageAnalyzer.Analysis
    private val layer: GraphLayer

    init {
        // Each graph type maps to exactly one analysis, and `release` unregisters with this same
        // value.
        histogramType = when (type) {
            HistogramGraph.Type.LUMINANCE -> ImageAnalyzer.Analysis.HistogramLuminance
            HistogramGraph.Type.RGB -> ImageAnalyzer.Analysis.HistogramRGB
            HistogramGraph.Type.HUE -> ImageAnalyzer.Analysis.HistogramHue
            HistogramGraph.Type.RED -> ImageAnalyzer.Analysis.HistogramRed
            HistogramGraph.Type.GREEN -> ImageAnalyzer.Analysis.HistogramGreen
            HistogramGraph.Type.BLUE -> ImageAnalyzer.Analysis.HistogramBlue
            HistogramGraph.Type.ZONES -> ImageAnalyzer.Analysis.HistogramZones
        }
        layer = when (type) {
            HistogramGraph.Type.LUMINANCE -> HistogramGraph(type, false).also {
                it.setWidescreen(widescreen)
                // `desiredHueColor` is applied only to the luminance graph; every other type
                // ignores it.
                if (desiredHueColor != null) it.setColor(desiredHueColor)
            }
            // Single-channel histograms are drawn by a channel graph tinted with the channel's color
            HistogramGraph.Type.RED, HistogramGraph.Type.GREEN, HistogramGraph.Type.BLUE -> ChannelGraph(false).also {
                it.setTransparency(1.1f)
                it.setBaseColor(Color.rgb(60, 71, 127))
                it.setChannelColor(
                    when (type) {
                        HistogramGraph.Type.RED -> Color.rgb(176, 58, 67)
                        HistogramGraph.Type.GREEN -> Color.rgb(34, 201, 137)
                        HistogramGraph.Type.BLUE -> Color.rgb(92, 146, 169)
                        else -> -1
                    }
                )
            }
            else -> HistogramGraph(type, false).also {
                it.setWidescreen(widescreen)
            }
        }
        // Registration is paired with `removeListener` in `release`, keyed by the same
        // `histogramType`.
        ImageAnalyzer.addListener(histogramType, this)
        layers.add(layer)
        requestRender()
    }

    fun setGraphTransparency(transparency: Float) {
        // Only a `ChannelGraph` responds; on a `HistogramGraph` layer this call does nothing.
        when (val l = layer) {
            is ChannelGraph -> {
                // Values above 0.99 are replaced by 1.1f
                if (transparency > 0.99f) l.setTransparency(1.1f)
                else l.setTransparency(transparency)
            }
        }
    }

    override fun release() {
        ImageAnalyzer.removeListener(histogramType, this)
        super.release()
    }

    override fun onRgbHistogram(type: ImageAnalyzer.Analysis, r: FloatArray, g: FloatArray, b: FloatArray) {
        layer.also {
            // RGB arrays reach only a `HistogramGraph`; a `ChannelGraph` ignores them.
            if (it is HistogramGraph) it.setRgbHistogram(r, g, b)
        }
    }

    override fun onHistogram(type: ImageAnalyzer.Analysis, histogram: FloatArray) {
        layer.also {
            // A single array goes to `setHistogram` or `setChannelHistogram`, depending on which
            // graph the constructor built.
            when (it) {
                is HistogramGraph -> it.setHistogram(histogram)
                is ChannelGraph -> it.setChannelHistogram(histogram)
            }
        }
    }
}
