package com.calmezo.remote

import common.RemoteConnectionManager
import o.RemoteCameraService

/**
 * The link of this phone, as the controller, to the camera phone it controls: the open
 * connection, the session that carries the commands to the camera phone, and what this side
 * knows of that phone. The session is null while no camera phone is connected.
 */
object RemoteData {

    /** The key of a remote that has none. */
    const val EMPTY_KEY = ""

    @JvmField
    val instance: RemoteData = this

    @Volatile
    private var remoteConnection: RemoteConnection? = null

    private var deviceName: String? = null
    private var portrait = false
    private var recording = false
    private var audioEnabled = false

    /** Sets the connection that is open to the camera phone, or null when it closes. */
    @JvmStatic
    fun setConnection(connection: RemoteConnection?) {
        remoteConnection = connection
    }

    /** The session to the camera phone, or null while none is connected. */
    @JvmStatic
    fun session(): RemoteConnection.Session? = remoteConnection?.remoteMsgCameraPeer

    @JvmStatic
    fun isConnected(): Boolean = session() != null

    /** The name of the camera phone picked from the list of devices. */
    fun setDeviceName(name: String?) {
        deviceName = name
    }

    fun getDeviceName(): String? = deviceName

    /** Whether the camera phone's picture is taller than wide. */
    @JvmStatic
    fun setPortrait(portrait: Boolean) {
        this.portrait = portrait
    }

    @JvmStatic
    fun isPortrait(): Boolean = portrait

    /** Whether the camera phone records now, as it last reported. */
    @JvmStatic
    fun setRecording(recording: Boolean) {
        this.recording = recording
    }

    @JvmStatic
    fun isRecording(): Boolean = recording

    private val audioEnabledLd = androidx.lifecycle.MutableLiveData(false)

    @JvmStatic
    fun setAudioEnabled(enabled: Boolean) {
        audioEnabled = enabled
        audioEnabledLd.postValue(enabled)
    }

    /** Whether the camera phone records sound, as it last reported; observers refresh the audio meter. */
    @JvmStatic
    fun read(): androidx.lifecycle.LiveData<Boolean> = audioEnabledLd

    /** The camera phones picked in the device list, by service id, in the order picked. */
    private val devices = ArrayList<String>()

    /** The connection open to each picked camera phone, by service id. */
    private val connections = LinkedHashMap<String, RemoteConnection>()

    /** Set while the user picks more camera phones; the phones picked before stay. */
    private var addingDevices = false

    @JvmStatic
    fun getDevices(): MutableList<String> = devices

    @JvmStatic
    fun getConnections(): MutableMap<String, RemoteConnection> = connections

    /**
     * Picks the camera phones to control: they join the ones picked before while more devices
     * are being added, else they replace them. The first picked phone that has an open
     * connection becomes the one the commands go to.
     */
    @JvmStatic
    @Synchronized
    fun connectToServices(listener: shared.RemoteConnectionListener, serviceIds: List<String>) {
        if (!addingDevices) devices.clear()
        addingDevices = false
        serviceIds.filterNot(devices::contains).forEach(devices::add)
        if (devices.isEmpty()) {
            listener.onConnectionsCleared()
            return
        }
        setConnection(devices.firstNotNullOfOrNull(connections::get))
    }

    /** The preview of each connected camera phone, by service id. */
    private val previews = LinkedHashMap<String, PreviewWorker>()

    @JvmStatic
    fun previewMap(): Map<String, PreviewWorker> = previews

    fun addPreview(worker: PreviewWorker) {
        previews[worker.serviceId] = worker
    }

    fun removePreview(serviceId: String) {
        previews.remove(serviceId)
    }

    /** The service that the commands go to, if one is connected. */
    @JvmStatic
    fun connectedService(): RemoteCameraService? = RemoteConnectionManager.activeService

    /** The preview of the service that the commands go to. */
    @JvmStatic
    fun worker(): PreviewWorker? = connectedService()?.let { previews[it.id] }

    /** The services that a connection is being set up to, by service id. */
    @JvmStatic
    fun pendingConnections(): Map<String, RemoteCameraService> =
        RemoteConnectionManager.listConnecting.associateBy { it.id }

    /** The commands go to the connection open to this service id, or nowhere if it has none. */
    @JvmStatic
    fun setActiveService(serviceId: String) {
        setConnection(connections[serviceId])
    }

    /** The camera phone of this service id was disconnected: it is no longer picked, and its connection is dropped. */
    @JvmStatic
    fun onServiceDisconnected(serviceId: String) {
        devices.remove(serviceId)
        if (connections.remove(serviceId)?.let { it === remoteConnection } == true) setConnection(null)
    }

    /** The user goes back to the device list to pick more camera phones. */
    @JvmStatic
    fun addMoreDevices() {
        addingDevices = true
    }

    /** Drops the connection that the commands go to; nothing more is sent to a camera phone. */
    @JvmStatic
    fun clearConnections() {
        addingDevices = false
        setConnection(null)
    }

    /** Forgets what this side knew of the camera phone: its name, orientation, recording and audio. */
    @JvmStatic
    fun reset() {
        deviceName = null
        portrait = false
        recording = false
        setAudioEnabled(false)
    }
}
