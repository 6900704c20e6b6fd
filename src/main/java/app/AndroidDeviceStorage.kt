package app

import android.content.Context

/** The storage of the device that `context` belongs to, handed to the licences view model. */
class AndroidDeviceStorage(private val context: Context)
