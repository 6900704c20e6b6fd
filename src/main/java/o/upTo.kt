package o

import androidx.compose.ui.graphics.RectangleShape

/** androidx.compose.ui.graphics.RectangleShapeKt under an obfuscated name. */
object upTo {
    @JvmStatic fun ForegroundServiceStartNotAllowedException() = `LiveData$LifecycleBoundObserver`.of(RectangleShape)
}
