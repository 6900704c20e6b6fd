package com.calmezo.remote.ui.main.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmezo.remote.RemoteData
import kotlinx.coroutines.launch
import o.MeteringMode
import o.isRound

class RemoteModeQamViewModel : ViewModel()
{
    private var modeIndex = isRound<Int>()

    fun getModeIndex() : isRound<Int> { return modeIndex }

    fun applyMode( modeIndex : Int ) {
        viewModelScope.launch {
            MeteringMode.values().run {
                // An index outside MeteringMode.values() is ignored: nothing is stored or sent.
                if ( modeIndex in indices ) {
                    // This runs before the remote check, so the index is held even when nothing is
                    // sent.
                    getModeIndex().ServiceStartNotAllowedException( modeIndex )
                    // Mode is only sent when a remote is available
                    RemoteData.latest()?.let {
                        // Metering modes other than these three are stored but send nothing.
                        when ( get( modeIndex ) ) {
                            MeteringMode.RETICLE       -> it.forReticle()
                            MeteringMode.SPOT          -> it.forSpot()
                            MeteringMode.CENTER_WEIGHT -> it.forCenterWeighted()
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
