package o

/** The camera fragment's binding under the name CameraFragment keeps it by. */
typealias CameraBinding = CameraFragmentBinding
