package common

/** The launcher's session: started when the activity starts and released when it stops. */
class SessionHolder private constructor() {
    private var active = true

    fun isActive(): Boolean = active

    fun release() {
        active = false
        instance = null
    }

    companion object {
        private var instance: SessionHolder? = null

        @JvmStatic
        fun getInstance(): SessionHolder = instance ?: SessionHolder().also { instance = it }
    }
}
