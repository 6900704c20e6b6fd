/*
 * Holds a content function in a state slot and, in TargetApi, runs it with a group object from the
 * composer and flags 0. It then registers a restart lambda that calls TargetApi again with
 * remapped flags. setContent fills the slot and turns on the attach flag.
 */
package o

import android.content.Context
import android.util.AttributeSet

class ContentHostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    queueEndOfStream(context, attrs, defStyleAttr) {

    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    private val contentState: isRound<((getColor, Int) -> Unit)?> =
        `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(null, null, 2, null)

    override fun TargetApi(getcolor: getColor, i: Int) {
        getcolor.ServiceStartNotAllowedException(420213850).also { ce ->

            contentState.ForegroundServiceStartNotAllowedException()?.invoke(ce, 0)

            ce.getArrayClass()?.ForegroundServiceStartNotAllowedException { composer, _ ->
                // Restart with the force bit set and the per-parameter flag pairs remapped
                val flags = i or 1
                // Example: i = 4 gives flags 5, lowBits 0 and highBits 4, so the result is 1 or 2
                // or 0, which is 3.
                val lowBits = 0x12492492 and flags
                val highBits = 0x24924924 and flags
                TargetApi(
                    composer,
                    (flags and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
                )
            }
        }
    }

    fun setContent(content: (getColor, Int) -> Unit) {
        shouldCreateCompositionOnAttachedToWindow = true
        contentState.ServiceStartNotAllowedException(content)
        // SuppressLint is called only if the view is already attached; otherwise setContent
        // changes just the flag and the stored function.
        if (isAttachedToWindow) {
            SuppressLint()
        }
    }

    override fun getAccessibilityClassName(): CharSequence = this::class.java.name
}
