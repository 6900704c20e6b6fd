package shared

/** A display cutout as the remote launcher lists it. */
typealias DisplayCutoutInfo = adjust.CutoutArea
