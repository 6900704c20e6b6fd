package o

import o.connectToServices
import o.keyFor
import o.onCameraSurfacesReleased

internal class FlagConsumer(
    private val headers: StateHolder,
) : connectToServices(1), onCameraSurfacesReleased<Boolean?, keyFor> {
    /**
     * The flag value, null included, is ignored; every call notifies headers.
     */
    fun onFlag(flag: Boolean?) {
        headers.onFlagChanged()
    }

    override fun invoke(o: Boolean?): keyFor {
        onFlag(o)
        return keyFor.INSTANCE
    }
}
