package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.layout.qam.model.IsoQamModel
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemoteIsoQamViewModel : IsoQamModel() {

    // Maps the slider position quadratically onto the ISO range and snaps down to a multiple of 25.
    private fun CoroutineScope.update(
        value: Float
    ) {
        launch {
            // For a 100..3200 range, 0.6 gives 0.36 * 3100 + 100 = 1216, which snaps down to 1200.
            onIsoChanged(
                value.pow(2F).times(isoRange.upper - isoRange.lower)
                    .plus(isoRange.lower).roundToInt().let { it - it.mod(25) }
            )
        }
    }
}
