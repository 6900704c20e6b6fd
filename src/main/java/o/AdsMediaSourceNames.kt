/*
 * Supplies one fixed, fully qualified class-name string through a static accessor method.
 */
package o

class AdsMediaSourceNames {
    object DialogModelName {
        @JvmStatic
        fun name(): String {
            return "com.calmezo.layout.dialog.DialogModel"
        }
    }
}
