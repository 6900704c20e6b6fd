/*
 * Always returns the slider view it was built with, ignoring the Context passed to invoke.
 */
package o

import android.content.Context

internal class ContextViewProvider(
    private val view: CorrectionSliderView,
) : connectToServices(1), Function1<Context, CorrectionSliderView> {
    override fun invoke(context: Context): CorrectionSliderView = view
}
