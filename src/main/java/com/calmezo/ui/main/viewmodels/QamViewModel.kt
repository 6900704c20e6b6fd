package com.calmezo.ui.main.viewmodels

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.calmezo.layout.qam.model.QamModel
import common.QamType
import core.DefaultQamSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The QAM bar of the camera screen: which quick-access menu is open, NONE while none is. */
class QamViewModel @Inject constructor() : QamModel() {

    /** Opens the menu of that type; no type closes the open one. */
    fun requestQam(type: QamType?) {
        qamType.value = type ?: QamType.NONE
        DefaultQamSource.setQam(qamType.value)
    }

    fun closeQam() {
        qamType.value = QamType.NONE
        DefaultQamSource.setQam(QamType.NONE)
    }

    private suspend fun CoroutineScope.collectWhileStarted(owner: LifecycleOwner, model: QamViewModel) {
        // Suspends until the owner is destroyed; the block restarts on each STARTED and is
        // cancelled on STOP.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, startedBlock(model))
    }

    private fun startedBlock(model: QamViewModel): suspend CoroutineScope.() -> Unit = {
    }

}
