/*
 * No-argument callback that hides the fragment's progress dialog, then writes any RemoteData that
 * find returns to its pending file.
 */
package com.calmezo.remote.ui.main

import com.calmezo.remote.RemoteData
import kotlin.jvm.internal.Lambda

class RemoteControlFragment19_1(private val fragment: RemoteControlFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.remoteActivityViewModel.setProgressDialogVisible(false)
        RemoteData.find()?.writeToPendingFile()
    }
}
