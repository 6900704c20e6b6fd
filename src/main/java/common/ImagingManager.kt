package common

/** The imaging repository, o.ImagingManager, as the files of this package name it. */
typealias ImagingManager = o.ImagingManager

/** The imaging repository's other name, as the white balance view model imports it. */
typealias SlidingPercentileSample = o.ImagingManager
