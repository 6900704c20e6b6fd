package media

import com.calmezo.features.WhiteBalanceFeature

/**
 * Forwards a white balance state received by the callback to the track info.
 */
class VideoTrackInfoLambda(private val trackInfo: TrackInfo) : Callback {

    override fun onResult(value: Any?) {
        // A null value passes through; any non-State value throws ClassCastException.
        TrackInfo.onWhiteBalanceResult(this.trackInfo, value as WhiteBalanceFeature.State?)
    }
}
