package o

/** The camera fragment's binding under the name SystemJobService keeps it by. */
typealias CameraBinding = CameraFragmentBinding
