package common

/** A display cutout as the launcher's view model lists it. */
typealias DisplayCutoutInfo = adjust.CutoutArea
