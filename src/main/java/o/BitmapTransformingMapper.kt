package o

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Mapper, which will wrap the target into a [BitmapDrawable]
 * and will also transform the provided value to a [Bitmap] with
 * the help of abstract [toBitmap].
 *
 * This mapper therefore can result into automatic conversion the provided
 * into a [Drawable].
 *
 * @param R The type of the values transformed into bitmap
 * @param drawableMapper The global drawable mapper, which is applied
 * on the returned drawables.
 */
abstract class BitmapTransformingMapper<R>(
    private val drawableMapper: SelectionMapper<Drawable>
) : SelectionMapper<R> {
    /**
     * Each selection wraps a fresh drawable selection, so the drawable mapper's rules apply to
     * every converted value.
     */
    override fun createSelection(origin: DataOrigin, isFirst: Boolean): Selection<R> =
        TransformedSelection(drawableMapper.createSelection(origin, isFirst))

    /**
     * Transforms the provided value to a bitmap.
     *
     * This method is called for each value passed through the
     * [TransformedSelection]
     */
    protected abstract fun toBitmap(item: R): Bitmap?

    /**
     * Inner implementation of the [Selection], which wraps
     * any provided into a [BitmapDrawable] and then maps this one
     * with the global [TransformedSelection.drawableSelection].
     */
    inner class TransformedSelection(
        private val drawableSelection: Selection<Drawable>
    ) : Selection<R> {

        override fun apply(item: R, host: Selection.Host): Boolean {
            // The host's resources give the drawable that host's display density.
            val context = host.resourceOwner()
            // A null bitmap from toBitmap still yields a BitmapDrawable, which is passed on as
            // usual.
            val bmp = BitmapDrawable(context.resources, toBitmap(item))
            return drawableSelection.apply(bmp, host)
        }
    }
}
