/*
 * Composable content lambda that draws an uppercase OK label using a colour passed as raw packed
 * bits and an optional font.
 */
package com.calmezo.permissions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import java.util.Locale

internal class PermissionsListLabel(
    private val textColor: Long,
    private val font: FontFamily?,
    // change flags of the enclosing composable
    private val dirty: Int,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        drawLabel()
    }

    @Composable
    private fun drawLabel() {
        Text(
            text = stringResource(R.string.ok).uppercase(Locale.ROOT),
            color = Color(textColor.toULong()),
            fontFamily = font,
        )
    }
}
