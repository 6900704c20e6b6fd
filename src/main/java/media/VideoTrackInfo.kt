/*
 * Declares a named video track that can be started, stopped and released, with a start/stop
 * listener.
 */
package media

interface VideoTrackInfo {

    interface Listener {

        fun onStarted()

        fun onStopped()
    }

    fun isActive(): Boolean

    fun getName(): String

    fun setName(str: String)

    fun getDescription(): String

    fun start()

    fun stop()

    fun release()
}
