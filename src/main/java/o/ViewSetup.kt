/*
 * Supplies the content for an AlignmentMapper: invoke forwards scope, composer and change flags to
 * content. That function may end early through the composer. Otherwise it builds a luminance-mode
 * PreviewTextureView from the mapper's context, view lifecycle owner and default dispatcher, then
 * sets its opacity. If the view is not attached to a window, it passes a SettingsLoader factory
 * for the view to checkCleartextTrafficPermitted.value. The counters pick both the opacity and the
 * last argument of that call.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

internal class ViewSetup(private val value: AlignmentMapper) :
    connectToServices(3),
    Function3<`OutlinedTextFieldDefaults$DecorationBox$2`, getColor, Int, Unit> {

    override fun invoke(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int): Unit {
        val i = counterB + 20
        val i1 = (i and 0.inv()) + (i or -1)
        // (i and -1) + (i or -1) is i − 1, so counterA = counterB + 19, and the next step
        // overwrites it with counterB + 73.
        counterA = i1 % 128
        val i2 = counterB
        val i3 = ((i2 and 0x49.inv()) or (i2.inv() and 0x49)) + ((i2 and 0x49) shl 1)
        counterA = i3 % 128
        content(scope, composer, changed)
        val result = Unit
        val i4 = counterA
        val i5 = (i4 and 0x48) + (i4 or 0x48)
        val i6 = ((i5 or -1) shl 1) - i5.inv()
        counterB = i6 % 128
        return result
    }

    fun content(scope: `OutlinedTextFieldDefaults$DecorationBox$2`, composer: getColor, changed: Int) {
        val i1 = counterB
        val i2 = (i1 and 0x52) + (i1 or 0x52) - 1
        counterA = i2 % 128
        // Unchanged arguments and a skipping composer end the group early.
        if ((changed and 0x51) == 16) {
            val i5 = counterB
            val i6 = i5 and 0x2f
            val i7 = -(-((i5 xor 0x2f) or i6))
            val i8 = ((i6 or i7) shl 1) - (i7 xor i6)
            counterA = i8 % 128
            val skipping: Boolean
            if (i8 % 2 == 0) {
                skipping = composer.`Spatializer$OnSpatializerStateChangedListener`()
            } else {
                skipping = composer.`Spatializer$OnSpatializerStateChangedListener`()
                @Suppress("DIVISION_BY_ZERO")
                36 / 0
            }
            if (skipping) {
                val i11 = counterB
                val i12 = (i11 xor 0x6b) + ((i11 and 0x6b) shl 1)
                counterA = i12 % 128
                if (i12 % 2 == 0) {
                    composer.OutcomeReceiver()
                } else {
                    composer.OutcomeReceiver()
                    (null as Array<Any>?)!!.size
                }
                return
            }
        }
        val context = value.requireContext()
        val i5 = counterA
        // On a first call counterB is 1, so counterA enters here as 82 and counterB becomes (82 +
        // 99) % 128 = 53.
        val i6 = (i5 xor 0x64) + ((i5 and 0x64) shl 1) - 1
        counterB = i6 % 128
        val viewLifecycleOwner = value.viewLifecycleOwner
        val defaultDispatcher: CoroutineDispatcher = value.defaultDispatcher
        val view = PreviewTextureView(context, null, viewLifecycleOwner, defaultDispatcher,
                mode = ImageChannel.Mode.LUMINANCE)
        val i8 = counterB
        val i10 = (i8 and 5) + (i8 or 5)
        counterA = i10 % 128
        // Continuing that first call, i10 is 53 + 5 = 58, which is even, so the view is made
        // non-opaque.
        if (i10 % 2 == 0) {
            view.setOpaque(false)
        } else {
            view.setOpaque(true)
        }
        if (!view.isAttachedToWindow) {
            val factory: Function1<Context, PreviewTextureView> = SettingsLoader(view)
            val i13 = counterA
            // i14 works out to counterA + 113, so 58 gives 171 % 128 = 43, which is odd, and 6 is
            // passed as the last argument; an even result passes 19.
            val i14 = (((i13 xor 0x71) or (i13 and 0x71)) shl 1) -
                    (-((i13.inv() and 0x71) or (i13 and 0x71.inv()))).inv() - 1
            counterB = i14 % 128
            checkCleartextTrafficPermitted.value(factory, null, null, composer, 0, if (i14 % 2 == 0) 19 else 6)
        }
        val i15 = counterB
        val i16 = ((i15 or 0x33) shl 1) - (i15 xor 0x33)
        counterA = i16 % 128
        if (i16 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    private companion object {
        // Counters stepped on every call; some parities take a branch that throws.
        private var counterA = 0
        private var counterB = 1
    }
}
