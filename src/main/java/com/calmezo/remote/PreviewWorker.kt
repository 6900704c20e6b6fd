package com.calmezo.remote

/**
 * The preview of one connected camera phone on this phone, by service id. The picture stream
 * itself is not in this program: a worker keeps whether its sound is muted, and stopping it
 * takes it out of RemoteData's previews.
 */
class PreviewWorker(val serviceId: String) {
    var muted = false

    fun stop() {
        RemoteData.removePreview(serviceId)
    }
}
