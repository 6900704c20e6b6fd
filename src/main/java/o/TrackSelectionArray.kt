package o

import androidx.lifecycle.LiveData
import com.calmezo.IO.ClipMetadata

/**
 * Holds the list of clips that the library shows, so that the player pager pages through the
 * same clips (PlayerPagerViewModel mirrors it). Null until the library hands its list on.
 */
object TrackSelectionArray {
    private var clipMetadataList: LiveData<List<ClipMetadata>>? = null

    @JvmStatic
    fun getClipMetadataListLd(): LiveData<List<ClipMetadata>>? = clipMetadataList

    @JvmStatic
    fun setClipMetadataListLd(list: LiveData<List<ClipMetadata>>?) {
        clipMetadataList = list
    }
}
