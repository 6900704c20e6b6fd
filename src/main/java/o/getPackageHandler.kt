package o

import android.content.res.Resources

/**
 * The frame-rate panel's view model (core.FrameRatePanelViewModel, o.FrameRatePanelViewModel): the
 * settings modules build it from the app's Resources. Only the construction is written; the panel
 * that reads it (o/AdjustEvent.kt) is still left out.
 */
class getPackageHandler(val resources: Resources)

typealias FrameRatePanelViewModel = getPackageHandler
