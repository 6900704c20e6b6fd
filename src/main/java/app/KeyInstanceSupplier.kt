/*
 * Draws a panel that fills its area with the theme background, swallows taps without a ripple, and
 * fades its content in shortly after it appears; the four slot lambdas go unchanged to
 * ToneColorPanelContent.
 */
package app

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.delay

object KeyInstanceSupplier {

    @JvmStatic
    @Composable
    fun ToneColorPanel(
        modifier: Modifier = Modifier,
        label: @Composable ToneColorPanelScope.() -> Unit = {},
        placeholder: @Composable ToneColorPanelScope.() -> Unit = {},
        leadingIcon: @Composable ToneColorPanelScope.() -> Unit = {},
        trailingIcon: @Composable ToneColorPanelScope.() -> Unit = {},
    ) {
        // Held with remember only, so leaving the composition resets it to false and the fade
        // plays again on return.
        var visible by remember { mutableStateOf(false) }
        // Reads 0f until visible flips, then animates to 1f with the default spec.
        val panelAlpha by animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
            label = "tone-color-panel-in"
        )

        // Show the panel 100 ms after it first enters the composition.
        LaunchedEffect(visible) {
            delay(100L)
            visible = true
        }

        val background = ToneColorTheme.colors().background.value

        // The graphicsLayer sits after background in the chain, so only the content fades; the
        // background is drawn opaque from the first frame.
        ToneColorPanelContent(
            modifier
                .background(background, RectangleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {}
                .graphicsLayer { alpha = panelAlpha },
            label,
            placeholder,
            leadingIcon,
            trailingIcon
        )
    }
}
