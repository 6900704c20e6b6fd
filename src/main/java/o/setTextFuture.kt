package o

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring

/** androidx.compose.animation.core.AnimateAsStateKt under an obfuscated name: value is animateFloatAsState. */
object setTextFuture {
    /** animateFloatAsState(target, spec, threshold, label) with its defaults mask: bits 1-3 take the defaults. */
    @JvmStatic
    fun value(target: Float, spec: AnimationSpec<Float>?, threshold: Float, label: String?, composer: getColor, changed: Int, defaults: Int): dismissInternal<Float> =
        dismissInternal.of(ComposeBridge.compose(composer) {
            animateFloatAsState(target, if (defaults and 2 != 0 || spec == null) spring() else spec, if (defaults and 4 != 0) 0.01f else threshold,
                if (defaults and 8 != 0 || label == null) "FloatAnimation" else label)
        })

    @JvmStatic
    fun value(target: Float, spec: AnimationSpec<Float>?, composer: getColor) = value(target, spec, 0f, null, composer, 0, 12)
}
