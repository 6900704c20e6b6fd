package o

import androidx.compose.animation.core.Easing

/** androidx.compose.animation.core.Easing under an obfuscated name; served easings are handed out through of(). */
interface getGravity : Easing {
    companion object {
        @JvmStatic
        fun of(easing: Easing): getGravity = easing as? getGravity ?: object : getGravity, Easing by easing {}
    }
}
