/*
 * Passes a Bitmap LoadedResource through untouched: invoke hands it to a private transform that
 * returns its argument, so the object fits the function type of IconLoader's released parameter.
 */
package o

import android.graphics.Bitmap

internal object IconLoaderTransform : (LoadedResource<Bitmap>) -> LoadedResource<Bitmap> {

    override fun invoke(v: LoadedResource<Bitmap>): LoadedResource<Bitmap> {
        return transform(v)
    }

    // Identity transform: hands the resource back unchanged
    private fun transform(v: LoadedResource<Bitmap>): LoadedResource<Bitmap> {
        return v
    }
}
