package util;

import android.graphics.PointF;

/** Static helpers that map points between the preview on screen and the camera's frame. */
public final class Utils {

    private Utils() {}

    /**
     * Maps a point on the preview to the camera's frame, 0..1 on each axis of the landscape
     * sensor. The preview shows the centre 1/zoomRatio of the frame; a mirrored preview is turned
     * back; in portrait the axes are swapped, the other way round when the screen is turned from
     * its natural (landscape) orientation.
     */
    public static PointF fromScreenToScalar(boolean rotated, boolean portrait, boolean mirrored, float x, float y,
            float width, float height, float zoomRatio) {
        float nx = 0.5F + (x / width - 0.5F) / zoomRatio;
        float ny = 0.5F + (y / height - 0.5F) / zoomRatio;
        if (mirrored) {
            nx = 1.0F - nx;
        }
        if (portrait) {
            float screenX = nx;
            if (rotated) {
                nx = 1.0F - ny;
                ny = screenX;
            } else {
                nx = ny;
                ny = 1.0F - screenX;
            }
        }
        return new PointF(nx, ny);
    }
}
