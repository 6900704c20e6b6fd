/*
 * Exposes a static, Java-callable provider that always returns one constant string.
 */
package o

class ZoomViewModelNames {

    object ViewModelKey {
        @JvmStatic
        fun provide(): String {
            return "com.calmezo.ui.main.viewmodels.ZoomQamViewModel"
        }
    }
}
