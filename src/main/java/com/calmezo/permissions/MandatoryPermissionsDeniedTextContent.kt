/*
 * Renders the localized OK string upper-cased in the captured colour and font, as a lambda called
 * with a content scope, a composer and a change mask. It skips the group when the mask and
 * composer allow it. Otherwise it reads the string and typography from the composer and passes
 * them to the text composable.
 */
package com.calmezo.permissions

import java.util.Locale
import o.ContentScope
import o.LocalKey
import o.StringResources
import o.TextComposables
import o.TextFont
import o.TypeScale
import o.TypographyLocals
import o.UiComposer

/**
 * Defines the upper-cased OK label of the dialog shown when mandatory permissions are denied
 */
internal class MandatoryPermissionsDeniedTextContent(
    private val textColor: Long,
    private val font: TextFont,
    private val dirty: Int,
) :
    (
    ContentScope,
    UiComposer,
    Int
) -> Unit {
    override fun invoke(
    scope: ContentScope,
    composer: UiComposer,
    changed: Int,
) {
        // Skips the content when the composition allows it
        if ((changed and 0x51) == 16 && composer.canSkip()) {
            composer.skipGroup()
            return
        }
        // Locale.ROOT makes the upper-casing the same on every device locale, so a Turkish locale
        // does not turn "ok" into a dotted capital İ.
        val uppercaseText = StringResources.getString(R.string.ok, composer).uppercase(Locale.ROOT)

        val typography = composer.value(TypographyLocals.typographyLocal() as LocalKey<TypeScale>)
        // The last flag arguments move bits of the captured dirty mask into other positions,
        // keeping only bits inside 0x380 and 0x380000.
        TextComposables.value(
            uppercaseText,
            null,
            textColor,
            0L,
            null,
            null,
            font,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            typography.textStyle,
            composer,
            ((dirty shr 3) and 0x380) or ((dirty shl 6) and 0x380000),
            0,
            65466,
        )
    }
}
