/*
 * Hosts composable content in a dialog Window. setContent stores the parent context and the
 * content, then raises the flag that is read on attach. Unless usePlatformDefaultWidth is set,
 * measuring caps the child at the screen size, and layout then resizes the window to the child's
 * measured size.
 */
package o

import android.content.Context
import android.view.View
import android.view.Window
import kotlin.math.roundToInt

internal class DialogLayout(context: Context, val window: Window) : queueEndOfStream(context, null, 0, 6, null), createIsoLanguageReplacementMap {
    private val composition = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(createHandlerForCurrentOrMainLooper.ServiceStartNotAllowedException(), null, 2, null)
    private var shouldCreateComposition: Boolean = false

    /**
     * When true, measure and layout use the superclass behaviour and the window size is left
     * alone.
     */
    var usePlatformDefaultWidth: Boolean = false

    public override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

    fun setContent(parent: getContextForLanguage, content: onRecordingToFileDescriptorStopped<in getColor, in Int, Unit>) {
        setParentCompositionContext(parent)
        composition.ServiceStartNotAllowedException(content)
        shouldCreateComposition = true
        SuppressLint()
    }

    override fun ForegroundServiceStartNotAllowedException(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (usePlatformDefaultWidth) {
            super.ForegroundServiceStartNotAllowedException(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Int.MIN_VALUE is the AT_MOST mode, so the child may be at most the screen size; for
        // example, 360 dp at density 3.0 allows up to 1080 px.
        val width = View.MeasureSpec.makeMeasureSpec((context.resources.configuration.screenWidthDp * context.resources.displayMetrics.density).roundToInt(), Int.MIN_VALUE)
        val height = View.MeasureSpec.makeMeasureSpec((context.resources.configuration.screenHeightDp * context.resources.displayMetrics.density).roundToInt(), Int.MIN_VALUE)
        super.ForegroundServiceStartNotAllowedException(width, height)
    }

    override fun SuppressLint(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.SuppressLint(changed, left, top, right, bottom)
        if (usePlatformDefaultWidth) return
        // The window takes the first child's measured size, so the window wraps the content.
        getChildAt(0)?.let {
            window.setLayout(it.measuredWidth, it.measuredHeight)
        }
    }

    override fun TargetApi(color: getColor, value: Int) {
        val composer = color.ServiceStartNotAllowedException(1735448596)
        (composition.ForegroundServiceStartNotAllowedException() as onRecordingToFileDescriptorStopped<getColor, Int, Unit>).invoke(composer, 0)
        composer.getArrayClass()?.let { scopeUpdateScope ->
            scopeUpdateScope.ForegroundServiceStartNotAllowedException { nextComposer: getColor, _: Int ->
                // Re-run with bit 0 forced on and the paired flag bits remapped.
                val flags = value or 1
                val low = 0x12492492 and flags
                val high = 0x24924924 and flags
                // For value 4, flags is 5, high is 4 and low is 0, so the result is 1 or 2, which
                // is 3: a set high bit moves to its paired low bit.
                TargetApi(
                    nextComposer,
                    (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
                )
                Unit
            }
        }
    }
}
