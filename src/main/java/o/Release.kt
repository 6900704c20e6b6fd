/*
 * Declares Release, whose companion defaultCallback always returns null.
 */
package o

interface Release : onConfigure {
    companion object {
        @JvmStatic
        fun defaultCallback(): Function1<Release, Unit>? {
            return null
        }
    }

}
