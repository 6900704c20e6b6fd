/*
 * Holds a Provider value with four float levels and an enabled flag, defaulting to zero and false,
 * plus a readable string form and a static factory.
 */
package o

class AdsLoader {

    data class Provider(
        val dbLevel: Float = 0f,
        val dbPeak: Float = 0f,
        val dbForeground: Float = 0f,
        val dbBackground: Float = 0f,
        val enabled: Boolean = false
    ) {
        /**
         * Each value is printed under a label other than its property name, so dbLevel appears as
         * SuppressLint.
         */
        override fun toString(): String =
            "Provider(SuppressLint=" + dbLevel +
                ", TargetApi=" + dbPeak +
                ", value=" + dbForeground +
                ", ServiceStartNotAllowedException=" + dbBackground +
                ", ForegroundServiceStartNotAllowedException=" + enabled + ")"

        companion object {
            // Builds a provider with every value given explicitly.
            @JvmStatic
            fun create(
                dbLevel: Float,
                dbPeak: Float,
                dbForeground: Float,
                dbBackground: Float,
                enabled: Boolean
            ): Provider = Provider(dbLevel, dbPeak, dbForeground, dbBackground, enabled)
        }
    }
}
