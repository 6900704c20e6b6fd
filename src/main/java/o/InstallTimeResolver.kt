package o

import android.content.Context

/**
 * Hands out the already created color view for any context.
 *
 * @property seconds The view that is returned.
 */
internal class InstallTimeResolver(
    private val seconds: ColorCorrectionView
) : connectToServices(1), Function1<Context, ColorCorrectionView> {
    override fun invoke(from: Context) = value(from)

    /**
     * Returns the color view.
     *
     * @param context The context the view is requested for.
     * @return The color view.
     */
    fun value(context: Context): ColorCorrectionView {
        // The context is ignored; every call returns the one instance given to the constructor.
        return seconds
    }
}
