/*
 * Derives a Typeface from a base family with an explicit weight and italic flag, using the
 * three-argument Typeface.create that needs Android API 28 or later.
 */
package o

import android.graphics.Typeface

object TypefaceHelper {

    fun createTypeface(
        family: Typeface,
        weight: Int,
        italic: Boolean
    ): Typeface {

        val typefaceResult = Typeface.create(family, weight, italic)

        return typefaceResult
    }

}
