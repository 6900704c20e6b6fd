package adjust

/** The gamma curves, o.GammaCurve, as the files of this package name them. */
typealias GammaCurve = o.GammaCurve
