package adjust

/** The look repository, o.VideoManager, as the files of this package name it. */
typealias VideoManager = o.VideoManager
