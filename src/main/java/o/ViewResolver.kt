package o

import android.content.Context

/**
 * Every call returns the same instance, so no new view is created here.
 */
internal class ViewResolver(private val value: PreviewTextureView) : Function1<Context, PreviewTextureView>, connectToServices(1) {

    override fun invoke(p1: Context): PreviewTextureView {
        return resolve(p1)
    }

    // Hands back the view that was created up front, whatever the context
    fun resolve(context: Context): PreviewTextureView {
        return value
    }
}
