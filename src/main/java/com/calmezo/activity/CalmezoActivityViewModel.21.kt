package com.calmezo.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import shared.ActivityEvents
import shared.ProxyRegistry
import shared.UploadStatus

open class CalmezoActivityViewModel(
    private val defaultDispatcher: CoroutineDispatcher
) : BaseActivityViewModel(), ActivityEvents.Listener {

    private var frameIoMutex: Mutex? = null

    /**
     * Updates the registry entry for [bt] on [defaultDispatcher] while holding [frameIoMutex]:
     * applies [state] and, unless the entry is already uploaded, [caps].
     */
    public fun updateProxyState(
        bt: String?,
        caps: UploadStatus?,
        state: Int?
    ) {
        // One shared lock, so launched updates apply one at a time.
        if (frameIoMutex == null) {
            frameIoMutex = Mutex()
        }
        viewModelScope.launch(defaultDispatcher) {
            val mutex = frameIoMutex ?: return@launch
            mutex.lock()
            try {
                val target = ProxyRegistry.find(bt)
                if (target != null) {
                    state?.let { target.setProgress(it) }
                    if (caps != null) {
                        // An entry already UPLOADED keeps that status: caps is ignored, but
                        // progress still saves.
                        if (target.getUploadStatus() != UploadStatus.UPLOADED) {
                            target.setUploadStatus(caps)
                        }
                    }
                    ProxyRegistry.save(target)
                }
            } finally {
                // Unlocking in finally means a throw from find or save can't leave later updates
                // waiting forever.
                mutex.unlock()
            }
        }
    }

}
