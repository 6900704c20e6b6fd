/*
 * Wraps a PreviewTextureView that has already been built as a Context-to-view function: invoke
 * calls provideView, which returns the stored view and never reads the context, so every call
 * yields the same instance.
 */
package o

import android.content.Context

internal class SettingsLoader(private val textureView: PreviewTextureView) :
    connectToServices(1), Function1<Context, PreviewTextureView> {

    fun provideView(context: Context): PreviewTextureView {
        val i2 = counterA
        // counterA is never assigned here and stays 1, so i is 1 + 77 = 78, which is even, and the
        // second branch returns the view.
        val i = (i2 and 0x4d) + (i2 or 0x4d)
        counterB = i % 128
        val view: PreviewTextureView
        if (i % 2 != 0) {
            view = textureView
            (null as Any?)!!.hashCode()
        } else {
            view = textureView
        }
        val i3 = counterA
        val i4 = (i3 and 0x2c) + (i3 or 0x2c) - 0 - 1
        counterB = i4 % 128
        return view
    }

    override fun invoke(context: Context): PreviewTextureView {
        val i = counterA
        val i1 = i and 0x27
        val i2 = -(-((i xor 0x27) or i1))
        // i3 works out to counterA + 39, which is 40, stored in counterB.
        val i3 = (i1 and i2) + (i2 or i1)
        counterB = i3 % 128
        val view = provideView(context)
        val i5 = counterA
        val i6 = (i5 and 0x6d.inv()) or (i5.inv() and 0x6d)
        val i7 = -(-((i5 and 0x6d) shl 1))
        val i8 = (i6 and i7) + (i7 or i6)
        counterB = i8 % 128
        return view
    }

    private companion object {
        // Counters stepped on every call; some parities take a branch that throws.
        private var counterA = 1
        private var counterB = 0
    }
}
