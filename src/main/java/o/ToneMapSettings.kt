/*
 * A text view that picks a bold or light typeface from its view tag when inflated, and dims itself
 * to 60% opacity while disabled.
 */
package o

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView as FontTextView
import util.UiUtils as FontLoader

class ToneMapSettings(context: Context, attrs: AttributeSet) : FontTextView(context, attrs) {
    init {
        // A tag of "bold" (any case) selects the bold typeface
        val typeface: Typeface = if (tag != null && tag.toString()
                .equals("bold", ignoreCase = true)
        ) {
            FontLoader.getBoldTypeface(context)
        } else {
            // Any other tag, or no tag at all, gets the light typeface.
            FontLoader.getLightTypeface(context)
        }
        setTypeface(typeface)
    }

    override fun setEnabled(enabled: Boolean) {
        val opacity = if (enabled) 1f else 0.6f
        alpha = opacity
        super.setEnabled(enabled)
    }
}
