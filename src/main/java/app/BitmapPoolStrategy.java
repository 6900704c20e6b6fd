/*
 * Contract for a bitmap pool's storage strategy: size and describe bitmaps, store them, fetch them
 * by dimensions and config, and evict one.
 */
package app;

import android.graphics.Bitmap;

interface BitmapPoolStrategy {
    String describe(Bitmap bitmap);

    int sizeOf(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    Bitmap removeLast();

    String describe(int width, int height, Bitmap.Config config);
}
