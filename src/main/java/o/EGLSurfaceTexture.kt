/*
 * Holds a name and value pair plus two nested holders: SecureMode keeps a boolean state and a
 * companion-wide creator state, and TextureImageListener pairs a reference array with a queue.
 */
package o

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue

data class EGLSurfaceTexture(val name: String, val value: Any?) {
    /**
     * Prints under the label ValueElement, not the class name.
     */
    override fun toString(): String = "ValueElement(name=$name, value=$value)"

    /**
     * booleanState starts at false and is per instance; creatorState starts from
     * Bundleable.Creator(0) and is shared by all instances.
     */
    class SecureMode : run {
        val booleanState: isRound<Boolean> = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false, null, 2, null)

        companion object {
            val creatorState: isRound<Bundleable.Creator> =
                `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(Bundleable.Creator(0), null, 2, null)

            @JvmStatic
            fun setCreator(value: Int) {
                // Wraps the raw int in a Bundleable.Creator before storing it, so setCreator(3)
                // replaces the shared state with Bundleable.Creator(3).
                creatorState.ServiceStartNotAllowedException(Bundleable.Creator(value))
            }
        }
    }

    class TextureImageListener<T> {
        /**
         * Starts with room for 16 references.
         */
        val references = onCancel<Reference<T>>(arrayOfNulls(16))
        val queue = ReferenceQueue<T>()
    }
}
