package com.calmezo.remote.ui

import common.RemoteConnectionManager
import o.RemoteCameraService

/** Listens for the connection to the camera phone service that is being connected first. */
class RemoteListener(val service: RemoteCameraService) {
    fun serviceName(): String = service.name

    companion object {
        /** The listener of the first service being connected; null while none is. */
        fun instance(): RemoteListener? = RemoteConnectionManager.listConnecting.firstOrNull()?.let(::RemoteListener)
    }
}
