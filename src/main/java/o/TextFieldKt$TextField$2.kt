package o

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** androidx.compose.foundation.shape.RoundedCornerShape under an obfuscated name, over the served shape. */
class `TextFieldKt$TextField$2`(private val shape: RoundedCornerShape) : `LiveData$LifecycleBoundObserver`, Shape by shape {
    override fun equals(other: Any?) = other is `TextFieldKt$TextField$2` && other.shape == shape
    override fun hashCode() = shape.hashCode()
}
