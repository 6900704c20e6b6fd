package com.calmezo.samba

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

/**
 * SambaFeature's connection to [SambaService]: it hands the bound service the listener, the share
 * and the folder that uploads go to.
 */
class SambaManager(private val listener: SambaService.Listener) : ServiceConnection {
    var service: SambaService? = null
        private set
    var isBound = false
        private set
    var config: SambaConfig? = null
        set(value) {
            field = value
            service?.config = value
        }
    /** The folder on the share that uploads go to, such as "/share/clips/". */
    var currentFolder: String? = null
        set(value) {
            field = value
            service?.targetFolder = value
        }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val bound = (binder as SambaService.LocalBinder).service
        bound.listener = listener
        bound.config = config
        bound.targetFolder = currentFolder
        service = bound
        isBound = true
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
        isBound = false
    }

    fun report(message: String) {
        listener.onStatus(message)
    }

    /** Lists the folder above [folder] ("/share/a/" opens "/share/"). */
    fun openParent(folder: String?) {
        val path = (folder ?: "/").trimEnd('/')
        val parent = path.substring(0, path.lastIndexOf('/') + 1).ifEmpty { "/" }
        val bound = service
        if (isBound && bound != null) {
            bound.handler.sendMessage(bound.handler.obtainMessage(SambaService.OPEN_FOLDER, parent))
            return
        }
        report("No service bound!")
    }

    fun unbind(context: Context) {
        try {
            context.unbindService(this)
            context.stopService(Intent(context, SambaService::class.java))
        } catch (e: IllegalArgumentException) {
            // This connection was never registered with the context.
        }
        service = null
        isBound = false
    }
}
