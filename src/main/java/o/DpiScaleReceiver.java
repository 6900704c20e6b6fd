/*
 * Specializes the StreamVolumeManager$VolumeChangeReceiver base with a value inversely
 * proportional to screen density. OrientedLayoutManager creates one per call and sets its target
 * position.
 */
package o;

import android.content.Context;
import android.util.DisplayMetrics;

final class DpiScaleReceiver extends StreamVolumeManager$VolumeChangeReceiver {
    private OrientedLayoutManager layoutManager;

    DpiScaleReceiver(OrientedLayoutManager orientedLayoutManager, Context context) {
        super(context);
        this.layoutManager = orientedLayoutManager;
    }

    @Override
    public final float TargetApi(DisplayMetrics displayMetrics) {
        // The result is 100 divided by densityDpi: 400 dpi gives 0.25, and 160 dpi gives 0.625.
        return 100.0f / ((float) displayMetrics.densityDpi);
    }
}
