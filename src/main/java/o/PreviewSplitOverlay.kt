package o

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.calmezo.features.Screen

class PreviewSplitOverlay(@JvmField var bitmap: Bitmap?, size: android.util.Size?, layoutCenterCrop: Boolean) : PreviewOverlay(OverlaySource.defaultSource(), size, layoutCenterCrop = layoutCenterCrop) {

    /**
     * Held in a field so the same observer instance goes to both registration calls; every
     * SplitConfig change is forwarded to onSplitConfigChanged.
     */
    private val splitPeriods: ChangeObserver<SplitConfig> = ChangeObserver { onSplitConfigChanged(it) }

    init {
        // Show the still image as its own layer when one is given
        if (bitmap != null && size != null) {
            // The layer takes its dimensions from size, so a bitmap without a size adds no still
            // layer.
            val bitmapLayer = BitmapLayer(size.width, size.height)
            bitmapLayer.initialize()
            bitmapLayer.setBitmap(bitmap)
            layers().add(bitmapLayer)
        }

        layers().add(contentLayer())

        val player = createTimeline()
        layers().add(player)

        // Register the split observer from the main thread
        Handler(Looper.getMainLooper()).post {
            SplitSettings.splitConfig().ForegroundServiceStartNotAllowedException(splitPeriods)
            SplitSettings.splitConfig().value(splitPeriods)
        }

        // Run immediately
        invalidate()
    }

    /**
     * Updates the layout, applying the current split mode to the preview.
     */
    override fun updateLayout() {
        super.updateLayout()

        // Before preparation no layout is set on the timeline.
        if (isPrepared()) {
            val player = createTimeline()

            // Screen.write() keeps the chosen split, otherwise its inverted counterpart is used
            val format = when (SplitSettings.splitMode()) {
                SplitMode.FULL -> SplitTimeline.Layout.FULL
                SplitMode.VERTICAL_SPLIT -> if (Screen.write()) SplitTimeline.Layout.VERTICAL_SPLIT else SplitTimeline.Layout.VERTICAL_SPLIT_INVERTED
                SplitMode.VERTICAL_SPLIT_INVERTED -> if (Screen.write()) SplitTimeline.Layout.VERTICAL_SPLIT_INVERTED else SplitTimeline.Layout.VERTICAL_SPLIT
                SplitMode.DIAGONAL_SPLIT -> if (Screen.write()) SplitTimeline.Layout.DIAGONAL_SPLIT else SplitTimeline.Layout.DIAGONAL_SPLIT_INVERTED
                SplitMode.DIAGONAL_SPLIT_INVERTED -> if (Screen.write()) SplitTimeline.Layout.DIAGONAL_SPLIT_INVERTED else SplitTimeline.Layout.DIAGONAL_SPLIT
            }

            player.setLayout(format)
        }
    }
}
