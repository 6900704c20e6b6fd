/*
 * Holds one SurfaceState created at construction, and a text that value(String) replaces.
 */
package o

class LabeledSurface {
    private var text: String? = null

    @JvmField
    val eglSurface: SurfaceState

    init {
        eglSurface = SurfaceState()
    }

    fun value(text: String) {
        this.text = text
    }

    fun value(): SurfaceState = eglSurface
}
