package o

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.prirevex.alpha.R

/** The typeface the custom views paint their labels in: the app font (res/font/app_font). */
object TypefaceProvider {
    @JvmStatic
    fun getTypeface(context: Context): Typeface? = ResourcesCompat.getFont(context, R.font.app_font)
}
