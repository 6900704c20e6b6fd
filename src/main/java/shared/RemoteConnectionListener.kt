package shared

/** The remote launcher, told when its view model has dropped every connection to other phones. */
interface RemoteConnectionListener {
    fun onConnectionsCleared()
}
