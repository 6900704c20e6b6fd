package com.calmezo.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import o.setRequirements

/** A USB drive that comes or goes changes where clips can be recorded: the storage is set up again. */
class UsbReceiver(private val viewModel: CalmezoActivityViewModel) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            UsbManager.ACTION_USB_DEVICE_ATTACHED, UsbManager.ACTION_USB_DEVICE_DETACHED ->
                if (context != null) setRequirements.TargetApi.ServiceStartNotAllowedException(context)
        }
    }
}
