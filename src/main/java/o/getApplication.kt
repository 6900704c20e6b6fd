package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer

/**
 * androidx.compose.ui.graphics.GraphicsLayerModifierKt under an obfuscated name: SuppressLint is
 * graphicsLayer with the arguments the callers give (scale x/y, alpha, translation x/y, transform
 * origin, shape, clip, shadow colours, compositing strategy); the defaults mask keeps the bit of
 * each argument's place in the full parameter list.
 */
object getApplication {
    @JvmStatic
    fun SuppressLint(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, transformOrigin: Long,
        shape: Shape?, clip: Boolean, ambientShadowColor: Long, spotShadowColor: Long, compositingStrategy: Int, defaults: Int,
    ): performOptionsMenuClosed {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return performOptionsMenuClosed.of(modifier.graphicsLayer {
            if (given(0)) this.scaleX = scaleX
            if (given(1)) this.scaleY = scaleY
            if (given(2)) this.alpha = alpha
            if (given(3)) this.translationX = translationX
            if (given(4)) this.translationY = translationY
            if (given(10)) this.transformOrigin = TransformOrigin(Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt()))
            if (given(11)) this.shape = shape ?: RectangleShape
            if (given(12)) this.clip = clip
            if (given(14)) this.ambientShadowColor = SetTargetFragmentUsageViolation.served(ambientShadowColor)
            if (given(15)) this.spotShadowColor = SetTargetFragmentUsageViolation.served(spotShadowColor)
            if (given(16)) this.compositingStrategy = listOf(CompositingStrategy.Auto, CompositingStrategy.Offscreen, CompositingStrategy.ModulateAlpha)[compositingStrategy]
        })
    }
}
