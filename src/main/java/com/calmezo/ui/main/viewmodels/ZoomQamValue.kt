package com.calmezo.ui.main.viewmodels

import com.calmezo.layout.qam.model.ZoomQamModel

/** Sets the zoom position of the model from a float. */
internal suspend fun setZoomPosition(model: ZoomQamModel, position: Float) {
    // Position is forwarded unchanged; no clamping or validation happens here.
    model.position = position
}
