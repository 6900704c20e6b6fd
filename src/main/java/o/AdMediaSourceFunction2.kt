package o

internal object AdMediaSourceFunction2 : connectToServices(1), onCameraSurfacesReleased<HandlerScope, keyFor> {
    override fun invoke(uids: HandlerScope): keyFor {
        value(uids)
        return keyFor
    }

    fun value(uids: HandlerScope) {
        // The handler is a singleton object, so repeated registrations share one instance.
        uids.addHandler("function", AdMediaSourceFunction3)
    }
}
