package o

/** The imaging repository, ImagingManager, under the name that the imaging view models and MainModule give it. */
typealias setSelectionOverride = ImagingManager
