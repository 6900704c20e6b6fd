package shared

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.nsd.NsdManager

fun interface NsdStateCallback {
    fun onNsdEnabled()
}

/** Hears Android's (sticky) network service discovery state and calls back whenever it is enabled. */
class NsdStateReceiver(private val callback: NsdStateCallback) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getIntExtra(NsdManager.EXTRA_NSD_STATE, NsdManager.NSD_STATE_DISABLED) == NsdManager.NSD_STATE_ENABLED) {
            callback.onNsdEnabled()
        }
    }
}
