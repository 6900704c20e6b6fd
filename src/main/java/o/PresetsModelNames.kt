/*
 * Supplies one constant, fully qualified class name through a static holder function.
 */
package o

class PresetsModelNames {
    object Holder {
        @JvmStatic
        fun presetsModelClassName(): String = "com.calmezo.layout.settings.model.PresetsModel"
    }
}
