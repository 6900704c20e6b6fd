package common

/** The imaging repository, o.ImagingManager, as the files of this package name it. */
typealias ImagingManager = o.ImagingManager
