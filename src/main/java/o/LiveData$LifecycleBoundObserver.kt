package o

import androidx.compose.ui.graphics.Shape

/** androidx.compose.ui.graphics.Shape under an obfuscated name; served shapes are handed out through of(). */
interface `LiveData$LifecycleBoundObserver` : Shape {
    companion object {
        @JvmStatic
        fun of(shape: Shape): `LiveData$LifecycleBoundObserver` = shape as? `LiveData$LifecycleBoundObserver` ?: Served(shape)
    }

    private class Served(private val shape: Shape) : `LiveData$LifecycleBoundObserver`, Shape by shape {
        override fun equals(other: Any?) = other is Served && other.shape == shape
        override fun hashCode() = shape.hashCode()
    }
}
