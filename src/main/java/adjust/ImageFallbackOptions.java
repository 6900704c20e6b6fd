/*
 * Builds a canvas whose items are stacked in a fixed order: an optional bitmap, the base item, a
 * timeline, an optional overlay, then an options item carrying the flag. A posted LoadErrorInfo
 * later calls process, which passes the FallbackSelection observer to the shared ItemUpdates live
 * data. Observed CanvasItems then reach handleItem through attach.
 */
package adjust;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

public final class ImageFallbackOptions extends ItemCanvas {
    private final Bitmap bitmap;
    private final OptionsItem config;
    private final ItemObserver<CanvasItem> items;
    private final boolean flag;

    public ImageFallbackOptions(Bitmap bitmap, Size size, boolean flag) {
        super(CanvasType.Companion.getDefault(), size, false, false, 12, null);

        this.bitmap = bitmap;
        this.flag = flag;
        this.config = new OptionsItem(null, 0, false, flag, 7, null);
        this.items = new FallbackSelection(this);

        // The bitmap layer is added only when both bitmap and size are non-null, since its
        // dimensions come from size.
        if (bitmap != null && size != null) {
            BitmapItem bitmapItem = new BitmapItem(size.getWidth(), size.getHeight(), false, false, 12, null);
            bitmapItem.prepare();
            bitmapItem.setBitmap(bitmap);
            getItems().add(bitmapItem);
        }

        getItems().add(getBaseItem());

        getItems().add(createTimeline());

        // The observer is not registered here; posting to the main looper means process runs on
        // the main thread.
        new Handler(Looper.getMainLooper()).post(new LoadErrorInfo(this));

        // overlay bitmap is only added when the shared overlay setting is on
        if (OverlaySettings.isEnabled()) {
            getItems().add(new OverlayItem(OverlaySettings.getBitmap()));
        }

        // Added last, after any overlay, so the options item ends the list before refresh.
        getItems().add(config);
        refresh();
    }

    private static final void attachItem(ImageFallbackOptions options, CanvasItem item) {
        options.handleItem(item);
    }

    private static final void dispatch(ImageFallbackOptions options) {
        ItemUpdates.getLiveData().ForegroundServiceStartNotAllowedException(options.items);
        ItemUpdates.getLiveData().value(options.items);
    }

    public static void attach(ImageFallbackOptions options, CanvasItem item) {
        attachItem(options, item);
    }

    public static void process(ImageFallbackOptions options) {
        dispatch(options);
    }
}
