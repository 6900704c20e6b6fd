/*
 * Folds the layout's sub-elements into one accumulator through Offset.TargetApi, then builds the
 * Long result from its ForegroundServiceStartNotAllowedException field and a fixed negative second
 * component.
 */
package o

import androidx.compose.ui.geometry.Offset

object MaxWidthMeasure : ScrollingLayoutElement {

    override fun ForegroundServiceStartNotAllowedException(
        density: UnknownNull,
        layoutInfo: isCurrentWindowDynamic
    ): Long {
        val subElements = layoutInfo.ServiceStartNotAllowedException_3
        // With no sub-elements the loop is skipped, and this starting value alone feeds the
        // result.
        var maxWidth = Offset.TargetApi(Offset.TargetApi.value())
        // Accumulates the packed value of every element
        subElements.forEach {
            maxWidth = Offset.TargetApi(
                Offset.TargetApi(
                    maxWidth.ForegroundServiceStartNotAllowedException,
                    it.containsTypeVariable
                )
            )
        }
        return Offset.ServiceStartNotAllowedException(
            maxWidth.ForegroundServiceStartNotAllowedException,
            -(density.TargetApi(Dp(64.0F)))
        )
    }
}
