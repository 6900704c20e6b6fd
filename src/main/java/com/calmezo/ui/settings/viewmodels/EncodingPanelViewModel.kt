package com.calmezo.ui.settings.viewmodels

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.calmezo.settings.VideoSettings
import com.calmezo.viewmodel.GraphicProcessorViewModel
import common.FunctionDelegateHolder
import common.LambdaFunction
import common.SingleArgFunction
import androidx.lifecycle.Observer as ValueObserver

/**
 * The encoding panel: codec, dynamic range (HDR) and quality. A change is written to
 * [VideoSettings] at once, which the recorder's video configuration is built from.
 */
class EncodingPanelViewModel : ViewModel() {

    /** Why an encoding option can't be taken as chosen. */
    enum class SupportStatus { SUPPORTED, RESOLUTION_NOT_SUPPORTED, SAMSUNG_10_BIT_ISSUE, CODEC_CHANGED }

    /** The quality steps this device records, lowest first (ULTRA only up to 1080p). */
    val supportedQualityEntries: List<String>
        get() = VideoSettings.Profile.values()
            .filter { it != VideoSettings.Profile.ULTRA || VideoSettings.supportsUltraQuality() }
            .map { it.name }

    /** The quality steps the panel lists. */
    val qualityEntries = MutableLiveData<List<String>>(emptyList())

    /** The codec at [index] of [VideoSettings.Codec] becomes the recording codec. */
    fun onCodecChanged(index: Int) {
        val codec = VideoSettings.Codec.values().getOrNull(index) ?: return
        VideoSettings.setVideoCodec(codec.name)
        VideoSettings.setMimeTypeSetting(if (codec == VideoSettings.Codec.H264) "video/avc" else "video/hevc")
    }

    /**
     * The capture size at [index] of the standard sizes becomes the recording size; the graphic
     * processor then checks whether its features still fit the new size.
     */
    fun onCaptureResolutionChanged(index: Int, graphicProcessorViewModel: GraphicProcessorViewModel) {
        val size = VideoSettings.standardVideoSizes().getOrNull(index) ?: return
        VideoSettings.setVideoSize(size)
        graphicProcessorViewModel.checkConfiguration()
    }

    private var wasCodec = VideoSettings.getVideoCodec()
    private var wasHdr = VideoSettings.isHdrEnabled()
    private var wasTenBit = VideoSettings.is10BitEnabled()
    private var wasSize = VideoSettings.resolution()

    /** Takes the current settings as the state the panel opened with. */
    fun setOriginalData() {
        wasCodec = VideoSettings.getVideoCodec()
        wasHdr = VideoSettings.isHdrEnabled()
        wasTenBit = VideoSettings.is10BitEnabled()
        wasSize = VideoSettings.resolution()
    }

    fun hasChanged(): Boolean =
        wasCodec != VideoSettings.getVideoCodec() || wasHdr != VideoSettings.isHdrEnabled() ||
            wasTenBit != VideoSettings.is10BitEnabled() || wasSize != VideoSettings.resolution()

    fun revertChanges() {
        onCodecChanged(wasCodec.ordinal)
        VideoSettings.setHdrEnabled(wasHdr)
        VideoSettings.setTenBitEnabled(wasTenBit)
        VideoSettings.setVideoSize(wasSize)
    }

    /** The help article on format selection opens from the format's "learn more". */
    fun onFormatLearnMoreClicked(context: Context) {
        viewModelScope.launch(block = formatLinkLauncher(context))
    }

    /** The help article on resolutions opens from the resolution's "learn more". */
    fun onResolutionLearnMoreClicked(context: Context) {
        viewModelScope.launch(block = resolutionLinkLauncher(context))
    }

    /** HDR records a 10-bit picture, so it turns 10 bit on with it. */
    fun onHdrChanged(enabled: Boolean) {
        VideoSettings.setHdrEnabled(enabled)
        if (enabled) VideoSettings.setTenBitEnabled(true)
    }

    fun observeLifecycle(owner: LifecycleOwner) {
        // Each call starts another loop; it ends when the owner is destroyed or this ViewModel is
        // cleared.
        viewModelScope.launch {
            // Runs the block each time the owner reaches STARTED, cancelling it when it drops below
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                onStarted()
            }
        }
    }

    private fun onStarted() {
    }

    /**
     * Adapts a single-argument function to [ValueObserver].
     * Two adapters are equal when they wrap equal functions.
     */
    internal class FunctionObserver(private val released: SingleArgFunction<Any?, Any?>) :
        ValueObserver<Any?>,
        FunctionDelegateHolder {

        override fun onChanged(adjust: Any?) {
            released.invoke(adjust)
        }

        override fun equals(adjust: Any?): Boolean {
            // Any observer that also holds a delegate matches by its wrapped function, so another
            // adapter class wrapping an equal function counts as equal.
            val param = if (adjust is ValueObserver<*> && adjust is FunctionDelegateHolder) {
                val remove = getDelegate()
                val otherDelegate = adjust.getDelegate()
                remove == otherDelegate
            } else {
                false
            }
            return param
        }

        override fun getDelegate(): LambdaFunction<*> = released
        /**
         * Hashing the delegate keeps equal adapters in the same hash bucket, as equals requires.
         */
        override fun hashCode(): Int {
            return getDelegate().hashCode()
        }

    }
}
